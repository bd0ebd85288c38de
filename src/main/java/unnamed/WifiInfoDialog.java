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
 * Lets the user add a network by hand: SSID, security and password.
 */
public final class WifiInfoDialog extends AlertDialog
    implements DialogInterface.OnClickListener, TextWatcher, View.OnClickListener,
        View.OnFocusChangeListener, AdapterView.OnItemSelectedListener {

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  /** Positions of the security spinner's entries. */
  private static final int OPEN_INDEX = 0;
  private static final int WEP_INDEX = 1;
  private static final int WPA_INDEX = 2;

  private View passwordContainer;
  private EditText password;
  private EditText ssid;
  private Spinner security;
  private WifiConnectionHost host;

  public WifiInfoDialog(Context context) {
    super(context);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    setTitle(R.string.wifi_add_network);
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    View view = getLayoutInflater().inflate(R.layout.wifi_info_view, null);
    setView(view);
    setButton(BUTTON_POSITIVE, getContext().getString(R.string.ok), this);
    setButton(BUTTON_NEGATIVE, getContext().getString(R.string.wifi_dialog_button_cancel), this);

    passwordContainer = view.findViewById(R.id.wifi_password);
    password = (EditText) view.findViewById(R.id.password);
    ssid = (EditText) view.findViewById(R.id.ssid);
    security = (Spinner) view.findViewById(R.id.security);
    ssid.addTextChangedListener(this);
    password.addTextChangedListener(this);
    ssid.setOnFocusChangeListener(this);
    password.setOnFocusChangeListener(this);
    security.setOnItemSelectedListener(this);
    view.findViewById(R.id.show_password).setOnClickListener(this);

    super.onCreate(savedInstanceState);
    invalidateButton();
  }

  /** Sets the host that connects Glass to the entered network. */
  public void setHost(WifiConnectionHost host) {
    this.host = host;
  }

  /** Clears the entered SSID and password. */
  public void clearContents() {
    // Before onCreate there are no fields yet.
    if (ssid != null) {
      password.setText("");
      ssid.setText("");
      invalidateButton();
    }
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
      WifiSecurity wifiSecurity;
      switch (security.getSelectedItemPosition()) {
        case OPEN_INDEX:
          wifiSecurity = WifiSecurity.NONE;
          break;
        case WEP_INDEX:
          wifiSecurity = WifiSecurity.WEP;
          break;
        case WPA_INDEX:
          wifiSecurity = WifiSecurity.WPA;
          break;
        default:
          logger.w("unknown index %s", security.getSelectedItemPosition());
          wifiSecurity = WifiSecurity.NONE;
      }
      // Open networks send no password.
      String key = wifiSecurity == WifiSecurity.NONE ? null : password.getText().toString();
      host.connect(ssid.getText().toString(), key, wifiSecurity);
    } else {
      dismiss();
    }
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    if (position == OPEN_INDEX) {
      passwordContainer.setVisibility(View.GONE);
    } else {
      passwordContainer.setVisibility(View.VISIBLE);
      password.setText("");
    }
    invalidateButton();
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {}

  @Override
  public void afterTextChanged(Editable s) {
    invalidateButton();
  }

  private void invalidateButton() {
    // The SSID must be given; WEP needs a password, WPA one of at least eight characters.
    boolean enable = ssid.length() > 0;
    if (security.getSelectedItemPosition() == WEP_INDEX && password.length() == 0) {
      enable = false;
    } else if (security.getSelectedItemPosition() == WPA_INDEX && password.length() < 8) {
      enable = false;
    }
    getButton(BUTTON_POSITIVE).setEnabled(enable);
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    if (hasFocus) {
      getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
  }
}
