/*
 * Builds explicit Intents that carry settings changes to components in the wearable settings
 * package: time, time zone, 24-hour format, locale, doze, chosen apps and the companion MAC
 * address. Each factory starts from an action constant and pins the target with setComponent, so
 * the Intent is explicit. It then attaches values under the EXTRA_ keys declared here, which the
 * receiving component must read back under the same names. The time-related factories share one
 * base builder, so they all reach the same time service. The class keeps no state.
 */
package com.google.android.clockwork.settings;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;

import java.util.Locale;

public class SettingsIntents {

  /** Intent extra for the pending intent. */
  public static final String EXTRA_PENDING_INTENT_KEY = "pendingIntentKey";

  /** Intent extra for the original intent. */
  public static final String EXTRA_ORIGINAL_INTENT = "originalIntent";

  /**
   * Intent extra for the name of component chosen.
   */
  public static final String EXTRA_COMPONENT_NAME = "componentName";

  /** Intent extra for the time at which the settings intent was sent. */
  public static final String EXTRA_SENT_AT_TIME = "sentAtTime";

  /** Intent extra for mac address of the companion. */
  public static final String EXTRA_COMPANION_MAC_ADDRESS = "companionMacAddress";

  /**
   * Intent to set companion mac address.
   */
  public static final String ACTION_COMPANION_MAC_ADDRESS =
      "com.google.android.clockwork.settings.bluetooth.COMPANION_MAC";

  /**
   * Action to lock updates.
   */
  public static final String ACTION_LOCK_UPDATES =
      "com.google.android.clockwork.settings.LOCK_UPDATES";

  /**
   * Action to unlock updates.
   */
  public static final String ACTION_UNLOCK_UPDATES =
      "com.google.android.clockwork.settings.UNLOCK_UPDATES";

  /**
   * Intent sent to the chosen apps service to set the last chosen app, referred to by its
   * component name.
   */
  public static final String ACTION_SET_LAST_CHOSEN_APP =
      "com.google.android.clockwork.settings.ACTION_SET_LAST_CHOSEN_APP";

  /** Intent sent to clear the last chosen app. */
  public static final String ACTION_CLEAR_LAST_CHOSEN_APP =
      "com.google.android.clockwork.settings.ACTION_CLEAR_LAST_CHOSEN_APP";

  /**
   * Private, so only this class's factories address it, through getBaseTimeIntent.
   */
  private static final ComponentName TIME_SERVICE_COMPONENT =
      new ComponentName(
          "com.google.android.apps.wearable.settings",
          "com.google.android.clockwork.settings.TimeService");

  /**
   * Public, so code outside this class can target it; no factory here builds an airplane-mode
   * intent.
   */
  public static final ComponentName AIRPLANE_MODE_SERVICE_COMPONENT =
      new ComponentName(
          "com.google.android.apps.wearable.settings",
          "com.google.android.clockwork.settings.AirplaneModeService");

  public static final String ACTION_CHANGE_AIRPLANE_MODE =
      "com.google.android.clockwork.settings.CHANGE_AIRPLANE_MODE";

  /**
   * Used only by getSetLocaleIntent.
   */
  private static final ComponentName LOCALE_SERVICE_COMPONENT =
      new ComponentName(
          "com.google.android.apps.wearable.settings",
          "com.google.android.clockwork.settings.LocaleService");

  /**
   * Used only by getConfigureDozeIntent.
   */
  private static final ComponentName CONFIG_DOZE_SERVICE_COMPONENT =
      new ComponentName(
          "com.google.android.apps.wearable.settings",
          "com.google.android.clockwork.settings.ConfigureDozeService");

  /**
   * Public with no factory here; callers set the component and ACTION_ENTER_RETAIL themselves.
   */
  public static final ComponentName RETAIL_SERVICE_COMPONENT =
      new ComponentName(
          "com.google.android.apps.wearable.settings",
          "com.google.android.clockwork.settings.RetailService");

  public static final ComponentName UPDATE_LOCK_SERVICE_COMPONENT =
      new ComponentName(
          "com.google.android.apps.wearable.settings",
          "com.google.android.clockwork.settings.UpdateLockHolderService");

  /**
   * Shared by both chosen-app factories, which differ only in action and in whether a
   * component-name extra is added.
   */
  public static final ComponentName CONFIG_CHOSEN_APPS_SERVICE =
      new ComponentName(
          "com.google.android.apps.wearable.settings",
          "com.google.android.clockwork.settings.ConfigureChosenAppsService");

  public static final ComponentName COMPANION_MAC_ADDRESS_RECEIVER =
      new ComponentName(
          "com.google.android.apps.wearable.settings",
          "com.google.android.clockwork.settings.BluetoothCompanionReceiver");

  /**
   * The time, time-zone and 24-hour actions all go to TIME_SERVICE_COMPONENT via
   * getBaseTimeIntent.
   */
  public static final String ACTION_SET_TIME = "com.google.android.clockwork.settings.SET_TIME";
  public static final String ACTION_SET_TIMEZONE =
      "com.google.android.clockwork.settings.SET_TIMEZONE";
  public static final String ACTION_SET_24HOUR =
      "com.google.android.clockwork.settings.SET_24HOUR";
  public static final String ACTION_SET_LOCALE = "com.google.android.clockwork.settings.SET_LOCALE";
  public static final String ACTION_CONFIGURE_DOZE =
      "com.google.android.clockwork.settings.CONFIGURE_DOZE";

  public static final String ACTION_ENTER_RETAIL = "com.google.android.clockwork.settings.ENTER_RETAIL";

  /**
   * Extra keys read by the receivers; renaming one here breaks any receiver that reads the old
   * name.
   */
  public static final String EXTRA_CURRENT_TIME_MILLIS = "currentTimeMillis";
  public static final String EXTRA_TIMEZONE = "timezone";
  public static final String EXTRA_IS_24_HOUR = "is24Hour";
  public static final String EXTRA_LOCALE_LANGUAGE = "locale.language";
  public static final String EXTRA_LOCALE_COUNTRY = "locale.country";
  public static final String EXTRA_LOCALE_VARIANT = "locale.variant";
  public static final String EXTRA_DOZE_DISABLED = "dozeDisabled";

  /**
   * setComponent returns the same Intent, which lets the callers keep chaining putExtra on the
   * result.
   */
  private static Intent getBaseTimeIntent(String action) {
    return new Intent(action).setComponent(TIME_SERVICE_COMPONENT);
  }

  /**
   * Sends two millisecond values, the time to set and the send moment; for example (5000, 4800)
   * stores 5000 under currentTimeMillis and 4800 under sentAtTime.
   */
  public static Intent getSetTimeIntent(long currentTimeMillis, long sentAtTimeMillis) {
    return getBaseTimeIntent(ACTION_SET_TIME)
        .putExtra(EXTRA_CURRENT_TIME_MILLIS, currentTimeMillis)
        .putExtra(EXTRA_SENT_AT_TIME, sentAtTimeMillis);
  }

  public static Intent getSetTimeZoneIntent(String timeZone) {
    return getBaseTimeIntent(ACTION_SET_TIMEZONE).putExtra(EXTRA_TIMEZONE, timeZone);
  }

  public static Intent getSetIs24HourIntent(boolean is24Hour) {
    return getBaseTimeIntent(ACTION_SET_24HOUR).putExtra(EXTRA_IS_24_HOUR, is24Hour);
  }

  /**
   * Splits the locale into three strings, and Locale getters give an empty string for unset parts,
   * so new Locale("en") sends "en", "" and "". A null locale throws NullPointerException before
   * any Intent is returned.
   */
  public static Intent getSetLocaleIntent(Locale locale) {
    return new Intent(ACTION_SET_LOCALE)
        .setComponent(LOCALE_SERVICE_COMPONENT)
        .putExtra(EXTRA_LOCALE_LANGUAGE, locale.getLanguage())
        .putExtra(EXTRA_LOCALE_COUNTRY, locale.getCountry())
        .putExtra(EXTRA_LOCALE_VARIANT, locale.getVariant());
  }

  /**
   * The boolean goes under dozeDisabled, so true means doze should be turned off.
   */
  public static Intent getConfigureDozeIntent(boolean dozeDisabled) {
    return new Intent(ACTION_CONFIGURE_DOZE)
        .setComponent(CONFIG_DOZE_SERVICE_COMPONENT)
        .putExtra(EXTRA_DOZE_DISABLED, dozeDisabled);
  }

  /**
   * Carries the PendingIntent and the original Intent as Parcelable extras, with no component
   * name, since nothing is being chosen.
   */
  public static Intent getClearLastChosenAppIntent(
      Intent originalIntent, PendingIntent pendingIntent) {
    return new Intent(ACTION_CLEAR_LAST_CHOSEN_APP)
        .setComponent(CONFIG_CHOSEN_APPS_SERVICE)
        .putExtra(EXTRA_PENDING_INTENT_KEY, pendingIntent)
        .putExtra(EXTRA_ORIGINAL_INTENT, originalIntent);
  }

  /**
   * Like the clear factory, but also adds the chosen ComponentName, which is Parcelable, under
   * EXTRA_COMPONENT_NAME.
   */
  public static Intent getSetLastChosenAppIntent(
      Intent originalIntent, ComponentName componentName, PendingIntent pendingIntent) {
    return new Intent(ACTION_SET_LAST_CHOSEN_APP)
        .setComponent(CONFIG_CHOSEN_APPS_SERVICE)
        .putExtra(EXTRA_PENDING_INTENT_KEY, pendingIntent)
        .putExtra(EXTRA_ORIGINAL_INTENT, originalIntent)
        .putExtra(EXTRA_COMPONENT_NAME, componentName);
  }

  /**
   * The MAC string is put in unchanged; its format is not checked here.
   */
  public static Intent getSendCompanionMacAddressIntent(String companionMacAddress) {
    return new Intent(ACTION_COMPANION_MAC_ADDRESS)
        .setComponent(COMPANION_MAC_ADDRESS_RECEIVER)
        .putExtra(EXTRA_COMPANION_MAC_ADDRESS, companionMacAddress);
  }

  // Prevent instantiation.
  private SettingsIntents() {}
}
