/*
 * Drives the final step of Glass setup from the phone. onCreate resets the service's setup status,
 * registers the completion receiver and builds a UI-thread handler. onCreateView asks
 * CompanionSetupSession for a setup string, whose listener arms a 30-second timeout and sends the
 * string to CompanionService. The handler either shows the timeout error or launches MyGlass.
 * onPause parks a pending timeout in timeoutPendingOnPause and onResume re-arms it, while
 * setupComplete gates the timeout, the pause and the back button.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.myglass.base.NativeMyGlassActivity;
import com.google.android.apps.myglass.service.CompanionService;
import com.google.android.apps.myglass.setup.ErrorFragment;
import com.google.android.apps.myglass.setup.SetupFlowActivity;
import com.google.glass.companion.R;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.userevent.UserEventAction;
import com.google.glass.userevent.UserEventHelper;
import com.google.glass.userevent.UserEventHelperProvider;
import com.google.glass.util.IntentSender;

/**
 * A fragment that listens to broadcasts from CompanionService for the setup completion
 * status of glass. One of the following views will be shown to the user based on the status:
 *
 * <ul>
 *     <li>Glass setup has started and the setup has not completed:
 *     <ul>
 *         <li>setup timeout after 30 seconds {@link ErrorFragment#ERROR_GLASS_SETUP_TIMEOUT}</li>
 *     </ul>
 *     <li>Glass setup has started and setup has completed</li>
 *     <ul>
 *         <li>setup succeeded: Before starting native my glass, we wait for 3 seconds.</li>
 *         <li>setup failed: {@link ErrorFragment#ERROR_GLASS_NOT_SETUP}</li>
 *     </ul>
 * </ul>
 */
public class SetupFragment extends Fragment implements SetupFlowActivity.BackActionHandler {
  /**
   * Bundle key shared by newInstance and onCreate.
   */
  public static final String ARG_ACCOUNT = "account";

  /**
   * 3 * 1000 = 3000 ms between the success screen and launching MyGlass.
   */
  private static final long DELAY_TO_START_MY_GLASS_MS = 3 * 1000;
  /**
   * 3 * 1000 gives 3 s, and 30 * 1000 gives 30 s, here 30000 ms, counted from when the setup
   * string is sent.
   */
  private static final long SETUP_TIMEOUT_MS = 30 * 1000;
  static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  /**
   * Created in onCreate, which runs before onCreateView calls load().
   */
  private CompanionSetupSession setupSession;
  /**
   * True when a timeout was pending at a pause. It stays true across repeated pauses until
   * onResume consumes it.
   */
  private boolean timeoutPendingOnPause;
  UserEventHelper userEventHelper;
  /**
   * Once true, onResume stops re-arming the timeout, onPause finishes the activity and back
   * launches MyGlass.
   */
  boolean setupComplete;
  View rootView;
  Account account;

  /**
   * The handler posts all the messages or the timeout callbacks to the UI thread.
   */
  Handler handler;
  static final int MSG_SETUP_TIMEOUT = 0;
  /**
   * Both codes are dropped from the handler in onPause.
   */
  static final int MSG_LAUNCH_MY_GLASS = 1;
  /**
   * Given this fragment so it can reach its state. It is registered in onCreate and unregistered
   * in onDestroy.
   */
  private final SetupCompleteReceiver glassSetupCompleteReceiver = new SetupCompleteReceiver(this);

  /**
   * The account argument is required: onCreate reads it unconditionally and success handling uses
   * account.name.
   */
  public static SetupFragment newInstance(Account account) {
    SetupFragment fragment = new SetupFragment();
    Bundle args = new Bundle();
    args.putParcelable(ARG_ACCOUNT, account);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Clear the out of date setup status on previous setup completion by CompanionService.
    Intent setupIntent = new Intent("com.google.glass.companion.SETUP_GLASS");
    setupIntent.setClass(getActivity(), CompanionService.class);
    setupIntent.putExtra("setup_string", "SETUP_STRING_WAITING");
    // SETUP_STRING_WAITING goes through the same action and service that load() later uses with
    // the real string.
    IntentSender.getInstance().startService(getActivity(), setupIntent);

    userEventHelper = UserEventHelperProvider.getInstance().get(getActivity());
    // getArguments() is null when the fragment was not made by newInstance, and this line then
    // throws.
    account = (Account) getArguments().getParcelable(ARG_ACCOUNT);
    // Registered for the whole create-to-destroy span, so a completion that arrives while paused
    // is still handled.
    glassSetupCompleteReceiver.register(getActivity());
    // Created without a Looper argument, so it runs on the thread that calls onCreate, the UI
    // thread.
    handler = new Handler() {

      @Override
      public void handleMessage(Message message) {
        Activity activity = getActivity();
        // Messages can outlive the fragment's attachment; ignore them once detached.
        if (activity == null) {
          return;
        }
        switch (message.what) {
          case MSG_SETUP_TIMEOUT:
            userEventHelper.log(UserEventAction.COMPANION_SETUP_FAILED,
                UserEventHelper.createEventTuple("r", "1"));
            logger.d("Timed out waiting for setup to complete");
            SetupFlowActivity.replaceFragment(ErrorFragment.create(ErrorFragment.ERROR_GLASS_SETUP_TIMEOUT),
                activity);
            break;
          case MSG_LAUNCH_MY_GLASS:
            // Setup succeeded. Launch MyGlass.
            IntentSender.getInstance().startActivity(activity, new Intent(activity,
                NativeMyGlassActivity.class));
            break;
        }
      }
    };

    // Built after account is read, because the session is given the account.
    setupSession = new CompanionSetupSession(getActivity(), account);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Re-arm the setup timeout that was cleared when the activity was paused.
    if (timeoutPendingOnPause && !setupComplete) {
      handler.removeMessages(MSG_SETUP_TIMEOUT);
      // Example: paused 10 s into the countdown, the timeout restarts at the full 30000 ms on
      // resume, not the remaining 20 s.
      handler.sendEmptyMessageDelayed(MSG_SETUP_TIMEOUT, SETUP_TIMEOUT_MS);
    }
    // Reset even when setup is complete, so a later pause starts from false.
    timeoutPendingOnPause = false;
  }

  @Override
  public void onPause() {
    // Clear the pending messages when activity is paused.
    timeoutPendingOnPause = timeoutPendingOnPause || handler.hasMessages(MSG_SETUP_TIMEOUT);
    handler.removeMessages(MSG_SETUP_TIMEOUT);
    // A pending launch is also dropped, and onResume does not send it again.
    handler.removeMessages(MSG_LAUNCH_MY_GLASS);
    // After success, leaving this screen also closes the setup activity.
    if (setupComplete) {
      getActivity().finish();
    }
    super.onPause();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Unregistered after super.onDestroy, while getActivity() still returns the activity.
    glassSetupCompleteReceiver.unregister(getActivity());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.glass_setup_fragment, container, false);
    // Runs on every view creation, so a recreated view resends the setup string and restarts the
    // 30 s countdown.
    load();
    return rootView;
  }

  private void load() {
    // The listener runs on a background thread, and sending messages from it still delivers them
    // on the handler's UI thread.
    setupSession.startSetup(new SetupStringListener() {
      @Override
      public void onSetupString(String setupString) {
        // If the fragment was detached before the string arrived, no timeout is armed and nothing
        // is sent.
        if (getActivity() == null) {
          return;
        }

        // Start setup on glass after the setup string is loaded.
        logger.d("Starting setup timeout countdown");
        // Removing first keeps exactly one timeout pending when the string is loaded again.
        handler.removeMessages(MSG_SETUP_TIMEOUT);
        handler.sendEmptyMessageDelayed(MSG_SETUP_TIMEOUT, SETUP_TIMEOUT_MS);
        Intent setupIntent = new Intent("com.google.glass.companion.SETUP_GLASS");
        setupIntent.putExtra("setup_string",
            setupString == null ? "" : setupString);
        setupIntent.setClass(getActivity(), CompanionService.class);
        IntentSender.getInstance().startService(getActivity(), setupIntent);
      }
    });
  }


  @Override
  public boolean handleBackAction() {
    if (setupComplete) {
      // If setup is complete, then back button should take users to native my glass.
      logger.d("Launching MyGlass due to back button after setup is complete.");
      // Sent without delay but still through the handler, so it is dropped if onPause runs first.
      handler.sendEmptyMessage(MSG_LAUNCH_MY_GLASS);
      return true;
    } else {
      // Let the activity handle back button pressed event.
      return false;
    }
  }
}
