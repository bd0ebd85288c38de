package com.google.glass.util;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.google.glass.companion.nano.Proto;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.wifi.WifiSecurity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Utility to help with the WifiConfig protobuf.
 */
public final class WifiConfigUtils {

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  private WifiConfigUtils() {
  }

  /**
   * Adds a WifiConfiguration network with the given params.
   *
   * @param wm The WifiManager to use to add the network.
   * @param ssid The ssid to use in the new network.
   * @param encryption The type of encryption for the network.
   * @param key The key or password to use in the new network.
   */
  public static void addNetwork(WifiManager wm, String ssid, WifiSecurity encryption, String key) {
    logger.d("Adding network [ssid=%s, encryption=%s].", ssid, encryption);
    wm.addNetwork(WifiHelper.buildWifiConfiguration(ssid, encryption, key));
  }

  /**
   * Returns {@link WifiConfiguration}s converted to protobuf {@link Proto.WifiConfig}s.
   *
   * @param appContext Context to use in case we do not have a WifiManager already.
   * @param wifiManager An optional {@link WifiManager} which will be used if not null.
   * @return List of WifiConfigs convert from WifiConfiguration.
   */
  public static List<Proto.WifiConfig> getConfiguredNetworks(Context appContext,
      WifiManager wifiManager) {
    logger.d("Getting configured networks.");
    // The appContext is only used when no WifiManager is passed.
    if (wifiManager == null)
      wifiManager = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
    List<Proto.WifiConfig> existingNetworks = new ArrayList<Proto.WifiConfig>();
    List<WifiConfiguration> androidConfNets = wifiManager.getConfiguredNetworks();
    if (androidConfNets != null) {
      for (android.net.wifi.WifiConfiguration netConf : androidConfNets) {
        Proto.WifiConfig wifiConfig = toWifiConfig(netConf);
        if (wifiConfig != null) {
          logger.d("Adding configured network [ssid=%s, encryption=%s].", wifiConfig.getSsid(),
              wifiConfig.getEncryption());
          existingNetworks.add(wifiConfig);
        }
      }
    }
    return existingNetworks;
  }

  /**
   * Checks whether or not the companion config has all of the protected networks delivered from
   * this device.
   *
   * @return True if some protected network on this device is missing from the companion config,
   *         false otherwise.
   */
  public static boolean companionHasAllProtectedNetworks(Context ctx,
      List<Proto.WifiConfig> companionWifiConfigs) {
    // Get all the protected networks we know about.
    WifiManager wifiManager = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
    List<Proto.WifiConfig> glassWifiConfigs = getConfiguredNetworks(ctx, wifiManager);
    // Keyed by SSID, so two protected entries with the same SSID collapse into the last one seen.
    Map<String, Proto.WifiConfig> protectedNetworks = new HashMap<String, Proto.WifiConfig>();
    if (glassWifiConfigs != null) {
      for (Proto.WifiConfig glassWifiConfig : glassWifiConfigs) {
        // If the recived wifi config is not an open network we care about it.
        if (glassWifiConfig.getEncryption() != 0) {
          protectedNetworks.put(glassWifiConfig.getSsid(), glassWifiConfig);
        }
      }
    }

    // Remove networks that the companion knows about, if the companion has all the
    // protected networks we should be empty here.
    for (Proto.WifiConfig delivered : companionWifiConfigs) {
      // A companion entry with encryption 0 never clears a protected entry, even when the SSIDs
      // match.
      if (delivered.getEncryption() != 0) {
        protectedNetworks.remove(delivered.getSsid());
      }
    }
    // If protectedNetworks is not empty the companion has stale networks and
    // needs an update.
    return protectedNetworks.size() > 0;
  }

  /**
   * Converts {@link WifiConfiguration} to {@link Proto.WifiConfig}.
   */
  public static Proto.WifiConfig toWifiConfig(android.net.wifi.WifiConfiguration netConf) {
    logger.d("Converting network to WifiConfig [ssid=%s].", netConf == null ? null : netConf.SSID);
    Proto.WifiConfig wifiConfig = null;
    // A null configuration or one with a null or empty SSID yields null, which
    // getConfiguredNetworks skips.
    if (netConf != null && !TextUtils.isEmpty(netConf.SSID)) {
      wifiConfig = new Proto.WifiConfig();
      // Remove beginning and ending quotes from ssid
      wifiConfig.setSsid(netConf.SSID.replaceAll("^\"|\"$", ""));
      // The three-flag check must come before the open-network check, because any configuration
      // that also allows SHARED already passes the KeyMgmt.NONE plus OPEN test below and would be
      // reported as 0.
      if (netConf.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE) &&
          netConf.allowedAuthAlgorithms.get(WifiConfiguration.AuthAlgorithm.OPEN) &&
          netConf.allowedAuthAlgorithms.get(WifiConfiguration.AuthAlgorithm.SHARED)) {
        wifiConfig.setEncryption(2);
        // The key sent is the one at wepTxKeyIndex in wepKeys, so only the transmit key travels in
        // the proto.
        wifiConfig.setKey(netConf.wepKeys[netConf.wepTxKeyIndex]);
      } else if (netConf.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE) &&
          netConf.allowedAuthAlgorithms.get(WifiConfiguration.AuthAlgorithm.OPEN)) {
        wifiConfig.setEncryption(0);
      } else if (netConf.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)) {
        wifiConfig.setEncryption(1);
        wifiConfig.setKey(netConf.preSharedKey);
      } else if (netConf.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP) &&
          (!netConf.allowedGroupCiphers.get(WifiConfiguration.GroupCipher.TKIP) ||
               netConf.allowedGroupCiphers.get(WifiConfiguration.GroupCipher.CCMP))) {
        // No encryption type or key is set for this configuration.
      }
      logger.d("Returning wifiConfig [ssid=%s, encryption=%s].", wifiConfig.getSsid(),
          wifiConfig.getEncryption());
    }
    return wifiConfig;
  }

  /**
   * Returns a list of new networks that have not been configured on the client.
   *
   * @param appContext Context to use in case we do not have a WifiManager already.
   * @param wifiManager An optional {@link WifiManager} which will be used if not null.
   * @param wifiList The current list of wifi networks.
   * @return A list of new networks which have not been configured.
   */
  public static List<Proto.WifiConfig> getNewWifiNetworks(Context appContext,
      WifiManager wifiManager, List<Proto.WifiConfig> wifiList) {
    logger.d("Getting list of new Wifi networks.");
    // A null list gives an empty result without querying the WifiManager.
    if (wifiList == null) {
      return new ArrayList<Proto.WifiConfig>();
    }
    if (wifiManager == null)
      wifiManager = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
    List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
    Map<String, Proto.WifiConfig> ssidNetworkMap = new HashMap<String, Proto.WifiConfig>();
    for (Proto.WifiConfig nw : wifiList) {
      logger.d("Adding network [ssid=%s, encryption=%s].", nw.getSsid(), nw.getEncryption());
      // Duplicate SSIDs in wifiList keep only the last entry.
      ssidNetworkMap.put(nw.getSsid(), nw);
    }

    if (configuredNetworks != null) {
      for (WifiConfiguration nw : configuredNetworks) {
        logger.d("Removing configured network [ssid=%s].", nw.SSID);
        // Strip beginning and ending quotes from ssid
        ssidNetworkMap.remove(nw.SSID.replaceAll("^\"|\"$", ""));
      }
    }
    // Order follows the HashMap, not the order of wifiList.
    return new ArrayList<Proto.WifiConfig>(ssidNetworkMap.values());
  }
}
