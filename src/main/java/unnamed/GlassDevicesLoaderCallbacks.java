/*
 * Fetches the user's Glass devices through a loader and applies the first device returned to the
 * settings activity. onCreateLoader builds a GlassDevicesLoader for the settings URL. It gives the
 * loader a GlassDevicesRequestFactory that holds these callbacks, so the request it builds can
 * reach the same activity. The response arrives in onLoadFinished, which passes it on to
 * applyFirstDevice.
 */
package unnamed;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;

import com.google.android.apps.myglass.base.SettingsActivity;
import com.google.googlex.glass.frontend.api.proto.nano.GetGlassDevicesResponse;

/**
 * Loads the Glass devices and hands the first one to the settings screen.
 */
public final class GlassDevicesLoaderCallbacks implements LoaderManager.LoaderCallbacks<GetGlassDevicesResponse> {
    final SettingsActivity activity;

    public GlassDevicesLoaderCallbacks(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Loader<GetGlassDevicesResponse> onCreateLoader(int id, Bundle args) {
        String settingsUrl = ServiceUrls.getSettingsUrl();
        GlassDevicesLoader loaderBase = new GlassDevicesLoader(activity, settingsUrl,
                new GlassDevicesRequestFactory(this));
        return LoaderCompat.wrap(loaderBase);
    }

    @Override
    public final void onLoaderReset(Loader<GetGlassDevicesResponse> loader) {
    }

    @Override
    public final void onLoadFinished(
            Loader<GetGlassDevicesResponse> loader, GetGlassDevicesResponse response) {
        applyFirstDevice(loader, response);
    }

    /** Applies the first device from the response, if any, to the current settings. */
    private void applyFirstDevice(Loader loader, GetGlassDevicesResponse response) {
        // With an empty device array the settings stay as they are; only index 0 is applied, and
        // any further devices are ignored.
        if (response.glassDevice.length != 0) {
            SettingsActivity.setGlassDeviceOn(activity, response.glassDevice[0]);
        }
    }
}
