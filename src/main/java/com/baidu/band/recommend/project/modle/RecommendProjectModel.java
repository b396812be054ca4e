/*
 * Loads the user's project list and deal info from the network and keeps track of which project is
 * chosen. Both request methods build a Task and hand it to the controller's manager to run
 * asynchronously. Each Task carries the SAPI session uid plus common params made from the config
 * sid, app version and secret key. Every result goes to the RequestListener given at construction.
 * A successful project-list result is also cached in AppPrefs. getProjectList and
 * getSelectedProject read only that cache, so they return null until a list has been saved.
 */
package com.baidu.band.recommend.project.modle;

import android.content.Context;

import com.baidu.band.base.ui.ResponseHandler;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.core.task.Task;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.my.project.model.ProjectExpandProductList;
import com.baidu.band.my.project.request.ProjectExpandProductRequest;
import com.baidu.band.recommend.project.request.ProjectLoadTask;
import com.baidu.sapi2.SapiAccountManager;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class RecommendProjectModel implements Serializable {
    private ComponentHolder mController;
    private Context mContext;
    private RequestListener mListener;
    /**
     * Starts empty and is replaced by each successful project-list response.
     */
    private ProjectExpandProductList mVoucherList = new ProjectExpandProductList();
    /**
     * The project the user picked through setVoucher. It stays null until the first pick.
     */
    private ProjectExpandProductList.ExpandProduct mVoucher;
    private RecommendProject mRecommendProject;

    public RecommendProjectModel(ComponentHolder mController, Context context, RequestListener listener) {
        this.mController = mController;
        this.mContext = context;
        this.mListener = listener;
    }

    /**
     * Reads the cached map and looks up the entry for the current user's sid. It returns null when
     * nothing is cached or when no entry exists for that sid.
     */
    public ProjectExpandProductList getProjectList() {
        final Map<String, ProjectExpandProductList> map = AppPrefs.getProjectList(mContext.getApplicationContext());
        if (null != map && map.size() > 0) {
            return map.get(AppPrefs.getUserInfo(mContext.getApplicationContext()).sid);
        }
        return null;
    }

    public void setVoucher(ProjectExpandProductList.ExpandProduct vocher) {
        this.mVoucher = vocher;
    }

    public ProjectExpandProductList.ExpandProduct getVoucher() {
        return mVoucher;
    }

    /**
     * Uses mVoucher only while its product id still appears in the cached list, and otherwise
     * falls back to the first project. For example, with list [A, B], voucher B gives B, while
     * voucher C or a null voucher gives A. When the list is empty or missing, the result is null.
     */
    public ProjectExpandProductList.ExpandProduct getSelectedProject() {
        ProjectExpandProductList expandProductList = getProjectList();
        if (null == expandProductList || null == expandProductList.getList()
                || 0 == expandProductList.getList().size()) {
            return null;
        }
        if (null != mVoucher) {
            for (ProjectExpandProductList.ExpandProduct item : expandProductList.getList()) {
                if (item.getProduct_id().equals(mVoucher.getProduct_id())) {
                    return mVoucher;
                }
            }
        }
        return expandProductList.getList().get(0);
    }

    public void requestProjectList() {
        mController.getManager().runAsync(getProjectListCommand());
    }

    public void requestProjectDealInfo(int product, String deal) {
        mController.getManager().runAsync(getProjectDealInfoCommand(product, deal));
    }

    private Task getProjectListCommand() {
        RequestParams params = new RequestParams();
        params.add("uid", SapiAccountManager.getInstance().getSession("uid"));
        params.add("source", "recommend_product");
        AppEnvironment config = mController.getConfig();
        // Captured as final so the callback caches the list under the same sid that was sent with
        // the request.
        final String key = config.getSid();
        params.addCommonParams(key, config.getAppVersion(), config.getSecretKey());
        return new ProjectExpandProductRequest(mController, params, new ResponseHandler(mContext) {
            @Override
            public void onResult(int resultCode, String message, Entity<?> entity) {
                // Only result code 0 with a ProjectExpandProductList entity updates the cache. The
                // saved map holds just this one sid entry.
                if (resultCode == 0 && entity instanceof ProjectExpandProductList) {
                    mVoucherList = (ProjectExpandProductList) entity;
                    final Map<String, ProjectExpandProductList> map = new HashMap<String, ProjectExpandProductList>();
                    map.put(key, mVoucherList);
                    AppPrefs.saveProjectList(mContext.getApplicationContext(), map);
                }
                // The listener hears every outcome, successful or not, after any caching is done.
                mListener.onResult(resultCode, message, entity);
            }
        });
    }

    /**
     * Sends the product as a decimal string. Unlike the list request, its result is never cached.
     */
    private Task getProjectDealInfoCommand(int product, String deal) {
        RequestParams params = new RequestParams();
        params.add("uid", SapiAccountManager.getInstance().getSession("uid"));
        params.add("product", String.valueOf(product));
        params.add("deal_id", deal);
        AppEnvironment config = mController.getConfig();
        params.addCommonParams(config.getSid(), config.getAppVersion(), config.getSecretKey());
        return new ProjectLoadTask(mController, params, new ResponseHandler(mContext) {
            @Override
            public void onResult(int resultCode, String message, Entity<?> entity) {
                mListener.onResult(resultCode, message, entity);
            }
        });
    }

    public interface RequestListener {
        void onResult(int resultCode, String message, Entity<?> entity);
    }
}
