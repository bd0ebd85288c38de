/*
 * Shows Wear mute and unmute notice dialogs and remembers, for each dialog type, whether the user
 * has opted out of seeing it again. Each DialogType carries the preference key under which that
 * opt-out is stored in a private preferences file. When the confirm button is pressed with the
 * checkbox ticked, showDialog writes false under that key, and shouldShow reads it back with a
 * default of true. showDialog does not check the stored flag itself, so gating on shouldShow is up
 * to the caller.
 */
package com.google.glass.companion.wear;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.glass.companion.CompanionSharedState;
import com.google.glass.companion.R;

/**
 * Class to manage the notification dialogs related to wear service.
 */
public class WearNoticeDialogManager {

  /**
   * Private SharedPreferences file holding one boolean per DialogType; a key that is absent means
   * the dialog is still allowed.
   */
  private static final String PREFS_NAME = "com.google.glass.companion.wear.WearNoticeDialogManager";
  private static final String KEY_SHOW_AUTO_MUTE_ALL_NOTICE_DIALOG =
      "com.google.glass.companion.wear.SHOULD_SHOW_AUTO_MUTE_ALL_NOTICE_DIALOG";
  private static final String KEY_SHOW_AUTO_MUTE_APP_NOTICE_DIALOG =
      "com.google.glass.companion.wear.SHOULD_SHOW_AUTO_MUTE_APP_NOTICE_DIALOG";
  private static final String KEY_SHOW_UNMUTE_GLASSWARE_APP_NOTICE_DIALOG =
      "com.google.glass.companion.wear.SHOULD_UNMUTE_GLASSWARE_APP_NOTICE_DIALO";

  /**
   * Each constant owns a distinct preference key, so opting out of one dialog type leaves the
   * other types showing.
   */
  enum DialogType {
    AUTO_MUTE_ALL(KEY_SHOW_AUTO_MUTE_ALL_NOTICE_DIALOG),
    AUTO_MUTE_AN_APP(KEY_SHOW_AUTO_MUTE_APP_NOTICE_DIALOG),
    UNMUTE_GLASSWARE(KEY_SHOW_UNMUTE_GLASSWARE_APP_NOTICE_DIALOG);

    public final String key;

    private DialogType(String key) {
      this.key = key;
    }
  }

  /**
   * Shows the dialog which informs user about muting/unmuting an app. This dialog will return directly
   * when users click the positive button.
   */
  public static Dialog showDialog(final Activity activity, String title, String content,
      final DialogType type) {
    AlertDialog.Builder builder = new AlertDialog.Builder(activity);

    // The same inflated view is captured by the click listener, which later looks up the checkbox
    // in it at confirm time.
    final View view = activity.getLayoutInflater().inflate(R.layout.wear_notice_dialog_content,
        null);
    TextView dialogTitle = view.findViewById(R.id.dialogTitle);
    dialogTitle.setText(title);
    TextView dialogContent = view.findViewById(R.id.dialogContent);
    dialogContent.setText(content);

    builder.setView(view);

    builder.setPositiveButton(R.string.wear_mute_notice_dialog_confirm,
        new DialogInterface.OnClickListener() {
          @Override
          public final void onClick(final DialogInterface dialog, final int which) {
            // Record user's preference to not show the dialog again.
            CheckBox dontShowAgainCheckbox = view.findViewById(R.id.dontShowAgain);
            // Only a ticked checkbox writes anything. An unticked box, or closing the dialog
            // without confirming, stores nothing, so shouldShow's default of true keeps the dialog
            // appearing.
            if (dontShowAgainCheckbox.isChecked()) {
              activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                  .putBoolean(type.key, false)
                  .apply();
            }
          }
        });

    // show() creates and displays the dialog in one step and returns it, so the caller can dismiss
    // it later.
    return builder.show();
  }

  /**
   * Returns true if a notification dialog should be shown.
   */
  public static boolean shouldShow(Activity activity, DialogType type) {
    // Returns false whenever Wear is not auto-muted by active glassware, whatever the stored
    // preference says. Otherwise the stored flag decides, with true for a type the user never
    // opted out of.
    return CompanionSharedState.getInstance().isWearAutoMutedByActiveGlassware()
        ? activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .getBoolean(type.key, true)
        : false;
  }

}
