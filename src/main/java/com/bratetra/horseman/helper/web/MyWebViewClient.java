/*
 * Routes every link back into one WebView and calls an optional listener after each finished page.
 */
package com.bratetra.horseman.helper.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bratetra.horseman.callBack.NoParamListener;

/**
 * Keeps links inside the app's WebView and reports each finished page.
 */
public class MyWebViewClient extends WebViewClient {

    private WebView webView;
    private NoParamListener pageFinishListener;

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    public void setPageFinishListener(NoParamListener pageFinishListener) {
        this.pageFinishListener = pageFinishListener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loads into the WebView given to setWebView rather than the view argument, so setWebView
        // must be called first or this throws NullPointerException. Returning true stops the
        // default handling of the link.
        webView.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (pageFinishListener != null) pageFinishListener.listener();
    }
}
