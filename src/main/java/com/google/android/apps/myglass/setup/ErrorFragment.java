/*
 * Shows a setup error screen whose text, button and connection-status colors depend on an integer
 * error type stored in the fragment arguments. onCreate reads that type, plus an optional account
 * verification detail, and picks one Error strategy object. onResume and every connectivity
 * broadcast call the strategy's updateView to fill the views. Button clicks are forwarded to the
 * strategy's onButtonClick. Five of the seven strategies pop this fragment and, if a
 * PairingFragment is then in the container, schedule a new device scan. The other two only pop the
 * back stack. The connectivity receiver is registered only between onResume and onPause, so
 * broadcasts refresh the views only while the fragment is resumed.
 */
package com.google.android.apps.myglass.setup;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.glass.companion.R;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.predicates.Assert;
import com.google.glass.util.SafeBroadcastReceiver;

import unnamed.PairingFragment;

/**
 * The error fragment that's dynamically updated based on whether there is a connection error.
 */
public class ErrorFragment extends Fragment {
  /**
   * Shared by the connectivity receiver, through getLogger, and by the timeout strategy.
   */
  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();
  /**
   * Key for the error type. When onCreate finds no arguments, the type stays 0, which createError
   * rejects.
   */
  public static final String ARG_ERROR_TYPE = "errorType";

  /**
   * Strategy for one error type. updateView writes to the view fields, so it may run only after
   * onCreateView has assigned them.
   */
  interface Error {
    public void updateView();
    public void onButtonClick();
  }

  /**
   * Valid codes run from 1 to 7. Any other value, including the default 0, makes createError
   * throw.
   */
  public static final int ERROR_GLASS_NOT_FOUND = 1;
  public static final int ERROR_BLUETOOTH_PAIRING = 2;
  public static final int ERROR_NETWORK_LOST_UNPAIRED = 3;
  public static final int ERROR_NETWORK_LOST_PAIRED = 4;
  public static final int ERROR_GLASS_NOT_SETUP = 5;
  public static final int ERROR_GLASS_SETUP_TIMEOUT = 6;
  public static final int ERROR_ACCOUNT_VERIFICATION_ERROR = 7;

  /**
   * Key for the Serializable AccountVerifier.Error detail; only the second create factory stores
   * it.
   */
  public static final String ARG_ACCOUNT_VERIFICATION_ERROR_DETAIL = "errorDetail";

  private int errorType;
  /**
   * Chosen once in onCreate and kept for the fragment's lifetime; the click listener and the
   * receiver both call into it.
   */
  Error error;
  private View rootView;
  private ConnectionStatusView connectionStatusView;
  private TextView errorTitleView;
  private TextView errorDetailsView;
  private Button errorButton;
  /**
   * Created with the fragment and reused across every resume/pause cycle.
   */
  private final ConnectivityBroadcastReceiver connectivityReceiver =
      new ConnectivityBroadcastReceiver();
  private AccountVerifier.Error accountVerificationError;

  /**
   * Accepts any int; an unknown code fails only later in onCreate. Type 7 belongs with the other
   * factory, because AccountVerificationError.updateView reads fields of the detail that this
   * factory never stores.
   */
  public static ErrorFragment create(int errorType) {
    ErrorFragment fragment = new ErrorFragment();
    Bundle args = new Bundle();
    args.putInt(ARG_ERROR_TYPE, errorType);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Fixes the type to ERROR_ACCOUNT_VERIFICATION_ERROR and stores the detail object alongside it.
   */
  public static ErrorFragment create(AccountVerifier.Error error) {
    ErrorFragment fragment = new ErrorFragment();
    Bundle args = new Bundle();
    args.putInt(ARG_ERROR_TYPE, ERROR_ACCOUNT_VERIFICATION_ERROR);
    args.putSerializable(ARG_ACCOUNT_VERIFICATION_ERROR_DETAIL, error);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Both fields are reset before the arguments are read, so a missing bundle leaves type 0 and a
    // null detail.
    errorType = 0;
    accountVerificationError = null;
    if (getArguments() != null) {
      errorType = getArguments().getInt(ARG_ERROR_TYPE);
      // For fragments built with create(int), the key is absent and getSerializable yields null.
      accountVerificationError = (AccountVerifier.Error) getArguments()
              .getSerializable(ARG_ACCOUNT_VERIFICATION_ERROR_DETAIL);
    }

    // Runs before onCreateView, so the strategy exists before the button listener or onResume can
    // use it.
    error = createError();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment framework attaches the returned view to the
    // container itself.
    rootView = inflater.inflate(R.layout.setup_error_fragment, container, false);

    connectionStatusView = (ConnectionStatusView) rootView.findViewById(R.id.connectionStatus);
    errorTitleView = (TextView) rootView.findViewById(R.id.errorTitleView);
    errorDetailsView = (TextView) rootView.findViewById(R.id.errorDetailsView);

    // Render the dashed line with a software layer.
    rootView.findViewById(R.id.dashLine).setLayerType(View.LAYER_TYPE_SOFTWARE, null);

    errorButton = (Button) rootView.findViewById(R.id.errorButton);
    // The listener holds no state of its own; it delegates to whichever strategy onCreate chose.
    errorButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        error.onButtonClick();
      }
    });
    return rootView;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Each broadcast triggers updateView, so registration is limited to the resumed period. The
    // direct updateView call right after renders the state current at resume, including the first
    // display.
    connectivityReceiver.register(getActivity());
    error.updateView();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Pairs with the register call in onResume, so the receiver never touches views while the
    // fragment is paused.
    connectivityReceiver.unregister(getActivity());
  }

  public int getErrorType() {
    // Both getters call Assert.assertIsTest before returning the value read in onCreate.
    Assert.assertIsTest();
    return errorType;
  }

  public AccountVerifier.Error getAccountVerificationError() {
    Assert.assertIsTest();
    return accountVerificationError;
  }

  /**
   * Maps the code to a strategy; for example, 4 yields NetworkLostPairedError, while 0 or 8 throws
   * IllegalArgumentException.
   */
  private Error createError() {
    switch (errorType) {
      case ERROR_GLASS_NOT_FOUND:
        return new GlassNotFoundError();

      case ERROR_BLUETOOTH_PAIRING:
        return new BluetoothPairingError();

      case ERROR_NETWORK_LOST_UNPAIRED:
        return new NetworkLostUnpairedError();

      case ERROR_NETWORK_LOST_PAIRED:
        return new NetworkLostPairedError();

      case ERROR_GLASS_NOT_SETUP:
        return new GlassSetupError();

      case ERROR_GLASS_SETUP_TIMEOUT:
        return new GlassSetupTimeoutError();

      case ERROR_ACCOUNT_VERIFICATION_ERROR:
        return new AccountVerificationError(accountVerificationError);

      default:
        throw new IllegalArgumentException("Unknown error type: " + errorType);
    }
  }

  /**
   * Colors only the first occurrence of subText. For text "Unable to find Glass" and subText
   * "Unable", indexOf gives 0, so characters 0 to 6 are colored. If subText does not occur, the
   * text is returned unstyled.
   */
  private CharSequence highlightText(String text, String subText, int color) {
    SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(text);
    int subPosition = text.indexOf(subText);
    if (subPosition >= 0) {
      spannableBuilder.setSpan(new ForegroundColorSpan(color), subPosition,
          subPosition + subText.length(), 0 /* flags */);
    }
    return spannableBuilder;
  }

  /**
   * Red highlight and a red glass-to-phone link, green phone-to-cloud link; the button retries the
   * scan.
   */
  private class GlassNotFoundError implements Error {
    @Override
    public void updateView() {
      errorTitleView.setText(highlightText(getString(R.string.setup_error_no_glass_found_title),
          getString(R.string.setup_error_unable),
          getResources().getColor(R.color.status_red)));
      errorDetailsView.setText(R.string.setup_error_no_glass_found_details);

      // Enable the try again button.
      errorButton.setVisibility(View.VISIBLE);
      errorButton.setText(R.string.setup_try_again);
      connectionStatusView.setGlassToPhoneColor(getResources().getColor(R.color.status_red));
      connectionStatusView.setPhoneToCloudColor(getResources().getColor(R.color.status_green));
    }

    @Override
    public void onButtonClick() {
      popFragmentAndStartScan();
    }
  }

  /**
   * Same layout as GlassNotFoundError, but the highlight and the glass-to-phone link are yellow
   * instead of red.
   */
  private class BluetoothPairingError implements Error {
    @Override
    public void updateView() {
      errorTitleView.setText(highlightText(getString(R.string.setup_error_pairing_title),
          getString(R.string.setup_error_problem),
          getResources().getColor(R.color.status_yellow)));
      errorDetailsView.setText(R.string.setup_error_pairing_details);
      // Enable the try again button.
      errorButton.setVisibility(View.VISIBLE);
      errorButton.setText(R.string.setup_try_again);
      connectionStatusView.setGlassToPhoneColor(getResources().getColor(R.color.status_yellow));
      connectionStatusView.setPhoneToCloudColor(getResources().getColor(R.color.status_green));
    }

    @Override
    public void onButtonClick() {
      popFragmentAndStartScan();
    }
  }

  /**
   * Phone-to-cloud state follows live connectivity, while the glass-to-phone link is always
   * yellow.
   */
  private class NetworkLostUnpairedError implements Error {
    @Override
    public void updateView() {
      // Offline, the button is hidden. A later connectivity broadcast re-runs this method and,
      // once connected, the other branch makes the button visible again.
      if (!hasConnectivity()) {
        errorTitleView.setText(highlightText(getString(R.string.setup_error_disconnected_title),
            getString(R.string.setup_error_disconnected),
            getResources().getColor(R.color.status_red)));
        errorDetailsView.setText(R.string.setup_error_disconnected_details);

        // Phone cannot stream content.
        // Disable try again button when internet connection is not present.
        errorButton.setVisibility(View.GONE);
        connectionStatusView.setPhoneToCloudColor(getResources().getColor(R.color.status_red));

      } else {
        errorTitleView.setText(highlightText(getString(R.string.setup_error_connected_title),
            getString(R.string.setup_error_connected),
            getResources().getColor(R.color.status_green)));
        errorDetailsView.setText(R.string.setup_error_connected_details);
        errorButton.setVisibility(View.VISIBLE);
        errorButton.setText(R.string.setup_pair_phone_and_glass);
        connectionStatusView.setPhoneToCloudColor(getResources().getColor(R.color.status_green));
      }

      // Cannot connect to Bluetooth.
      connectionStatusView.setGlassToPhoneColor(getResources().getColor(R.color.status_yellow));
    }

    @Override
    public void onButtonClick() {
      popFragmentAndStartScan();
    }
  }

  /**
   * Same branches as NetworkLostUnpairedError, but the glass-to-phone link is green and the button
   * does not rescan.
   */
  private class NetworkLostPairedError implements Error {
    @Override
    public void updateView() {
      if (!hasConnectivity()) {
        errorTitleView.setText(highlightText(getString(R.string.setup_error_disconnected_title),
            getString(R.string.setup_error_disconnected),
            getResources().getColor(R.color.status_red)));
        errorDetailsView.setText(R.string.setup_error_disconnected_details);

        // Phone cannot stream content.
        // Disable try again button when internet connection is not present.
        errorButton.setVisibility(View.GONE);
        connectionStatusView.setPhoneToCloudColor(getResources().getColor(R.color.status_red));
      } else {
        errorTitleView.setText(highlightText(getString(R.string.setup_error_connected_title),
            getString(R.string.setup_error_connected),
            getResources().getColor(R.color.status_green)));
        errorDetailsView.setText(R.string.setup_error_connected_details);
        errorButton.setVisibility(View.VISIBLE);
        errorButton.setText(R.string.setup_pair_phone_and_glass);
        connectionStatusView.setPhoneToCloudColor(getResources().getColor(R.color.status_green));
      }
      connectionStatusView.setGlassToPhoneColor(getResources().getColor(R.color.status_green));
    }

    @Override
    public void onButtonClick() {
      // Uses the asynchronous popBackStack, unlike popFragmentAndStartScan, since nothing
      // afterward inspects the container.
      getActivity().getFragmentManager().popBackStack();
    }
  }

  /**
   * Red "unable" highlight and a red glass-to-phone link; the button retries the scan.
   */
  private class GlassSetupError implements Error {
    @Override
    public void updateView() {
      errorTitleView.setText(highlightText(getString(R.string.setup_error_glass_unable_setup_title),
          getString(R.string.setup_error_unable_no_cap),
          getResources().getColor(R.color.status_red)));
      errorDetailsView.setText(R.string.setup_error_glass_unable_setup_details);
      errorButton.setVisibility(View.VISIBLE);
      errorButton.setText(R.string.setup_try_again);
      connectionStatusView.setGlassToPhoneColor(getResources().getColor(R.color.status_red));
      connectionStatusView.setPhoneToCloudColor(getResources().getColor(R.color.status_green));
    }

    @Override
    public void onButtonClick() {
      popFragmentAndStartScan();
    }
  }

  /**
   * Inherits updateView unchanged; only logs before restarting the scan.
   */
  private class GlassSetupTimeoutError extends GlassSetupError {
    @Override
    public void onButtonClick() {
      logger.d("No account found after timeout, so restarting the scan.");
      popFragmentAndStartScan();
    }
  }

  /**
   * Reads its detail text and one color from the AccountVerifier.Error passed in by onCreate.
   */
  private class AccountVerificationError implements Error {
    private AccountVerifier.Error error;

    private AccountVerificationError(AccountVerifier.Error error) {
      this.error = error;
    }

    @Override
    public void updateView() {
      errorTitleView.setText(highlightText(getString(R.string.setup_error_verify_account),
          getString(R.string.setup_error_unable_no_cap),
          getResources().getColor(R.color.status_red)));

      // errorMessageId is passed to setText as a string resource id.
      errorDetailsView.setText(error.errorMessageId);

      // Enable the try again button.
      errorButton.setVisibility(View.VISIBLE);
      errorButton.setText(R.string.setup_try_again);
      connectionStatusView.setGlassToPhoneColor(getResources().getColor(R.color.status_yellow));

      // Only a detail errorType of 2 turns the phone-to-cloud link yellow; every other value
      // leaves it green.
      if (error.errorType == 2) {
        connectionStatusView.setPhoneToCloudColor(getResources().getColor(R.color.status_yellow));
      } else {
        connectionStatusView.setPhoneToCloudColor(getResources().getColor(R.color.status_green));
      }
    }

    @Override
    public void onButtonClick() {
      // Uses the fragment's own manager rather than the activity's, and pops asynchronously.
      getFragmentManager().popBackStack();
    }
  }

  /**
   * getActiveNetworkInfo returns null when no network is active, so that case counts as offline,
   * as does a network that exists but is not connected.
   */
  private boolean hasConnectivity() {
    ConnectivityManager connectivityManager =
        (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
    return (netInfo != null && netInfo.isConnected());
  }

  /**
   * Listens only for CONNECTIVITY_ACTION; each broadcast re-renders the screen through the current
   * strategy.
   */
  private class ConnectivityBroadcastReceiver extends SafeBroadcastReceiver {
    private ConnectivityBroadcastReceiver() {
      super(ConnectivityManager.CONNECTIVITY_ACTION);
    }
    @Override
    public void onReceiveInternal(Context context, Intent intent) {
      error.updateView();
    }

    @Override
    public FormattingLogger getLogger() {
      return logger;
    }
  }

  /**
   * The pop must be immediate so that findFragmentById already sees the fragment underneath. With
   * an asynchronous pop, it would still find this ErrorFragment and no scan would start. If the
   * uncovered fragment is not a PairingFragment, the method only pops.
   */
  private void popFragmentAndStartScan() {
    FragmentManager fragmentManager = getActivity().getFragmentManager();
    fragmentManager.popBackStackImmediate();
    Fragment fragment = fragmentManager.findFragmentById(R.id.container);
    // Start scanning the devices.
    if (fragment instanceof PairingFragment) {
      ((PairingFragment) fragment).scheduleScan();
    }
  }
}
