/*
 * Reads labs settings from system properties through HiddenSystemProperties: each Feature maps to
 * a property key, getValue reads it as a string that is empty when unset, and isEnabled parses
 * that string as a boolean.
 */
package com.google.glass.util;

import com.google.android.glass.hidden.HiddenSystemProperties;

import java.util.Locale;

/**
 * Labs settings of the platform, read from system properties named
 * {@code persist.glass.lab.<feature in lower case>}.
 */
public final class Labs {

  /** The labs settings. */
  public enum Feature {
    /** A custom server to talk to; empty for none. */
    SERVER_COMPONENT,
    /** Whether to talk to the QA servers. */
    QA_SERVERS,
    /** Whether to talk to the autopush servers. */
    AUTOPUSH_SERVERS,
    /** Whether to talk to the development servers. */
    DEV_SERVERS;

    final String getPropertyKey() {
      // Locale.US keeps lowercasing independent of the device locale; e.g. QA_SERVERS gives
      // persist.glass.lab.qa_servers.
      return PROPERTY_PREFIX + name().toLowerCase(Locale.US);
    }
  }

  static final String PROPERTY_PREFIX = "persist.glass.lab.";

  private Labs() {}

  /**
   * Returns the value of {@code feature}, or the empty string if it is unset.
   */
  public static String getValue(Feature feature) {
    return HiddenSystemProperties.get(feature.getPropertyKey(), "");
  }

  /**
   * Returns whether {@code feature} is set to "true" (in any case).
   */
  public static boolean isEnabled(Feature feature) {
    // Any value other than "true" in some case, including an unset property, gives false.
    return Boolean.parseBoolean(getValue(feature));
  }
}
