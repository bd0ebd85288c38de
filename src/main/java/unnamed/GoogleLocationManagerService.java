/*
 * Binder interface to the location manager service. It covers last location, mock mode, update
 * requests, activity and gesture updates, geofences, settings checks and power-save updates. Every
 * method may throw RemoteException. Methods that return void and take a callback or listener can
 * only hand results back through those objects. In the shown code, LocationClientManager gets the
 * service from ServiceConnectionAdapter.getService and calls only getLastLocationForPackage,
 * setMockMode and updateLocationRequests.
 */
package unnamed;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.location.ActivityRecognitionRequest;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.GestureRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.internal.LocationRequestInternal;
import com.google.android.gms.location.internal.LocationRequestUpdateData;

import java.util.List;

public interface GoogleLocationManagerService extends IInterface {
    /**
     * Takes no package argument, unlike getLastLocationForPackage, which LocationClientManager
     * calls with its context's package name.
     */
    Location getLastLocation() throws RemoteException;

    Location getLastLocationForPackage(String packageName) throws RemoteException;

    LocationAvailability getLocationAvailability(String packageName) throws RemoteException;

    /**
     * LocationClientManager records the value in its mockMode flag only after this call returns
     * without throwing, and onDisconnect later uses that flag to send false.
     */
    void setMockMode(boolean enabled) throws RemoteException;

    void setMockLocation(Location location) throws RemoteException;

    /**
     * LocationClientManager calls this to request updates, to remove one listener and to remove
     * all of them, changing only the LocationRequestUpdateData argument.
     */
    void updateLocationRequests(LocationRequestUpdateData data) throws RemoteException;

    void removeLocationUpdatesWithIntent(PendingIntent intent) throws RemoteException;

    void setLocationListener(ILocationListener listener) throws RemoteException;

    void setFusedLocationProviderCallback(FusedLocationProviderCallback callback) throws RemoteException;

    void requestInternalUpdatesWithIntent(LocationRequestInternal request, PendingIntent intent) throws RemoteException;

    void requestInternalUpdatesWithListener(LocationRequestInternal request, ILocationListener listener) throws RemoteException;

    void injectLocation(Location location, int type) throws RemoteException;

    void reportLocationAvailability(PendingIntent intent, PendingIntentListener listener) throws RemoteException;

    void flushLocations(PendingIntent intent, PendingIntentListener listener) throws RemoteException;

    void requestLocationUpdatesWithIntent(LocationRequest request, PendingIntent intent) throws RemoteException;

    void requestLocationUpdatesWithListener(LocationRequest request, ILocationListener listener) throws RemoteException;

    void requestLocationUpdatesWithListenerAndTag(LocationRequest request, ILocationListener listener, String tag) throws RemoteException;

    ActivityRecognitionResult getLastActivity(String packageName) throws RemoteException;

    void requestActivityUpdates(PendingIntent intent, PendingIntentListener listener) throws RemoteException;

    void requestActivityUpdatesWithRequest(ActivityRecognitionRequest request, PendingIntent intent, PendingIntentListener listener) throws RemoteException;

    void removeActivityUpdates(PendingIntent intent) throws RemoteException;

    void removeActivityUpdatesWithCallback(PendingIntent intent, PendingIntentListener listener) throws RemoteException;

    void requestGestureUpdates(GestureRequest request, PendingIntent intent, PendingIntentListener listener) throws RemoteException;

    void removeGestureUpdates(PendingIntent intent, PendingIntentListener listener) throws RemoteException;

    /**
     * The geofences come as a raw List with no element type, so their contents are not checked at
     * compile time.
     */
    void addGeofencesList(List geofences, PendingIntent intent, GeofenceStatusCallback callback, String packageName) throws RemoteException;

    void addGeofencesWithRequest(GeofencingRequest request, PendingIntent intent, GeofenceStatusCallback callback) throws RemoteException;

    void addGeofences(PendingIntent intent, GeofenceStatusCallback callback, String packageName) throws RemoteException;

    /**
     * Removal methods take the same GeofenceStatusCallback type as the add methods, whose
     * interface has separate add and remove result methods.
     */
    void removeGeofencesByIds(String[] geofenceIds, GeofenceStatusCallback callback, String packageName) throws RemoteException;

    void removeGeofences(GeofenceStatusCallback callback, String packageName) throws RemoteException;

    /**
     * The answer can only come through SettingsCallback.onResult, that interface's one method.
     */
    void checkLocationSettings(LocationSettingsRequest request, SettingsCallback callback, String packageName) throws RemoteException;

    void requestPowerSaveUpdates(long intervalMillis, boolean enabled, PendingIntent intent) throws RemoteException;
}
