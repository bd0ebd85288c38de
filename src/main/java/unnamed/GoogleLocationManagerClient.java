/*
 * Client for the location manager service. The constructor passes 23 and the callbacks on to
 * GmsClient, and createServiceInterface turns the connected IBinder into a
 * GoogleLocationManagerService proxy. The overridden i(), j() and n() supply two fixed strings and
 * a Bundle.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public class GoogleLocationManagerClient extends GmsClient {
    /**
     * The ServiceConnectionAdapter around this client, which LocationClientImpl gives to its
     * LocationClientManager.
     */
    protected final BinderConnection serviceConnector;
    private final String clientName;

    public GoogleLocationManagerClient(Context context, Looper looper, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener, String clientName, ClientSettings settings) {
        super(context, looper, 23, settings, callbacks, failedListener);
        this.serviceConnector = new ServiceConnectionAdapter(this);
        this.clientName = clientName;
    }

    private static GoogleLocationManagerService toServiceInterface(IBinder binder) {
        return GoogleLocationManagerServiceProxy.asInterface(binder);
    }

    @Override
    protected final IInterface createServiceInterface(IBinder binder) {
        return toServiceInterface(binder);
    }

    @Override
    protected final String i() {
        return "com.google.android.location.internal.GoogleLocationManagerService.START";
    }

    @Override
    protected final String j() {
        return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    }

    @Override
    protected final Bundle n() {
        Bundle bundle = new Bundle();
        // The only entry is the name given to the constructor, which LocationClientBuilder sets to
        // "locationServices"; a null name is stored as null.
        bundle.putString("client_name", this.clientName);
        return bundle;
    }
}
