/*
 * When the dialog is cancelled, calls NativeMyGlassActivity.checkPlayServices for the stored
 * activity; the cancelled dialog instance passed in is not used.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.myglass.base.NativeMyGlassActivity;

/**
 * Cancel listener that forwards dialog cancellation to the activity.
 */
public final class NativeCancelListener implements DialogInterface.OnCancelListener {

    final NativeMyGlassActivity activity;

    public NativeCancelListener(NativeMyGlassActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {

        NativeMyGlassActivity.checkPlayServices(activity);
    }
}
