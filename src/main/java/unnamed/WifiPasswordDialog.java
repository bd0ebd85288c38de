/*
 * Asks for a Wi-Fi password, with a show-password checkbox and OK and cancel buttons. OK is
 * enabled by security type: WEP needs at least one character, WPA at least eight, and any other
 * value leaves it enabled; the check runs on creation and after every text change. Pressing OK
 * with an empty password shows a toast; otherwise the password goes to the listener from
 * setListener. setSecurity is read at each check, so it should be set before the user types.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.google.glass.companion.R;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.predicates.Assert;
import com.google.glass.wifi.WifiSecurity;

/**
 * Extend {@link AlertDialog} to enable users to input wifi password.
 */
public class WifiPasswordDialog extends AlertDialog implements
    DialogInterface.OnClickListener, TextWatcher, View.OnClickListener {

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();
  private EditText password;
  private PasswordEntryListener listener;
  /**
   * Read by invalidateButton; null or any type other than WEP and WPA keeps OK enabled.
   */
  private WifiSecurity encryption;

  public WifiPasswordDialog(Context context) {
    super(context);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    View view = getLayoutInflater().inflate(R.layout.wifi_password_view, null);
    setView(view);
    password = (EditText) view.findViewById(R.id.password);
    // Both buttons use this dialog as listener and are told apart by the which value.
    setButton(AlertDialog.BUTTON_POSITIVE, getContext().getString(R.string.ok), this);
    setButton(AlertDialog.BUTTON_NEGATIVE, getContext().getString(
      R.string.wifi_dialog_button_cancel), this);
    password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        // The soft keyboard is forced visible once the password field takes focus.
        if (hasFocus) {
          // Shows the soft keyboard when the password field gains focus.
          getWindow().setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
      }
    });
    password.addTextChangedListener(this);
    view.findViewById(R.id.show_password).setOnClickListener(this);
    // View and buttons are set first because AlertDialog builds its layout from them in onCreate;
    // invalidateButton comes after because the buttons exist only then.
    super.onCreate(savedInstanceState);

    invalidateButton();
  }

  public String getPassword() {
    // Returns null before onCreate, since the field is created there.
    return (password != null && password.getText() != null) ? password.getText().toString() : null;
  }

  /**
   * Clear the password text edit.
   */
  public void resetInput() {
    if (password != null) {
      // Safe to call before onCreate; the field is then null and nothing is cleared.
      password.setText("");
    }
  }

  public void setSecurity(WifiSecurity encryption) {
    this.encryption = encryption;
  }

  @Override
  public void onClick(View v) {
    // The text class is kept and only the variation changes: checked shows the password, unchecked
    // masks it.
    password.setInputType(InputType.TYPE_CLASS_TEXT
        | (((CheckBox) v).isChecked() ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
             : InputType.TYPE_TEXT_VARIATION_PASSWORD));
  }

  private void invalidateButton() {
    // Examples: WPA with 7 characters disables OK and 8 enables it; WEP with 1 character enables
    // it.
    if ((encryption == WifiSecurity.WEP && password.getText().length() == 0)
        || (encryption == WifiSecurity.WPA && password.getText().length() < 8)) {
      getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
    } else {
      getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {}

  @Override
  public void afterTextChanged(Editable s) {
    invalidateButton();
  }

  /**
   * Set a listener to be invoked when password is entered.
   *
   * @param listener the PasswordEntryListener to use
   */
  public void setListener(PasswordEntryListener listener) {
    this.listener = listener;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (which == AlertDialog.BUTTON_POSITIVE) {
      // Covers security types whose OK button stays enabled on empty input.
      if (TextUtils.isEmpty(getPassword())) {
        ToastMaker.show(getContext(),
            getContext().getString(R.string.wifi_please_enter_password), Toast.LENGTH_LONG);
        return;
      }
      logger.i("get the password, logging in");
      // The listener must be set through setListener before OK is pressed.
      listener.onPasswordEntered(getPassword());
    } else if (which == AlertDialog.BUTTON_NEGATIVE) {
      // Cancel only closes the dialog; the listener is not called.
      dismiss();
    }
  }

  public void setPasswordForTest(String password) {
    Assert.getIsTest();
    // Test-only setter guarded by Assert.getIsTest; the field exists only after onCreate.
    this.password.setText(password);
  }
}
