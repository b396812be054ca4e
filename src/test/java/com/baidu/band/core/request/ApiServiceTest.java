package com.baidu.band.core.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.net.NetworkExecption;
import com.baidu.band.core.net.NetworkState;
import com.baidu.band.core.net.RequestConfig;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;
import com.baidu.band.core.net.ResultInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

/** INF-02: ApiService → ApiClient → NetClient against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApiServiceTest {

    private static StubServer server;
    /** ApiClient keeps its first environment, so the test's one reads the URL on each call. */
    private static String apiUrl;

    /** The envelope's data as the NO_CACHE policy builds it. */
    public static class Texts extends Entity<Texts> {
        int count;

        @Override
        public Entity<Texts> fromJson(String data) {
            try {
                count = new JSONArray(data).length();
            } catch (JSONException e) {
                count = -1;
            }
            return this;
        }
    }

    private static final AppEnvironment ENV = new AppEnvironment() {
        public String getApiUrl() { return apiUrl; }
        public String getFallbackApiUrl() { return "sid-1"; }
        public String getChannel() { return "1.0"; }
        public String getVersionName() { return "secret"; }
        public boolean isDebuggable() { return true; }
        public NetworkState getNetworkState() { return NetworkState.WIFI; }
        public ResultInfo getNetworkCache() { return null; }
    };

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private Response<Texts> get(String path, String updatetime) {
        RequestParams params = new RequestParams();
        params.add("updatetime", updatetime);
        params.addCommonParams(ENV.getFallbackApiUrl(), ENV.getChannel(), ENV.getVersionName());
        RequestConfig config = new RequestConfig();
        config.setUrl(path);
        config.setParams(params);
        config.setPolicy(RequestConfig.CachePolicy.NO_CACHE);
        config.setResponseClass(Texts.class);
        return new ApiService(ENV).request(config);
    }

    @Test
    public void getParsesEnvelopeIntoEntityAndSendsCommonParams() {
        apiUrl = server.baseUrl() + "/naserver";
        Response<Texts> all = get("/common/getapptextinfo", "0");
        assertEquals(0, all.getErrno());
        int total = server.data().getAsJsonArray("apptexts").size();
        assertEquals(total, ((Texts) all.getData()).count);
        Response<Texts> none = get("/common/getapptextinfo", "99999999999");
        assertEquals(0, ((Texts) none.getData()).count);
        StubServer.Request sent = server.requests().get(server.requests().size() - 1);
        assertEquals("sid-1", sent.params().get("sid"));
        assertEquals("1.0", sent.params().get("app_version"));
        assertTrue(sent.params().containsKey("sign"));
    }

    @Test
    public void errorAnswerReachesCallerWithItsMessage() {
        apiUrl = server.baseUrl() + "/naserver";
        Response<Texts> response = get("/common/nosuchpath", "0");
        assertEquals(404, response.getErrno());
        assertTrue(response.getMsg().length() > 0);
        assertNull(response.getData());
    }

    @Test
    public void deadHostGivesNetworkException() {
        apiUrl = "http://127.0.0.1:1/naserver";
        Response<Texts> response = get("/common/getapptextinfo", "0");
        assertTrue(response.getError() instanceof NetworkExecption);
    }
}
