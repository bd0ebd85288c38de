package com.google.glass.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.wifi.WifiConfiguration;

import com.google.glass.companion.nano.Proto;
import com.google.glass.wifi.WifiSecurity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Networks built for the phone and sent to the device: the device's encryption value is read back
 * as the WifiSecurity ordinal.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WifiConfigurationTest {

  @Test
  public void builtNetworksTravelWithTheirSecurityAndKey() {
    for (WifiSecurity security : new WifiSecurity[] {
        WifiSecurity.NONE, WifiSecurity.WPA, WifiSecurity.WEP}) {
      WifiConfiguration config = WifiHelper.buildWifiConfiguration("home", security, "secret1");
      assertEquals("\"home\"", config.SSID);
      Proto.WifiConfig sent = WifiConfigUtils.toWifiConfig(config);
      assertEquals(security.name(), security.ordinal(), sent.getEncryption());
      assertEquals("home", sent.getSsid());
    }
    WifiConfiguration wpa = WifiHelper.buildWifiConfiguration("home", WifiSecurity.WPA, "secret1");
    assertEquals("\"secret1\"", wpa.preSharedKey);
    String rawPsk = "0123456789abcdef0123456789abcdef0123456789abcdef0123456789abcdef";
    assertEquals(rawPsk,
        WifiHelper.buildWifiConfiguration("home", WifiSecurity.WPA, rawPsk).preSharedKey);
  }
}
