/*
 * Keeps the client-side record of location listeners and sends every change to the service as a
 * LocationRequestUpdateData. Each public method first calls serviceAdapter.disconnect() and then
 * gets the service through serviceAdapter.getService(). listenerMap links each LocationListener to
 * one ListenerHolder: a request creates or reuses the holder, and a removal takes it out.
 * removeAllListeners and onDisconnect are the teardown steps that LocationClientImpl runs, in that
 * order.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.Context;
import android.location.Location;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.internal.LocationRequestInternal;
import com.google.android.gms.location.internal.LocationRequestUpdateData;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class LocationClientManager {
    private final Context context;
    private ContentProviderClient contentProviderClient = null;
    private final BinderConnection serviceAdapter;
    /**
     * Set only after setMockMode returns, so it holds the value the service last accepted;
     * onDisconnect reads it.
     */
    private boolean mockMode = false;
    /**
     * Maps each LocationListener to its ListenerHolder, guarded by synchronizing on the map
     * itself.
     */
    private Map listenerMap = new HashMap();
    private Map callbackMap = new HashMap();

    public LocationClientManager(Context context, BinderConnection serviceAdapter) {
        this.context = context;
        this.serviceAdapter = serviceAdapter;
    }

    /**
     * An existing holder is reused and the looper argument ignored. If listener L is requested
     * first with looper A and then with looper B, L keeps the holder made with A; only a new
     * listener gets a holder for the given looper.
     */
    private final ListenerHolder getListenerHolder(LocationListener listener, Looper looper) {
        synchronized (this.listenerMap) {
            ListenerHolder holder = (ListenerHolder) this.listenerMap.get(listener);
            if (holder == null) {
                holder = new ListenerHolder(listener, looper);
            }

            this.listenerMap.put(listener, holder);
            return holder;
        }
    }

    private void setMockModeEnabled(boolean enabled) throws RemoteException {
        this.serviceAdapter.disconnect();
        ((GoogleLocationManagerService) this.serviceAdapter.getService()).setMockMode(enabled);
        this.mockMode = enabled;
    }

    public final Location getLastLocation() {
        this.serviceAdapter.disconnect();

        try {
            // The lookup is scoped to this context's package name, and a RemoteException is
            // rethrown as an unchecked IllegalStateException.
            return ((GoogleLocationManagerService) this.serviceAdapter.getService()).getLastLocationForPackage(context.getPackageName());
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public final void removeLocationUpdates(LocationListener listener, FusedLocationProviderCallback callback) throws RemoteException {
        this.serviceAdapter.disconnect();
        NonNullStrings.checkNotNull(listener, "Invalid null listener");
        synchronized (this.listenerMap) {
            ListenerHolder holder = (ListenerHolder) this.listenerMap.remove(listener);
            // A listener that was never registered, or was already removed, finds no holder and
            // sends nothing to the service.
            if (holder != null) {
                // The holder leaves the map before the service is told, so a RemoteException from
                // updateLocationRequests still leaves it unregistered locally.
                holder.a();
                ((GoogleLocationManagerService) this.serviceAdapter.getService()).updateLocationRequests(LocationRequestUpdateData.a(holder, callback));
            }

        }
    }

    public final void requestLocationUpdates(LocationRequest request, LocationListener listener, Looper looper, FusedLocationProviderCallback callback) throws RemoteException {
        this.serviceAdapter.disconnect();
        ListenerHolder holder = this.getListenerHolder(listener, looper);
        // Unlike removal, this service call runs outside the listenerMap lock; only
        // getListenerHolder holds it.
        LocationRequestInternal internalRequest = LocationRequestInternal.a(request);
        ((GoogleLocationManagerService) this.serviceAdapter.getService()).updateLocationRequests(LocationRequestUpdateData.a(internalRequest, holder, callback));
    }

    public final void removeAllListeners() {
        try {
            synchronized (this.listenerMap) {
                Iterator holders = this.listenerMap.values().iterator();

                while (holders.hasNext()) {
                    ListenerHolder holder = (ListenerHolder) holders.next();
                    if (holder != null) {
                        ((GoogleLocationManagerService) this.serviceAdapter.getService()).updateLocationRequests(LocationRequestUpdateData.a(holder, (FusedLocationProviderCallback) null));
                    }
                }

                // The map is cleared only after the loop finishes, so a RemoteException partway
                // through leaves every entry in place and surfaces as IllegalStateException.
                this.listenerMap.clear();
            }

            synchronized (this.callbackMap) {
                Iterator adapters = this.callbackMap.values().iterator();

                while (adapters.hasNext()) {
                    LocationListenerAdapter adapter = (LocationListenerAdapter) adapters.next();
                    if (adapter != null) {
                        ((GoogleLocationManagerService) this.serviceAdapter.getService()).updateLocationRequests(LocationRequestUpdateData.a(adapter, null));
                    }
                }

                this.callbackMap.clear();
            }
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }

    }

    public final void onDisconnect() {
        // Only a client that turned mock mode on sends setMockMode(false); otherwise disconnecting
        // makes no service call here.
        if (this.mockMode) {
            try {
                this.setMockModeEnabled(false);
            } catch (RemoteException e) {
                throw new IllegalStateException(e);
            }
        }
    }

}
