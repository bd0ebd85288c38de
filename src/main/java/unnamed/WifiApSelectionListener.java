package unnamed;

import com.google.android.apps.myglass.view.WifiAccessPoint;

/**
 * Notified when the user picks an access point from the list.
 */
public interface WifiApSelectionListener {
  /** Called with the access point the user tapped. */
  void onAccessPointSelected(WifiAccessPoint accessPoint);
}
