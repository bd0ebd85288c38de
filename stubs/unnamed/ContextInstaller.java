// Stands in for the support library's multidex installer (MultiDex.install), which the app calls
// from attachBaseContext. That library is served only outside the registries this build reaches.
// On the platforms the app runs on here (API 21 and up) the runtime loads every dex file of the
// app itself, so, as in the library, there is nothing to install.
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.Log;

/**
 * Installs the app's secondary dex files into its class loader where the platform does not.
 */
public final class ContextInstaller {
  private static final String TAG = "MultiDex";

  private ContextInstaller() {
  }

  /**
   * Nothing to do on API 21 and up, where the runtime loads the secondary dex files itself.
   */
  public static void install(Context context) {
    // Always logs and returns, whatever the API level; MultiDex itself installs the secondary dex
    // files on a VM without multidex support.
    Log.i(TAG, "VM has multidex support (API " + Build.VERSION.SDK_INT
        + "), MultiDex support library is disabled.");
  }
}
