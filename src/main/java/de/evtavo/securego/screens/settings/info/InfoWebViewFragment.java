/*
 * Shows a web page, whose URL comes from the fragment arguments, inside a WebView with a back
 * button and a loading bar. onCreateView inflates the layout. onViewCreated then sets up the
 * WebView, wires page progress to the bar, installs InfoWebViewClient and loads the URL. Views are
 * found through findViewCached, and its id-to-view map is emptied in onDestroyView so that a
 * recreated view hierarchy is searched afresh.
 */
package de.evtavo.securego.screens.settings.info;

import app.crash.NativeUtil;
import app.diag.ByteFormatter;
import app.screens.FragmentClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class InfoWebViewFragment extends Fragment {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Maps view ids to views already found in the current root view. Only lookups that found a
     * view are stored.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    // Looks up a view in the fragment's root view and caches it by id.
    public View findViewCached(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = (View) map.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        // getView() is null before onCreateView returns and after the view is destroyed. A null
        // result is not cached, so a later call searches again.
        View rootView = this.getView();
        if (rootView == null) {
            return null;
        }
        View foundView = rootView.findViewById(i);
        if (foundView == null) {
            return null;
        }
        map.put(Integer.valueOf(i), foundView);
        return foundView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy, and keeping them would hand stale
        // views to the next onViewCreated.
        viewCache.clear();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, NativeUtil.decode(8696));
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(de.evtavo.securego.wl.R.layout.weblayout_with_loadingbar, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, NativeUtil.decode(8697));
        ((AppCompatImageButton) findViewCached(de.evtavo.securego.wl.R.id.btn_back)).setOnClickListener(new FragmentClickListener(this));
        WebSettings webviewSettings = ((WebView) findViewCached(de.evtavo.securego.wl.R.id.webView)).getSettings();
        webviewSettings.setDisplayZoomControls(false);
        webviewSettings.setUseWideViewPort(false);
        // -1 is WebSettings.LOAD_DEFAULT. A cached page is used while it is valid, and otherwise
        // the page is fetched from the network.
        webviewSettings.setCacheMode(-1);
        webviewSettings.setJavaScriptEnabled(true);
        ((WebView) findViewCached(de.evtavo.securego.wl.R.id.webView)).setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                // The bar is looked up through the cache on every progress event, and a missing
                // bar is skipped.
                ProgressBar progressBar = (ProgressBar) InfoWebViewFragment.this.findViewCached(de.evtavo.securego.wl.R.id.loadingIndicator);
                if (progressBar != null) {
                    // WebView reports progress from 0 to 100, and the bar shows the remainder. For
                    // example, 30 percent loaded sets the bar to 70, and a finished page sets it
                    // to 0.
                    progressBar.setProgress(100 - i);
                }
            }
        });
        ((WebView) findViewCached(de.evtavo.securego.wl.R.id.webView)).setWebViewClient(new InfoWebViewClient());
        Bundle arguments = this.getArguments();
        if (arguments == null) {
            return;
        }
        // The URL is stored under the key named by the key_url string resource. With no arguments
        // or no such entry, the method returns and the WebView stays empty.
        String string = arguments.getString(this.getString(de.evtavo.securego.wl.R.string.key_url));
        if (string == null) {
            return;
        }
        ((WebView) findViewCached(de.evtavo.securego.wl.R.id.webView)).loadUrl(string);
    }
}
