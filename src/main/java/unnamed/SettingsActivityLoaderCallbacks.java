/*
 * Loads account settings for SettingsActivity through a LoaderManager. onCreateLoader builds a
 * loader for the settings URL whose requests come from SettingsActivityRequestFactory, and each
 * finished load hands the response's settings to the activity.
 */
package unnamed;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;

import com.google.android.apps.myglass.base.SettingsActivity;
import com.google.googlex.glass.frontend.api.proto.nano.GetSettingsResponse;

public final class SettingsActivityLoaderCallbacks implements LoaderManager.LoaderCallbacks<GetSettingsResponse> {
    /**
     * Also read by SettingsActivityRequestFactory when it builds each request.
     */
    final SettingsActivity activity;

    public SettingsActivityLoaderCallbacks(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Loader<GetSettingsResponse> onCreateLoader(int id, Bundle args) {
        // The request factory reads the settings URL again for each request it builds.
        String url = ServiceUrls.getSettingsUrl();
        // The factory is given this callbacks object so that it can reach the activity.
        GlassDevicesLoader loaderBase = new GlassDevicesLoader(activity, url, new SettingsActivityRequestFactory(this));
        // The LoaderManager manages the wrapped loader, not loaderBase itself.
        return LoaderCompat.wrap(loaderBase);
    }

    /**
     * No result is kept in this class, so a reset has nothing to release.
     */
    @Override
    public final void onLoaderReset(Loader<GetSettingsResponse> loader) {
    }

    @Override
    public final void onLoadFinished(Loader<GetSettingsResponse> loader, GetSettingsResponse response) {
        applySettings(loader, response);
    }

    private void applySettings(Loader loader, GetSettingsResponse response) {
        // Only response.settings is applied, and the response must not be null.
        SettingsActivity.applySettingsOn(activity, response.settings);
    }
}
