package com.baidu.sapi2;

/**
 * Passes the first two action params to {@code ap} and schedules {@code aq} on it after 15 seconds.
 */
class ApInterpreter extends SapiWebView.AbstractInterpreter {

    final SapiWebView webView;

    ApInterpreter(SapiWebView sapiWebView) {
        sapiWebView.super();
        this.webView = sapiWebView;
    }

    @Override
    public String interpret(SapiWebView.Command command) {
        webView.buildProgressDialogString(webView.ap);
        // Needs at least two action params, both Strings; a shorter list fails on get, another
        // type on the cast.
        webView.ap.a = (String) command.getActionParams().get(0);
        webView.ap.b = (String) command.getActionParams().get(1);
        webView.ap.postDelayed(webView.aq, 15000L);
        return null;
    }
}
