package com.google.android.apps.myglass.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.apps.myglass.CompanionApplication;
import com.google.glass.companion.CompanionMessagingUtil;
import com.google.glass.companion.R;
import com.google.glass.companion.nano.Proto;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

import unnamed.CompanionState;
import unnamed.ToastMaker;

/**
 * Intent forwarding class which handles navigation requests by forwarding their data to Glass.
 */
public class LaunchNavigationActivity extends Activity {

  /**
   * Forwards the data URI of a navigation intent to the connected Glass, then finishes on every
   * path so nothing stays on screen.
   */
  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();
  private Intent intent;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The intent is stored so that first launches and onNewIntent deliveries are handled the same
    // way in onResume.
    storeIntent(getIntent());
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    storeIntent(intent);
  }

  private final void storeIntent(Intent intent) {
    this.intent = intent;
  }

  @Override
  protected void onResume() {
    logger.d("onResume");
    super.onResume();

    // Only the data URI is forwarded. Intents without data are logged and dropped.
    if (intent != null && intent.getData() != null) {
      Uri uri = intent.getData();

      // Nothing is queued. When no device is connected, the request is dropped after the toast.
      if (CompanionState.getInstance().getConnectedDevice() != null) {
        // Show a Toast letting the user know the intent is being launched on Glass
        ToastMaker.show(this, getString(R.string.nav_launching_on_glass), Toast.LENGTH_LONG);
        forwardNavigation(uri);
      } else {
        // Show a Toast saying Companion isn't connected to Glass
        ToastMaker.show(this, getString(R.string.nav_not_connected), Toast.LENGTH_LONG);
      }
    } else {
      logger.w("No intent or data to forward: [intent=%s]", intent);
    }

    // Once the intent has been fully processed, we don't need to retain it, so null it out
    // and set the interstitial activity to be finished.
    intent = null;
    finish();
  }

  /**
   * The {@link Uri} which is passed in as an intent gets forwarded to Glass.
   */
  private final void forwardNavigation(Uri navigationRequestData) {
    logger.i("Launching remote navigation: %s", navigationRequestData);
    Proto.NavigationRequest request = new Proto.NavigationRequest();
    request.setUri(navigationRequestData.toString());

    Proto.Envelope envelope = CompanionMessagingUtil.newEnvelope();
    envelope.navigationRequestC2G = request;
    CompanionApplication.fromContext(this).getHandler().matches(envelope);
  }
}
