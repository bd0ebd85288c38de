/*
 * Hosts a Wi-Fi picker fragment and forwards the network the user picks to CompanionService as a
 * setup-string intent. It also handles SETUP_WIFI_REQUEST intents carrying a serialized
 * SetupWifiRequest: a cancel request closes the screen, and any other request preselects the named
 * network in the fragment. onNewIntent stores the newest intent, and the following onResume
 * processes it. Page-view tracking starts in onResume and ends in onPause.
 */
package com.google.glass.companion;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.glass.bluetooth.BluetoothDeviceWrapper;
import com.google.glass.companion.service.CompanionService;
import com.google.glass.companion.view.ToastWrapper;
import com.google.glass.companion.view.WifiAccessPoint;
import com.google.glass.companion.view.WifiPickerFragment;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.util.IntentSender;
import com.google.glass.util.SetupHelper;
import com.google.glass.util.WifiHelper;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

/**
 * Activity for users to pick Wifi network from a list of available networks.
 */
public class WifiPickerActivity extends FragmentActivity implements WifiPickerFragment.OnWifiPickedListener {
  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  /**
   * Kept so that the next toast cancels it, leaving at most one of this activity's toasts on
   * screen.
   */
  private Toast lastToast;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ActionBarUtil.setupCompanionActionBar(this);
    setContentView(R.layout.wifi_setup);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    setIntent(intent);
  }

  @Override
  public void onResume() {
    super.onResume();

    Intent intent = getIntent();
    if (intent != null && "com.google.glass.companion.SETUP_WIFI_REQUEST".equals(intent.getAction())) {
      try {
        WifiPickerFragment pickerFragment =
            (WifiPickerFragment) getFragmentManager().findFragmentById(R.id.wifi_picker);
        Proto.SetupWifiRequest wifiRequest =
            Proto.SetupWifiRequest.parseFrom(intent.getByteArrayExtra("data"));
        if (wifiRequest.getCancelWifiRequest()) {
          if (TextUtils.isEmpty(pickerFragment.getWifiPasswordDialog().getPassword())) {
            // Only cancel when the user hasn't entered a password in the dialog yet.
            logger.i("Finish activity because cancel wifi request");
            finish();
          }
          // Returning here skips preselecting a network, whether or not the activity was finished.
          return;
        }
        String ssid = wifiRequest.getSsid();
        WifiHelper.Encryption encryption =
            CompanionWifiEncryptionUtils.getEncryptionFromProtoValue(wifiRequest.getEncryption());
        int rssi = wifiRequest.getSignalLevel();
        logger.i("Connect to wifi [%s] because of Glass wifi request.", ssid);
        // Feeds the request into the fragment as if the user had tapped that network.
        pickerFragment.onWifiApSelected(new WifiAccessPoint(this, ssid, encryption, rssi));
      } catch (InvalidProtocolBufferNanoException e) {
        logger.e(e, "Error parsing the proto");
      }
    }

    // Checked on every resume, whether or not a request was handled.
    if (CompanionSharedState.getInstance().getConnectedDevice() == null) {
      showToast(getString(R.string.wifi_setup_no_connection));
    }
    // Register in onResume() and endPageView() in onPause() for this activity
    CompanionApplication.from(this).getPageTrackerHelper()
        .startPageView("w");
  }

  @Override
  protected void onPause() {
    super.onPause();

    CompanionApplication.from(this).getPageTrackerHelper()
        .endPageView("w");
  }

  @Override
  public void onWifiPicked(String ssid, String password, WifiHelper.Encryption encryption) {
    CompanionSharedState companionSharedState = CompanionSharedState.getInstance();
    BluetoothDeviceWrapper selectedDevice = companionSharedState.getConnectedDevice();
    if (selectedDevice != null) {
      // Builds the setup string from the chosen network, then hands it to CompanionService in an
      // explicit intent sent through IntentSender.
      String wifiString = SetupHelper.generateWifiSetupInfo(ssid, encryption, password);
      Intent intent = new Intent("com.google.glass.companion.SETUP_WIFI");
      intent.putExtra("wifi_setup_string", wifiString);
      intent.setClass(this, CompanionService.class);
      IntentSender.getInstance().startService(this, intent);
      showToast(getString(R.string.wifi_setup_request_sent_to, selectedDevice.getName()));
    } else {
      showToast(getString(R.string.wifi_setup_no_connection));
    }
  }

  private void showToast(final String toastText) {
    if (lastToast != null) {
      lastToast.cancel();
    }
    lastToast = ToastWrapper.showToast(this, toastText, Toast.LENGTH_LONG);
  }
}
