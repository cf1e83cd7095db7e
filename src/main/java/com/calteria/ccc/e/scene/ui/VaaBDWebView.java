/*
 * Wraps a lazily made WebView so each loadUrl goes to the current inner view.
 */
package com.calteria.ccc.e.scene.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.clean.dialog.VaaWebViewClient;

/** Holds a WebView that VaaWebViewClient drops when its renderer is killed; the next load makes a new one. */
public class VaaBDWebView extends FrameLayout {
    public WebView innerWebView;

    public VaaBDWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadUrl(String url) {
        // Null before the first load or after the field is cleared; a new full-size WebView then
        // gets the client, which receives this view, and is added before loading.
        if (innerWebView == null) {
            innerWebView = new WebView(getContext());
            innerWebView.setWebViewClient(new VaaWebViewClient(this));
            addView(innerWebView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        innerWebView.loadUrl(url);
    }
}
