/*
 * WifiSetupInfo that supplies no network: SSID, password and security all return null, and the
 * account comes from the owning task's session. With this source, generateCompanionSetupStr
 * receives null Wi-Fi fields.
 */
package unnamed;

import android.accounts.Account;

import com.google.glass.wifi.WifiSecurity;

final class NoCredentialsSetupInfo implements WifiSetupInfo {

    final ReadSetupInfoTask task;

    NoCredentialsSetupInfo(ReadSetupInfoTask task) {
        this.task = task;
    }

    @Override
    public final String getSsid() {
        return null;
    }

    @Override
    public final String getPassword() {
        return null;
    }

    @Override
    public final WifiSecurity getSecurity() {
        return null;
    }

    @Override
    public final Account getAccount() {
        return this.task.session.account;
    }
}
