package com.baidu.band.my.commission;

import static com.baidu.band.TestHost.fetchUrl;
import static com.baidu.band.TestHost.fragment;
import static com.baidu.band.TestHost.open;
import static com.baidu.band.TestHost.web;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.DatePicker;

import com.baidu.band.R;
import com.baidu.band.TestHost;
import com.baidu.band.base.ui.MultiActivity;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.my.alliance.AllianceTesting;
import com.baidu.band.my.bill.MonthlyAccountDetailActivity;
import com.baidu.band.my.commission.fragment.MyTodayCommissionFragment;
import com.baidu.band.my.commission.fragment.MyTotalCommissionFragment;
import com.baidu.band.my.personal.model.MyAccount;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;

/** The total and daily commission pages and the band:// links between them. */
@RunWith(RobolectricTestRunner.class)
public class CommissionPagesTest {

    private StubServer server;

    /**
     * Every test gets a newly signed-in session, and the server's per-user rows, such as the
     * bills, are looked up by that session's sid.
     */
    @Before
    public void setUp() throws Exception {
        server = TestHost.signInFresh();
    }

    /** The page's band:// links by type. */
    private static Map<String, String> links(String html) {
        // Maps each link type to the first full href of that type, or gives null from get when the
        // page has no link of that type.
        Map<String, String> out = new HashMap<String, String>();
        Matcher m = Pattern.compile("href=\"(band://web\\?type=(\\w+)&url=[^\"]+)\"").matcher(html);
        while (m.find()) {
            // putIfAbsent keeps the first link of each type. The week-bill check relies on this,
            // because it treats the first week_bill link as the newest bill.
            out.putIfAbsent(m.group(2), m.group(1));
        }
        return out;
    }

    /**
     * Saves the account to prefs before opening the screen so the fragment can read is_audited
     * when it starts. The tests pass 1 for an audited account and 0 for one that is not.
     */
    private MultiActivity openTotal(int audited) {
        MyAccount account = new MyAccount();
        account.is_audited = audited;
        AppPrefs.saveAccount(RuntimeEnvironment.getApplication(), account);
        return open(MyTotalCommissionFragment.class, null);
    }

    @Test
    public void totalPageLinksOpenTheDayAndTheWeekBill() throws Exception {
        MultiActivity activity = openTotal(1);
        WebView web = web(activity);
        String url = shadowOf(web).getLastLoadedUrl();
        // The total page must load the daily-bill template on the stub host, with a refresh
        // action, xid=0 and a bduss parameter.
        assertTrue(url, url.startsWith(server.baseUrl() + "/naserver/user/dailybilltpl?"));
        assertTrue(url.contains("act=refresh") && url.contains("xid=0") && url.contains("bduss="));
        Map<String, String> links = links(fetchUrl(url));

        String bill = links.get("bill");
        // A true return means the client took the link itself, so the WebView does not load it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, bill));
        Intent day = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyTodayCommissionFragment.class.getCanonicalName(), day.getStringExtra("fragment_class_name"));
        assertEquals(bill.substring("band://web?type=bill&url=".length()), day.getStringExtra("url"));

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, links.get("week_bill"));
        Intent week = shadowOf(activity).getNextStartedActivity();
        assertEquals(MonthlyAccountDetailActivity.class.getName(), week.getComponent().getClassName());
        // The page lists the user's bills newest first; the first link is the newest bill.
        JsonObject newest = null;
        // Finds the newest of the user's stored bills by comparing date strings. This gives date
        // order only when the dates are zero-padded and the same width, such as yyyy-MM-dd.
        for (JsonObject b : AllianceTesting.rows(server, "my_bills", "sid", TestHost.sid())) {
            if (newest == null || b.get("date").getAsString().compareTo(newest.get("date").getAsString()) > 0) {
                newest = b;
            }
        }
        // Each of the four extras passed to the monthly detail screen must match the newest bill's
        // field of the same meaning.
        assertEquals(newest.get("bill_id").getAsString(), week.getStringExtra("key_bill_id"));
        assertEquals(newest.get("commission").getAsString(), week.getStringExtra("key_money"));
        assertEquals(newest.get("date").getAsString(), week.getStringExtra("key_date"));
        assertEquals(newest.get("status").getAsString(), week.getStringExtra("key_status"));
    }

    @Test
    public void weekBillOfAnUnverifiedAccountAsksToBindACard() throws Exception {
        Map<String, String> texts = new HashMap<String, String>();
        // The dialog text is read from the dynamic-info list under key "1", so it is saved before
        // the screen opens and the dialog can be found by this text.
        texts.put("1", "先绑卡再查看周账单");
        AppPrefs.saveDynamicinfoList(RuntimeEnvironment.getApplication(), texts);
        MultiActivity activity = openTotal(0);
        WebView web = web(activity);
        String link = links(fetchUrl(shadowOf(web).getLastLoadedUrl())).get("week_bill");
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
        // Null means no screen was started: with is_audited 0, the week-bill link shows a dialog
        // instead of opening the bill.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(TestHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("先绑卡再查看周账单"));
    }

    @Test
    public void dayPageLoadsTheGivenDayOrThePickedOne() throws Exception {
        Bundle extras = new Bundle();
        // A URL with an explicit date and sid is given in the extras, and the screen must load it
        // unchanged.
        String given = server.baseUrl() + "/naserver/user/mycustomer2tpl?time=2015-01-12&sid=" + TestHost.sid();
        extras.putString("url", given);
        extras.putString("title", "今日佣金");
        assertEquals(given, shadowOf(web(open(MyTodayCommissionFragment.class, extras))).getLastLoadedUrl());
        // The stub serves a different customer for each date, so the customer name confirms which
        // day was fetched.
        assertTrue(fetchUrl(given).contains("客户甲"));

        MultiActivity activity = open(MyTodayCommissionFragment.class, null);
        WebView web = web(activity);
        // Without a url extra, the screen builds the URL from the device's current date in
        // yyyy-MM-dd and adds no sid.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(server.baseUrl() + "/naserver/user/mycustomer2tpl?time=" + today, shadowOf(web).getLastLoadedUrl());

        fragment(activity).getView().findViewById(R.id.main_titlebar_right_button).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) picker.findViewById(R.id.date_picker)).updateDate(2015, 0, 20);
        // DatePicker months start at zero, so the updateDate(2015, 0, 20) above means 20 January
        // 2015, and confirming it is expected to load time=2015-01-20.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the confirm button, so the reload happens before the last loaded
        // URL is read.
        shadowOf(Looper.getMainLooper()).idle();
        String picked = shadowOf(web).getLastLoadedUrl();
        assertEquals(server.baseUrl() + "/naserver/user/mycustomer2tpl?time=2015-01-20", picked);
        assertTrue(fetchUrl(picked).contains("客户乙"));
    }
}
