/*
 * WebView client for a VaaBDWebView. It cancels loads that hit an SSL error, loads every navigated
 * URL in the same WebView, and, when the render process goes away without a crash, detaches and
 * destroys the inner WebView.
 */
package app.clean.dialog;

import android.net.http.SslError;
import android.os.Build;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calteria.ccc.e.scene.ui.VaaBDWebView;

public class VaaWebViewClient extends WebViewClient {
    public final VaaBDWebView webView;

    public VaaWebViewClient(VaaBDWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Returning true after loadUrl keeps each link inside this WebView instead of leaving it
        // to the default handling.
        webView.loadUrl(url);
        return true;
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // The event is handled by returning true only on API 26 or later and only when the
        // renderer did not crash. A crash, or an older API, returns false, and the system's
        // default handling then ends the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !detail.didCrash()) {
            if (webView.innerWebView != null) {
                ViewGroup parent = (ViewGroup) webView.innerWebView.getParent();
                // The inner view is taken out of its parent before destroy, and the field is then
                // cleared so it is not used again.
                parent.removeView(webView.innerWebView);
                webView.innerWebView.destroy();
                webView.innerWebView = null;
            }
            return true;
        }
        return false;
    }
}
