/*
 * Queries PackageManager for activities that answer MAIN with the LAUNCHER category. It keeps one
 * entry per package, drops this app's own package, and sorts the result by label, ignoring case.
 * Each call builds a new list, and the loader keeps no state between calls.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the apps whose notifications the user may forward to Glass: every launchable app but
 * this one, sorted by label.
 */
public final class NotificationPackageLoader {

  /**
   * Returns one {@link NotificationPackageEntry} a launchable app, sorted by label.
   */
  public List loadPackages(Context context) {
    PackageManager packageManager = context.getPackageManager();
    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    // LinkedHashMap removes duplicates while keeping first-seen order: an app with two launcher
    // activities gives one entry.
    Map<String, NotificationPackageEntry> entries =
        new LinkedHashMap<String, NotificationPackageEntry>();
    for (ResolveInfo info : packageManager.queryIntentActivities(launcher, 0)) {
      String packageName = info.activityInfo.packageName;
      if (!packageName.equals(context.getPackageName()) && !entries.containsKey(packageName)) {
        // The label comes from applicationInfo, so it is the app's name and not the launcher
        // activity's. String.valueOf turns the CharSequence into a String.
        entries.put(packageName, new NotificationPackageEntry(packageName,
            String.valueOf(info.activityInfo.applicationInfo.loadLabel(packageManager))));
      }
    }
    List<NotificationPackageEntry> result =
        new ArrayList<NotificationPackageEntry>(entries.values());
    Collections.sort(result, new Comparator<NotificationPackageEntry>() {
      @Override
      public int compare(NotificationPackageEntry a, NotificationPackageEntry b) {
        // Example: "apple" sorts before "Banana". Collections.sort is stable, so entries with
        // equal labels keep their map order.
        return a.getSecondaryText().compareToIgnoreCase(b.getSecondaryText());
      }
    });
    return result;
  }
}
