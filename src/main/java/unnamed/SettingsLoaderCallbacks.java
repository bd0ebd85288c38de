/*
 * Runs the stored-settings load for LanguageSettingsFragment: onCreateLoader builds a
 * GlassDevicesLoader for the settings URL with a SettingsRequestFactory, and the finished
 * GetSettingsResponse goes to applySettings.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;

import com.google.googlex.glass.frontend.api.proto.nano.GetSettingsResponse;

final class SettingsLoaderCallbacks
    implements LoaderCallbacks
{

  final LanguageSettingsFragment owner;

  SettingsLoaderCallbacks(LanguageSettingsFragment fragment)
  {
    owner = fragment;
  }

  private void handleSettingsLoaded(Loader loader, GetSettingsResponse response)
  {
    // Passing false stops an unmatched locale from starting yet another settings load.
    owner.applySettings(response.settings, false);
  }

  @Override
  public final Loader onCreateLoader(int id, Bundle args)
  {
    String url = ServiceUrls.getSettingsUrl();
    SettingsRequestFactory factory = new SettingsRequestFactory(this, url);
    return new GlassDevicesLoader(owner.getActivity(), url, factory);
  }

  @Override
  public final void onLoaderReset(Loader loader)
  {
  }

  @Override
  public final void onLoadFinished(Loader loader, Object data)
  {
    handleSettingsLoaded(loader, (GetSettingsResponse)data);
  }
}
