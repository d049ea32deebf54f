/*
 * WebView client whose shouldOverrideUrlLoading returns false, so links followed in the page load
 * inside the same WebView.
 */
package de.evtavo.securego.screens.settings.info;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class InfoWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        return false;
    }
}
