/*
 * Declares the callbacks a remote sign-in service uses to return results. As an IInterface, each
 * method can throw RemoteException, so callers across a process boundary must handle a failed
 * call.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.AuthAccountResult;
import com.google.android.gms.signin.internal.SignInResponse;

public interface SignInCallbacks extends IInterface {
   void onSignInResponse(SignInResponse response) throws RemoteException;

   void onDisconnectResult(Status status) throws RemoteException;

   /**
    * Delivers a connection result together with an account result in one call.
    */
   void onPostInit(ConnectionResult result, AuthAccountResult accountResult) throws RemoteException;

   void onStatusResult(Status status) throws RemoteException;

   void onStatusWithAccount(Status status, GoogleSignInAccount account) throws RemoteException;
}
