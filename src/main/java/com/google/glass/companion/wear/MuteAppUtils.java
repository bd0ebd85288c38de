/*
 * Works out which phone apps to mute on Glass from the Glassware list and applies the result. Each
 * package of each enabled Glassware is muted in MutedAppsList, unless WearDataStore records that
 * the user unmuted it, and a record of each muted app is returned. If MutedAppsList has no
 * instance, nothing is muted and the list is empty.
 */
package com.google.glass.companion.wear;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.android.apps.wearable.mutedapps.MutedAppsList;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.googlex.glass.frontend.api.proto.GlasswareNano;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the default mute list: the phone apps that belong to the user's enabled Glassware would
 * otherwise tell the user twice, so they are muted on Glass.
 */
public class MuteAppUtils {
  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  private MuteAppUtils() {
  }

  /**
   * Mutes every installed phone app associated with an enabled Glassware, except those the user
   * unmuted, and returns them.
   */
  public static List<AppData> buildMutedAppDataList(Context context,
      GlasswareNano.Glassware[] glasswares) {
    List<AppData> mutedApps = new ArrayList<AppData>();
    MutedAppsList mutedAppsList = MutedAppsList.getInstance();
    if (mutedAppsList == null) {
      logger.w("Muted apps list not initialized; nothing muted.");
      return mutedApps;
    }
    PackageManager packageManager = context.getPackageManager();
    WearDataStore wearDataStore = WearDataStore.getInstance();
    // A package listed by two enabled Glasswares is muted once per Glassware and gets one AppData
    // for each.
    for (GlasswareNano.Glassware glassware : glasswares) {
      if (!glassware.getIsEnabled()) {
        continue;
      }
      for (String pkg : glassware.associatedAndroidPackageName) {
        // Without a WearDataStore no package is spared.
        if (wearDataStore != null && wearDataStore.getUnmutedActiveGlasswareApps().contains(pkg)) {
          continue;
        }
        try {
          // The label lookup comes before muteApp, so a package that fails it is neither recorded
          // nor muted.
          ApplicationInfo info = packageManager.getApplicationInfo(pkg, 0);
          mutedApps.add(new AppData(pkg, packageManager.getApplicationLabel(info).toString(),
              glassware));
          mutedAppsList.muteApp(pkg);
        } catch (PackageManager.NameNotFoundException e) {
          // Not installed on this phone: nothing to mute.
        }
      }
    }
    logger.i("Muted %d Glassware phone apps.", mutedApps.size());
    return mutedApps;
  }
}
