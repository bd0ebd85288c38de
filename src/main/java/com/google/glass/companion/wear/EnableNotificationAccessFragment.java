/*
 * Shows a button that leads the user to the system notification-listener settings. If the Android
 * Wear app is installed, a warning dialog comes first and its confirm button continues; otherwise
 * the settings open directly. Opening the settings logs a user event, starts populating the
 * initial mute list if that has not happened yet, broadcasts a sync configuration change and then
 * starts the settings activity.
 */
package com.google.glass.companion.wear;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.myglass.CompanionApplication;
import com.google.glass.companion.CompanionSharedState;
import com.google.glass.companion.R;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.userevent.UserEventAction;

/**
 * Fragment handling enabling notification access.
 */
public class EnableNotificationAccessFragment extends Fragment implements
  DialogInterface.OnClickListener {
  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();
  private static final String WEAR_PACKAGE_NAME = "com.google.android.wearable.app";
  /**
   * Action string for the system notification-listener settings screen.
   */
  public static final String ACTION_NOTIFICATION_LISTENER_SETTINGS =
      "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS";

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
    View view = inflater.inflate(R.layout.wear_enable_notification_access_fragment, container,
        false);
    view.findViewById(R.id.enableAccess).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        PackageManager pm = getActivity().getPackageManager();
        try {
          // The package info is used only as an existence check; NameNotFoundException means the
          // Wear app is absent.
          pm.getPackageInfo(WEAR_PACKAGE_NAME, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
          // Android Wear is not installed; open the settings directly.
          openWearNotificationSyncSetting();
          return;
        }
        EnableSyncedNotificationsDialogFragment dialog =
            new EnableSyncedNotificationsDialogFragment();
        // The listener is set before showing, so the dialog's buttons call back into onClick here.
        dialog.setOnClickListener(EnableNotificationAccessFragment.this);
        // Show the dialog.
        dialog.show(getActivity().getSupportFragmentManager(),
            "EnableNoteDialog");
      }
    });
    return view;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    switch (which) {
      case DialogInterface.BUTTON_POSITIVE:
        // Confirm opens the settings first and then closes the dialog.
        openWearNotificationSyncSetting();
        dialog.dismiss();
        break;
      case DialogInterface.BUTTON_NEGATIVE:
        // Cancel closes the dialog without changing any setting.
        dialog.cancel();
        break;
      default:
        break;
    }
  }

  final void openWearNotificationSyncSetting() {
    // Record that user clicked.
    CompanionApplication.fromContext(getActivity()).getUserEventHelper()
        .log(UserEventAction.COMPANION_WEAR_SETTINGS, "nc");

    // Mute-list population starts only once; the synced-notification flag is set before the update
    // service is started.
    if (!CompanionSharedState.getInstance().isInitialMuteListPopulated()) {
      // Turn on notification in shared state until the initial mute list is populated.
      CompanionSharedState.getInstance().setWearSyncedNotificationEnabled(true);
      logger.i("Fetching Glassware and populating initial muted app list..");
      UpdateMuteListService.startUpdate(getActivity());
    }

    // Broadcast the notification sync config change.
    getActivity().sendBroadcast(
        new Intent("com.google.glass.companion.ACTION_NOTIFICATION_SYNC_CONFIG_CHANGE"));

    // Open the notification listener settings.
    startActivity(new Intent(ACTION_NOTIFICATION_LISTENER_SETTINGS)
        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }
}
