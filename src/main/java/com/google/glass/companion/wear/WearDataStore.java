/*
 * Keeps two sets of app names in memory, each mirrored into its own SharedPreferences file. Muted
 * apps are stored as name mapped to an increasing long sequence number; unmuted active Glassware
 * apps are stored as name mapped to 0. The constructor loads both files, so init must run before
 * getInstance returns non-null. Both sets are static and guarded by locking on themselves, and
 * readers get copies. Muting an app also drops it from the unmuted active set.
 */
package com.google.glass.companion.wear;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Persists wear info such as user muted apps.
 */
public class WearDataStore {
  private static final String PREFS_NAME_MUTED_APPS =
      "com.google.glass.companion.wear.PREF_WEAR_STORE";
  private static final String PREFS_NAME_UNMUTED_ACTIVE_GLASSWARES_APP =
      "com.google.glass.companion.wear.PREFS_NAME_UNMUTED_ACTIVE_GLASSWARES_APP";

  private static WearDataStore wearDataStore;

  private SharedPreferences mutedAppsPreferences;
  private SharedPreferences unmutedActiveGlasswareAppsPreferences;

  private static Set<String> mutedApps = new LinkedHashSet<>();
  private static Set<String> unmutedActiveGlasswareApps = new HashSet<>();

  private long nextAvailableKey = 0;

  private WearDataStore(Context context) {
    mutedAppsPreferences =
        context.getSharedPreferences(PREFS_NAME_MUTED_APPS, Context.MODE_PRIVATE);
    unmutedActiveGlasswareAppsPreferences = context.getSharedPreferences(
        PREFS_NAME_UNMUTED_ACTIVE_GLASSWARES_APP, Context.MODE_PRIVATE);

    // Rebuilds recency order from the stored sequence numbers, for example {a:0, b:3, c:1} gives
    // b, c, a and sets nextAvailableKey to 4.
    Map<String, ?> allMutedApps = mutedAppsPreferences.getAll();
    TreeMap<Long, String> appsSorted = new TreeMap<Long, String>();
    for (Map.Entry<String, ?> entry : allMutedApps.entrySet()) {
      // Every stored value must be a long, as written by mute.
      appsSorted.put((Long) entry.getValue(), entry.getKey());
      nextAvailableKey = Math.max(((Long) entry.getValue()) + 1, nextAvailableKey);
    }
    mutedApps.addAll(appsSorted.descendingMap().values());
    unmutedActiveGlasswareApps.addAll(unmutedActiveGlasswareAppsPreferences.getAll().keySet());
  }

  public static void init(Context context) {
    wearDataStore = new WearDataStore(context);
  }

  public static WearDataStore getInstance() {
    return wearDataStore;
  }

  /**
   * Get a sorted list of muted apps, with most recently muted apps first.
   */
  public List<String> getUserMutedApps() {
    synchronized (mutedApps) {
      return new ArrayList<String>(mutedApps);
    }
  }

  public void mute(String packageName) {
    synchronized (mutedApps) {
      // Re-muting an already muted name keeps its in-memory position but stores a new, higher
      // number, so after a reload it sorts as most recent.
      mutedApps.add(packageName);
      SharedPreferences.Editor editor = mutedAppsPreferences.edit();
      editor.putLong(packageName, nextAvailableKey++);
      editor.apply();
    }
    // Called after the mutedApps lock is released; no method here holds both set locks at once.
    removeUnmutedActiveGlasswareApp(packageName); // this should be idempotent
  }

  public void unmute(String packageName) {
    synchronized (mutedApps) {
      // Preferences are only edited when the name was actually present.
      if (mutedApps.remove(packageName)) {
        SharedPreferences.Editor editor = mutedAppsPreferences.edit();
        editor.remove(packageName);
        editor.apply();
      }
    }
  }

  public Set<String> getUnmutedActiveGlasswareApps() {
    // Return a copy of the set.
    synchronized (unmutedActiveGlasswareApps) {
      return new HashSet<String>(unmutedActiveGlasswareApps);
    }
  }

  public void addUnmutedActiveGlasswareApp(String appName) {
    synchronized (unmutedActiveGlasswareApps) {
      if (unmutedActiveGlasswareApps.add(appName)) {
        // The stored value is unused; only the keys are read back in the constructor.
        unmutedActiveGlasswareAppsPreferences.edit().putLong(appName, 0).apply();
      }
    }
  }

  public void removeUnmutedActiveGlasswareApp(String appName) {
    synchronized (unmutedActiveGlasswareApps) {
      if (unmutedActiveGlasswareApps.remove(appName)) {
        unmutedActiveGlasswareAppsPreferences.edit().remove(appName).apply();
      }
    }
  }

  public void clearUnmutedActiveGlasswareApps() {
    synchronized (unmutedActiveGlasswareApps) {
      if (!unmutedActiveGlasswareApps.isEmpty()) {
        unmutedActiveGlasswareApps.clear();
        unmutedActiveGlasswareAppsPreferences.edit().clear().apply();
      }
    }
  }

  void clear() {
    clearUnmutedActiveGlasswareApps();
    synchronized (mutedApps) {
      mutedApps.clear();
      mutedAppsPreferences.edit().clear().apply();
    }
  }
}
