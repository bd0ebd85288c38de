/*
 * Click listener whose click handler does nothing; the activity given to the constructor is
 * neither stored nor used.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.myglass.base.NativeMyGlassActivity;

/**
 * OnClickListener which does nothing.
 */
public final class NoOpClickListener implements View.OnClickListener {

    public NoOpClickListener(NativeMyGlassActivity activity) {}

    @Override
    public final void onClick(View v) {}
}
