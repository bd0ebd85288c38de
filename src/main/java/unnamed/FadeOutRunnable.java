package unnamed;

import android.widget.FrameLayout;

import com.google.android.apps.myglass.base.NativeMyGlassActivity;

/**
 * Runnable that fades the warning view out, then removes it from the layout.
 */
public final class FadeOutRunnable implements Runnable {

    final NativeMyGlassActivity activity;
    final FrameLayout layout;

    public FadeOutRunnable(NativeMyGlassActivity activity, FrameLayout layout) {

        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public final void run() {

        // The warning view is looked up each time rather than kept. After the fade to 0,
        // RemoveViewListener removes it from layout.
        NativeMyGlassActivity.getDogfoodWarningView(activity).animate().alpha(0).setListener(
                new RemoveViewListener(this)).start();
    }
}
