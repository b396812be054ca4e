package com.baidu.band.my.project;

import static com.baidu.band.TestHost.lastRequest;
import static com.baidu.band.TestHost.waitUntil;
import static org.junit.Assert.assertEquals;

import com.baidu.band.TestHost;
import com.baidu.band.BaiduBandApplication;
import com.baidu.band.base.ui.ResponseHandler;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.my.project.model.ProjectExpandProductList;
import com.baidu.band.my.project.request.ProjectExpandProductRequest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ALL-19: the product list task that the recommend tab runs (source recommend_product). */
@RunWith(RobolectricTestRunner.class)
public class ProjectExpandProductRequestTest {

    @Test
    public void all19_productListTaskDeliversTheProducts() throws Exception {
        TestHost.signInFresh();
        BaiduBandApplication app = (BaiduBandApplication) RuntimeEnvironment.getApplication();
        ComponentHolder holder = app.getRefactorController();
        AppEnvironment env = holder.getConfig();
        RequestParams params = new RequestParams();
        params.add("uid", "1");
        params.add("source", "recommend_product");
        params.addCommonParams(env.getFallbackApiUrl(), env.getChannel(), env.getVersionName());
        final List<String> names = new ArrayList<String>();
        holder.getManager().runAsync(new ProjectExpandProductRequest(holder, params, new ResponseHandler(app) {
            @Override
            public void onResult(int errno, String msg, Entity<?> data) {
                for (ProjectExpandProductList.ExpandProduct p : ((ProjectExpandProductList) data).getList()) {
                    names.add(p.getProduct_name());
                }
            }
        }));
        waitUntil(() -> !names.isEmpty());
        assertEquals("recommend_product", lastRequest("/common/productlist").params().get("source"));
        assertEquals(3, names.size());
        assertEquals("外卖", names.get(1));
    }
}
