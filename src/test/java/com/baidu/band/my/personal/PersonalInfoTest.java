/*
 * Checks that the personal info screen fills its fields from the account cached in setUp, and that
 * a successful result from the wallet auth screen marks the account verified on screen and hides
 * the auth button.
 */
package com.baidu.band.my.personal;

import static com.baidu.band.TestHost.open;
import static com.baidu.band.TestHost.text;
import static com.baidu.band.my.MyTesting.startedFragment;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.baidu.band.R;
import com.baidu.band.TestHost;
import com.baidu.band.base.ui.MultiActivity;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.my.personal.fragment.PersonalInfoFragment;
import com.baidu.band.my.personal.model.MyAccount;
import com.baidu.band.my.wallet.WalletAuthFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The personal info screen, from the cached account. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoTest {

    @Before
    public void setUp() throws Exception {
        // Signs in first, then overwrites the cached account, so the screen shows these masked
        // test values whatever the sign-in cached.
        TestHost.signInFresh();
        MyAccount account = new MyAccount();
        account.passport_name = "tester";
        account.real_name = "张测试";
        account.mobile = "138****0000";
        account.certificate_no = "1101**********1234";
        account.city_name = "北京";
        // is_audited 0 makes the screen offer the immediate-auth button.
        account.is_audited = 0;
        AppPrefs.saveAccount(RuntimeEnvironment.getApplication(), account);
    }

    @Test
    public void showsTheCachedAccountAndOffersAuth() {
        MultiActivity activity = open(PersonalInfoFragment.class, null);

        assertEquals("tester", text(activity, R.id.tv_passport));
        assertEquals("张测试", text(activity, R.id.tv_passport_username));
        assertEquals("138****0000", text(activity, R.id.tv_mobile));
        assertEquals("1101**********1234", text(activity, R.id.tv_certificate_no));
        assertEquals("北京", text(activity, R.id.tv_extendarea));

        // The button starts the wallet auth screen as a fragment. receiveResult then returns
        // RESULT_OK with result=true to the activity, as that screen does on success.
        activity.findViewById(R.id.tv_auth_immediate).performClick();
        Intent auth = startedFragment(WalletAuthFragment.class);
        shadowOf(activity).receiveResult(auth, Activity.RESULT_OK, new Intent().putExtra("result", true));
        // On that result, the status text switches to verified and the auth button is set to GONE.
        assertEquals("已实名认证", text(activity, R.id.tv_auth_status));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_auth_immediate).getVisibility());
    }
}
