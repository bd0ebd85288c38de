/*
 * Wear variant of the Glassware details screen, bound to one app name taken from its launch
 * intent. startActivity builds that intent with the Glassware proto bytes under "glassware" and
 * the name that onCreate reads. When the user switches the setting on and the notice should still
 * be shown, the base toggle is deferred until the notice dialog closes. Otherwise the toggle
 * applies at once, with a user event logged and, when switching on, a toast naming the app. Up
 * navigation rebuilds the parent back stack when needed.
 */
package com.google.glass.companion.wear;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.apps.myglass.CompanionApplication;
import com.google.android.apps.myglass.base.GlasswareDetailsActivity;
import com.google.glass.companion.R;
import com.google.glass.userevent.UserEventAction;
import com.google.glass.userevent.UserEventHelper;
import com.google.googlex.glass.frontend.api.proto.GlasswareNano;
import com.google.protobuf.nano.MessageNano;

public class WearGlasswareDetailsActivity extends GlasswareDetailsActivity {

  private static final String EXTRA_GLASSWARE_APP_NAME = "appName";

  private String appName;
  private Dialog currentDialog;

  private UserEventHelper userEventHelper;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    appName = intent.getStringExtra(EXTRA_GLASSWARE_APP_NAME);
    userEventHelper = CompanionApplication.fromContext(this).getUserEventHelper();
  }

  public static void startActivity(
      Context context, GlasswareNano.Glassware glassware, String appName) {
    Intent i = new Intent(context, WearGlasswareDetailsActivity.class);
    i.putExtra("glassware", MessageNano.toByteArray(glassware));
    i.putExtra(EXTRA_GLASSWARE_APP_NAME, appName);
    context.startActivity(i);
  }

  @Override
  protected void toggleSettings(final boolean isChecked) {
    // The notice only intervenes when switching on; switching off always takes the direct path
    // below.
    if (isChecked && WearNoticeDialogManager.shouldShow(
        this, WearNoticeDialogManager.DialogType.AUTO_MUTE_AN_APP)) {
      // Dismisses any earlier notice first, so at most one dialog is tracked in currentDialog.
      closeCurrentDialog();
      currentDialog =
          WearNoticeDialogManager.showDialog(
              this,
              getResources().getString(R.string.wear_mute_an_active_glassware_app_title),
              getResources().getString(R.string.wear_mute_an_active_glassware_app_body, appName,
                  appName),
              WearNoticeDialogManager.DialogType.AUTO_MUTE_AN_APP);
      // The base toggle runs whichever way the dialog closes, so the setting is applied even if
      // the user backs out of the notice; this path logs no user event and shows no toast.
      currentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
          WearGlasswareDetailsActivity.super.toggleSettings(isChecked);
        }
      });
      currentDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
          WearGlasswareDetailsActivity.super.toggleSettings(isChecked);
        }
      });
    } else {
      // For example, switching on once the notice no longer needs showing logs "ge" and shows the
      // mute toast, while switching off logs "gd".
      if (isChecked) {
        userEventHelper.log(UserEventAction.COMPANION_WEAR_SETTINGS, "ge");
        Toast.makeText(
                this,
                getResources().getString(R.string.wear_mute_phone_app_message, appName),
                Toast.LENGTH_LONG)
            .show();
      } else {
        userEventHelper.log(UserEventAction.COMPANION_WEAR_SETTINGS, "gd");
      }
      super.toggleSettings(isChecked);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean retval = true;
    switch (item.getItemId()) {
      case android.R.id.home:
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        // When up must recreate the task, a new back stack containing the parent is started;
        // otherwise the activity navigates up within its current task.
        if (NavUtils.shouldUpRecreateTask(this, upIntent)) {
          TaskStackBuilder.create(this)
              .addNextIntentWithParentStack(upIntent)
              .startActivities();
        } else {
          NavUtils.navigateUpTo(this, upIntent);
        }
        break;
      default:
        retval = super.onOptionsItemSelected(item);
        break;
    }
    return retval;
  }

  private void closeCurrentDialog() {
    if (currentDialog != null) {
      currentDialog.dismiss();
      currentDialog = null;
    }
  }
}
