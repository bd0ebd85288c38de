/*
 * Shows a short generic error toast when the factory reset request fails, using the context kept
 * by the FactoryResetConfirmListener that created it.
 */
package unnamed;

import android.widget.Toast;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.google.glass.companion.R;

final class FactoryResetErrorListener implements ErrorListener {

  final FactoryResetConfirmListener listener;

  FactoryResetErrorListener(FactoryResetConfirmListener listener) {
    this.listener = listener;
  }

  @Override
  public final void onErrorResponse(VolleyError error) {
    Toast.makeText(listener.context, R.string.error_generic, Toast.LENGTH_SHORT).show();
  }

}
