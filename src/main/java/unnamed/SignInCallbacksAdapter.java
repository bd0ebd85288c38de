/*
 * Gives every callback an empty body, so a subclass need only supply what it needs. Only
 * onSignInResponse can be overridden; the other four are final and ignore their arguments.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.AuthAccountResult;
import com.google.android.gms.signin.internal.SignInResponse;

public class SignInCallbacksAdapter extends SignInCallbackStub {
   @Override
   public void onSignInResponse(SignInResponse response) {
   }

   @Override
   public final void onDisconnectResult(Status status) {
   }

   @Override
   public final void onPostInit(ConnectionResult result, AuthAccountResult accountResult) {
   }

   @Override
   public final void onStatusResult(Status status) {
   }

   @Override
   public final void onStatusWithAccount(Status status, GoogleSignInAccount account) {
   }
}
