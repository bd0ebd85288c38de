/*
 * Matches URIs to features and builds feature-prefixed paths in the form getFeatureFromPath
 * parses.
 */
package com.google.android.clockwork.host;

import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

public final class WearableHostUtil {
  public static final long AWAIT_TIMEOUT_SECONDS = 30;

  public static boolean isForFeature(Uri uri, String feature) {
    List<String> path = uri.getPathSegments();
    // Compares the first decoded path segment. A URI with path "/device_info/x" matches
    // "device_info", and a URI with no path segments matches no feature.
    if (path.isEmpty() || !path.get(0).equals(feature)) {
      return false;
    }
    return true;
  }

  /**
   * Checks the path first and the feature last. For example, feature "f" with path "/x" gives
   * "/f/x", while "x" or "//x" throw.
   */
  public static String pathWithFeature(String feature, String path) {
    if (TextUtils.isEmpty(path)) {
      throw new IllegalArgumentException("you must supply a non-empty path");
    } else if (!path.startsWith("/")) {
      throw new IllegalArgumentException("the supplied path must start with /");
    } else if (path.startsWith("//")) {
      throw new IllegalArgumentException("the supplied path must not start with //");
    } else if (TextUtils.isEmpty(feature)) {
      throw new IllegalArgumentException("you must supply a non-empty feature");
    } else {
      return "/" + feature + path;
    }
  }

  private WearableHostUtil() {
  }
}
