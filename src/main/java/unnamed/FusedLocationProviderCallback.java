/*
 * Binder callback interface that takes one FusedLocationProviderResult per call, declared with
 * RemoteException for cross-process use.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.location.internal.FusedLocationProviderResult;

public interface FusedLocationProviderCallback extends IInterface {
    void onLocationResult(FusedLocationProviderResult result) throws RemoteException;
}
