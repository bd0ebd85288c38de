/*
 * Runs on the parsing looper and decodes QR codes from the screenshots CaptureHandler sends,
 * storing the result as the client's token. A failed decode schedules another capture through the
 * UI handler, and a success counts down the client's barcode latch. Nothing happens once a token
 * is set, when the page is not loaded, or when the retry counter exceeds three.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.apps.myglass.setup.SetupPageWebViewClient;

public final class ScreenParsingHandler extends Handler {

    final SetupPageWebViewClient setupPageWebViewClient;

    public ScreenParsingHandler(SetupPageWebViewClient setupPageWebViewClient, Looper screenParsingLooper) {
        super(screenParsingLooper);
        this.setupPageWebViewClient = setupPageWebViewClient;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Because of the null-token check, a screenshot that arrives after a successful decode is
        // ignored.
        if (SetupPageWebViewClient.isPageLoaded(this.setupPageWebViewClient) && SetupPageWebViewClient.getRetryCounter(this.setupPageWebViewClient).get() <= 3 && SetupPageWebViewClient.getToken(this.setupPageWebViewClient) == null) {
            long startTime = System.currentTimeMillis();
            Bitmap screen = (Bitmap) msg.obj;
            if (screen == null) {
                // A null bitmap counts as a failed attempt, and the branch below turns it into a
                // rescheduled capture.
                SetupPageWebViewClient.setToken(this.setupPageWebViewClient, null);
                SetupPageWebViewClient.getLogger().i("Get an empty screen.");
            } else {
                SetupPageWebViewClient.getLogger().i("Parsing...");
                QrCodeHelperProvider.getInstance().getHelper();
                SetupPageWebViewClient.setToken(this.setupPageWebViewClient, QrCodeHelper.decodeBarcode(screen));
            }
            if (SetupPageWebViewClient.getToken(this.setupPageWebViewClient) == null) {
                // Capture again no sooner than 500 ms after this attempt started.
                long reCaptureTime = Math.max(0L, (startTime + 500L) - System.currentTimeMillis());
                SetupPageWebViewClient.getLogger().d("recapture in %s", reCaptureTime);
                SetupPageWebViewClient.getUiHandler(this.setupPageWebViewClient).sendEmptyMessageDelayed(0, reCaptureTime);
                return;
            }
            SetupPageWebViewClient.getLogger().d("Got it!");
            // This line is reached only with a non-null token.
            SetupPageWebViewClient.getBarcodeLatch(this.setupPageWebViewClient).countDown();
        }
    }
}
