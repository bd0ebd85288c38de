/*
 * Reacts to the GLASS_SETUP_COMPLETE broadcast for SetupFragment. A status of 1 swaps the progress
 * bar for the check image, shows the congratulations text, schedules the MyGlass launch, marks
 * setup complete, stores the selected account name and logs success. Any other status logs the
 * failure with that status and replaces the screen with the error fragment created with code 5.
 */
package unnamed;

import com.google.android.apps.myglass.setup.ErrorFragment;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.myglass.setup.SetupFlowActivity;
import com.google.glass.companion.R;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.userevent.UserEventAction;
import com.google.glass.userevent.UserEventHelper;
import com.google.glass.util.SafeBroadcastReceiver;

/**
 * Handles setup successful or failure event.
 */
final class SetupCompleteReceiver extends SafeBroadcastReceiver {
  final SetupFragment owner;

  SetupCompleteReceiver(SetupFragment owner) {
    super("com.google.glass.companion.GLASS_SETUP_COMPLETE");
    this.owner = owner;
  }

  @Override
  public final void onReceiveInternal(Context context, Intent intent) {
    if ("com.google.glass.companion.GLASS_SETUP_COMPLETE".equals(intent.getAction())) {
      // Any pending setup timeout on the owner's handler is dropped, so it cannot fire once setup
      // has reported a result.
      owner.handler.removeMessages(SetupFragment.MSG_SETUP_TIMEOUT);
      // A missing status extra defaults to 1, so an intent without it is treated as success.
      int status = intent.getIntExtra("status", 1);
      SetupFragment.logger.d("Received setup complete message with status: %s", status);
      if (status == 1) {
        owner.rootView.findViewById(R.id.progressBar).setVisibility(View.GONE);
        owner.rootView.findViewById(R.id.checkImage).setVisibility(View.VISIBLE);
        TextView statusText = (TextView) owner.rootView.findViewById(R.id.setupStatus);
        statusText.setText(R.string.setup_congratulations);
        // MyGlass is launched 3000 ms later, so the success screen stays up for three seconds.
        owner.handler.sendEmptyMessageDelayed(SetupFragment.MSG_LAUNCH_MY_GLASS, 3000);
        owner.setupComplete = true;
        // owner.account must be set before this broadcast arrives; its name becomes the selected
        // account in CompanionState.
        CompanionState.getInstance().setSelectedAccount(owner.account.name);
        owner.userEventHelper.log(UserEventAction.COMPANION_SETUP_SUCCESS,
            UserEventHelper.createEventTuple("s", false));
      } else {
        // The "s" entry carries the received status, e.g. 3 when the extra was 3, alongside "r"
        // fixed at "0".
        owner.userEventHelper.log(UserEventAction.COMPANION_SETUP_FAILED,
            UserEventHelper.createEventTuple("r", "0", "s", status));
        SetupFlowActivity.replaceFragment(ErrorFragment.create(5), owner.getActivity());
      }
    }
  }

  @Override
  protected final FormattingLogger getLogger() {
    return SetupFragment.logger;
  }
}
