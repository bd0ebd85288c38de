/*
 * BinderConnection that LocationClientManager uses to reach the service. disconnect() only
 * forwards to the client's o(), and getService() casts the client's q() result to
 * GoogleLocationManagerService and may throw DeadObjectException.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.IInterface;

final class ServiceConnectionAdapter implements BinderConnection {
    final GoogleLocationManagerClient client;

    ServiceConnectionAdapter(GoogleLocationManagerClient client) {
        this.client = client;
    }

    private GoogleLocationManagerService getService_() throws DeadObjectException {
        return (GoogleLocationManagerService) this.client.q();
    }

    @Override
    public final void disconnect() {
        client.o();
    }

    @Override
    public final IInterface getService() throws DeadObjectException {
        return this.getService_();
    }
}
