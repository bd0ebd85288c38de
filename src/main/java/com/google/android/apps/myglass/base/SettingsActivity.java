/*
 * Builds the companion settings screen from a preferences XML resource, removes entries the device
 * does not support, and routes taps on preferences to dialogs or other activities. While the
 * activity is resumed, two loaders are registered with callback objects that hold this activity.
 * The static applySettingsOn and setGlassDeviceOn helpers let code outside the class deliver the
 * Settings and GlassDevice this screen uses. Settings updates the language summary and may copy
 * photo sync flags into CompanionState; the GlassDevice gates the factory reset dialog.
 */
package com.google.android.apps.myglass.base;

import android.app.AlertDialog;
import android.app.LoaderManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.text.TextUtils;

import com.google.android.apps.myglass.CompanionApplication;
import com.google.glass.companion.R;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.userevent.UserEventAction;
import com.google.googlex.glass.frontend.api.proto.nano.GlassDevice;
import com.google.googlex.glass.frontend.api.proto.nano.Settings;
import com.google.protobuf.nano.MessageNano;

import unnamed.ActivityInjector;
import unnamed.CompanionState;
import unnamed.FactoryResetConfirmListener;
import unnamed.GlassDevicesLoaderCallbacks;
import unnamed.GlassSettingsReader;
import unnamed.SettingsCancelClickListener;
import unnamed.SettingsActivityLoaderCallbacks;
import unnamed.SettingsUnpairClickListener;

/**
 * Implements the general settings screen for the Glass companion app.
 */
public class SettingsActivity extends PreferenceActivity {
  private static final FormattingLogger LOGGER = FormattingLoggers.getContextLogger();

  /**
   * The ids only need to be distinct within this activity's LoaderManager; the same ids are used
   * to destroy the loaders in onPause.
   */
  private static final int GLASS_DEVICE_LOADER_ID = 1;
  private static final int SETTINGS_LOADER_ID = 2;

  /**
   * Both callback objects hold this activity, so they are created per instance and passed to
   * initLoader on every resume.
   */
  private LoaderManager.LoaderCallbacks glassDeviceLoaderCallbacks =
      new SettingsActivityLoaderCallbacks(this);
  private LoaderManager.LoaderCallbacks settingsLoaderCallbacks =
      new GlassDevicesLoaderCallbacks(this);
  /**
   * Null until setGlassDeviceOn supplies one; factory reset is refused while it is null.
   */
  private GlassDevice glassDevice;

  /**
   * As the language selection option can be hidden based on the settings.
   */
  private boolean hasLanguageSupport = false;
  /**
   * Null until applySettings runs; while null, the language screen opens without the
   * current_settings extra.
   */
  private Settings settings;

  @SuppressWarnings("deprecation")
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ActivityInjector.inject(this);

    addPreferencesFromResource(R.xml.preferences);

    GlassSettingsReader glassSettingsReader =
        new GlassSettingsReader(getApplicationContext().getContentResolver());
    // Read once at creation; applySettings reuses the flag so it never looks up pref_language
    // after that preference was removed.
    hasLanguageSupport = glassSettingsReader.isLanguageSelectionEnabled();
    if (!hasLanguageSupport) {
      getPreferenceScreen().removePreference(
          getPreferenceManager().findPreference("pref_language"));
    }
    // The photo sync entry stays only when CompanionState reports wear support.
    if (!CompanionState.getInstance().isWearSupported()) {
      getPreferenceScreen().removePreference(
          getPreferenceManager().findPreference("pref_photo_sync"));
    }
    getPreferenceScreen().removePreference(getPreferenceManager().findPreference("pref_wear"));
  }

  private final void applySettings(Settings newSettings) {
    this.settings = newSettings;
    // The summary shows the locale only when language support is on and the locale is non-empty;
    // otherwise the summary from the XML stays.
    if (hasLanguageSupport && !TextUtils.isEmpty(newSettings.getLocale())) {
      getPreferenceManager().findPreference("pref_language").setSummary(
          getString(R.string.select_language_desc_with_language, newSettings.getLocale()));
    }
    // Server values overwrite the local photo sync flags only when CompanionState asks for it and
    // the server sent both fields. If either field is absent nothing is copied, so the two flags
    // are never updated one without the other.
    if (CompanionState.getInstance().shouldUpdatePhotoSyncFromServer() &&
        newSettings.hasCompanionAppPhotoSync() && newSettings.hasCompanionAppPhotoSyncNotification()) {
      CompanionState.getInstance().setPhotoSyncEnabled(newSettings.getCompanionAppPhotoSync());
      CompanionState.getInstance().setPhotoSyncNotificationEnabled(
          newSettings.getCompanionAppPhotoSyncNotification());
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Loaders are initialized on each resume and destroyed on each pause, so the data is loaded
    // again whenever the screen returns to the foreground; the "s" page tag pairs with onPageEnd.
    getLoaderManager().initLoader(GLASS_DEVICE_LOADER_ID, new Bundle(), glassDeviceLoaderCallbacks);
    getLoaderManager().initLoader(SETTINGS_LOADER_ID, new Bundle(), settingsLoaderCallbacks);
    CompanionApplication.fromContext(this).getUserEventLogger().onPageStart("s");
  }

  @Override
  protected void onPause() {
    super.onPause();
    getLoaderManager().destroyLoader(GLASS_DEVICE_LOADER_ID);
    getLoaderManager().destroyLoader(SETTINGS_LOADER_ID);
    CompanionApplication.fromContext(this).getUserEventLogger().onPageEnd("s");
  }

  @SuppressWarnings("deprecation")
  @Override
  public boolean onPreferenceTreeClick(PreferenceScreen root, Preference preference) {
    String prefKey = preference.getKey();
    if ("pref_factory_reset".equals(prefKey)) {
      // The click is consumed by returning true in both cases, so a tap before the device arrives
      // does nothing rather than falling through to the default handling.
      if (glassDevice == null) {
        LOGGER.d("Waiting for current glass device to come in before allowing factory reset");
        // Do not process the factory reset as there is no glass device
        return true;
      } else {
        confirmFactoryReset(glassDevice.getDeviceId());
        return true;
      }
    } else if ("pref_account".equals(prefKey)) {
      // Sign-out asks for confirmation first; only the positive button has a listener, so cancel
      // just dismisses the dialog.
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setTitle(R.string.confirm_sign_out_title);
      builder.setMessage(R.string.sign_out_summary);
      builder.setPositiveButton(R.string.button_sign_out, new SettingsUnpairClickListener(this));
      builder.setNegativeButton(R.string.text_box_cancel, null);
      builder.show();
      return true;
    } else if ("pref_language".equals(prefKey)) {
      Intent languageIntent = new Intent(this, LanguageSelectorActivity.class);
      // The current Settings is serialized with MessageNano so the language screen starts from the
      // same values; the extra is omitted until some Settings arrive.
      if (settings != null) {
        languageIntent.putExtra("current_settings", MessageNano.toByteArray(settings));
      }
      startActivity(languageIntent);
      return true;
    } else if ("pref_notifications".equals(prefKey)) {
      Intent notificationIntent = new Intent(this, NotificationSettingsActivity.class);
      startActivity(notificationIntent);
      return true;
    } else if ("pref_wear".equals(prefKey)) {
      CompanionApplication.fromContext(this).getUserEventHelper().log(
          UserEventAction.COMPANION_WEAR_SETTINGS, "en");
    }
    // Keys not handled above, including pref_wear after its event is logged, go to the default
    // PreferenceActivity handling.
    return super.onPreferenceTreeClick(root, preference);
  }

  /**
   * The device id is fixed when the dialog opens and passed to the confirm listener, so a later
   * change to glassDevice does not alter which id it receives.
   */
  private final void confirmFactoryReset(String glassDeviceId) {
    final Context context = getApplicationContext();
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(R.string.factory_reset_title);
    builder.setMessage(R.string.factory_reset_summary);
    builder.setCancelable(true);
    builder.setNegativeButton(R.string.text_box_cancel, new SettingsCancelClickListener(this));
    builder.setPositiveButton(R.string.ok, new FactoryResetConfirmListener(
        SettingsActivity.this, glassDeviceId, context));
    builder.show();
  }

  /**
   * Gives code outside this class access to the private applySettings.
   */
  public static void applySettingsOn(SettingsActivity activity, Settings settings) {
    activity.applySettings(settings);
  }

  /**
   * Stores the device and returns the same reference, so a caller can use the assignment inside an
   * expression.
   */
  public static GlassDevice setGlassDeviceOn(SettingsActivity activity, GlassDevice glassDevice) {
    activity.glassDevice = glassDevice;
    return glassDevice;
  }
}
