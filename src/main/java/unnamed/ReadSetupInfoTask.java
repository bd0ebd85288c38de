/*
 * Background job behind CompanionSetupSession.startSetup. It fetches a token through the client
 * using the session's WebView and account, turns the token into a setup string with no Wi-Fi
 * credentials, and delivers that string to the listener. The listener receives null whenever the
 * payload is null or its version is rejected.
 */
package unnamed;

import com.google.android.apps.myglass.setup.SetupPageWebViewClient;

final class ReadSetupInfoTask implements Runnable {

    final SetupStringListener callback;
    final SetupPageWebViewClient client;
    final CompanionSetupSession session;

    ReadSetupInfoTask(CompanionSetupSession session, SetupPageWebViewClient client, SetupStringListener callback) {
        this.session = session;
        this.client = client;
        this.callback = callback;
    }

    @Override
    public final void run() {
        CompanionSetupSession.LOGGER.i("begin readSetupInfo");
        SetupResult setupResult = this.client.fetchToken(this.session.webView, this.session.account);
        CompanionSetupSession.LOGGER.i("setup info is null: %s", new Object[]{Boolean.valueOf(setupResult.getPayload() == null)});
        String result = CompanionSetupSession.generateCompanionSetupStr(new NoCredentialsSetupInfo(this), setupResult.getPayload(), CompanionSetupSession.LOGGER);
        this.callback.onSetupString(result);
    }
}
