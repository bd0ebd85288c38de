/*
 * Shows and edits the set of phone apps muted on Glass. The adapter built in onActivityCreated
 * fills itself from loadApps, which merges the launcher apps with MutedAppsList and tags each row
 * with an order value. A tap flips the app's state in MutedAppsList, and in WearDataStore when one
 * exists, then reloads the list. Without a MutedAppsList instance no app counts as muted and taps
 * do nothing.
 */
package com.google.glass.companion.wear;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ListView;

import com.google.android.apps.wearable.mutedapps.MutedAppsList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Lists the phone apps whose notifications are muted on Glass, then, below a separator, the other
 * apps. Tapping an app mutes or unmutes it.
 */
public class MutedAppsFragment extends ListFragment {
  /**
   * The order values tag rows: 2 for muted apps, 1 for the separator, 0 for the rest.
   */
  private static final long ORDER_MUTED = 2;
  private static final long ORDER_SEPARATOR = 1;
  private static final long ORDER_OTHER = 0;

  private AppAdapter adapter;

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    adapter = new AppAdapter(getActivity()) {
      @Override
      protected List<AppInfo> getAppPackages() {
        return loadApps();
      }
    };
    setListAdapter(adapter);
    updateMutedList();
  }

  /** Reloads the list from the muted apps list. */
  public void updateMutedList() {
    // Before onActivityCreated has built the adapter, a reload request is dropped.
    if (adapter != null) {
      adapter.reloadApps();
    }
  }

  @Override
  public void onListItemClick(ListView listView, View view, int position, long id) {
    AppAdapter.AppInfo app = adapter.getItem(position);
    MutedAppsList mutedAppsList = MutedAppsList.getInstance();
    // Taps on the separator row do nothing, and so does every tap while MutedAppsList has no
    // instance.
    if (app.separator || mutedAppsList == null) {
      return;
    }
    if (mutedAppsList.getMutedApps().contains(app.pkg)) {
      mutedAppsList.unmuteApp(app.pkg);
      if (WearDataStore.getInstance() != null) {
        WearDataStore.getInstance().unmute(app.pkg);
        // Kept, so a later default mute list (MuteAppUtils) leaves it unmuted; only the packages
        // of enabled Glassware are looked up there.
        WearDataStore.getInstance().addUnmutedActiveGlasswareApp(app.pkg);
      }
    } else {
      mutedAppsList.muteApp(app.pkg);
      if (WearDataStore.getInstance() != null) {
        WearDataStore.getInstance().mute(app.pkg);
      }
    }
    updateMutedList();
  }

  private List<AppAdapter.AppInfo> loadApps() {
    List<AppAdapter.AppInfo> apps = new ArrayList<AppAdapter.AppInfo>();
    MutedAppsList mutedAppsList = MutedAppsList.getInstance();
    // Without a MutedAppsList every app is listed as unmuted and no separator is added.
    Set<String> muted = mutedAppsList == null
        ? new HashSet<String>() : new HashSet<String>(mutedAppsList.getMutedApps());
    PackageManager packageManager = getActivity().getPackageManager();
    Set<String> listed = new HashSet<String>();
    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    for (ResolveInfo info : packageManager.queryIntentActivities(launcher, 0)) {
      String pkg = info.activityInfo.packageName;
      // Skips this app itself and any package already listed, since an app with several launcher
      // activities resolves once per activity; listed.add both tests and records the package.
      if (pkg.equals(getActivity().getPackageName()) || !listed.add(pkg)) {
        continue;
      }
      apps.add(AppAdapter.AppInfo.createApp(info.loadLabel(packageManager).toString(), pkg,
          muted.contains(pkg) ? ORDER_MUTED : ORDER_OTHER));
    }
    // Muted apps without a launcher entry still show, by package name.
    for (String pkg : muted) {
      if (listed.add(pkg)) {
        // The package name serves as the row's label as well.
        apps.add(AppAdapter.AppInfo.createApp(pkg, pkg, ORDER_MUTED));
      }
    }
    // The separator is added only when at least one app is muted.
    if (!muted.isEmpty()) {
      apps.add(AppAdapter.AppInfo.createSeparator(ORDER_SEPARATOR));
    }
    return apps;
  }
}
