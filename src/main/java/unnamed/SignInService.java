/*
 * Declares the remote sign-in operations as an IInterface, so every call can throw
 * RemoteException. Several calls take a SignInCallbacks object to receive their results.
 * resolveAccount uses a ResolveAccountCallbacks instead, and the rest take only a request, a
 * session id or a flag.
 */
package unnamed;

import android.accounts.Account;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.internal.AuthAccountRequest;
import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.signin.internal.CheckServerAuthResult;
import com.google.android.gms.signin.internal.RecordConsentRequest;
import com.google.android.gms.signin.internal.SignInRequest;

public interface SignInService extends IInterface {
   void saveAccountAccessor(AccountAccessor accessor, int sessionId, boolean enabled) throws RemoteException;

   void authAccount(AuthAccountRequest request, SignInCallbacks callbacks) throws RemoteException;

   void checkServerAuth(CheckServerAuthResult result) throws RemoteException;

   void recordConsent(RecordConsentRequest request, SignInCallbacks callbacks) throws RemoteException;

   void resolveAccount(ResolveAccountRequest request, ResolveAccountCallbacks callbacks) throws RemoteException;

   void signIn(SignInRequest request, SignInCallbacks callbacks) throws RemoteException;

   void setEnabled(boolean enabled) throws RemoteException;

   /**
    * Shares the int sessionId parameter with saveAccountAccessor and clearSession.
    */
   void putAccount(int sessionId, Account account, SignInCallbacks callbacks) throws RemoteException;

   void getCurrentAccount(SignInCallbacks callbacks) throws RemoteException;

   void clearSession(int sessionId) throws RemoteException;
}
