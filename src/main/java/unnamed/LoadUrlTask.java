/*
 * Runnable that loads the URL returned by ServiceUrls.getMl2Url() into the given WebView when it
 * runs; the client argument is not kept.
 */
package unnamed;

import android.webkit.WebView;

import com.google.android.apps.myglass.setup.SetupPageWebViewClient;

public final class LoadUrlTask implements Runnable {

    final WebView webView;

    public LoadUrlTask(SetupPageWebViewClient setupPageWebViewClient, WebView webView) {
        this.webView = webView;
    }

    @Override
    public final void run() {
        this.webView.loadUrl(ServiceUrls.getMl2Url());
    }
}
