/*
 * Location client that adds listener bookkeeping to GoogleLocationManagerClient. Update requests,
 * removals and last-location lookups are forwarded to a LocationClientManager built around the
 * inherited serviceConnector. The overridden a() tears down that manager's registrations before
 * the superclass's a() runs.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.location.LocationRequest;

public final class LocationClientImpl extends GoogleLocationManagerClient {
    private final LocationClientManager manager;

    public LocationClientImpl(Context context, Looper looper, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener, String clientName, ClientSettings settings) {
        super(context, looper, callbacks, failedListener, clientName, settings);
        // serviceConnector is assigned in the superclass constructor, so it already exists when
        // the manager is built here.
        this.manager = new LocationClientManager(context, this.serviceConnector);
    }

    @Override
    public final void a() {
        synchronized (this.manager) {
            // Cleanup runs only when b() is true, and any exception from it is logged so that
            // super.a() still runs. All of this holds the manager's lock, so a concurrent
            // requestLocationUpdates waits.
            if (this.b()) {
                try {
                    this.manager.removeAllListeners();
                    this.manager.onDisconnect();
                } catch (Exception e) {
                    Log.e("LocationClientImpl", "Client disconnected before listeners could be cleaned up", e);
                }
            }

            super.a();
        }
    }

    public final void removeLocationUpdates(LocationListener listener, FusedLocationProviderCallback callback) throws RemoteException {
        manager.removeLocationUpdates(listener, callback);
    }

    public final void requestLocationUpdates(LocationRequest request, LocationListener listener, Looper looper, FusedLocationProviderCallback callback) throws RemoteException {
        synchronized (this.manager) {
            this.manager.requestLocationUpdates(request, listener, looper, callback);
        }
    }
    public final Location getLastLocation() {
        return this.manager.getLastLocation();
    }

}
