package com.baidu.band.my.materials;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.baidu.band.R;
import com.baidu.band.base.ui.FragmentContainerWithTitle;
import com.baidu.band.common.view.TitleBar;
import com.baidu.band.core.util.LogUtil2;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshWebView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class ClaimMaterialFragment extends FragmentContainerWithTitle {

    private ProgressBar progressBar;
    private PullToRefreshWebView pullRefreshWebView;
    private String url;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-empty "url" extra wins. Otherwise the default is the API base plus
        // "/naserver/user/addcodetpl/".
        url = getActivity().getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            url = getRefactorController().getConfig().getApiUrl() + "/naserver/user/addcodetpl/";
        }
        LogUtil2.i("url ClaimMaterialFragment \t", url);

    }

    @Override
    public View getTitleView() {

        TitleBar titleBar = new TitleBar(getActivity());
        titleBar.setBackBtnEnable(true);
        titleBar.setLeftOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // A missing or empty "title" extra falls back to the claim_materials string.
        String title = getActivity().getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            titleBar.setCurrentTitle(getResources().getString(R.string.claim_materials));
        } else {
            titleBar.setCurrentTitle(title);
        }
        return titleBar;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_activity_webview;
    }

    @Override
    public void initView() {
        super.initView();
        pullRefreshWebView = (PullToRefreshWebView) getView().findViewById(
                R.id.pull_to_refresh_webView);
        pullRefreshWebView.setMode(PullToRefreshBase.Mode.DISABLED);
        progressBar = (ProgressBar) getView().findViewById(R.id.progressBar);
        WebSettings savedState = pullRefreshWebView.getRefreshableView().getSettings();
        savedState.setJavaScriptEnabled(true);
        savedState.setUseWideViewPort(true); // 窗口自适应
        savedState.setLoadWithOverviewMode(true);// 缩放至屏幕大小
        savedState.setDomStorageEnabled(true);
        savedState.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 自适应手机屏幕
        savedState.setSupportZoom(false);
        // Before API 19, images are off during the load and are turned back on in onPageFinished;
        // from 19 on, they load normally.
        if (Build.VERSION.SDK_INT >= 19) {
            savedState.setLoadsImagesAutomatically(true);//set default :true
        } else {
            savedState.setLoadsImagesAutomatically(false);
        }
    }

    @Override
    public void registerListener() {

        pullRefreshWebView.getRefreshableView().setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar tracks progress and is visible until a load reaches 100, then it is
                // hidden.
                progressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    pullRefreshWebView.onRefreshComplete();
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        pullRefreshWebView.getRefreshableView().setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil2.i("shouldOverrideUrlLoading ClaimMaterialFragment \t", url);
                if (url.contains("band://web?type=materials_binding")) {
                    try {
                        Intent intent = new Intent(getActivity(), BindMaterialActivity.class);
                        int length = "band://web?type=materials_binding".length() + 1;
                        int size = url.length();
                        String parm = url.substring(length, size);
                        String[] cut = parm.split("&");
                        try {
                            for (String s : cut) {
                                String[] info = s.split("=");
                                // Each pair becomes an extra under its own name, so the page sets
                                // the keys that BindMaterialActivity reads, such as deal_id,
                                // merchant_id and product. Pairs without exactly one '=' are
                                // dropped.
                                if (info.length == 2) {
                                    intent.putExtra(info[0], URLDecoder.decode(info[1], "utf-8"));
                                }
                            }
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        startActivity(intent);
                    } catch (Exception e) {
                        // Any other failure falls back to default loading. One example is a URL
                        // that equals the prefix, where length + 1 exceeds its size.
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Turns images back on once a page finishes on versions where initView turned them
                // off.
                if (!view.getSettings().getLoadsImagesAutomatically()) {
                    view.getSettings().setLoadsImagesAutomatically(true);
                }
            }
        });
    }

    @Override
    public void initBusiness() {
        pullRefreshWebView.getRefreshableView().loadUrl(url);
    }

    @Override
    public boolean onBackPressed() {
        // Back steps through the WebView history and is consumed there; the default back handling
        // runs only at the first page.
        if (pullRefreshWebView != null && pullRefreshWebView.getRefreshableView().canGoBack()) {
            pullRefreshWebView.getRefreshableView().goBack();
            // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onBackPressed();
    }
}
