/*
 * Tracks the activity's binding to the companion service. On connect it stores the service, marks
 * the activity bound and asks it to start streaming. On disconnect it clears only the bound flag.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.apps.myglass.screenshare.ScreenshareActivity;

public final class ScreenshareServiceConnection implements ServiceConnection {

    final ScreenshareActivity activity;

    public ScreenshareServiceConnection(ScreenshareActivity screenshareActivity) {
        this.activity = screenshareActivity;
    }

    @Override
    public final void onServiceConnected(ComponentName className, IBinder service) {
        // Hand the bound service to the activity and start streaming if it is ready.
        ScreenshareActivity.setCompanionService(activity, ((ServiceBinder) service).getService());
        ScreenshareActivity.setServiceBound(activity, true);
        ScreenshareActivity.startStreamingIfReady(activity);
    }


    @Override
    public final void onServiceDisconnected(ComponentName className) {
        // The stored service reference is left in place; only the bound flag changes.
        ScreenshareActivity.setServiceBound(activity, false);
    }
}
