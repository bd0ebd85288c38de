/*
 * Binder callback stub that turns location results and availability changes into Handler messages.
 * Results are sent with what 0 and availability with what 1, each carrying the received object.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

final class LocationListenerAdapter extends LocationCallbackStub {
    private Handler handler;

    LocationListenerAdapter(Handler handler) {
        this.handler = handler;
    }

    private final void dispatchMessage(int what, Object obj) {
        // Without a handler, the data is logged as late and dropped.
        if (this.handler == null) {
            Log.e("LocationClientHelper", "Received a data in client after calling removeLocationUpdates.");
        } else {
            // Message.obtain takes a pooled message, and sendMessage only queues it, so the
            // handler processes it later on its own looper rather than inside this call.
            Message message = Message.obtain();
            message.what = what;
            message.obj = obj;
            this.handler.sendMessage(message);
        }

    }

    @Override
    public final void onLocationAvailability(LocationAvailability availability) {
        this.dispatchMessage(1, availability);
    }

    @Override
    public final void onLocationResult(LocationResult result) {
        this.dispatchMessage(0, result);
    }

}
