/*
 * Handles a failed Volley request for an UnlockDeviceActivity by logging the error at debug level
 * and showing the activity a message that the bar code cannot be generated.
 */
package unnamed;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.google.android.apps.myglass.base.UnlockDeviceActivity;
import com.google.glass.companion.R;

/**
 * Event handler when Volley returns an error.
 */

public final class DeviceErrorListener implements ErrorListener {

    final UnlockDeviceActivity activity;

    public DeviceErrorListener(UnlockDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        UnlockDeviceActivity.getLogger().d("Volley returned an error: %s", error.toString());
        UnlockDeviceActivity.showMessageOn(activity, R.string.setup_can_not_generate_bar_code);
    }

}
