/*
 * Builds a new settings fetch on each createRequest call, sending an empty GetSettingsRequest to
 * the stored URL and parsing a GetSettingsResponse.
 */
package unnamed;

import com.android.volley.Request;
import com.google.googlex.glass.frontend.api.proto.nano.GetSettingsRequest;
import com.google.googlex.glass.frontend.api.proto.nano.GetSettingsResponse;

final class SettingsRequestFactory
    implements RequestProvider
{

  final SettingsLoaderCallbacks owner;
  final String url;

  SettingsRequestFactory(SettingsLoaderCallbacks owner, String url)
  {
    this.owner = owner;
    this.url = url;
  }

  @Override
  public final Request createRequest()
  {
    // The activity is looked up through the callbacks' fragment on each call rather than captured
    // once.
    return new GlassDevicesFetcher(owner.owner.getActivity(), url, new GetSettingsRequest(), ProtoParsers.forClass(GetSettingsResponse.class), null);
  }
}
