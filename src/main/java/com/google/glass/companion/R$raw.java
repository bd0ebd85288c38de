/*
 * Eight raw IDs, 0x7F070000 to 0x7F070007, whose declaration order differs from their numeric
 * order.
 */
package com.google.glass.companion;

public final class R$raw
{
  public static final int contacts_v2_star = 2131165184;
  /**
   * 2131165190 is entry 6, not 1, and map_size_ratio holds entry 7.
   */
  public static final int glassscreen_size_ratio = 2131165190;
  public static final int keep_third_party_licenses = 2131165185;
  public static final int map_size_ratio = 2131165191;
  public static final int readme = 2131165186;
  public static final int third_party_license_metadata = 2131165187;
  public static final int third_party_licenses = 2131165188;
  public static final int wear_notification = 2131165189;
}
