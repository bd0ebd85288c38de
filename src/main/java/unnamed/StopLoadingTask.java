package unnamed;

import android.webkit.WebView;

import com.google.android.apps.myglass.setup.SetupPageWebViewClient;

/**
 * Stops the given web view's current load. The client argument is not kept.
 */
public final class StopLoadingTask implements Runnable {

    final WebView webView;

    public StopLoadingTask(SetupPageWebViewClient setupPageWebViewClient, WebView webView) {
        this.webView = webView;
    }

    @Override
    public final void run() {
        this.webView.stopLoading();
    }
}
