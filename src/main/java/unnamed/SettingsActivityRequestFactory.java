/*
 * Request builder for the settings loader. Each createRequest call reads the current settings URL
 * and the activity from the callbacks it was given and builds a fresh fetcher.
 */
package unnamed;

import com.android.volley.Request;
import com.google.googlex.glass.frontend.api.proto.nano.GetSettingsRequest;
import com.google.googlex.glass.frontend.api.proto.nano.GetSettingsResponse;

final class SettingsActivityRequestFactory implements RequestProvider {
    /**
     * Gives createRequest the activity that it passes as the fetcher's first argument.
     */
    final SettingsActivityLoaderCallbacks callbacks;

    SettingsActivityRequestFactory(SettingsActivityLoaderCallbacks loaderCallbacks) {
        callbacks = loaderCallbacks;
    }

    @Override
    public final Request createRequest() {
        // Each call builds a new settings request and parses replies as GetSettingsResponse.
        return new GlassDevicesFetcher(callbacks.activity,
                ServiceUrls.getSettingsUrl(),
                new GetSettingsRequest(),
                ProtoParsers.forClass(GetSettingsResponse.class),
                null);
    }
}
