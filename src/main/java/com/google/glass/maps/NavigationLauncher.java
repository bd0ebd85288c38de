package com.google.glass.maps;

import android.content.Intent;
import android.net.Uri;

/**
 * Builds the intents that start turn-by-turn navigation. The intent's data is a
 * {@code google.navigation:} URI naming the destination and the source of the request.
 */
public final class NavigationLauncher {

  private static final String SCHEME = "google.navigation";

  private NavigationLauncher() {}

  /**
   * Returns an intent that navigates to {@code destination}.
   *
   * @param isLatLng whether {@code destination} is a "latitude,longitude" pair rather than a place
   *     to search for
   * @param source who asks for the navigation
   */
  public static Intent getNavigationIntent(String destination, boolean isLatLng, String source) {
    Uri.Builder uri = newBuilder().appendQueryParameter(isLatLng ? "ll" : "q", destination);
    return newIntent(uri, source);
  }

  /**
   * Returns an intent that navigates to a map feature, known by its feature id and/or cluster id.
   *
   * @param name the name of the feature, shown while navigating; may be null
   * @param source who asks for the navigation
   */
  public static Intent getNavigationIntentToFeature(String featureId, String clusterId,
      String name, String source) {
    Uri.Builder uri = newBuilder();
    if (featureId != null) {
      uri.appendQueryParameter("ftid", featureId);
    }
    if (clusterId != null) {
      uri.appendQueryParameter("cid", clusterId);
    }
    if (name != null) {
      uri.appendQueryParameter("q", name);
    }
    return newIntent(uri, source);
  }

  private static Uri.Builder newBuilder() {
    return new Uri.Builder();
  }

  private static Intent newIntent(Uri.Builder uri, String source) {
    uri.appendQueryParameter("source", source);
    return new Intent(Intent.ACTION_VIEW, Uri.parse(SCHEME + ":" + uri.build().getEncodedQuery()));
  }
}
