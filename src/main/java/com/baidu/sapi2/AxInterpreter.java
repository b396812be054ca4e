/*
 * Handles a command by cancelling the progress dialog for the web view's ax member, then calling
 * finish on the web view.
 */
package com.baidu.sapi2;

class AxInterpreter extends SapiWebView.AbstractInterpreter {

    final SapiWebView webView;

    AxInterpreter(SapiWebView sapiWebView) {
        sapiWebView.super();
        this.webView = sapiWebView;
    }

    @Override
    public String interpret(SapiWebView.Command command) {
        webView.cancelProgressDialog(webView.ax);
        webView.finish();
        return null;
    }
}
