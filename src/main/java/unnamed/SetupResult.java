/*
 * Immutable pair of a result type and a string payload, returned by the client's token fetch. Only
 * the payload has a getter, and callers check it for null.
 */
package unnamed;

import com.google.android.apps.myglass.setup.SetupPageWebViewClient.SetupResultType;

public final class SetupResult {

    private final SetupResultType resultType;
    private final String payload;

    public SetupResult(SetupResultType resultType, String payload) {
        this.resultType = resultType;
        this.payload = payload;
    }

    public final String getPayload() {
        return this.payload;
    }
}
