/*
 * Builds the LocationClientImpl for LocationServices.API under the name "locationServices", which
 * ends up in the client's Bundle.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class LocationClientBuilder extends ClientBuilder {
    private static LocationClientImpl createClient(Context context, Looper looper, ClientSettings settings, ClientOptions options, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        return new LocationClientImpl(context, looper, callbacks, failedListener, "locationServices", settings);
    }

    @Override
    public final Client buildClient(Context context, Looper looper, ClientSettings settings, Object options, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        // options is cast to ClientOptions before createClient, which then ignores it; a non-null
        // object of another type fails the cast.
        return createClient(context, looper, settings, (ClientOptions) options, callbacks, failedListener);
    }
}
