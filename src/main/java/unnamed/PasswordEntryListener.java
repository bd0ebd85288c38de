package unnamed;

/**
 * Notified when the user confirms a password in the Wi-Fi password dialog.
 */
public interface PasswordEntryListener {
  /** Called with the password the user entered. */
  void onPasswordEntered(String password);
}
