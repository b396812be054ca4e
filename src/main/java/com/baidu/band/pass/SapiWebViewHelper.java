/*
 * Static helpers that equip a SapiWebView with a thin horizontal progress bar, a no-network view
 * and a timeout view. setupWebView applies all three in that order. Each helper builds its view in
 * code or from a layout and hands it to the web view through the matching setter. The no-network
 * view's button opens system settings, and the timeout view's retry button hides that view and
 * reloads the page.
 */
package com.baidu.band.pass;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.baidu.band.R;
import com.baidu.sapi2.SapiWebView;
import com.baidu.sapi2.utils.L;
import com.baidu.sapi2.utils.SapiUtils;

public class SapiWebViewHelper {
    
    public static void setupWebView(Context context, SapiWebView sapiWebView) {
        setupProgressBar(context, sapiWebView);
        setupNoNetworkView(context, sapiWebView);
        setupTimeoutView(context, sapiWebView);
    }
    
    /**
     * 设置无网络视图.
     * 
     * @param sapiWebView
     */
    public static void setupNoNetworkView(final Context context, SapiWebView sapiWebView) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the root's layout_ attributes are not applied at
        // inflation time.
        View noNetworkView = inflater.inflate(R.layout.layout_sapi_network_unavailable, null);
        View btnSettings = noNetworkView.findViewById(R.id.btn_network_settings);
        btnSettings.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent("android.settings.SETTINGS");
                // FLAG_ACTIVITY_NEW_TASK lets this start from any Context, not only an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        sapiWebView.setNoNetworkView(noNetworkView);
    }
    
    /**
     * 设置超时视图.
     * 
     * @param webView
     */
    public static void setupTimeoutView(Context context, final SapiWebView webView) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View timeoutView = inflater.inflate(R.layout.layout_sapi_loading_timeout, null);
        View btnRetry = timeoutView.findViewById(R.id.btn_retry);
        btnRetry.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Posted to the web view's queue, so hiding the view and reloading run together on
                // the UI thread after the click handler returns.
                webView.post(new Runnable() {

                    @Override
                    public void run() {
                        // Hidden with INVISIBLE before the reload so the page underneath shows
                        // again while it loads.
                        timeoutView.setVisibility(View.INVISIBLE);
                        webView.reload();
                    }
                });
            }
        });
        webView.setTimeoutView(timeoutView);
    }
    
    /**
     * 增加ProgressBar
     * 
     * @param webView
     */
    public static void setupProgressBar(Context context, SapiWebView webView) {
        try {
            ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            // Full width and 2 dp tall at position 0,0. dip2px converts the height to pixels; for
            // example, 2 dp at a density of 3.0 is 6 px.
            progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT,
                    SapiUtils.dip2px(context, 2.0F), 0, 0));
            webView.setProgressBar(progressBar);
        } catch (Throwable e) {
            L.e(e);
        }

    }
}
