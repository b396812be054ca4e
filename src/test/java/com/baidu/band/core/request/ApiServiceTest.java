/*
 * Sends requests through the app's request layer to a test HTTP server and checks three outcomes.
 * One is a successful answer parsed into a DynamicInfoList entity. Another is an error answer
 * whose code and message reach the caller with no data. The last is an unreachable host, which
 * surfaces as a NetworkExecption. env supplies the running app's configuration, and params builds
 * request parameters with the common ones added.
 */
package com.baidu.band.core.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.baidu.band.BaiduBandApplication;
import com.baidu.band.TestHost;
import com.baidu.band.configinfo.DynamicInfoList;
import com.baidu.band.configinfo.DynamicInfoRequest;
import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.net.NetworkExecption;
import com.baidu.band.core.net.RequestConfig;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;
import com.baidu.band.env.UrlBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/** ApiService → ApiClient → NetClient against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {

    /**
     * The configuration comes from the running application object. It supplies the sid, app
     * version and secret key that every request needs.
     */
    private AppEnvironment env() {
        return ((BaiduBandApplication) RuntimeEnvironment.getApplication()).getRefactorController().getConfig();
    }

    /**
     * updatetime is added before the common parameters. The request that is sent is later checked
     * for both app_version and a sign parameter.
     */
    private RequestParams params(String updatetime) {
        RequestParams params = new RequestParams();
        params.add("updatetime", updatetime);
        params.addCommonParams(env().getSid(), env().getAppVersion(), env().getSecretKey());
        return params;
    }

    @Test
    public void getParsesEnvelopeIntoEntityAndSendsCommonParams() {
        StubServer server = TestHost.server();
        // updatetime "0" is expected to return every apptext the server holds, so the map size
        // must equal the server's array length.
        Response<DynamicInfoList> all = new DynamicInfoRequest(env()).request(params("0"));
        assertEquals(0, all.getErrno());
        int total = server.data().getAsJsonArray("apptexts").size();
        assertEquals(total, ((DynamicInfoList) all.getData()).toMap().size());
        // An updatetime far past any stored text yields an empty, but non-null, data map.
        Response<DynamicInfoList> none = new DynamicInfoRequest(env()).request(params("99999999999"));
        assertEquals(0, ((DynamicInfoList) none.getData()).toMap().size());
        // The last recorded request is the second call, which is the one whose path and parameters
        // are checked.
        StubServer.Request sent = server.requests().get(server.requests().size() - 1);
        assertEquals("/common/getapptextinfo", sent.path());
        assertEquals("1.0.0", sent.params().get("app_version"));
        assertTrue(sent.params().containsKey("sign"));
    }

    @Test
    public void errorAnswerReachesCallerWithItsMessage() {
        TestHost.server();
        // The config is built by hand so that it can name a path the server does not serve.
        // Because NO_CACHE is set, a cached answer cannot hide the error.
        RequestConfig config = new RequestConfig();
        config.setUrl("/common/nosuchpath");
        config.setParams(params("0"));
        config.setResponseClass(DynamicInfoList.class);
        config.setPolicy(RequestConfig.CachePolicy.NO_CACHE);
        Response<DynamicInfoList> response = new ApiService(env()).request(config);
        // The server's 404 status arrives as errno, with a non-empty message and no entity.
        assertEquals(404, response.getErrno());
        assertTrue(response.getMsg().length() > 0);
        assertNull(response.getData());
    }

    @Test
    public void deadHostGivesNetworkException() {
        TestHost.server();
        // Loopback port 1 is registered and made current, so the next request goes to a port
        // expected to refuse the connection.
        UrlBuilder.getInstance().add("dead", "http://127.0.0.1:1", 1);
        UrlBuilder.getInstance().setCurrentHost("http://127.0.0.1:1");
        Response<DynamicInfoList> response = new DynamicInfoRequest(env()).request(params("0"));
        assertTrue(response.getError() instanceof NetworkExecption);
    }
}
