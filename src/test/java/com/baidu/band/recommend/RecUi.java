package com.baidu.band.recommend;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.baidu.band.R;

import com.baidu.band.TestHost;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.common.entity.UserInfo;
import com.baidu.band.core.util.LocationHelper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLEncoder;

import org.robolectric.RuntimeEnvironment;

/** Test support for the recommend and city screens: the server's user, the recommend pages, spinners. */
public final class RecUi {

    private RecUi() {}

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper for about this long, letting background answers arrive. */
    public static void settle(long millis) {
        for (long t = 0; t < millis; t += 20) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a TextView under root shows this text. */
    public static boolean hasText(View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (hasText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Signs the test user in with the given membership (alliance id, verified flag: the account the
     * server keeps) and alliance type (the user info), and fetches the user info again.
     */
    public static JsonObject signIn(long allianceId, int verified, String allianceType) throws Exception {
        signInAndStore();
        JsonObject user = user();
        JsonObject account = account();
        synchronized (TestHost.server().data()) {
            account.addProperty("alliance_id", allianceId);
            account.addProperty("is_verified", verified);
            user.addProperty("alliance_type", allianceType);
            user.remove("groupon_history");
            user.remove("merchant_id");
            user.addProperty("city_id", 0);
        }
        signInAndStore();
        TestHost.server().clearRequests();
        return user;
    }

    /** Signs in and keeps the fetched user info in this test's application. */
    public static UserInfo signInAndStore() throws Exception {
        UserInfo info = TestHost.signIn();
        AppPrefs.saveUserInfo(app(), info);
        return info;
    }

    /** The server's record of the signed-in user. */
    public static JsonObject user() {
        String sid = TestHost.sid();
        for (JsonElement e : TestHost.server().data().getAsJsonArray("users")) {
            if (sid.equals(e.getAsJsonObject().get("sid").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no server user with sid " + sid);
    }

    /** The server's account record of the signed-in user (made on its first fetch). */
    public static JsonObject account() throws Exception {
        String sid = TestHost.sid();
        new URL(TestHost.server().baseUrl() + "/user/myaccount?sid=" + URLEncoder.encode(sid, "UTF-8")).openStream().close();
        for (JsonElement e : TestHost.server().data().getAsJsonArray("my_accounts")) {
            if (sid.equals(e.getAsJsonObject().get("sid").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no server account with sid " + sid);
    }

    /** A RecommendFragment shown in MultiActivity, and one of its pages. */
    public static RecommendFragment recommend() {
        // The main screen starts the location helper before its pages load.
        LocationHelper.init(app(), 200);
        return TestHost.fragment(TestHost.open(RecommendFragment.class, null));
    }

    public static <T extends Fragment> T page(RecommendFragment recommend, Class<T> type) {
        return type.cast(recommend.getChildFragmentManager().findFragmentByTag(type.getCanonicalName()));
    }

    /** Opens a spinner's popup (voucher, groupon or project spinner) and taps its row. */
    public static void pick(View spinner, int row) {
        spinner.findViewById(R.id.voucher_spinner_layout).performClick();
        PopupWindow popup = (PopupWindow) field(spinner, "popupWindow");
        if (!popup.isShowing()) {
            throw new AssertionError("the spinner's popup is not showing");
        }
        ListView list = (ListView) ((ViewGroup) popup.getContentView()).getChildAt(0);
        View item = list.getAdapter().getView(row, null, list);
        item.findViewById(R.id.voucher_list_item).performClick();
    }

    static Object field(Object owner, String name) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
