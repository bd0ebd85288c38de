/*
 * Holds the shared location entry points, created once in the static initializer, and resolves an
 * ApiClient to its LocationClientImpl.
 */
package unnamed;

public final class LocationServices {
    public static final Api API;

    public static final FusedLocationApi FusedLocationApi;
    public static final GeofencingApi GeofencingApi;
    public static final ParcelMarker SettingsApi;

    private static final ClientKey clientKey;
    private static final ClientBuilder clientBuilder;

    static {
        clientKey = new ClientKey();
        clientBuilder = new LocationClientBuilder();
        // clientKey and clientBuilder are assigned first because the Api is built from them, and
        // getClient later looks the client up with that same key.
        API = new Api("LocationServices.API", clientBuilder, clientKey);
        FusedLocationApi = new FusedLocationApiImpl();
        GeofencingApi = new GeofencingApiImpl();
        SettingsApi = new EmptyMarkerImpl();
    }

    public static LocationClientImpl getClient(ApiClient apiClient) {
        NonNullStrings.checkArgument(apiClient != null, "GoogleApiClient parameter is required.");
        // The cast assumes the client registered under clientKey is the LocationClientImpl that
        // LocationClientBuilder creates.
        LocationClientImpl client = (LocationClientImpl) apiClient.getClient(clientKey);
        NonNullStrings.checkState(client != null, "GoogleApiClient is not configured to use the LocationServices.API Api. Pass thisinto GoogleApiClient.Builder#addApi() to use this feature.");
        return client;
    }
}
