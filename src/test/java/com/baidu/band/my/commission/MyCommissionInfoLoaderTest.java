package com.baidu.band.my.commission;

import static com.baidu.band.TestHost.lastRequest;
import static com.baidu.band.TestHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.baidu.band.TestHost;
import com.baidu.band.BaiduBandApplication;
import com.baidu.band.base.ui.ResponseHandler;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.my.commission.model.MyCommissionInfo;
import com.baidu.band.my.commission.request.MyCommissionInfoLoader;
import com.baidu.sapi2.SapiAccountManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ALL-18: the commission summary loader that the "my" tab runs. */
@RunWith(RobolectricTestRunner.class)
public class MyCommissionInfoLoaderTest {

    @Test
    public void all18_loaderDeliversDailyAndTotalCommission() throws Exception {
        TestHost.signInFresh();
        BaiduBandApplication app = (BaiduBandApplication) RuntimeEnvironment.getApplication();
        ComponentHolder holder = app.getRefactorController();
        AppEnvironment env = holder.getConfig();
        RequestParams params = new RequestParams();
        params.add("bduss", SapiAccountManager.getInstance().getSession("bduss"));
        params.addCommonParams(env.getFallbackApiUrl(), env.getChannel(), env.getVersionName());
        final MyCommissionInfo[] got = new MyCommissionInfo[1];
        final int[] errno = {-2};
        holder.getManager().runAsync(new MyCommissionInfoLoader(holder, params, new ResponseHandler(app) {
            @Override
            public void onResult(int code, String msg, Entity<?> data) {
                errno[0] = code;
                got[0] = (MyCommissionInfo) data;
            }
        }));
        waitUntil(() -> errno[0] != -2);
        assertEquals(0, errno[0]);
        assertNotNull(got[0].daily_commission);
        assertNotNull(got[0].total_commission);
        assertEquals(SapiAccountManager.getInstance().getSession("bduss"),
                lastRequest("/user/commissioninfo").params().get("bduss"));
    }
}
