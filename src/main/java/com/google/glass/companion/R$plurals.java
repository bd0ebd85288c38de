/*
 * Nine plurals IDs rise by one from 2131689472 (0x7F0F0000) to 2131689480. Type byte 0x0F keeps
 * them distinct from the layout and menu values.
 */
package com.google.glass.companion;

public final class R$plurals
{
  public static final int device_info_recent_photos_taken = 2131689472;
  public static final int notification_new_photos_taken = 2131689473;
  public static final int time_days = 2131689474;
  public static final int time_hours = 2131689475;
  public static final int time_minutes = 2131689476;
  public static final int time_months = 2131689477;
  public static final int time_weeks = 2131689478;
  public static final int time_years = 2131689479;
  public static final int wifi_scan_status = 2131689480;
}
