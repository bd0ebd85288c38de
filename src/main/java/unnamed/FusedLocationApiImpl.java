/*
 * Implements the fused location calls. Update requests and removals are wrapped in call objects
 * and handed to the ApiClient's queue, and getLastLocation asks the LocationServices client
 * directly.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.location.LocationRequest;

public final class FusedLocationApiImpl implements FusedLocationApi {
    @Override
    public final PendingResult removeLocationUpdates(ApiClient apiClient, LocationListener listener) {
        RemoveUpdatesCall call=new RemoveUpdatesCall(this,apiClient,listener);
        return apiClient.enqueue(call);
    }

    @Override
    public final PendingResult requestLocationUpdates(ApiClient apiClient, LocationRequest request, LocationListener listener) {
        RequestUpdatesCall call=new RequestUpdatesCall(this,apiClient,request,listener);
        return apiClient.enqueue(call);
    }

    @Override
    public final Location getLastLocation(ApiClient apiClient) {
        // getClient runs outside the try block, so whatever its argument and state checks raise
        // reaches the caller instead of turning into null.
        LocationClientImpl client = LocationServices.getClient(apiClient);
        Location location = null;

        try {
            location = client.getLastLocation();
        } catch (Exception ignored) {
            // a failed lookup leaves the result null
        }

        return location;
    }
}
