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
import com.google.glass.wifi.WifiSecurity;

/**
 * Asks for the password of the access point the user picked; its title is the network's SSID.
 */
public final class WifiPasswordDialog extends AlertDialog implements
    DialogInterface.OnClickListener, TextWatcher, View.OnClickListener {

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  private EditText password;
  private PasswordEntryListener listener;
  private WifiSecurity security;
  private String ssid;

  public WifiPasswordDialog(Context context) {
    super(context);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // View and buttons are set before super.onCreate, which builds the dialog from them.
    View view = getLayoutInflater().inflate(R.layout.wifi_password_view, null);
    setView(view);
    password = (EditText) view.findViewById(R.id.password);
    setButton(BUTTON_POSITIVE, getContext().getString(R.string.ok), this);
    setButton(BUTTON_NEGATIVE, getContext().getString(R.string.wifi_dialog_button_cancel), this);
    password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
          getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
      }
    });
    password.addTextChangedListener(this);
    view.findViewById(R.id.show_password).setOnClickListener(this);
    super.onCreate(savedInstanceState);
    // getButton returns the button only after super.onCreate.
    invalidateButton();
  }

  /** Sets the listener told of the entered password. */
  public void setListener(PasswordEntryListener listener) {
    this.listener = listener;
  }

  /** Sets the security of the picked network, which decides the shortest password accepted. */
  public void setSecurity(WifiSecurity security) {
    this.security = security;
  }

  @Override
  public void setTitle(CharSequence title) {
    super.setTitle(title);
    ssid = title == null ? null : title.toString();
  }

  /** Returns the SSID the dialog asks for, or null while no network is being entered. */
  public String getSsid() {
    return ssid;
  }

  /** Clears the typed password. */
  public void resetInput() {
    // Before onCreate there is no field yet.
    if (password != null) {
      password.setText("");
    }
  }

  /** Returns the typed password, or null before the dialog was created. */
  public String getPassword() {
    return (password != null && password.getText() != null) ? password.getText().toString() : null;
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Once dismissed, no network is being entered.
    ssid = null;
  }

  @Override
  public void onClick(View v) {
    password.setInputType(InputType.TYPE_CLASS_TEXT
        | (((CheckBox) v).isChecked() ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            : InputType.TYPE_TEXT_VARIATION_PASSWORD));
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (which == BUTTON_POSITIVE) {
      if (TextUtils.isEmpty(getPassword())) {
        ToastMaker.show(getContext(), getContext().getString(R.string.wifi_please_enter_password),
            Toast.LENGTH_LONG);
        return;
      }
      logger.i("Password entered for %s.", ssid);
      listener.onPasswordEntered(getPassword());
    } else if (which == BUTTON_NEGATIVE) {
      dismiss();
    }
  }

  private void invalidateButton() {
    // WEP needs at least one character, WPA at least eight.
    int length = password.getText().length();
    boolean enable = !((security == WifiSecurity.WEP && length == 0)
        || (security == WifiSecurity.WPA && length < 8));
    getButton(BUTTON_POSITIVE).setEnabled(enable);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {}

  @Override
  public void afterTextChanged(Editable s) {
    invalidateButton();
  }
}
