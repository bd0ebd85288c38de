package com.google.android.apps.myglass.setup;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.glass.companion.R;
import com.google.glass.predicates.Assert;

import unnamed.AccountSelectionFragment;
import unnamed.WelcomeFragment;

/**
 * The main activity of the MyGl setup.
 */
public class SetupFlowActivity extends YouTubeBaseActivity {

  /**
   * Implemented by a setup fragment that handles the back key itself.
   */
  public interface BackActionHandler {
    /**
     * @return Whether this handler handled back action.
     */
    boolean handleBackAction();
  }

  private Runnable runAfterResumed;

  private boolean isResumed;

  private boolean skipPairingIfConnected;

  public static final String EXTRA_SKIP_PAIRING_IF_CONNECTED = "skip_pairing";
  public static final String EXTRA_SKIP_WELCOME = "skip_welcome";

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The saved state is never restored.
    super.onCreate(null);
    isResumed = false;
    skipPairingIfConnected = getIntent().getBooleanExtra(EXTRA_SKIP_PAIRING_IF_CONNECTED, false);
    setContentView(R.layout.setup_activity_v2);
  }

  @Override
  public void onResume() {
    super.onResume();

    if (getFragmentManager().getBackStackEntryCount() == 0) {
      // Start at the welcome page, or at the account selection page if asked to skip it.
      final Fragment firstFragment;
      if (getIntent().getBooleanExtra(EXTRA_SKIP_WELCOME, false)) {
        firstFragment = new AccountSelectionFragment();
      } else {
        firstFragment = new WelcomeFragment();
      }

      getFragmentManager().beginTransaction().replace(R.id.container, firstFragment).commit();
    }

    // Set before the deferred runnable runs, so fragment switches inside it pass replaceFragment's
    // resumed check.
    isResumed = true;
    if (runAfterResumed != null) {
      runAfterResumed.run();
      runAfterResumed = null;
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    isResumed = false;
  }

  /**
   * Nothing happens with a null activity, as when the calling fragment is already detached.
   * commitAllowingStateLoss lets the push go through even after state was saved, but then the
   * transaction is not restored.
   */
  public static void showFragment(final Fragment fragment, final Activity activity) {
    if (activity != null) {
      activity
          .getFragmentManager()
          .beginTransaction()
          .replace(R.id.container, fragment)
          .addToBackStack(null)
          .commitAllowingStateLoss();
    }
  }

  /**
   * Replaces the top back-stack entry instead of stacking on it. While a SetupFlowActivity is
   * paused the switch is dropped, not queued.
   */
  public static void replaceFragment(final Fragment fragment, final Activity activity) {
    if (activity != null) {
      if (!(activity instanceof SetupFlowActivity) || ((SetupFlowActivity) activity).isResumed) {
        activity.getFragmentManager().popBackStack();
        showFragment(fragment, activity);
      }
    }
  }

  @Override
  public void onBackPressed() {
    Fragment currentFragment = getFragmentManager().findFragmentById(R.id.container);
    if ((currentFragment instanceof BackActionHandler)
        && ((BackActionHandler) currentFragment).handleBackAction()) {
      // Currently displayed fragment handled the back action.
    } else {
      super.onBackPressed();
    }
  }

  /**
   * Only one runnable is held, so a second call while paused overwrites the first. Must run on the
   * UI thread, where onResume reads the same field.
   */
  public void runWhenResumed(Runnable runnable) {
    Assert.assertUiThread();
    if (isResumed) {
      runnable.run();
    } else {
      this.runAfterResumed = runnable;
    }
  }

  public boolean isSkipPairing() {
    return skipPairingIfConnected;
  }

  void setSkipPairingIfConnectedForTest(boolean skipPairingIfConnected) {
    Assert.assertIsTest();
    this.skipPairingIfConnected = skipPairingIfConnected;
  }
}
