/*
 * Shows a demo video and a button that turns on synced Wear notifications. If the Android Wear app
 * is installed, the button first shows the warning dialog and its confirm button does the
 * enabling; otherwise it enables at once. Enabling sets the flag in shared state and then tells
 * the host, which must be a WearConfigActivity. Video playback follows the fragment's resume and
 * pause.
 */
package com.google.glass.companion.wear;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.google.android.apps.myglass.util.LocalVideoViewController;

import com.google.glass.companion.CompanionSharedState;
import com.google.glass.companion.R;

/**
 * Fragment handling enabling synced notification.
 */
public class EnableSyncedNotificationsFragment extends Fragment implements
  DialogInterface.OnClickListener {
  private static final String WEAR_PACKAGE_NAME = "com.google.android.wearable.app";

  private LocalVideoViewController localVideoViewController;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
    View view = inflater.inflate(R.layout.wear_enable_synced_notification_fragment, container,
        false);
    view.findViewById(R.id.enableSyncedNotification).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        PackageManager pm = getActivity().getPackageManager();
        try {
          // Used only as an existence check; NameNotFoundException means the Wear app is absent.
          pm.getPackageInfo(WEAR_PACKAGE_NAME, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
          // Android Wear is not installed; enable without the warning dialog.
          enableInAppWearNotificationSync();
          return;
        }
        EnableSyncedNotificationsDialogFragment dialog =
            new EnableSyncedNotificationsDialogFragment();
        dialog.setOnClickListener(EnableSyncedNotificationsFragment.this);
        // Show the dialog.
        dialog.show(getActivity().getSupportFragmentManager(), "EnableSyncDialog");
      }
    });

    // Created in onCreateView, so onResume and onPause rely on the view having been created.
    localVideoViewController = new LocalVideoViewController(
        (ViewGroup) view.findViewById(R.id.video_holder),
        (VideoView) view.findViewById(R.id.video_view),
        LocalVideoViewController.VideoType.WEAR_NOTIFICATION, true);
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Playback resumes after the base onResume has run.
    localVideoViewController.resumePlayback();
  }

  @Override
  public void onPause() {
    // Playback pauses before the base onPause runs.
    localVideoViewController.pausePlayback();
    super.onPause();
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    switch (which) {
      case DialogInterface.BUTTON_POSITIVE:
        // Confirm enables sync first and then closes the dialog.
        enableInAppWearNotificationSync();
        dialog.dismiss();
        break;
      case DialogInterface.BUTTON_NEGATIVE:
        // Cancel closes the dialog and leaves sync off.
        dialog.cancel();
        break;
      default:
        break;
    }
  }

  final void enableInAppWearNotificationSync() {
    // The flag is set before the activity is told, so the activity sees the new value; a host of
    // another type fails the cast below.
    CompanionSharedState.getInstance().setWearSyncedNotificationEnabled(true);
    ((WearConfigActivity) getActivity()).onSyncedNotificationStatusChangeByUser();
  }
}
