/*
 * WebView client for the setup session. It logs load errors and, after the first error, stops
 * passing page-finished events on to SetupPageWebViewClient. The flag is never cleared, so one
 * failed load suppresses every later onPageFinished for this client.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.apps.myglass.setup.SetupPageWebViewClient;

final class SetupWebViewClient extends SetupPageWebViewClient {

    private boolean loadFailed = false;

    SetupWebViewClient(CompanionSetupSession session, Context appContext) {
        super(appContext);
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        if (!this.loadFailed) {
            super.onPageFinished(webView, url);
        }
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        this.loadFailed = true;
        CompanionSetupSession.LOGGER.e("Failed to load %s, errorCode=%s", failingUrl, errorCode);
        super.onReceivedError(webView, errorCode, description, failingUrl);
    }
}
