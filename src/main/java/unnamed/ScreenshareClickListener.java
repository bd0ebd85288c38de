/*
 * Any click on the view it is attached to calls ScreenshareActivity.startConnectivityActivity for
 * the stored activity, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.myglass.screenshare.ScreenshareActivity;

/**
 * Handles user interactions for the screen sharing activity.
 */
public final class ScreenshareClickListener implements View.OnClickListener {

    final ScreenshareActivity activity;

    public ScreenshareClickListener(ScreenshareActivity screenshareActivity) {
        this.activity = screenshareActivity;
    }

    @Override
    public final void onClick(View view) {
        ScreenshareActivity.startConnectivityActivity(activity);
    }
}
