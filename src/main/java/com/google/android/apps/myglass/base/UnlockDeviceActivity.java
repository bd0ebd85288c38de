/*
 * Fetches the user's Glass devices as soon as the activity is created and shows the first device's
 * lock code as a QR code sized to the image view. The GlassDevicesFetcher reports success to
 * onResponse and failures to a DeviceErrorListener built with this activity. The response leads
 * either to an explanatory message or to showUnlockCode. Because the image view may not be
 * measured yet, showUnlockCode posts an UnlockCodeRetryRunnable carrying the code, up to a fixed
 * limit. The static helpers expose the private display methods to code outside the class.
 */
package com.google.android.apps.myglass.base;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.Response;
import com.google.android.apps.myglass.CompanionApplication;
import com.google.glass.companion.R;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.predicates.Assert;
import com.google.googlex.glass.frontend.api.proto.nano.GetGlassDevicesRequest;
import com.google.googlex.glass.frontend.api.proto.nano.GetGlassDevicesResponse;
import com.google.googlex.glass.frontend.api.proto.nano.GlassDevice;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Consts;
import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

import unnamed.ActivityInjector;
import unnamed.GlassDevicesFetcher;
import unnamed.ProtoParsers;
import unnamed.QrCodeHelper;
import unnamed.QrCodeHelperProvider;
import unnamed.RequestQueue;
import unnamed.ServiceUrls;
import unnamed.DeviceErrorListener;
import unnamed.UnlockCodeRetryRunnable;

/**
 * Displays a QR code with the unlock code of the user's Glass device, allowing a user to
 * unlock their device using their phone.
 */
public class UnlockDeviceActivity extends FragmentActivity implements Response.Listener {
  /**
   * The maximum # of times to retry showing the QR code while the image view is not laid out.
   */
  private static final int MAX_RETRIES = 5;

  private static final FormattingLogger LOGGER = FormattingLoggers.getContextLogger("companion");
  
  private ProgressBar progressBar;
  
  /**
   * Counts zero-size attempts over the activity's lifetime and is never reset, so every attempt
   * counts toward MAX_RETRIES.
   */
  private int retryCount = 0;
  private ImageView qrImageView;
  private TextView messageView;
  
  /**
   * Kept as a field so onDestroy can cancel the request if the activity goes away before a
   * response arrives.
   */
  private GlassDevicesFetcher devicesFetcher;

  private final Response.ErrorListener errorListener =
      new DeviceErrorListener(this);
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    ActivityInjector.inject(this);    
    setContentView(R.layout.unlock_device);
    
    progressBar = (ProgressBar) findViewById(R.id.progress_bar);
    
    qrImageView = (ImageView) findViewById(R.id.image);
    messageView = ((TextView) findViewById(R.id.text));
    
    devicesFetcher = new GlassDevicesFetcher(this, ServiceUrls.getGlassDevicesUrl(),
        new GetGlassDevicesRequest(), ProtoParsers.forClass(GetGlassDevicesResponse.class),
        errorListener);
    devicesFetcher.setResponseListener(this);
    // The fetch is queued once per onCreate, not on resume, so returning to the activity does not
    // fetch again.
    RequestQueue.getInstance().add(devicesFetcher);  
  }

  @Override
  protected void onResume() {
    super.onResume();
    CompanionApplication.fromContext(this).getUserEventLogger().onPageStart("u");
  }

  @Override
  protected void onPause() {
    super.onPause();
    CompanionApplication.fromContext(this).getUserEventLogger().onPageEnd("u");
  }

  @Override
  protected void onDestroy() {
    // Cancelled before super.onDestroy so that no response is delivered to the views of a
    // destroyed activity.
    devicesFetcher.cancel();
    super.onDestroy();
  }

  /**
   * Hides the spinner and shows the text, using INVISIBLE rather than GONE for the QR view so its
   * space is kept. It must run on the UI thread, which Assert checks.
   */
  private final void showMessage(int messageId) {
    Assert.assertUiThread();
    progressBar.setVisibility(View.GONE);
    qrImageView.setVisibility(View.INVISIBLE);
    messageView.setVisibility(View.VISIBLE);
    messageView.setText(messageId);
  }

  private void handleDevicesResponse(GetGlassDevicesResponse response) {
    // Only the first device in the response is used. An empty array gives the can-not-generate
    // message, and a device without a lock code gives the unavailable message.
    if (response.glassDevice.length == 0) {
      LOGGER.d("No glass devices returned");
      showMessage(R.string.setup_can_not_generate_bar_code);    
    } else {
      GlassDevice currentDevice = response.glassDevice[0];
      if (!currentDevice.hasLockCode()) {
        LOGGER.d("The glass device does not have an unlock code");
        showMessage(R.string.unlock_device_unavailable);
      } else {
        long unlockCode = currentDevice.getLockCode();
        showUnlockCode(unlockCode);
      }
    }
  }
  
  private final void showUnlockCode(long unlockCode) {
    // A width or height of 0 means the view is not measured yet and the bitmap cannot be sized;
    // tests skip this check. With MAX_RETRIES at 5, zero-size calls 1 to 5 each post a retry, and
    // the sixth gives up with an error message.
    if (!Assert.getIsTest() && ((qrImageView.getWidth() == 0) || (qrImageView.getHeight() == 0))) {
      LOGGER.d("ImageView has not been layed out yet.  Waiting for the view to be layed out");
      retryCount++;
      if (retryCount > MAX_RETRIES) {
        LOGGER.e("Max retries for image view to be layed out.  Giving up");
        showMessage(R.string.setup_can_not_generate_bar_code);
      } else {
        // The image view has not yet layed out, retry to show the view.
        qrImageView.post(new UnlockCodeRetryRunnable(this, unlockCode));
      }
    
    } else {
      LOGGER.d("Showing unlock QR code");
      progressBar.setVisibility(View.GONE);
      messageView.setVisibility(View.GONE);
      qrImageView.setVisibility(View.VISIBLE);
  
      // The payload is a form-encoded query string holding a version and the code; for example,
      // unlock code 1234 becomes v=1&c=1234 in UTF-8.
      List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
      nameValuePairs.add(new BasicNameValuePair("v", "1"));
      nameValuePairs.add(new BasicNameValuePair("c", Long.toString(unlockCode)));
  
      String translatedString =
          URLEncodedUtils.format(nameValuePairs, Consts.UTF_8.name());

      QrCodeHelperProvider.getInstance().getHelper();
      // The bitmap is requested at the view's measured width and height, which is why the
      // zero-size check above must pass first.
      Bitmap qrImage = QrCodeHelper.encodeQrCode(
          translatedString, qrImageView.getWidth(), qrImageView.getHeight());
      if (Assert.getIsTest()) {
        // In tests, the bitmap is set through a BitmapDrawable.
        qrImageView.setImageDrawable(new BitmapDrawable(qrImage));
      } else {
        qrImageView.setImageBitmap(qrImage);
      }
    }
  }

  @Override
  public void onResponse(Object response) {
    // The fetcher was given this activity as its response listener and a GetGlassDevicesResponse
    // parser, which is what the cast relies on.
    handleDevicesResponse((GetGlassDevicesResponse) response);
  }

  public static FormattingLogger getLogger() {
    return LOGGER;
  }

  /**
   * Exposes the private showMessage to code outside this class.
   */
  public static void showMessageOn(UnlockDeviceActivity unlockDeviceActivity, int messageId) {
    unlockDeviceActivity.showMessage(messageId);
  }

  /**
   * Exposes the private showUnlockCode, including its retry counting, to code outside this class.
   */
  public static void showUnlockCodeOn(UnlockDeviceActivity unlockDeviceActivity, long unlockCode) {
    unlockDeviceActivity.showUnlockCode(unlockCode);
  }
}
