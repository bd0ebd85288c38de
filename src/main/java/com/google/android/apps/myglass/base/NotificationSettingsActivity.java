package com.google.android.apps.myglass.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.Switch;

import com.google.glass.companion.R;
import com.google.glass.notifications.FeatureSettingsHandler;
import com.google.glass.notifications.NotificationPackageStatusHandler;
import com.google.glass.notifications.NotificationsFeatureSettingsHandler;
import com.google.glass.notifications.SharedPreferencesProvider;
import com.google.glass.notifications.SimpleNotificationPackageStatusHandler;

import java.util.LinkedList;
import java.util.List;

import unnamed.ActivityInjector;
import unnamed.DefaultSharedPreferencesProvider;
import unnamed.FeatureToggleListener;
import unnamed.NotificationAdapter;
import unnamed.NotificationPackageLoader;
import unnamed.NotificationServiceEnabler;

/**
 * This is the primary activity for the notification settings.
 */
public class NotificationSettingsActivity extends FragmentActivity {

  // Handles the referencing and setting of package status.
  private NotificationPackageStatusHandler packageStatusHandler;

  // This is the list of notification packages.
  private List notificationPackages = new LinkedList();

  // The adapter used in the notification list.
  private NotificationAdapter notificationAdapter;

  // The list (or the listview to be precise) used in displaying the packages.
  private ListView listView;

  // The switch at which the user can toggle notifications on and off.
  private Switch notificationToggle;

  // The SharedPreferencesProvider for the notification settings and package status.
  private SharedPreferencesProvider preferencesProvider;

  // The FeatureSettingsHandler handles notification settings and status.
  private FeatureSettingsHandler featureSettingsHandler;

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    ActivityInjector.inject(this);
    // The provider is built first because both handlers below take it.
    preferencesProvider = new DefaultSharedPreferencesProvider(this);
    featureSettingsHandler = new NotificationsFeatureSettingsHandler(this,
        new NotificationServiceEnabler(this), preferencesProvider);
    packageStatusHandler = new SimpleNotificationPackageStatusHandler(preferencesProvider);
    // Views come last because initToggle reads featureSettingsHandler.
    initViews();
  }

  /**
   * Initializes the view elements.
   */
  private final void initViews() {
    LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View view = inflater.inflate(R.layout.notification_layout_activity, null);
    setContentView(view);
    initList(view);
    initToggle(view);
  }

  /**
   * Initializes the list view.
   */
  private final void initList(View view) {
    NotificationPackageLoader notificationLoader = new NotificationPackageLoader();
    // The loaded list replaces the initial empty one. getNotificationPackages returns whatever was
    // assigned here.
    notificationPackages = notificationLoader.loadPackages(this);
    notificationAdapter = new NotificationAdapter(this, null);
    listView = (ListView) view.findViewById(R.id.listView);
    listView.setAdapter(notificationAdapter);
  }

  /**
   * Initializes the toggle switch.
   */
  private final void initToggle(View view) {
    notificationToggle = (Switch) view.findViewById(R.id.notification_toggle);
    // The initial state is set before the listener is attached, so FeatureToggleListener does not
    // fire for it.
    notificationToggle.setChecked(featureSettingsHandler.isFeatureSettingsEnabled());
    notificationToggle.setOnCheckedChangeListener(new FeatureToggleListener(this));
  }

  // Accessors used by the activity's helper classes.

  public static NotificationPackageStatusHandler getPackageStatusHandler(
      NotificationSettingsActivity activity) {
    return activity.packageStatusHandler;
  }

  public static List getNotificationPackages(NotificationSettingsActivity activity) {
    return activity.notificationPackages;
  }

  public static FeatureSettingsHandler getFeatureSettingsHandler(
      NotificationSettingsActivity activity) {
    return activity.featureSettingsHandler;
  }
}
