/*
 * Drives token retrieval for one account. The constructor builds an invisible WebView wired to a
 * SetupWebViewClient, and startSetup runs a ReadSetupInfoTask in the background that fetches a
 * token through that client and WebView. The task passes the token to generateCompanionSetupStr,
 * which expands it into the query string reported to the SetupStringListener. The account is fixed
 * at construction and the task reads it through the session.
 */
package unnamed;

import android.accounts.Account;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.AsyncTask;
import android.view.View;
import android.webkit.WebView;

import com.google.android.apps.myglass.setup.SetupPageWebViewClient;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.util.BluetoothHelper;
import com.google.glass.wifi.WifiSecurity;

import java.util.HashMap;
import java.util.Map;

public final class CompanionSetupSession {

    final Account account;
    private SetupPageWebViewClient client;

    static final FormattingLogger LOGGER;

    WebView webView;

    static {
        LOGGER = FormattingLoggers.getContextLogger();
    }

    /**
     * Throws before any WebView is created if account is null. The view stays invisible but still
     * loads and renders pages, with JavaScript on and network images off.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public CompanionSetupSession(Context context, Account account) {
        this.account = account;
        if (account == null) {
            throw new IllegalArgumentException("Account cannot be null.");
        }
        this.client = new SetupWebViewClient(this, context);
        this.webView = new WebView(context);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.setWebViewClient(this.client);
        this.webView.setVisibility(View.INVISIBLE);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setBlockNetworkImage(true);
        String oldUserAgent = this.webView.getSettings().getUserAgentString();
        String appUserAgentTag = CompanionUtils.getUserAgentTag(context);
        // The new agent is the old one, a space, then the app tag. String.valueOf turns a null
        // part into "null", so the capacity sum cannot fail on null.
        String newUserAgent = new StringBuilder((String.valueOf(oldUserAgent).length() + 1) + String.valueOf(appUserAgentTag).length()).append(oldUserAgent).append(" ").append(appUserAgentTag).toString();
        this.webView.getSettings().setUserAgentString(newUserAgent);
    }

    public final void startSetup(SetupStringListener callback) {
        // AsyncTask.execute(Runnable) queues the task on the shared serial background executor, so
        // the callback is invoked from that background thread rather than the UI thread.
        AsyncTask.execute(new ReadSetupInfoTask(this, this.client, callback));
    }

    final WebView getWebView() {
        return this.webView;
    }

    /**
     * Turns the scanned setup token into the query string handed to Glass, adding account,
     * Wi-Fi and Bluetooth details. Returns null if the token is missing or its version is invalid.
     */
    static String generateCompanionSetupStr(WifiSetupInfo wifi, String token, FormattingLogger logger) {
        if (token == null) {
            return null;
        }
        Map<String, String> params = new HashMap<>();
        // Prefixing "?" lets UrlQuerySanitizer parse the bare token as a query. If a key repeats,
        // the later pair overwrites the earlier one in the map.
        for (UrlQuerySanitizer.ParameterValuePair p : new UrlQuerySanitizer(String.valueOf(token).length() != 0 ? "?".concat(String.valueOf(token)) : new String("?")).getParameterList()) {
            params.put(p.mParameter, p.mValue);
        }
        int version = 0;
        try {
            // A missing version means parseInt(null), which throws NumberFormatException and lands
            // in the catch, so the method returns null.
            version = Integer.parseInt(params.get("version"));
            if (version % 2 == 1) {
                logger.w("Invalid barcode version %s", Integer.valueOf(version));
                return null;
            }
            // Only even versions get this far, and the outgoing version is one less: a token with
            // version=4 yields version=3, while version=3 was already rejected with null.
            version--;
            params.put("version", new StringBuilder(11).append(version).toString());
            params.put("email", wifi.getAccount().name);
            params.put("ssid", wifi.getSsid());
            String enc = "";
            String psk = "";
            // Security maps to enc "0" with an empty psk for NONE, to "2" for WEP, and to "1" for
            // any other value; the last two carry the password as psk.
            if (wifi.getSecurity() == WifiSecurity.NONE) {
                enc = "0";
            } else {
                enc = wifi.getSecurity() == WifiSecurity.WEP ? "2" : "1";
                psk = wifi.getPassword();
            }
            params.put("enc", enc);
            params.put("psk", psk);
            // The "dp" key is added only when Bluetooth is enabled and the adapter reports an
            // address; otherwise the string goes out without it.
            if (new BluetoothHelper().isBluetoothEnabled(BluetoothAdapter.getDefaultAdapter())) {
                String bluetoothAddress = BluetoothAdapter.getDefaultAdapter().getAddress();
                if (bluetoothAddress != null) {
                    params.put("dp", bluetoothAddress);
                } else {
                    logger.i("No bluetooth address.");
                }
            } else {
                logger.i("Bluetooth is not available.");
            }
            // Output is key=value pairs joined by '&' in HashMap order, with a trailing '&'. Glass
            // URL-decodes the values, so each is encoded ('@' may stay as it is).
            StringBuilder qrJsonBuilder = new StringBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                qrJsonBuilder.append(entry.getKey());
                qrJsonBuilder.append('=');
                qrJsonBuilder.append(Uri.encode(entry.getValue(), "@"));
                qrJsonBuilder.append('&');
            }
            return qrJsonBuilder.toString();
        } catch (NumberFormatException e) {
            logger.e("Invalid barcode version.", e);
            return null;
        }
    }
}
