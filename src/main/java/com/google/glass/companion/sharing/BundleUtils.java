package com.google.glass.companion.sharing;

import android.os.Bundle;

import com.google.common.base.MoreObjects;

/**
 * Helper methods for working with {@link Bundle}s.
 */
final class BundleUtils {

  private BundleUtils() {
  }

  /**
   * Returns a lazy string compatible with lazy logging for the contents of a bundle.
   *
   * <p>The lazily loaded string is equivalent to calling <code>MoreObjects
   * .toStringHelper(bundle).add(key, bundle.get(key)).toString()</code>.</p>
   */
  static Object lazyBundleString(final Bundle bundle) {
    // Formatting is deferred to toString(), so the bundle is walked only if a log call formats it.
    // Its contents are read at that moment, not at this call.
    return new Object() {
      @Override
      public final String toString() {
        String toStringResult;
        // A null bundle prints as "null" instead of throwing.
        if (bundle == null) {
          toStringResult = "null";
        } else {
          MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(bundle);
          for (String key : bundle.keySet()) {
            helper.add(key, bundle.get(key));
          }
          toStringResult = helper.toString();
        }
        return toStringResult;
      }
    };
  }
}
