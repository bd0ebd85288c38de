/*
 * Queued call that, once executed with a connection, removes a listener's updates through
 * LocationClientImpl and reports back through a ProviderResultCallback wrapping this call.
 */
package unnamed;

import android.os.RemoteException;

final class RemoveUpdatesCall extends StatusApiCall {
    final FusedLocationApiImpl outer;
    final LocationListener listener;

    RemoveUpdatesCall(FusedLocationApiImpl outer, ApiClient apiClient, LocationListener listener) {
        super(apiClient);
        this.outer = outer;
        this.listener = listener;
    }

    private void removeUpdates(LocationClientImpl client) throws RemoteException {
        // This call object is itself the ResultHolder that the callback forwards to.
        ProviderResultCallback callback = new ProviderResultCallback(this);
        client.removeLocationUpdates(this.listener, callback);
    }

    @Override
    protected final void doExecute(ApiConnection connection) throws RemoteException {
        this.removeUpdates((LocationClientImpl) connection);
    }
}
