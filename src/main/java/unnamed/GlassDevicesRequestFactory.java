/*
 * Builds the network request for the Glass devices loader. Each createRequest call returns a new
 * GlassDevicesFetcher for the devices URL, carrying an empty GetGlassDevicesRequest and a parser
 * for GetGlassDevicesResponse, bound to the activity held by the owning callbacks.
 */
package unnamed;

import com.android.volley.Request;
import com.google.googlex.glass.frontend.api.proto.nano.GetGlassDevicesRequest;
import com.google.googlex.glass.frontend.api.proto.nano.GetGlassDevicesResponse;

final class GlassDevicesRequestFactory implements RequestProvider {
    final GlassDevicesLoaderCallbacks callbacks;

    GlassDevicesRequestFactory(GlassDevicesLoaderCallbacks loaderCallbacks) {
        callbacks = loaderCallbacks;
    }

    @Override
    public final Request createRequest() {
        return new GlassDevicesFetcher(callbacks.activity,
                ServiceUrls.getGlassDevicesUrl(),
                new GetGlassDevicesRequest(),
                ProtoParsers.forClass(GetGlassDevicesResponse.class),
                null);
    }
}
