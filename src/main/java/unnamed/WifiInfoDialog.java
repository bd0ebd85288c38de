/*
 * Dialog for adding a network by hand: the user types an SSID, picks open, WEP or WPA from a
 * spinner, and enters a password for secured types. Every text edit and spinner change calls
 * invalidateButton, which enables OK only when the input meets the chosen type's rules. OK maps
 * the spinner position to a WifiSecurity and passes the SSID, password and security to the
 * WifiConnectionHost given to setHost. Cancel dismisses the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.glass.companion.R;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.wifi.WifiSecurity;

/**
 * The panel to show the Wifi authentication dialog if necessary
 */
public class WifiInfoDialog extends AlertDialog
    implements DialogInterface.OnClickListener, TextWatcher, View.OnClickListener,
        View.OnFocusChangeListener, AdapterView.OnItemSelectedListener {

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  /**
   * These are positions in the security spinner, so they must match the order of its entries.
   */
  private static final int OPEN_INDEX = 0;
  public static final int WEP_INDEX = 1;
  private static final int WPA2_INDEX = 2;

  private View passwordContainer;
  private EditText password, ssid;
  private Spinner security;
  private WifiConnectionHost listener;

  public WifiInfoDialog(Context context) {
    super(context);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    setTitle(R.string.wifi_add_network);

    getWindow().setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    // ssid & password
    View view = getLayoutInflater().inflate(R.layout.wifi_info_view, null);
    // The view and buttons are set before super.onCreate because AlertDialog builds its content
    // and buttons from them during onCreate.
    setView(view);

    setButton(BUTTON_POSITIVE, getContext().getString(R.string.ok), this);
    setButton(BUTTON_NEGATIVE,
        getContext().getString(R.string.wifi_dialog_button_cancel), this);

    passwordContainer = view.findViewById(R.id.wifi_password);
    password = (EditText) view.findViewById(R.id.password);
    ssid = (EditText) view.findViewById(R.id.ssid);
    security = (Spinner) view.findViewById(R.id.security);
    ssid.addTextChangedListener(this);
    password.addTextChangedListener(this);
    ssid.setOnFocusChangeListener(this);
    password.setOnFocusChangeListener(this);
    security.setOnItemSelectedListener(this);

    View showPassword  = view.findViewById(R.id.show_password);
    showPassword.setOnClickListener(this);

    super.onCreate(savedInstanceState);

    // This must follow super.onCreate, since getButton returns the positive button only after the
    // dialog's content has been built.
    invalidateButton();
  }

  @Override
  public void onClick(View v) {
    // Only the show-password checkbox is registered for this listener, so the cast holds.
    boolean checked = ((CheckBox) v).isChecked();
    final int mask = checked ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        : InputType.TYPE_TEXT_VARIATION_PASSWORD;
    int type = InputType.TYPE_CLASS_TEXT;
    type |= mask;
    // Both variations keep TYPE_CLASS_TEXT, so only the masking of the password changes.
    password.setInputType(type);
  }

  public void setHost(WifiConnectionHost listener) {
    this.listener = listener;
  }

  /**
   * Clears the entered SSID and password.
   */
  public void clearContents() {
    // ssid is null until onCreate has run, so a call made before the dialog is first shown does
    // nothing.
    if (ssid != null) {
      password.setText("");
      ssid.setText("");
      invalidateButton();
    }
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (BUTTON_POSITIVE == which) {
      // User wants to add this Wifi.

      WifiSecurity encryption;
      switch (security.getSelectedItemPosition()) {
      case OPEN_INDEX:
        encryption = WifiSecurity.NONE;
        break;
      case WEP_INDEX:
        encryption = WifiSecurity.WEP;
        break;
      case WPA2_INDEX:
        encryption = WifiSecurity.WPA;
        break;
      default:
        logger.w("unknown index %s", security.getSelectedItemPosition());
        encryption = WifiSecurity.NONE;
      }

      String pass = password.getText().toString();
      // Open networks pass a null password, even if text was typed before switching to open.
      if (encryption == WifiSecurity.NONE) {
        pass = null;
      }

      // A host must have been given through setHost before OK is pressed.
      listener.connect(ssid.getText().toString(), pass, encryption);
    } else {
      dismiss();
    }
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
    if (pos == OPEN_INDEX) {
      // Open network. Hide the password field.
      passwordContainer.setVisibility(View.GONE);
    } else {
      // Secured network. Show the password field.
      passwordContainer.setVisibility(View.VISIBLE);
      // Switching to a secured type clears the password, so text typed for another type is not
      // carried over.
      password.setText("");
    }
    invalidateButton();
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
    // Nothing to do
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count,
      int after) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    invalidateButton();
  }

  private void invalidateButton() {
    Boolean enable = true;

    // WEP accepts any non-empty password. WPA needs at least 8 characters, so "abc1234" keeps OK
    // disabled and "abc12345" enables it. An open network needs only an SSID.
    if (ssid.length() == 0) {
      enable = false;
    } else if (security.getSelectedItemPosition() == WEP_INDEX && password.length() == 0) {
      enable = false;
    } else if (security.getSelectedItemPosition() == WPA2_INDEX && password.length() < 8) {
      enable = false;
    }

    getButton(BUTTON_POSITIVE).setEnabled(enable);
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    // Make sure the keyboard shows up in advance
    if (hasFocus) {
      // This runs when either text field gains focus.
      getWindow().setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
  }
}
