/*
 * Binder callback interface with one method, the callback type that checkLocationSettings takes.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.location.LocationSettingsResult;

public interface SettingsCallback extends IInterface {
    void onResult(LocationSettingsResult result) throws RemoteException;
}
