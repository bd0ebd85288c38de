/*
 * Chooses which of five fragments fills this screen from shared companion state. It checks, in
 * order, whether a device is connected, whether the Glass build can sync notifications, whether
 * notification-listener access is granted, and whether synced notifications are on. setupFragment
 * recomputes that choice on every resume, on connected-device changes and after the user toggles
 * sync. It replaces the fragment only when the chosen state differs from the current one. The
 * chosen state survives recreation as an ordinal in the saved bundle, and the options menu exists
 * only in the muted-apps view.
 */
package com.google.glass.companion.wear;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.apps.myglass.CompanionApplication;
import com.google.android.apps.myglass.base.NativeMyGlassActivity;
import com.google.glass.companion.CompanionSharedState;
import com.google.glass.companion.R;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.userevent.UserEventAction;
import com.google.glass.userevent.UserEventHelper;
import com.google.glass.util.IntentSender;

import unnamed.ActivityInjector;

/**
 * This class configures up the fragments to show in My Glass based on device compatibility and user
 * configuration.
 * 
 */
public class WearConfigActivity extends FragmentActivity
    implements CompanionSharedState.ConnectionStatusListener {

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();
  

  /**
   * Ordinals are written to the saved-instance bundle, so reordering these constants changes the
   * meaning of saved values.
   */
  enum ViewState {
    NO_VIEW, NO_MYGLASS_CONNECTION_VIEW, UPDATE_GLASS_VIEW, MUTE_APP_VIEW, ENABLE_ACCESS_VIEW,
    ENABLE_SYNC_NOTIFICATION_VIEW;
  }

  private static final String KEY_VIEW_STATE = "KEY_VIEW_STATE";
  /**
   * setupFragment never picks NO_VIEW, so on a fresh start the first call always differs from this
   * value and installs a fragment.
   */
  private ViewState viewState = ViewState.NO_VIEW;
  /**
   * Snapshot of notification-listener access. setupFragment compares it with the live value to
   * send the config-change broadcast and to switch synced notifications on when access is first
   * seen granted.
   */
  private boolean wasGlobalNotificationListeningEnabled = false;
  /**
   * Only one dialog is tracked at a time; it is dismissed before a new one opens and whenever the
   * fragment is swapped.
   */
  private AlertDialog currentDialog;

  public static final String ACTION_STARTED_FROM_NOTIFICATION =
      "com.google.glass.companion.wear.action.USER_PRESSED_ENABLE_NOTIFICATION";
  UserEventHelper userEventHelper;

  @Override
  protected void onNewIntent(Intent intent) {
    handleIntent(intent);
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityInjector.inject(this);
    // This will be replaced with the appropriate fragment once the state is
    // determined.
    setContentView(R.layout.empty_frame_layout);
    // Sent on every creation of the activity, before any view state is chosen.
    sendBroadcast(new Intent("com.google.glass.companion.wear.action.REMOVE_NOTIFICATION"));
    userEventHelper =
        CompanionApplication.fromContext(this).getUserEventHelper();
    // Captured before the first onResume, so a later resume can tell whether access changed while
    // the activity was paused.
    wasGlobalNotificationListeningEnabled =
        CompanionSharedState.getInstance().isGlobalNotificationListeningEnabled(this);
    // Must come after userEventHelper is assigned, because handleIntent may log through it.
    handleIntent(getIntent());
  }

  private void handleIntent(Intent intent) {
    if (intent == null) {
      return;
    }

    if (ACTION_STARTED_FROM_NOTIFICATION.equals(intent.getAction())) {
      userEventHelper.log(UserEventAction.COMPANION_WEAR_PROMO_NOTIFICATION, "e");
    }
  }

  @Override
  public void onRestoreInstanceState(Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      // getInt returns 0 when the key is missing, which maps to NO_VIEW. The range check drops any
      // ordinal outside the enum instead of throwing.
      int viewStateCode = savedInstanceState.getInt(KEY_VIEW_STATE);
      if (viewStateCode >= 0 && viewStateCode < ViewState.values().length) {
        viewState = ViewState.values()[viewStateCode];
      }
    }
    super.onRestoreInstanceState(savedInstanceState);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Recomputed on every resume because the state it reads can change while the activity is
    // paused.
    setupFragment();
    // Registered only while resumed and removed in onPause, so connection callbacks never reach a
    // paused activity.
    CompanionSharedState.getInstance().addConnectionStatusListener(this);
  }

  @Override
  protected void onPause() {
    super.onPause();
    CompanionSharedState.getInstance().removeCompanionStatusListener(this);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    outState.putInt(KEY_VIEW_STATE, viewState.ordinal());
    super.onSaveInstanceState(outState);
  }

  /**
   * Sets up the fragment that displays in the activity based on state.
   */
  private void setupFragment() {
    CompanionSharedState sharedState = CompanionSharedState.getInstance();
    ViewState newViewState;

    // Checks run in priority order. For example, with a device connected, a capable build, access
    // granted and synced notifications off, the result is ENABLE_SYNC_NOTIFICATION_VIEW.
    if (sharedState.getConnectedDevice() == null) {
      newViewState = ViewState.NO_MYGLASS_CONNECTION_VIEW;
    } else if (!sharedState.isGlassBuildCapableOfNotificationSync()) {
      // The Glass build cannot sync notifications yet.
      newViewState = ViewState.UPDATE_GLASS_VIEW;
    } else if (sharedState.isGlobalNotificationListeningEnabled(this)) {
      // Only the transition out of the access view leaves this screen, and only while the promo
      // has not been dismissed.
      if (viewState == ViewState.ENABLE_ACCESS_VIEW
          && !sharedState.isPromoWearMuteUIDismissed()) {
        // Access was just granted from the access view: go back to My Glass.
        IntentSender.getInstance().startActivity(this, new Intent(this, NativeMyGlassActivity.class));
        finish();
        return;
      }

      // True only on the pass that first sees access granted since the snapshot, because the
      // snapshot is refreshed further down. On that pass synced notifications are switched on, so
      // the check just below picks the muted-apps view.
      if (!wasGlobalNotificationListeningEnabled) {
        CompanionSharedState.getInstance().setWearSyncedNotificationEnabled(true);
      }

      if (sharedState.isWearSyncedNotificationEnabled()) {
        // Reaching the muted-apps view marks the promo dismissed, which disables the redirect back
        // to My Glass on later passes.
        sharedState.setIsPromoWearMuteUIDismissed(true);
        newViewState = ViewState.MUTE_APP_VIEW;
      } else {
        newViewState = ViewState.ENABLE_SYNC_NOTIFICATION_VIEW;
      }
    } else {
      // User has not granted Global Notification access.
      newViewState = ViewState.ENABLE_ACCESS_VIEW;
    }

    // Fires once for each change of access in either direction, because the snapshot is refreshed
    // as soon as a difference is seen.
    if (wasGlobalNotificationListeningEnabled != CompanionSharedState.getInstance()
        .isGlobalNotificationListeningEnabled(this)) {
      wasGlobalNotificationListeningEnabled =
          CompanionSharedState.getInstance().isGlobalNotificationListeningEnabled(this);
      sendBroadcast(new Intent("com.google.glass.companion.ACTION_NOTIFICATION_SYNC_CONFIG_CHANGE"));
    }

    // An unchanged state keeps the current fragment, including one restored after recreation,
    // instead of rebuilding it on each resume.
    if (newViewState != viewState) {
      viewState = newViewState;

      Fragment fragment;
      if (viewState == ViewState.NO_MYGLASS_CONNECTION_VIEW) {
        fragment = new NoMyGlassConnectionFragment();
      } else if (viewState == ViewState.UPDATE_GLASS_VIEW) {
        fragment = new UpdateMyGlassFragment();
      } else if (viewState == ViewState.MUTE_APP_VIEW) {
        fragment = new MutedAppsFragment();
      } else if (viewState == ViewState.ENABLE_SYNC_NOTIFICATION_VIEW) {
        fragment = new EnableSyncedNotificationsFragment();
      } else if (viewState == ViewState.ENABLE_ACCESS_VIEW) {
        fragment = new EnableNotificationAccessFragment();
      } else {
        throw new RuntimeException("Unknown view state : " + viewState);
      }

      getSupportFragmentManager().beginTransaction().replace(R.id.root, fragment).commit();
      // The dialog belongs to the old view. Invalidating the menu makes onCreateOptionsMenu run
      // again, adding or removing the muted-apps menu for the new state.
      closeCurrentDialog();
      invalidateOptionsMenu();
    }
  }

  @Override
  public void onConnectedDeviceChanged() {
    setupFragment();
  }

  @Override
  public void onProxyStatusChanged() {

  }

  /**
   * Expects the synced-notification flag to be changed already. Logging and the toast follow the
   * new value, and setupFragment then moves between the muted-apps view and the enable-sync view.
   */
  void onSyncedNotificationStatusChangeByUser() {
    sendBroadcast(new Intent("com.google.glass.companion.ACTION_NOTIFICATION_SYNC_CONFIG_CHANGE"));

    if (CompanionSharedState.getInstance().isWearSyncedNotificationEnabled()) {
      userEventHelper.log(UserEventAction.COMPANION_WEAR_SETTINGS, "e");
      Toast.makeText(this, R.string.wear_tip_synced_notification_enabled, Toast.LENGTH_LONG).show();
    } else {
      userEventHelper.log(UserEventAction.COMPANION_WEAR_SETTINGS, "d");
      Toast.makeText(this, R.string.wear_tip_synced_notification_disabled, Toast.LENGTH_LONG)
          .show();
    }

    // We have to update the fragment otherwise the UI won't reflect
    // the updated notification sync state.
    setupFragment();
  }


  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    if (viewState == ViewState.MUTE_APP_VIEW) {
      getMenuInflater().inflate(R.menu.wear_menu_mute_app, menu);
    }
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    MenuItem wearMuteGlasswareMenuItem = menu.findItem(R.id.wear_menu_mute_glassware);
    // findItem returns null when the muted-apps menu was not inflated, that is, in any view other
    // than MUTE_APP_VIEW.
    if (wearMuteGlasswareMenuItem != null) {
      wearMuteGlasswareMenuItem.setChecked(CompanionSharedState.getInstance()
          .isWearAutoMutedByActiveGlassware());
    }
    return super.onPrepareOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    int id = menuItem.getItemId();
    boolean result = true;
    if (id == R.id.wear_menu_mute_glassware) {
      closeCurrentDialog();
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      LayoutInflater inflater = getLayoutInflater();

      builder.setView(inflater.inflate(R.layout.wear_mute_option_dialog_content, null));
      builder.setPositiveButton(R.string.wear_button_option_unmute,
          new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              // Both buttons cast the first managed fragment to MutedAppsFragment. They rely on
              // this menu being inflated only in MUTE_APP_VIEW, whose fragment is a
              // MutedAppsFragment.
              CompanionSharedState.getInstance().setIsWearAutoMutedByGlassware(false);
              userEventHelper.log(UserEventAction.COMPANION_WEAR_SETTINGS, "ad");
              WearDataStore.getInstance().clearUnmutedActiveGlasswareApps();
              ((MutedAppsFragment) getSupportFragmentManager().getFragments().get(0))
                  .updateMutedList();
            }
          });
      builder.setNegativeButton(R.string.wear_button_option_mute,
          new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
              userEventHelper.log(UserEventAction.COMPANION_WEAR_SETTINGS, "ae");
              CompanionSharedState.getInstance().setIsWearAutoMutedByGlassware(true);
              ((MutedAppsFragment) getSupportFragmentManager().getFragments().get(0))
                  .updateMutedList();
            }
          });

      // The reference is kept so closeCurrentDialog can dismiss the dialog when the view changes
      // or another dialog opens.
      currentDialog = builder.show();
    } else if (id == R.id.wear_menu_disable_sync) {
      // With access still granted, the shared handler's setupFragment call then selects
      // ENABLE_SYNC_NOTIFICATION_VIEW.
      CompanionSharedState.getInstance().setWearSyncedNotificationEnabled(false);
      onSyncedNotificationStatusChangeByUser();
    } else {
      result = super.onOptionsItemSelected(menuItem);
    }
    return result;
  }

  private void closeCurrentDialog() {
    if (currentDialog != null) {
      currentDialog.dismiss();
      // Clearing the reference makes repeated calls no-ops.
      currentDialog = null;
    }
  }
}
