/*
 * Source of the account and Wi-Fi network details that generateCompanionSetupStr writes into the
 * setup string.
 */
package unnamed;

import android.accounts.Account;

import com.google.glass.wifi.WifiSecurity;

interface WifiSetupInfo {
    Account getAccount();

    String getPassword();

    WifiSecurity getSecurity();

    String getSsid();
}
