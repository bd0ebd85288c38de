/*
 * Runs on the screen-capture looper. When the setup page has loaded and the retry counter is at
 * most three, it snapshots the WebView and forwards the bitmap to the parser handler. The incoming
 * message's content is ignored and serves only as a trigger.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebView;

import com.google.android.apps.myglass.setup.SetupPageWebViewClient;

public final class CaptureHandler extends Handler {

    final WebView mWebView;
    final SetupPageWebViewClient setupPageWebViewClient;

    public CaptureHandler(SetupPageWebViewClient setupPageWebViewClient, Looper screenCaptureLooper, WebView mWebView) {
        super(screenCaptureLooper);
        this.setupPageWebViewClient = setupPageWebViewClient;
        this.mWebView = mWebView;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (SetupPageWebViewClient.isPageLoaded(this.setupPageWebViewClient) && SetupPageWebViewClient.getRetryCounter(this.setupPageWebViewClient).get() <= 3) {
            SetupPageWebViewClient.getLogger().i("capturing...");
            // Pending UI-handler messages are dropped so that an earlier scheduled capture request
            // does not fire on top of this one.
            SetupPageWebViewClient.getUiHandler(this.setupPageWebViewClient).removeCallbacksAndMessages(null);
            Bitmap screen = SetupPageWebViewClient.captureScreenshot(this.mWebView);
            Message res = Message.obtain();
            res.obj = screen;
            // Clearing the parser queue first leaves only the newest screenshot waiting to be
            // decoded.
            SetupPageWebViewClient.getParserHandler(this.setupPageWebViewClient).removeCallbacksAndMessages(null);
            SetupPageWebViewClient.getParserHandler(this.setupPageWebViewClient).sendMessage(res);
        }
    }
}
