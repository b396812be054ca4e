/*
 * Shows a commission detail page for one day in a WebView under a title bar. onCreate takes the
 * page URL from the activity's "url" extra, or else builds one for the current date, and keeps
 * that date in year, month and day. Without a "title" extra, the title bar gets a calendar button.
 * Its date dialog rewrites those fields, rebuilds the URL and reloads the page. initView copies
 * the account's BDUSS into the WebView cookie store for the host before loading. loadPage shows a
 * progress dialog, and the WebChromeClient closes it at full progress.
 */
package com.baidu.band.my.commission.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.DatePicker;

import com.baidu.band.R;
import com.baidu.band.env.UrlBuilder;
import com.baidu.band.base.ui.FragmentContainerWithTitle;
import com.baidu.band.common.account.AccountManager;
import com.baidu.band.common.view.BandProgressDialog;
import com.baidu.band.common.view.TitleBar;
import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.util.LogUtil2;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshWebView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * 按日期显示佣金明细网页
 */
public class MyTodayCommissionFragment extends FragmentContainerWithTitle {
    private TitleBar titleBar;

    private PullToRefreshWebView refreshWebView;

    private WebView webView;

    private BandProgressDialog progressDialog;

    /**
     * Selected date, starting at today. The month is zero-based, as Calendar returns it, and both
     * buildUrl and the date dialog read these fields.
     */
    private int year, month, day;
    /**
     * Page to load: the intent's "url" extra, or a built URL when that extra is empty; a date
     * picked in the dialog replaces it.
     */
    private String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        url = getActivity().getIntent().getStringExtra("url");
        //如果没有url传入需要默认加载今日数据。
        if (TextUtils.isEmpty(url)) {
            url = buildUrl();
        }
        LogUtil2.i("WEB", url);
    }

    private String buildUrl() {
        // GregorianCalendar takes the zero-based month while the pattern prints it one-based, so
        // month 0 and day 5 format as "-01-05" after the year. The result is the host +
        // "/naserver/user/mycustomer2tpl?time=" + that date.
        Date date = new GregorianCalendar(year, month, day).getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String date_param = "time=" + dateFormat.format(date);

        AppEnvironment env = getRefactorController().getConfig();
        return UrlBuilder.getInstance().getCurrentEntry().host + "/naserver/user/mycustomer2tpl?" + date_param;
    }

    @Override
    public View getTitleView() {
        titleBar = new TitleBar(getActivity());
        titleBar.setBackBtnEnable(true);
        titleBar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        String title = getActivity().getIntent().getStringExtra("title");
        // With no title extra, the default title and the calendar button are shown. With one, the
        // right button is cleared and given no listener, so the date cannot be changed.
        if (TextUtils.isEmpty(title)) {
            titleBar.setCurrentTitle(getResources().getString(R.string.account_expected_count));
            titleBar.setRightButtonIcon(R.drawable.calendar);
            titleBar.setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the stored fields rather than today's date, so the dialog opens on
                    // the last picked day.
                    showDatePicker(year, month, day);
                }
            });
        } else {
            titleBar.setCurrentTitle(title);
            titleBar.setRightTextButton("");
            titleBar.setRightOnClickListener(null);
        }
        return titleBar;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_activity_webview;
    }

    @Override
    public void initBusiness() {
        loadPage();
    }

    @Override
    @SuppressLint("JavascriptInterface")
    public void initView() {
        super.initView();
        refreshWebView = (PullToRefreshWebView) getView().findViewById(R.id.pull_to_refresh_webView);
        // Pulling is disabled; refreshWebView only hosts the WebView here.
        refreshWebView.setMode(PullToRefreshBase.Mode.DISABLED);
        webView = refreshWebView.getRefreshableView();
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setBlockNetworkImage(false);
        settings.setLoadsImagesAutomatically(true);
        // Cookies are set with the application context for the host name that getCookieDomain cuts
        // out.
        synCookies(mBaidubandApplication, getCookieDomain());
    }

    private String getCookieDomain() {
        int port = UrlBuilder.getInstance().getCurrentEntry().host.lastIndexOf(":8");
        String cookieDomain = UrlBuilder.getInstance().getCurrentEntry().host.substring(UrlBuilder.getInstance().getCurrentEntry().host.indexOf("//") + 2, port > 0 ? port : UrlBuilder.getInstance().getCurrentEntry().host.length());
        LogUtil2.e("devlog", "cookie subString::" + cookieDomain);
        return cookieDomain;
    }

    /**
     * 同步cookie
     *
     * @param context
     * @param url
     */
    public void synCookies(Context context, String url) {
        // createInstance has to come before CookieSyncManager.getInstance() below, which throws
        // when no instance was created.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        String cookieStr = cookieManager.getCookie(url);
        // BDUSS is added whenever the domain has no BDUSS cookie yet, including when it has no
        // cookies at all.
        if (TextUtils.isEmpty(cookieStr) || !cookieStr.contains("BDUSS=")) {
            cookieManager.setCookie(url, "BDUSS=" + AccountManager.getInstance(context).getBduss());
            CookieSyncManager.getInstance().sync();
        }
    }

    @Override
    public void registerListener() {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only full progress ends the refresh state and cancels the dialog that loadPage
                // opened.
                if (newProgress == 100) {
                    refreshWebView.onRefreshComplete();
                    progressDialog.cancel();
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads each followed link in this same WebView, then returns the default result.
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the request instead of proceeding.
                handler.cancel();
            }
        });
    }

    private void loadPage() {
        // The dialog is made on the first load and shown again on later ones, such as after a date
        // is picked.
        if (progressDialog == null) {
            progressDialog = BandProgressDialog.show(getActivity(), R.string.loading);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        refreshWebView.getRefreshableView().loadUrl(url);
    }

    @Override
    public void onDestroy() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * 显示日期选择框，确定后按选中的日期重新加载
     *
     * @param year
     * @param month
     * @param dayOfMonth
     */
    private void showDatePicker(int year, int month, int dayOfMonth) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        final View dateView = LayoutInflater.from(getContext()).inflate(R.layout.date_dailog, null);
        final DatePicker datePicker = (DatePicker) dateView.findViewById(R.id.date_picker);
        // Presets the picker to the given date; DatePicker also counts months from zero, so the
        // stored fields pass straight through.
        datePicker.updateDate(year, month, dayOfMonth);
        builder.setView(dateView);
        builder.setTitle("设置时间信息");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Confirming hands the picker to getDate, which also closes the dialog.
                getDate(datePicker, dialogInterface);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * 获取选中的日期并重新加载
     *
     * @param datePicker
     */
    private void getDate(DatePicker datePicker, DialogInterface dialogInterface) {
        // Stores the picked date first, so that buildUrl uses it and the next dialog opens on it.
        year = datePicker.getYear();
        month = datePicker.getMonth();
        day = datePicker.getDayOfMonth();
        url = buildUrl();
        // Reloads at once; the progress dialog reappears until the new page reaches 100.
        loadPage();
        dialogInterface.dismiss();
    }
}
