/*
 * Shows a generic error toast and prints the stack trace when saving a language fails, but only
 * while LanguageSettingsFragment is still added.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.google.glass.companion.R;

final class SettingsErrorListener
    implements ErrorListener
{

  final Context context;
  final LanguageSettingsFragment fragment;

  SettingsErrorListener(LanguageSettingsFragment fragment, Context context)
  {
    this.fragment = fragment;
    this.context = context;
  }

  @Override
  public final void onErrorResponse(VolleyError error)
  {
    // The activity finishes right after queuing the save, so a late error finds the fragment
    // detached and is dropped.
    if (!fragment.isAdded())
    {
      return;
    } else
    {
      Toast.makeText(context, R.string.error_generic, Toast.LENGTH_SHORT).show();
      error.printStackTrace();
      return;
    }
  }
}
