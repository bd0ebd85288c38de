/*
 * Changes the action bar title as the navigation drawer moves. Once the drawer opens past a small
 * offset, the app name is shown; when it slides back, the current item's title resource is
 * restored. The appNameShown flag limits this to one setTitle call per crossing rather than one
 * per slide event. When the drawer closes, the activity title is copied from the action bar.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.google.android.apps.myglass.base.NativeMyGlassActivity;
import com.google.glass.companion.R;

/**
 * Toggle instance that ensures the title is modified when the nav drawer is opened.
 */
public final class DrawerTitleToggle extends ActionBarDrawerToggle {

    final NativeMyGlassActivity activity;

    /**
     * True after the app name is put on the action bar and until an item title replaces it.
     */
    private boolean appNameShown = false;

    public DrawerTitleToggle(NativeMyGlassActivity activity, Activity host,
            DrawerLayout drawerLayout, int drawerImageRes, int openDrawerContentDescRes,
            int closeDrawerContentDescRes) {

        super(host, drawerLayout, drawerImageRes, openDrawerContentDescRes, closeDrawerContentDescRes);

        this.activity = activity;
    }

    @Override
    public final void onDrawerClosed(View drawerView) {

        super.onDrawerClosed(drawerView);
        ActionBar actionBar = this.activity.getActionBar();

        if (actionBar != null) {
            this.activity.setTitle(actionBar.getTitle());
        }
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {

        super.onDrawerSlide(drawerView, slideOffset);

        ActionBar actionBar = this.activity.getActionBar();

        if (actionBar != null) {
            // Offsets run from 0 when closed to 1 when open; an offset of 0.005 counts as closed
            // and restores the title, while 0.02 shows the app name.
            if (slideOffset > 0.01) {
                if (!appNameShown) {
                    actionBar.setTitle(R.string.app_name);
                    appNameShown = true;
                }
            } else {

                // Restore the current item's title, if there is a current item.
                if (NativeMyGlassActivity.getCurrentItem(activity) != null && appNameShown) {
                    // If there is no current item, the app name stays and the flag stays true, so
                    // a later slide back restores the title once an item exists.
                    actionBar.setTitle(NativeMyGlassActivity
                            .getCurrentItem(activity).getTitleResId());
                    appNameShown = false;
                }
            }
        }
    }
}
