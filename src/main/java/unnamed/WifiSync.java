/*
 * Syncs Wi-Fi networks between this phone and the paired device. Both sync methods queue a read
 * task on the shared thread pool, and each read task hands its envelope to a send task on the main
 * thread. The send tasks reach connection and the other package-visible fields through this
 * object. addNewOpenNetworks works the other way, adding open networks from an incoming list to
 * the local WifiManager.
 */
package unnamed;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.google.glass.async.AsyncThreadExecutorManager;
import com.google.glass.companion.nano.Proto;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.util.WifiConfigUtils;
import com.google.glass.util.WifiHelper;
import com.google.glass.wifi.WifiSecurity;

import java.util.List;

/**
 * Synchronizes Wi-Fi networks and connection state with Glass.
 */
public class WifiSync {
  private static final String TAG = WifiSync.class.getSimpleName();
  static final FormattingLogger LOG = FormattingLoggers.getLogger(TAG);

  final Context context;
  final EnvelopePredicate connection;
  /**
   * Set in the constructor and read by ReadConfiguredNetworksTask on a worker thread.
   */
  WifiManager wifiManager = null;
  /**
   * Supplies the connected configuration for ReadCurrentWifiTask.
   */
  ReceiverGroup wifiInfoProvider = null;
  /**
   * Written by ReadConfiguredNetworksTask on each run and null until the first run.
   */
  List<Proto.WifiConfig> configuredNetworks = null;

  public WifiSync(Context context, EnvelopePredicate connection, ReceiverGroup monitor) {
    this.context = context;
    this.connection = connection;
    wifiInfoProvider = monitor;
    wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
  }

  /**
   * Reads configured networks and sends them to Glass.
   */
  public final void syncConfiguredNetworks() {
    ((AsyncThreadExecutorManager) AsyncThreadExecutorManager.Provider.getInstance().get())
        .getThreadPoolExecutor().execute(new ReadConfiguredNetworksTask(this));
  }

  /**
   * Reads information about the currently connected Wi-Fi network and sends it
   * to Glass.
   */
  public final void syncCurrentNetwork() {
    ((AsyncThreadExecutorManager) AsyncThreadExecutorManager.Provider.getInstance().get())
        .getThreadPoolExecutor().execute(new ReadCurrentWifiTask(this));
  }

  /**
   * Adds the open networks from Glass's list that aren't configured here yet.
   */
  public final void addNewOpenNetworks(List<Proto.WifiConfig> list) {
    // The incoming list is reduced to entries that getNewWifiNetworks reports as new for this
    // WifiManager.
    List<Proto.WifiConfig> wifiConfigsToAdd = WifiConfigUtils.getNewWifiNetworks(context, wifiManager, list);
    for (Proto.WifiConfig wifiConfig : wifiConfigsToAdd) {
      // The encryption value is used as an index into WifiSecurity.values(), so a value outside
      // that array throws ArrayIndexOutOfBoundsException.
      WifiSecurity security = WifiSecurity.values()[wifiConfig.getEncryption()];
      // Only NONE entries are added; networks with any other security are skipped.
      if (security == WifiSecurity.NONE) {
        android.net.wifi.WifiConfiguration newConfig = WifiHelper.buildWifiConfiguration(
            wifiConfig.getSsid(), security, wifiConfig.getKey());
        // The result of addNetwork is not checked.
        wifiManager.addNetwork(newConfig);
      }
    }
  }
}
