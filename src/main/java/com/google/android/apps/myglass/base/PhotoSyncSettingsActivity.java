/*
 * Shows two switches backed by the shared CompanionState singleton: one turns photo sync on or
 * off, and the other controls its notification. The notification switch's area is visible only
 * while sync is on. onCreate seeds both switches from stored state before attaching the listener.
 * Every later toggle updates CompanionState, logs a user event, broadcasts status and pushes both
 * flags to the server in one SetSettingsRequest. Only the photo sync switch also sends a
 * feature-info envelope toward Glass.
 */
package com.google.android.apps.myglass.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.google.android.apps.myglass.CompanionApplication;
import com.google.glass.companion.CompanionMessagingUtil;
import com.google.glass.companion.R;
import com.google.glass.companion.nano.Proto;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.userevent.UserEventAction;
import com.google.glass.userevent.UserEventHelper;
import com.google.glass.userevent.UserEventHelperProvider;
import com.google.googlex.glass.frontend.api.proto.nano.SetSettingsRequest;
import com.google.googlex.glass.frontend.api.proto.nano.SetSettingsResponse;
import com.google.googlex.glass.frontend.api.proto.nano.Settings;

import unnamed.ActivityInjector;
import unnamed.CompanionState;
import unnamed.CompanionUtils;
import unnamed.ProtoParsers;
import unnamed.RequestQueue;
import unnamed.ServiceUrls;
import unnamed.SettingsRequest;

/**
 * An activity responsible for toggling Photo sync feature on and off.
 */
public class PhotoSyncSettingsActivity extends FragmentActivity
    implements CompoundButton.OnCheckedChangeListener {
  private static final FormattingLogger LOGGER = FormattingLoggers.getContextLogger();
  private Switch photoSyncSwitch;
  private Switch notificationSwitch;
  private View notificationSwitchArea; // only shown while photo sync is enabled
  private UserEventHelper userEventHelper;
  /**
   * Process-wide state, read for the initial switch positions and written on each toggle; the
   * server request is built from it, not from the switch arguments.
   */
  private CompanionState settings;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ActivityInjector.inject(this);

    setContentView(R.layout.photo_sync_settings);

    UserEventHelperProvider userEventHelperProvider = UserEventHelperProvider.getInstance();
    userEventHelper = userEventHelperProvider.get(this);

    photoSyncSwitch = (Switch) findViewById(R.id.enable_photo_sync);
    notificationSwitch = (Switch) findViewById(R.id.enable_photo_sync_notification);
    notificationSwitchArea = findViewById(R.id.notification_switch_area);
    settings = CompanionState.getInstance();
    // The switches are set before the listener is attached below, so restoring saved state does
    // not trigger onCheckedChanged and send a request.
    photoSyncSwitch.setChecked(settings.isPhotoSyncEnabled());
    notificationSwitch.setChecked(settings.isPhotoSyncNotificationEnabled());
    photoSyncSwitch.setOnCheckedChangeListener(this);
    notificationSwitch.setOnCheckedChangeListener(this);
    notificationSwitchArea.setVisibility(photoSyncSwitch.isChecked() ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (photoSyncSwitch == buttonView) {
      settings.setPhotoSyncEnabled(isChecked);
      // The logged value encodes switch and direction: "0"/"1" mean photo sync on/off, and "2"/"3"
      // below mean notification on/off.
      userEventHelper.log(UserEventAction.COMPANION_SETTINGS, isChecked ? "0" : "1");
      CompanionUtils.sendStatusBroadcast(this);

      // Notify Glass that the feature status has changed
      Proto.Envelope outgoingMessage = CompanionMessagingUtil.newEnvelope();
      CompanionUtils.fillFeatureInfo(outgoingMessage);
      // The envelope, filled with feature info, is handed to the application's handler through
      // matches; the notification switch skips this step.
      CompanionApplication.fromContext(this).getHandler().matches(outgoingMessage);
    } else if (notificationSwitch == buttonView) {
      settings.setPhotoSyncNotificationEnabled(isChecked);
      userEventHelper.log(UserEventAction.COMPANION_SETTINGS, isChecked ? "2" : "3");
      CompanionUtils.sendStatusBroadcast(this);
    } else {
      LOGGER.w("Unknown button checked");
    }

    // Set sync settings in the cloud
    SetSettingsRequest request = new SetSettingsRequest();
    // Both flags are read back from CompanionState after the update above, so the server always
    // receives the full pair even when only one switch changed; this also runs in the
    // unknown-button case.
    Settings setting = new Settings();
    setting.setCompanionAppPhotoSync(settings.isPhotoSyncEnabled());
    setting.setCompanionAppPhotoSyncNotification(settings.isPhotoSyncNotificationEnabled());
    request.settings = setting;
    SettingsRequest syncSettingsRequest =
        new SettingsRequest(this, ServiceUrls.getSetSettingsUrl(), request,
            ProtoParsers.forClass(SetSettingsResponse.class), null);
    // Nothing here waits on or reads the SetSettingsResponse; the request is only queued.
    RequestQueue.getInstance().add(syncSettingsRequest);

    // Recomputed from the sync switch after every change, so turning sync off hides the
    // notification switch while its stored value is kept.
    notificationSwitchArea.setVisibility(photoSyncSwitch.isChecked() ? View.VISIBLE : View.GONE);
  }
}
