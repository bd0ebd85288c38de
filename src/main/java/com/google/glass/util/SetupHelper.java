package com.google.glass.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.glass.auth.AuthUtils;
import com.google.glass.auth.AuthUtilsProvider;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.logging.Log;
import com.google.glass.wifi.WifiSecurity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;

/**
 * Wrapper for things that we'd want to batch in the setup app.
 */
public class SetupHelper {
  private static final String TAG = SetupHelper.class.getSimpleName();
  private static final FormattingLogger logger = FormattingLoggers.getLogger(TAG);

  public static final ComponentName SETUP_COMPONENT_NAME = new ComponentName(
      "com.google.glass.setup", "com.google.glass.setup.SetupActivity");

  public static final String ACTION_SETUP_COMPLETE = "com.google.glass.setup.ACTION_SETUP_COMPLETE";
  public static final String ACTION_RECONFIGURE_ACCOUNT =
      "com.google.glass.setup.ACTION_RECONFIGURE_ACCOUNT";

  /**
   * Three newline-separated lines: SSID, security name, then an optional key, and none may be
   * empty. "MyNet\nWPA\npass123" gives groups 1="MyNet", 2="WPA", 4="pass123", while "MyNet\nNONE"
   * leaves group 4 null.
   */
  public static final Pattern WIFI_SETUP_PATTERN =
      Pattern.compile("^([^\\n]+)\\n([^\\n]+)(\\n([^\\n]+))?$");

  public static final String NONE_STRING = "NONE";
  public static final String WEP_STRING = "WEP";
  private static final String WPA_STRING = "WPA";

  /** Intent extra keys. */
  public static final String EXTRA_DISPLAY_NAME = "display_name";
  public static final String EXTRA_USERNAME = "username";
  public static final String EXTRA_SSID = "ssid";
  public static final String EXTRA_PASSWORD = "password";
  public static final String EXTRA_ENCRYPTION = "encryption";
  public static final String EXTRA_PSK = "psk";
  public static final String EXTRA_TOKEN = "token";
  public static final String EXTRA_BT_DEVICE_FOR_PAIR = "bt_device_for_pair";
  public static final String EXTRA_ENABLE_ADB = "enable_adb";

  public static final String BARCODE_PARAM_VERSION = "version";
  public static final String BARCODE_1_PARAM_ENABLE_ADB = "adb";
  public static final String BARCODE_1_PARAM_USERNAME = "email";
  public static final String BARCODE_1_PARAM_SSID = "ssid";
  public static final String BARCODE_1_PARAM_ENCRYPTION = "enc";
  public static final String BARCODE_1_PARAM_PSK = "psk";
  public static final String BARCODE_1_PARAM_TOKEN = "code";
  public static final String BARCODE_1_PARAM_BT_DEVICE_FOR_PAIR = "dp";

  private static final Pattern EMAIL_PATTERN = Pattern.compile(
      "[^@]+@[^@]+\\.[^@]+");

  /**
   * Parses values from a URL-encoded barcode String via {@link URLEncodedUtils}.
   *
   * @param value The barcode value to parse.
   * @return A bundle with the settings for the corresponding fields, or {@code null} if the
   * barcode is invalid.
   */
  public Bundle parseBarcodeValue(String value) {
    if (TextUtils.isEmpty(value)) {
      logger.w("invalid barcode value: empty");
      return null;
    }

    // Parse the BarCode
    List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
    try {
      URLEncodedUtils.parse(nameValuePairs, new Scanner(value), "UTF-8");
    } catch (IllegalArgumentException ex) {
      logger.w(ex, "invalid barcode value");
      return null;
    }

    // A repeated parameter name keeps its last value.
    Map<String, String> settings = new ArrayMap<String, String>();
    for (NameValuePair aParamset : nameValuePairs) {
      settings.put(aParamset.getName(), aParamset.getValue());
    }

    // Which version of the barcode is it?
    int barcodeVersion;
    try {
      // A missing version gives parseInt(null), which also throws NumberFormatException, so an
      // absent version is rejected like a non-numeric one.
      barcodeVersion = Integer.parseInt(settings.get(BARCODE_PARAM_VERSION));
    } catch (NumberFormatException ex) {
      logger.w(ex, "Invalid barcode version.");
      return null;
    }

    Bundle result = null;
    // Any other numeric version also returns null.
    if (barcodeVersion == 1) {
      // Parse version 1 fields.
      result = parseVersion1(settings);
    } else {
      logger.w("Unsupported barcode version: %s", barcodeVersion);
    }

    return result;
  }

  /**
   * Parses barcode with field values encoded according to version 1 of the specification.
   */
  private Bundle parseVersion1(Map<String, String> settings) {
    // Stays null, and null is returned, when the email is missing or fails EMAIL_PATTERN.
    Bundle result = null;

    // Is the email address valid?
    String email = settings.get(BARCODE_1_PARAM_USERNAME);
    if (TextUtils.isEmpty(email)) {
      logger.w("Invalid barcode. Bad email address: %s", email);
    } else if (!EMAIL_PATTERN.matcher(email).matches()) {
      logger.w("Invalid barcode. Bad email address.");
    } else {
      // Is the Wifi security specified correctly?
      int wifiSecurity;
      String encryption = null;

      // Grok the Wifi security.
      try {
        // The barcode numbers the types 0 = none, 1 = WPA, 2 = WEP. A missing "enc" throws
        // NumberFormatException and rejects the barcode.
        wifiSecurity = Integer.parseInt(settings.get(BARCODE_1_PARAM_ENCRYPTION));
        switch (wifiSecurity) {
          case 0:
            encryption = WifiSecurity.NONE.toString();
            break;

          case 1:
            encryption = WifiSecurity.WPA.toString();
            break;

          case 2:
            encryption = WifiSecurity.WEP.toString();
            break;

          default:
            logger.w("Unknown security type value.");
            return null;
        }
      } catch (NumberFormatException ex) {
        logger.w("Invalid barcode. Bad Wifi security.");
        return null;
      }

      // If we're here, everything was set up reasonably, so send it off to the activity.
      result = new Bundle();
      // Only the email and encryption are validated. The other string extras are copied as given
      // and are null when absent.
      result.putString(SetupHelper.EXTRA_USERNAME, email);
      result.putString(SetupHelper.EXTRA_SSID, settings.get(BARCODE_1_PARAM_SSID));
      result.putString(SetupHelper.EXTRA_ENCRYPTION, encryption);
      result.putString(SetupHelper.EXTRA_PSK, settings.get(BARCODE_1_PARAM_PSK));
      result.putString(SetupHelper.EXTRA_TOKEN, settings.get(BARCODE_1_PARAM_TOKEN));
      result.putString(SetupHelper.EXTRA_BT_DEVICE_FOR_PAIR,
          settings.get(BARCODE_1_PARAM_BT_DEVICE_FOR_PAIR));
      // Boolean.valueOf is true only for "true" in any letter case, so an absent or other value
      // leaves ADB off.
      result.putBoolean(SetupHelper.EXTRA_ENABLE_ADB,
          Boolean.valueOf(settings.get(BARCODE_1_PARAM_ENABLE_ADB)));
      // Read under the Intent extra name "password", not under a BARCODE_1_PARAM key.
      result.putString(SetupHelper.EXTRA_PASSWORD,
          settings.get(SetupHelper.EXTRA_PASSWORD));
    }

    return result;
  }

  /**
   * Check if we can reset setup and then enable the application component for setup.
   * @param context the context that we're operating in.
   * @return true if the component could be enabled, false otherwise.
   */
  public boolean checkAndEnableSetup(Context context) {
    PackageManager packageManager = context.getPackageManager();
    try {
      // Flags 0 omits DONT_KILL_APP, so the package owning the component may be stopped. An
      // unknown component throws IllegalArgumentException, reported as false.
      packageManager.setComponentEnabledSetting(SETUP_COMPONENT_NAME,
          PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
    } catch (IllegalArgumentException e) {
      logger.w(e, "Setup does not seem to be installed, skipping reset.");
      return false;
    }
    return true;
  }

  /**
   * Checks is the setup app was already finished.
   */
  public boolean wasSetupFinished(Context context) {
    PackageManager packageManager = context.getPackageManager();
    // Only an explicit DISABLED state counts as finished. The default or enabled state means setup
    // has not completed.
    return packageManager.getComponentEnabledSetting(SETUP_COMPONENT_NAME)
        == PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
  }

  /**
   * Starts the setup activity in a new task.
   */
  public void startSetup(Context context) {
    Intent setupIntent = new Intent();
    setupIntent.setComponent(SETUP_COMPONENT_NAME);
    // NEW_TASK lets this start from a context that is not an Activity.
    setupIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    IntentSender.getInstance().startActivity(context, setupIntent);
  }

  /**
   * Container class for wifi network information extracted from the wifi setup string.
   */
  public static class WifiSetupInfo {
    public String ssid;
    public WifiSecurity wifiSecurity;
    public String key;

    public WifiSetupInfo(String ssid, WifiSecurity wifiSecurity, String key) {
      this.ssid = ssid;
      this.wifiSecurity = wifiSecurity;
      this.key = key;
    }
  }

  /**
   * @return the wifi network information extracted from wifi setup string, or {@code null} this
   * string was invalid.
   */
  public WifiSetupInfo getWifiSetupInfo(String value) {
    // Attempt to parse out the values from the wifi string.
    if (TextUtils.isEmpty(value)) {
      logger.w("invalid wifi string %s", value);
      return null;
    }

    // The whole string must match, so a trailing newline with no key after it is rejected.
    Matcher matcher = WIFI_SETUP_PATTERN.matcher(value);
    if (!matcher.matches()) {
      // Logged through logPii because the string holds the SSID and key.
      Log.logPii(android.util.Log.WARN, TAG, "Invalid wifi string: " + value);
      return null;
    } else {
      Log.logPii(android.util.Log.DEBUG, TAG, "Valid wifi string: " + value);
      String ssid = matcher.group(1);
      String key = matcher.group(4);
      WifiSecurity wifiSecurity = WifiSecurity.NONE;
      String securityString = matcher.group(2);
      // Any security name other than WPA or WEP, including unknown ones, falls back to NONE.
      if (WPA_STRING.equals(securityString)) {
        wifiSecurity = WifiSecurity.WPA;
      } else if (WEP_STRING.equals(securityString)) {
        wifiSecurity = WifiSecurity.WEP;
      }
      // Empty key will be a common case.

      return new WifiSetupInfo(ssid, wifiSecurity, key);
    }
  }

  /**
   * @return a wifi setup string that could be passed to {@link #getWifiSetupInfo}.
   */
  public String generateWifiSetupInfo(String ssid, WifiSecurity wifiSecurity, String key) {
    // WPA_EAP is written as WPA, so it reads back as plain WPA. Pass null, not "", for no key: an
    // empty key leaves a trailing newline that WIFI_SETUP_PATTERN rejects.
    String securityString = NONE_STRING;
    if (wifiSecurity == WifiSecurity.WPA || wifiSecurity == WifiSecurity.WPA_EAP) {
      securityString = WPA_STRING;
    } else if (wifiSecurity == WifiSecurity.WEP) {
      securityString = WEP_STRING;
    }

    StringBuilder wifiString = new StringBuilder();
    wifiString.append(ssid).append("\n").append(securityString);
    if (key != null) {
      wifiString.append("\n").append(key);
    }
    return wifiString.toString();
  }

  /**
   * Reads if the device has been properly initialized by the setup app based on whether the user is
   * signed in and the device was properly configured.
   */
  public boolean isDeviceSetup(Context context) {
    // Requires both a signed-in Google account and DEVICE_PROVISIONED equal to 1. A missing
    // setting counts as not set up.
    if (((AuthUtils) AuthUtilsProvider.getInstance().get()).getGoogleAccount() == null) {
      return false;
    }
    try {
      return Settings.Secure.getInt(context.getContentResolver(),
          Settings.Secure.DEVICE_PROVISIONED) == 1;
    } catch (Settings.SettingNotFoundException e) {
      logger.w(e, "Device provisioned setting not found");
    }

    return false;
  }

  public void setDeviceProvision(Context context, boolean isSetup) {
    int deviceProvisionSetting = isSetup ? 1 : 0;
    // API 19 and later write Settings.Global, earlier levels write Settings.Secure.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      Settings.Global.putInt(context.getContentResolver(), Settings.Global.DEVICE_PROVISIONED,
          deviceProvisionSetting);
    } else {
      Settings.Secure.putInt(context.getContentResolver(), Settings.Secure.DEVICE_PROVISIONED,
          deviceProvisionSetting);
    }
  }

}
