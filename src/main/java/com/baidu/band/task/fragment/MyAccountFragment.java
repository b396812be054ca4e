/*
 * Shows the account web page in a pull-to-refresh WebView, with the URL coming from a task-list
 * request. initBusiness shows a progress dialog and runs TaskLoader asynchronously. Its onResult
 * closes the dialog and takes the first task's commission URL, GBK-decoded, or else the last saved
 * one; it loads that URL and stores it in AppPrefs. Pulling down reruns the request without the
 * dialog, and page progress of 100 ends the refresh. initView also copies the cookies held for the
 * current host onto ServerConfig's server URL.
 */
package com.baidu.band.task.fragment;

import android.content.Context;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.baidu.band.R;
import com.baidu.band.env.UrlBuilder;
import com.baidu.band.base.ui.FragmentContainerWithTitle;
import com.baidu.band.base.ui.ResponseHandler;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.common.view.BandProgressDialog;
import com.baidu.band.common.view.TitleBar;
import com.baidu.band.core.config.ServerConfig;
import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.task.Task;
import com.baidu.band.task.model.TaskList;
import com.baidu.band.task.request.TaskLoader;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshWebView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 账号中心
 *
 */
public class MyAccountFragment extends FragmentContainerWithTitle {

    private TitleBar titleBar;
    private PullToRefreshWebView refreshWebView;
    private ProgressBar progressBar;
    private BandProgressDialog progressDialog;
    /**
     * Loaded whenever no usable URL comes back; nothing here reassigns it, so it stays an empty
     * string.
     */
    private String fallbackUrl = "";// 任务url为空时的回退地址

    @Override
    public View getTitleView() {
        titleBar = new TitleBar(getActivity());
        titleBar.setCurrentTitle(R.string.title_my_account);
        return titleBar;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_activity_webview;
    }

    @RequiresApi(api = 21)
    @Override
    public void initView() {
        super.initView();
        refreshWebView = (PullToRefreshWebView) getView().findViewById(R.id.pull_to_refresh_webView);
        progressBar = (ProgressBar) getView().findViewById(R.id.progressBar);

        // Progress drives both the thin bar and the pull-to-refresh state: at 100 the refresh
        // gesture completes and the bar hides, and any lower value shows the bar again.
        refreshWebView.getRefreshableView().setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int progress) {
                progressBar.setProgress(progress);
                if (progress == 100) {
                    refreshWebView.onRefreshComplete();
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
                super.onProgressChanged(view, progress);
            }
        });

        refreshWebView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<WebView>() {

            @Override
            public void onRefresh(PullToRefreshBase<WebView> refreshView) {
                // createTaskRequest builds a new Task with its own handler for each pull; this
                // path shows no progress dialog.
                getRefactorController().getManager().runAsync(createTaskRequest());
            }
        });

        WebSettings settings = refreshWebView.getRefreshableView().getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The cookie lookup key is the bare host from getDomain, not a full URL.
        synCookies(mBaidubandApplication, getDomain());
    }

    // 取出服务地址中 "//" 之后、":8" 端口之前的部分
    private String getDomain() {
        String urlTemp = UrlBuilder.getInstance().getCurrentEntry().host;
        int index = urlTemp.lastIndexOf(":8");

        return UrlBuilder.getInstance().getCurrentEntry().host.substring(UrlBuilder.getInstance().getCurrentEntry().host.indexOf("//") + 2, index > 0 ? index : UrlBuilder.getInstance().getCurrentEntry().host.length());
    }

    /**
     * 保存单条 cookie 并同步到 cookie 存储。
     */
    @RequiresApi(api = 21)
    @SuppressWarnings("deprecation")
    public synchronized static void saveOneCookie(Context context, String domain, String keyValue) {
        // The method is static synchronized, so concurrent callers set and persist one cookie at a
        // time.
        CookieSyncManager.createInstance(context.getApplicationContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true); // 是否允许使用cookie
        cookieManager.setCookie(domain, keyValue);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and later, flush() writes cookies to persistent storage; older releases
            // use CookieSyncManager.sync() for the same job.
            cookieManager.flush();
        } else {
            CookieSyncManager.getInstance().sync();
        }
    }

    @RequiresApi(api = 21)
    public void synCookies(Context context, String domain) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        // All cookies for the host come back as one string such as "a=1; b=2". A null result means
        // there are none, and nothing is copied.
        String cookie = cookieManager.getCookie(domain);
        if (cookie == null) {
            return;
        }
        // Splitting on ";" keeps the leading space of later pairs, as in " b=2". Each pair is set
        // again under ServerConfig.getServerUrl(), so both addresses then carry the same cookies.
        String[] keyValues = cookie.split(";");
        if (keyValues != null && keyValues.length > 0) {
            for (String keyValue : keyValues) {
                saveOneCookie(mBaidubandApplication, ServerConfig.getServerUrl(), keyValue);
            }
        }
    }

    @Override
    public void registerListener() {
        // This client returns the default answer, so links keep loading inside this WebView rather
        // than in another app.
        refreshWebView.getRefreshableView().setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

        });
    }

    @Override
    public void initBusiness() {
        requestTask();
    }

    private void requestTask() {
        // The dialog is built once and reused; later calls only show it again if it is hidden.
        if (progressDialog == null) {
            progressDialog = BandProgressDialog.show(getActivity(), R.string.task_loading);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }

        getRefactorController().getManager().runAsync(createTaskRequest());
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Dismisses a dialog that is still open so it does not outlive the fragment.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    private Task createTaskRequest() {
        RequestParams params = new RequestParams();
        return new TaskLoader(getRefactorController(), params, new ResponseHandler(getActivity()) {
            @Override
            public void onResult(int rstCode, String rstMsg, Entity<?> result) {
                // Runs before the result code is checked, so the dialog closes on success and
                // failure alike.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                switch (rstCode) {
                    // 0 is the success path; every other code loads fallbackUrl.
                    case 0:
                        String url = "";
                        // Only the first entry of a non-empty TaskList is used. An empty list, a
                        // null task or another result type leaves url empty.
                        if (result instanceof TaskList) {
                            TaskList tl = (TaskList) result;
                            if (!tl.isEmpty()) {
                                TaskList.Task task = (TaskList.Task) tl.getList().get(0);
                                if (task != null) {
                                    // A present commission value is URL-decoded, so "%2F" becomes
                                    // "/". An empty value falls back to the URL saved by the last
                                    // successful load.
                                    if (!TextUtils.isEmpty(task.getCommission())) {
                                        url = getURLDecoderString(task.getCommission());
                                    } else {// 上次保存的地址
                                        url = AppPrefs.getLatestCommissionUrl(mBaidubandApplication);
                                    }
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(url)) {
                            printLog(url);
                            refreshWebView.getRefreshableView().loadUrl(url);
                            // The decoded URL is saved, and it is what a later empty commission
                            // reloads.
                            AppPrefs.setLatestCommissionUrl(mBaidubandApplication, url);
                        } else {
                            // 任务地址为空
                            refreshWebView.getRefreshableView().loadUrl(fallbackUrl);
                        }
                        break;
                    default:
                        refreshWebView.getRefreshableView().loadUrl(fallbackUrl);
                        break;
                }
            }
        });
    }

    /**
     * 获取 URL 解码后 String;
     */
    public String getURLDecoderString(String text) {

        // Returns "" for null input or an unsupported charset. "+" decodes to a space, and a
        // malformed % sequence throws IllegalArgumentException from URLDecoder, which is not
        // caught here.
        String result = "";
        if (null == text) {
            result = "";
        } else {

            try {

                result = URLDecoder.decode(text, "GBK");

            } catch (UnsupportedEncodingException e) {

                e.printStackTrace();
            }
        }

        return result;
    }

}
