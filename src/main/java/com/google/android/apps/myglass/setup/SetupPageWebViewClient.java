package com.google.android.apps.myglass.setup;

import android.accounts.Account;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Base64;
import android.webkit.WebView;

import com.google.glass.async.MainThreadExecutorManager;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.predicates.Assert;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.CaptureHandler;
import unnamed.LoadUrlTask;
import unnamed.QrCodeHelper;
import unnamed.ScreenParsingHandler;
import unnamed.ServiceUrls;
import unnamed.SetupResult;
import unnamed.StopLoadingTask;
import unnamed.WebLoginClient;

/**
 * A webview client that loads the setup page and extracts the setup info for the associated glass
 * device from its QR code. The webview callbacks are expected on the UI thread.
 */
public class SetupPageWebViewClient extends WebLoginClient {
  static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  public enum SetupResultType {
    // Unknown error reading the setup.
    ErrorUnknown,
    // Error getting the setup page from the server.
    ErrorNetworkFailure,
    // Error parsing the setup information in the page.
    ErrorParseFailure,
    // Reading was aborted.
    ErrorAborted,
    // Success
    Success
  }

  private SetupResult setupResult;

  private static final int KITKAT_VERSION_CODE = 19;

  /**
   * How many times are we going to try to get the token?
   */
  private static final int GET_TOKEN_MAX_RETRIES = 3;

  /**
   * How many seconds to wait for a response? In seconds.
   */
  private static final int WAIT_TIMEOUT_SECONDS = Assert.getIsTest() ? 1 : 20;

  /** Mark whether the page is finished loading. */
  volatile boolean isSetupPageFinished;

  /** The setup info once it is read from the page.  */
  volatile String setupInfo;

  /**
   * Counts down the setupInfo once it has been read.
   */
  volatile CountDownLatch barcodeInfoCountDown = new CountDownLatch(0);

  /**
   * Track the next retry number to activate
   */
  AtomicInteger retryCount = new AtomicInteger(0);

  public static final String BARCODE_DATA_PREFIX = "data:image/png;base64,";

  private final boolean isKitkatBuild;

  public SetupPageWebViewClient(Context context) {
    super(context);
    isSetupPageFinished = false;
    setupInfo = null;
    isKitkatBuild = (Build.VERSION.SDK_INT >= KITKAT_VERSION_CODE);
  }

  @Override
  public void stopLogin(WebView webView) {
    super.stopLogin(webView);
    // The next loop check in fetchToken increments past the limit, so no further attempts
    // start.
    retryCount.set(GET_TOKEN_MAX_RETRIES);
    webView.stopLoading();

    // Clear the cache so the page is loaded again on retries.
    webView.clearCache(true);

    // Set the result.
    setupResult = new SetupResult(SetupResultType.ErrorAborted, null);

    // Unblock the wait for barcode info.
    barcodeInfoCountDown.countDown();
  }

  public void setMockResultForTest(String setupInfo) {
    Assert.assertIsTest();
    this.setupInfo = setupInfo;
  }

  public void clearBarcodeCountDownsForTest() {
    Assert.assertIsTest();
    setupResult = new SetupResult(SetupResultType.ErrorAborted, null);
    barcodeInfoCountDown.countDown();
  }

  @Override
  public void onReceivedError(WebView webView, int errorCode, String description, String failUrl) {
    // Exit right away and notify the listener of a network failure.
    setupResult = new SetupResult(SetupResultType.ErrorNetworkFailure, null);
    // Releases the wait at once instead of letting it time out. The loop retries while attempts
    // remain.
    barcodeInfoCountDown.countDown();
  }

  /*
   * Delay to wait before capturing the view, in milliseconds.
   */
  private static final int QR_CODE_CAPTURE_DELAY_MS = 500;

  Handler kitKatQRCodeCapturer;

  Handler kitKatQRCodeParser;

  /**
   * Waits for the setup info to be read, then return it. This is a blocking call and thus must be
   * called on a background thread.
   *
   * @return The result of reading the setup page; on success it carries the setup info read from
   *         the page.
   */
  public synchronized SetupResult fetchToken(final WebView webView, Account account) {
    // Each attempt blocks up to WAIT_TIMEOUT_SECONDS, for at most 3 attempts: up to 60 s outside
    // tests.
    Assert.assertNotUiThread();

    retryCount.set(0);
    setupInfo = null;
    // Returned if no callback or timeout records a more specific failure.
    setupResult = new SetupResult(SetupResultType.ErrorUnknown, null);
    switchAccount(account);

    if (isKitkatBuild) {
      // On API 19 and later the page is rendered, captured and scanned. Capturing runs on the main
      // thread, which the WebView needs. Scanning runs on a separate thread.
      kitKatQRCodeCapturer = new CaptureHandler(this, Looper.getMainLooper(), webView);
      HandlerThread parserThread = new HandlerThread("qrCodeParserThread");
      parserThread.start();
      kitKatQRCodeParser = new ScreenParsingHandler(this, parserThread.getLooper());
    } else {
      kitKatQRCodeCapturer = null;
      kitKatQRCodeParser = null;
    }

    // A value read during the previous wait ends the loop. After three failed attempts retryCount
    // stands at 4.
    while (retryCount.incrementAndGet() <= GET_TOKEN_MAX_RETRIES && setupInfo == null) {
      logger.v("Getting the token with retryCount = %s", retryCount.get());

      // A new latch each attempt, because a CountDownLatch cannot be reset.
      barcodeInfoCountDown = new CountDownLatch(1 /* positive count */);
      isSetupPageFinished = false;
      // Load the setup web page.
      MainThreadExecutorManager.getMainThreadExecutor().execute(new LoadUrlTask(this, webView));

      // Block until the QR code is read or the wait times out.
      logger.v("Waiting for QR code...");
      try {
        if (!barcodeInfoCountDown.await(WAIT_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
          logger.w("timeout in getting barcode.");
          // Recorded as a network failure. The loop then retries while attempts remain.
          setupResult = new SetupResult(SetupResultType.ErrorNetworkFailure, null);
          continue;
        }
      } catch (InterruptedException e) {
        logger.w(e, "Interrupted while getting barcode");
        continue;
      }

      // Stop loading the page.
      MainThreadExecutorManager.getMainThreadExecutor().execute(new StopLoadingTask(this, webView));

      // Drops pending captures and parses so they do not carry into the next attempt.
      if (isKitkatBuild) {
        kitKatQRCodeParser.removeCallbacksAndMessages(null);
        kitKatQRCodeCapturer.removeCallbacksAndMessages(null);
      }
    }

    if (isKitkatBuild) {
      // Ends the parser thread started above. Each call starts its own.
      kitKatQRCodeParser.getLooper().quit();
    }

    // On failure, the last result recorded by a callback or a timeout is returned.
    if (setupInfo == null) {
      return setupResult;
    }
    return new SetupResult(SetupResultType.Success, setupInfo);
  }

  public String getLastReadSetupInfoForTest() {
    Assert.assertIsTest();
    return this.setupInfo;
  }

  @Override
  public void onLoadResource(WebView webView, String url) {
    if (Assert.getIsTest()) {
      logger.i("onLoadResource %s", url);
    } else {
      Assert.assertUiThread();
    }

    super.onLoadResource(webView, url);

    // On API 19 and later the barcode comes from page captures. Here it arrives as a data URL
    // resource.
    if (isKitkatBuild) {
      return;
    }

    // Only handle the barcode image data.
    if (url == null || !url.startsWith(BARCODE_DATA_PREFIX)) {
      return;
    }
    // The rest is a URL-encoded, Base64 PNG.
    url = url.substring(BARCODE_DATA_PREFIX.length());

    byte[] encodedData;
    try {
      url = URLDecoder.decode(url, "UTF-8");

      encodedData = Base64.decode(url, Base64.DEFAULT);
      Bitmap bmp = BitmapFactory.decodeByteArray(encodedData, 0, encodedData.length);

      this.setupInfo = QrCodeHelper.decodeBarcode(bmp);
      if (this.setupInfo == null) {
        logger.w("Bad png image");
      }
      // An image decoded before the page finishes does not release the wait. Its value is picked
      // up by the loop condition once the wait ends.
      if (isSetupPageFinished) {
        if (this.setupInfo == null) {
          setupResult = new SetupResult(SetupResultType.ErrorParseFailure, null);
        }
        barcodeInfoCountDown.countDown();
      }
    } catch (UnsupportedEncodingException e) {
      logger.w(e, "Error loading image");
    }
  }

  @Override
  public void onLoginResult(WebView webView, boolean success) {
    // A failed login aborts reading, unless reading is already stopped.
    if (!success && !loginStopped) {
      stopLogin(webView);
    }
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    if (Assert.getIsTest()) {
      logger.i("onPageFinished %s", url);
    } else {
      Assert.assertUiThread();
    }

    // Only the setup page URL itself marks the page finished. Other URLs finishing do not.
    if (ServiceUrls.getMl2Url().equals(url)) {
      isSetupPageFinished = true;
    }

    // Each finished setup page load restarts the capture cycle after QR_CODE_CAPTURE_DELAY_MS.
    if (isKitkatBuild && isSetupPageFinished) {
      logger.i("capture in %s.", QR_CODE_CAPTURE_DELAY_MS);
      kitKatQRCodeCapturer.removeCallbacks(null);
      kitKatQRCodeCapturer.sendEmptyMessageDelayed(0, QR_CODE_CAPTURE_DELAY_MS);
    }
  }

  public boolean isSetupPageFinishedForTest() {
    return isSetupPageFinished;
  }

  // Accessors used by the capture and parsing handlers.

  /**
   * Whether the client's setup page has finished loading.
   */
  public static boolean isPageLoaded(SetupPageWebViewClient client) {
    return client.isSetupPageFinished;
  }

  /**
   * The client's attempt counter.
   */
  public static AtomicInteger getRetryCounter(SetupPageWebViewClient client) {
    return client.retryCount;
  }

  /**
   * The logger of the setup page reading.
   */
  public static FormattingLogger getLogger() {
    return logger;
  }

  /**
   * The handler that captures the page on the main thread.
   */
  public static Handler getUiHandler(SetupPageWebViewClient client) {
    return client.kitKatQRCodeCapturer;
  }

  /**
   * The handler that scans captured pages on the parser thread.
   */
  public static Handler getParserHandler(SetupPageWebViewClient client) {
    return client.kitKatQRCodeParser;
  }

  /**
   * The setup info read so far, or null.
   */
  public static String getToken(SetupPageWebViewClient client) {
    return client.setupInfo;
  }

  /**
   * Records the setup info read from the page.
   */
  public static void setToken(SetupPageWebViewClient client, String token) {
    client.setupInfo = token;
  }

  /**
   * The latch the reading waits on in the current attempt.
   */
  public static CountDownLatch getBarcodeLatch(SetupPageWebViewClient client) {
    return client.barcodeInfoCountDown;
  }

  /**
   * Draws the page into a bitmap, or returns null for an empty page.
   */
  public static Bitmap captureScreenshot(WebView webView) {
    Picture picture = webView.capturePicture();
    if (picture.getHeight() == 0 || picture.getWidth() == 0) {
      return null;
    }
    Bitmap bitmap =
        Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
    picture.draw(new Canvas(bitmap));
    return bitmap;
  }
}
