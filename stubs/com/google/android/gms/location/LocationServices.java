// Stand-in for the Play services client library's com.google.android.gms.location.LocationServices:
// the location API to add to a GoogleApiClient and its fused location calls.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ClientSettings;

/**
 * Entry points of the location API.
 */
public final class LocationServices {
  private static final Api.ClientKey<FusedLocationClient> CLIENT_KEY =
      new Api.ClientKey<FusedLocationClient>();

  private static final Api.ClientBuilder<FusedLocationClient, Api.ApiOptions.NotRequiredOptions>
      CLIENT_BUILDER =
          new Api.ClientBuilder<FusedLocationClient, Api.ApiOptions.NotRequiredOptions>() {
            @Override
            public FusedLocationClient buildClient(Context context, Looper looper,
                ClientSettings clientSettings, Api.ApiOptions.NotRequiredOptions options,
                GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                GoogleApiClient.OnConnectionFailedListener failedListener) {
              return new FusedLocationClient(context, looper);
            }

            @Override
            public int getPriority() {
              return Integer.MAX_VALUE;
            }
          };

  /** The API to add to a {@link GoogleApiClient} for location. */
  public static final Api<Api.ApiOptions.NotRequiredOptions> API =
      new Api<Api.ApiOptions.NotRequiredOptions>(CLIENT_BUILDER, CLIENT_KEY);

  /** Fused location calls. */
  public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi() {
    @Override
    public Location getLastLocation(GoogleApiClient client) {
      return clientOf(client).getLastLocation();
    }

    @Override
    public PendingResult<Status> requestLocationUpdates(GoogleApiClient client,
        LocationRequest request, LocationListener listener) {
      clientOf(client).requestLocationUpdates(request, listener);
      // The result holds success at once, whatever the client did; with Play services the status
      // arrives after the call is carried out and can be a failure.
      return new PendingResult<Status>(new Status(Status.SUCCESS));
    }

    @Override
    public PendingResult<Status> removeLocationUpdates(GoogleApiClient client,
        LocationListener listener) {
      clientOf(client).removeLocationUpdates(listener);
      return new PendingResult<Status>(new Status(Status.SUCCESS));
    }
  };

  private LocationServices() {
  }

  private static FusedLocationClient clientOf(GoogleApiClient client) {
    if (client == null) {
      throw new IllegalArgumentException("GoogleApiClient parameter is required.");
    }
    FusedLocationClient locationClient = client.getClient(CLIENT_KEY);
    if (locationClient == null) {
      throw new IllegalStateException("GoogleApiClient is not configured to use the "
          + "LocationServices.API Api. Pass this into GoogleApiClient.Builder#addApi() to use "
          + "this feature.");
    }
    return locationClient;
  }
}
