/*
 * Queued call that, when executed, registers the stored listener and LocationRequest with
 * LocationClientImpl, with this call as the ResultHolder behind a ProviderResultCallback.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.location.LocationRequest;

final class RequestUpdatesCall extends StatusApiCall {
    final FusedLocationApiImpl outer;
    final LocationRequest request;
    final LocationListener listener;

    RequestUpdatesCall(FusedLocationApiImpl outer, ApiClient apiClient, LocationRequest request, LocationListener listener) {
        super(apiClient);
        this.outer = outer;
        this.request = request;
        this.listener = listener;
    }

    private void requestUpdates(LocationClientImpl client) throws RemoteException {
        ProviderResultCallback callback = new ProviderResultCallback(this);
        // The looper passed here is null. A listener not yet registered therefore gets a
        // ListenerHolder built with null, while an already registered one keeps its holder.
        client.requestLocationUpdates(request, listener, null, callback);
    }

    @Override
    protected final void doExecute(ApiConnection connection) throws RemoteException {
        this.requestUpdates((LocationClientImpl) connection);
    }
}
