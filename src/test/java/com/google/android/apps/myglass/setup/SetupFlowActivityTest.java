/*
 * Drives SetupFlowActivity screen by screen, with GlassHost acting as the device and
 * ShadowGlassBluetoothDevice handling Bluetooth. Helpers take private fields through
 * ReflectionHelpers in order to act as the web pages. waitFor and current follow the flow by
 * reading the fragment in R.id.container after idling the main looper. Timeouts are tested by
 * moving the main looper's clock forward with idleFor, not by waiting, and GlassHost.deliverStarts
 * hands requested service starts to CompanionService.
 */
package com.google.android.apps.myglass.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.app.Fragment;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.myglass.CompanionApplication;
import com.google.android.apps.myglass.base.NativeMyGlassActivity;
import com.google.android.apps.myglass.service.CompanionService;
import com.google.android.apps.myglass.testing.GlassHost;
import com.google.android.apps.myglass.testing.ShadowGlassBluetoothDevice;
import com.google.glass.companion.CompanionConstants;
import com.google.glass.companion.R;
import com.google.glass.companion.device.GlassDevice;
import com.google.glass.companion.nano.Proto;
import com.google.glass.predicates.Assert;
import com.google.glass.util.SetupHelper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import unnamed.AccountVerificationFragment;
import unnamed.CompanionState;
import unnamed.QrCodeHelper;
import unnamed.ServiceUrls;
import unnamed.SetupFragment;
import unnamed.TermsOfServiceFragment;
import unnamed.TosPairingFragment;

/**
 * The setup flow, run screen by screen with the device stand-in. Robolectric's WebView loads no
 * pages, so the tests play the browser of the account check page: the sign-in request and the
 * page's script. Android delivers service starts; here they are handed to CompanionService.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGlassBluetoothDevice.class)
public class SetupFlowActivityTest {
  /**
   * Registered with the shadow AccountManager in setUp; at the end of the full flow its name must
   * appear in the sent setup string and in CompanionState.
   */
  private static final Account ACCOUNT = new Account("user@example.com", "com.google");
  /**
   * Passed to the check page's login request; a token stored under "weblogin:" plus these
   * arguments is what lets that sign-in succeed.
   */
  private static final String LOGIN_ARGS = "continue=checksetupaccess";

  private Application app;
  private ActivityController<SetupFlowActivity> controller;
  private SetupFlowActivity activity;

  @Before
  public void setUp() {
    // The tests reach the account check page's client through its test-only accessor.
    Assert.setIsTest(true);
    app = RuntimeEnvironment.getApplication();
    shadowOf(AccountManager.get(app)).addAccount(ACCOUNT);
    // Bluetooth is enabled before the activity is built, because the flow later scans for a device
    // and bonds with it.
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    controller = Robolectric.buildActivity(SetupFlowActivity.class).setup();
    activity = controller.get();
    // Runs the work posted during setup, so the first screen is in place before each test starts.
    idle();
  }

  @After
  public void tearDown() {
    // The flag is static state, so it is cleared after every test.
    Assert.setIsTest(false);
  }

  @Test
  public void runsFromWelcomeToSetupComplete() throws Exception {
    activity.findViewById(R.id.continueButton).performClick();
    idle();
    // Picks the first row of the account list, which ACCOUNT, added in setUp, is expected to fill.
    clickItem(R.id.accountList, 0);
    // The token is stored under the auth type that the login request asks for, so the sign-in in
    // answerAccountCheck succeeds.
    AccountManager.get(app).setAuthToken(ACCOUNT, "weblogin:" + LOGIN_ARGS, "http://127.0.0.1/");
    // Eligible, with a Google+ profile and no Glass yet.
    answerAccountCheck("false,false,false");
    waitFor(TermsOfServiceFragment.class);
    ((CheckBox) activity.findViewById(R.id.agree)).setChecked(true);
    activity.findViewById(R.id.ok_button).performClick();
    waitFor(TosPairingFragment.class);

    CompanionApplication companion = (CompanionApplication) app;
    // The service becomes available asynchronously; await polls for it for up to 5 s.
    assertTrue(GlassHost.await(() -> companion.getService() != null, 5000));
    CompanionService service = companion.getService();
    findAndPickGlass();
    // The bond completes; the service connects to the device, which completes the pairing.
    GlassDevice glass = GlassHost.pair();
    SetupFragment setup = waitFor(SetupFragment.class);
    // The placeholder sent first reaches the device, which waits for the real setup string.
    TextView status = activity.findViewById(R.id.setupStatus);
    String congratulations = app.getString(R.string.setup_congratulations);
    assertTrue(GlassHost.await(() -> {
      // Each poll first hands any pending service starts to CompanionService, so the screen's
      // requests keep reaching the device.
      GlassHost.deliverStarts(service);
      return setupStrings(glass).contains(CompanionConstants.SETUP_STRING_WAITING);
    }, 5000));
    // For 500 ms the status must not show congratulations, so the placeholder on its own does not
    // complete setup.
    assertFalse(GlassHost.await(() -> congratulations.equals(status.getText().toString()), 500));
    // The setup page shows its code; the service sends the setup string read from it, and the
    // device's answer completes the setup.
    showSetupCode(setup, "version=2&code=abc");
    assertTrue(GlassHost.await(() -> {
      GlassHost.deliverStarts(service);
      return congratulations.equals(status.getText().toString());
    }, 15000));
    // Index 1 is the string sent after the placeholder; the email parameter must end at an
    // ampersand, so its value is exactly the account name.
    assertTrue(setupStrings(glass).get(1).contains("email=" + ACCOUNT.name + "&"));
    assertEquals(ACCOUNT.name, CompanionState.getInstance().getAccount());
    // Moves the clock on 3 s so that work delayed after completion runs; the next started activity
    // must then be NativeMyGlassActivity.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertEquals(NativeMyGlassActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void accountThatFailsSignInShowsTheVerificationError() throws Exception {
    activity.findViewById(R.id.continueButton).performClick();
    idle();
    clickItem(R.id.accountList, 0);
    // No token for the account: the sign-in of the check page fails.
    answerAccountCheck(null);
    // The failed sign-in moves the flow to ErrorFragment, and its title and details must name the
    // account check failure.
    waitFor(ErrorFragment.class);

    assertEquals(app.getString(R.string.setup_error_verify_account),
        ((TextView) activity.findViewById(R.id.errorTitleView)).getText().toString());
    assertEquals(app.getString(R.string.setup_check_setup_authentication_failed),
        ((TextView) activity.findViewById(R.id.errorDetailsView)).getText().toString());
  }

  @Test
  public void pairingThatNeverCompletesTimesOutToThePairingError() throws Exception {
    // Starts directly at the pairing screen; GlassHost.pair is never called, so the bond never
    // completes.
    SetupFlowActivity.showFragment(TosPairingFragment.newInstance(ACCOUNT), activity);
    idle();
    findAndPickGlass();
    // Sixty seconds of looper time pass with no pairing, which has to be enough for the pairing
    // timeout to fire.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));

    assertTrue(current() instanceof ErrorFragment);
    assertEquals(app.getString(R.string.setup_error_pairing_details),
        ((TextView) activity.findViewById(R.id.errorDetailsView)).getText().toString());
  }

  @Test
  public void setupThatNeverCompletesTimesOutAfterThePauseAndResume() throws Exception {
    SetupFlowActivity.showFragment(SetupFragment.newInstance(ACCOUNT), activity);
    SetupFragment setup = waitFor(SetupFragment.class);
    showSetupCode(setup, "version=2&code=abc");
    // The fragment's private handler; a pending message with what 0 is the countdown.
    Handler handler = ReflectionHelpers.getField(setup, "handler");
    // The setup string is sent; its 30 s countdown starts.
    assertTrue(GlassHost.await(() -> handler.hasMessages(0), 5000));
    // A pause and resume while the countdown is running must still let it fire within 31 s of
    // looper time.
    controller.pause().resume();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));

    assertTrue(current() instanceof ErrorFragment);
  }

  @Test
  public void setupStringCarriesAnAccountNameWithAPlusAsItIs() throws Exception {
    // A plus in a query string decodes as a space, so the name comes back intact only if the
    // sender encodes it.
    Account account = new Account("user+glass@example.com", "com.google");
    SetupFlowActivity.showFragment(SetupFragment.newInstance(account), activity);
    showSetupCode(waitFor(SetupFragment.class), "version=2&code=abc");
    // A one-element array, so the lambda can store the string it captures.
    String[] sent = new String[1];
    assertTrue(GlassHost.await(() -> {
      // Starts are taken straight from the shadow here and are not delivered to the service; the
      // first one whose setup_string is not the placeholder is kept.
      Intent start = shadowOf(app).getNextStartedService();
      if (start != null && start.hasExtra("setup_string") && !CompanionConstants
          .SETUP_STRING_WAITING.equals(start.getStringExtra("setup_string"))) {
        sent[0] = start.getStringExtra("setup_string");
      }
      return sent[0] != null;
    }, 5000));

    // The device reads the string as URL-encoded query parameters.
    assertEquals(account.name,
        new SetupHelper().parseBarcodeValue(sent[0]).getString(SetupHelper.EXTRA_USERNAME));
  }

  /** Signs in to the check page and, with a body, lets the page's script report it. */
  private void answerAccountCheck(String body) throws Exception {
    // The verifier is read from the account check fragment once that fragment is showing, and its
    // WebView must already have loaded the setup access URL.
    AccountVerifier verifier =
        ReflectionHelpers.getField(waitFor(AccountVerificationFragment.class), "verifier");
    WebView page = ReflectionHelpers.getField(verifier, "accountCheckWebView");
    assertEquals(ServiceUrls.getSetupAccessUrl(), shadowOf(page).getLastLoadedUrl());
    // Acting as the page's sign-in request makes the verifier fetch a token for LOGIN_ARGS; idle
    // then runs whatever that posts to the main looper.
    verifier.getAutoLoginWebViewClientForTest()
        .onReceivedLoginRequest(page, "com.google", null, LOGIN_ARGS);
    idle();
    // A null body stops after the sign-in, which is how the sign-in failure test leaves the page
    // with no result.
    if (body != null) {
      // Once the page has finished, the body goes to the JavaScript interface registered as
      // csaJSInterface, just as the page's script would send it.
      verifier.getAutoLoginWebViewClientForTest()
          .onPageFinished(page, ServiceUrls.getSetupAccessUrl());
      ((com.google.android.apps.myglass.js.ReadAccountCheckResultJsInterface)
          shadowOf(page).getJavascriptInterface("csaJSInterface")).onResult(body);
    }
  }

  /**
   * Plays the setup page: it finishes loading and shows the QR code of {@code token}. Robolectric's
   * WebView draws nothing, so the code's picture goes straight to the client's scanner.
   */
  private static void showSetupCode(SetupFragment setup, String token) {
    Object session = ReflectionHelpers.getField(setup, "setupSession");
    SetupPageWebViewClient client = ReflectionHelpers.getField(session, "client");
    WebView page = ReflectionHelpers.getField(session, "webView");
    // Waits until the session's WebView has been given the setup page URL before finishing it.
    assertTrue(GlassHost.await(
        () -> ServiceUrls.getMl2Url().equals(shadowOf(page).getLastLoadedUrl()), 5000));
    client.onPageFinished(page, ServiceUrls.getMl2Url());
    // Message 0 to the client's parser handler carries a 300 by 300 QR bitmap of the token, in
    // place of the picture the page would draw.
    client.kitKatQRCodeParser.obtainMessage(0, QrCodeHelper.encodeQrCode(token, 300, 300))
        .sendToTarget();
  }

  /** The setup strings the device received, oldest first. */
  private static List<String> setupStrings(GlassDevice glass) {
    // Envelopes with no setup request are skipped, and the order follows getReceived.
    List<String> strings = new ArrayList<>();
    for (Proto.Envelope envelope : glass.getReceived()) {
      if (envelope.glassSetupRequestC2G != null) {
        strings.add(envelope.glassSetupRequestC2G.getSetupString());
      }
    }
    return strings;
  }

  /** Starts the scan, lets a Glass be found and picks it; the bond starts. */
  private void findAndPickGlass() {
    activity.findViewById(R.id.pairButton).performClick();
    idle();
    // The remote device at GlassHost.ADDRESS gets a name, a device class and a bond that succeeds,
    // then is announced as found.
    BluetoothDevice glass = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(GlassHost.ADDRESS);
    shadowOf(glass).setName("Glass 1");
    // BluetoothClass has no public constructor, so ReflectionHelpers builds one with the
    // WEARABLE_GLASSES device class.
    shadowOf(glass).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class,
        ClassParameter.from(int.class, BluetoothClass.Device.WEARABLE_GLASSES)));
    shadowOf(glass).setCreatedBond(true);
    // The ACTION_FOUND broadcast tells the scan about the device; the first row of the device list
    // is picked next.
    app.sendBroadcast(
        new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, glass));
    idle();
    clickItem(R.id.deviceList, 0);
  }

  private void clickItem(int listId, int position) {
    ListView list = activity.findViewById(listId);
    // populateItems lays out the rows, so getChildAt returns a view instead of null.
    shadowOf(list).populateItems();
    list.performItemClick(list.getChildAt(position), position, position);
    idle();
  }

  private <T extends Fragment> T waitFor(Class<T> type) throws InterruptedException {
    // Up to 250 rounds of idling plus a 20 ms sleep, about 5 s in all, before failing with the
    // expected type and the fragment actually showing.
    for (int i = 0; i < 250; i++) {
      idle();
      if (type.isInstance(current())) {
        return type.cast(current());
      }
      Thread.sleep(20);
    }
    throw new AssertionError("expected " + type.getSimpleName() + " but showing " + current());
  }

  private Fragment current() {
    // Uses the platform FragmentManager, because the screens here are android.app.Fragment and not
    // support fragments.
    return activity.getFragmentManager().findFragmentById(R.id.container);
  }

  private static void idle() {
    // Runs the main looper tasks that are due now without moving its clock; idleFor is used where
    // time has to pass.
    shadowOf(Looper.getMainLooper()).idle();
  }
}
