package unnamed;

import com.google.glass.wifi.WifiSecurity;

/**
 * The activity that hosts the Wi-Fi picker: it hands the chosen network on to Glass.
 */
public interface WifiConnectionHost {
  /**
   * Connects Glass to the given network.
   *
   * @param password the key, or null for an open network
   */
  void connect(String ssid, String password, WifiSecurity security);
}
