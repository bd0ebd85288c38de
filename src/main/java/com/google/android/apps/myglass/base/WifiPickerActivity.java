/*
 * Hosts the wifi picker fragment and acts as its WifiConnectionHost. connect saves the chosen
 * network on the phone and, when a Glass device is connected, sends a setup string to
 * CompanionService. Requests from Glass arrive as SETUP_WIFI_REQUEST intents carrying a
 * SetupWifiRequest proto. onNewIntent replaces the stored intent so that onResume acts on the
 * latest one, either preselecting the requested access point or closing the screen on cancel. All
 * toasts go through showToast, which keeps at most one of this activity's toasts on screen.
 */
package com.google.android.apps.myglass.base;

import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.android.apps.myglass.CompanionApplication;
import com.google.android.apps.myglass.service.CompanionService;
import com.google.android.apps.myglass.view.WifiAccessPoint;
import com.google.android.apps.myglass.view.WifiPickerFragment;
import com.google.glass.bluetooth.BluetoothDeviceWrapper;
import com.google.glass.companion.CompanionWifiEncryptionUtils;
import com.google.glass.companion.R;
import com.google.glass.companion.nano.Proto;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.util.IntentSender;
import com.google.glass.util.SetupHelperProvider;
import com.google.glass.util.WifiHelper;
import com.google.glass.wifi.WifiSecurity;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import unnamed.ActivityInjector;
import unnamed.CompanionState;
import unnamed.ToastMaker;
import unnamed.WifiConnectionHost;

/**
 * The activity allow user to manually choose which wifi network he want to associate Glass with.
 * Glass can also request this activity to help set up Wifi network.
 */
public class WifiPickerActivity extends FragmentActivity implements WifiConnectionHost {

  private static final FormattingLogger LOGGER = FormattingLoggers.getContextLogger();

  private Toast toast;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityInjector.inject(this);
    setContentView(R.layout.wifi_setup);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    // Without setIntent, getIntent in onResume would keep returning the intent that first created
    // the activity, and a repeated request from Glass would be ignored.
    setIntent(intent);
  }

  @Override
  public void onResume() {
    super.onResume();

    Intent intent = getIntent();
    try {
      if (intent != null
          && "com.google.glass.companion.SETUP_WIFI_REQUEST".equals(intent.getAction())) {
        WifiPickerFragment wifiPickerFragment =
            (WifiPickerFragment) getFragmentManager().findFragmentById(R.id.wifi_picker);

        // The request proto arrives serialized in the data extra. A parse failure is caught below
        // and only logged, after which the connection check and page tracking still run.
        Proto.SetupWifiRequest setupWifiRequest =
            Proto.SetupWifiRequest.parseFrom(intent.getByteArrayExtra("data"));
        // A cancel closes the screen only while the password dialog has no password, so a password
        // being typed is kept. It returns early either way, which skips the connection check and
        // activity tracking.
        if (setupWifiRequest.getCancelWifiRequest()) {
          if (TextUtils.isEmpty(wifiPickerFragment.getPasswordDialog().getPassword())) {
            LOGGER.i("Finish activity because cancel wifi request");
            finish();
          }
          return;
        }

        String ssid = setupWifiRequest.getSsid();
        // The proto's numeric encryption field is converted to a WifiSecurity so a WifiAccessPoint
        // can be built from the ssid and signal level that Glass reported.
        WifiSecurity encryption =
            CompanionWifiEncryptionUtils.getEncryptionFromProtoValue(setupWifiRequest
                .getEncryption());
        int signalLevel = setupWifiRequest.getSignalLevel();
        LOGGER.i("Connect to wifi [%s] because of Glass wifi request.", ssid);
        wifiPickerFragment.onAccessPointSelected(new WifiAccessPoint(this, ssid, encryption,
            signalLevel));
      }
    } catch (InvalidProtocolBufferNanoException e) {
      LOGGER.e(e, "Error parsing the proto");
    }

    CompanionState companionState = CompanionState.getInstance();
    BluetoothDeviceWrapper connectedDevice = companionState.getConnectedDevice();
    // The warning is shown on each resume while no device is connected, but the screen stays open.
    if (connectedDevice == null) {
      showToast(getString(R.string.wifi_setup_no_connection));
    }
    // The "w" tag must match the onPageEnd call in onPause.
    CompanionApplication.fromContext(this).getUserEventLogger().onPageStart("w");
  }

  @Override
  protected void onPause() {
    super.onPause();
    CompanionApplication.fromContext(this).getUserEventLogger().onPageEnd("w");
  }

  @Override
  public final void connect(String ssid, String password, WifiSecurity encryption) {

    // The network is added to the phone's own WifiManager first, whether or not a Glass device is
    // connected.
    WifiManager wifiManager = WifiHelper.getWifiManager(this);
    WifiConfiguration wifiConfiguration =
        WifiHelper.buildWifiConfiguration(ssid, encryption, password);
    wifiManager.addNetwork(wifiConfiguration);

    CompanionState companionState = CompanionState.getInstance();
    BluetoothDeviceWrapper connectedDevice = companionState.getConnectedDevice();
    if (connectedDevice != null) {
      // The setup string is built from the same ssid, security and password and is sent to
      // CompanionService as an intent extra through IntentSender.
      String setupString = SetupHelperProvider.getInstance().get()
          .generateWifiSetupInfo(ssid, encryption, password);

      // send the setup info via the companion service
      Intent wifiSetupIntent = new Intent("com.google.glass.companion.SETUP_WIFI");
      wifiSetupIntent.putExtra("wifi_setup_string", setupString);
      wifiSetupIntent.setClass(this, CompanionService.class);
      IntentSender.getInstance().startService(this, wifiSetupIntent);

      String deviceName = connectedDevice.getName();
      // The toast names the connected device; with no device, nothing is sent and only the
      // no-connection message appears.
      showToast(getString(R.string.wifi_setup_request_sent_to, deviceName));
    } else {
      showToast(getString(R.string.wifi_setup_no_connection));
    }
  }

  private final void showToast(String text) {
    // Cancelling the previous toast stops quick successive messages from queueing up, and the new
    // toast replaces it in the field.
    if (toast != null) {
      toast.cancel();
    }
    toast = ToastMaker.show(this, text, Toast.LENGTH_LONG);
  }
}
