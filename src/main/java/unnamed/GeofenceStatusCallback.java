/*
 * Binder callback interface for geofence operations; each method reports a status code together
 * with either a PendingIntent or an array of geofence ids.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IInterface;
import android.os.RemoteException;

public interface GeofenceStatusCallback extends IInterface {
    void onGeofenceStatus(int statusCode, PendingIntent intent) throws RemoteException;

    void onAddGeofencesResult(int statusCode, String[] geofenceIds) throws RemoteException;

    void onRemoveGeofencesResult(int statusCode, String[] geofenceIds) throws RemoteException;
}
