/*
 * Handles a command by stopping the progress dialog for the web view's av member, then returning
 * null as the result.
 */
package com.baidu.sapi2;

class AvInterpreter extends SapiWebView.AbstractInterpreter {

    final SapiWebView webView;

    AvInterpreter(SapiWebView sapiWebView) {
        sapiWebView.super();
        this.webView = sapiWebView;
    }

    @Override
    public String interpret(SapiWebView.Command command) {
        webView.stopProgressDialog(webView.av);
        return null;
    }
}
