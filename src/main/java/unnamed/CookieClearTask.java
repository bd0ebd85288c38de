/*
 * Runnable that WebLoginClient posts to the main thread on an account switch; it removes all
 * WebView cookies and then creates the CookieSyncManager for the client's context.
 */
package unnamed;

import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

final class CookieClearTask
        implements Runnable {
    final WebLoginClient client;

    CookieClearTask(final WebLoginClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        WebLoginClient.LOGGER.i("cleaning up cookie");
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.createInstance(client.context);
    }
}
