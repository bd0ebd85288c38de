/*
 * Android Handler that delivers the Location carried in a message to a LocationListener, on the
 * given looper or, with the one-argument constructor, on the current thread's looper.
 */
package unnamed;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.location.LocationListener;

final class LocationHandler extends Handler {
    private final LocationListener listener;

    public LocationHandler(LocationListener listener) {
        this.listener = listener;
    }

    public LocationHandler(LocationListener listener, Looper looper) {
        super(looper);
        this.listener = listener;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                // Only what == 1 is handled, and the listener gets a copy, so it cannot change the
                // Location held by the message.
                Location location = new Location((Location) message.obj);
                this.listener.onLocationChanged(location);
                break;
            default:
                Log.e("LocationClientHelper", "unknown message in LocationHandler.handleMessage");
        }

    }
}
