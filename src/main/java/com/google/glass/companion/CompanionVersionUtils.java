/*
 * Reads the two 16-bit halves of a packed protocol version; with the major part in the low half,
 * 0x00030002 gives major 2 and minor 3.
 */
package com.google.glass.companion;

/**
 * Splits a protocol version, as built by {@link CompanionConstants#calculateVersion}, into its
 * major and minor parts.
 */
public final class CompanionVersionUtils {

  private CompanionVersionUtils() {
  }

  /**
   * Returns the major part, kept in the low 16 bits.
   */
  public static int getMajorVersion(int version) {
    return version & CompanionConstants.VERSION_BITS;
  }

  /**
   * Returns the minor part, kept in the high 16 bits.
   */
  public static int getMinorVersion(int version) {
    // The mask applied after the shift drops the sign bits that >> copies in, so a version with
    // its top bit set still gives a non-negative minor.
    return (version >> CompanionConstants.VERSION_SHIFT) & CompanionConstants.VERSION_BITS;
  }
}
