package com.google.glass.userevent;

/**
 * TimelineItemInserted types
 */
public enum UserEventAction$TimelineItemInserted {
  /**
   * Each type carries a distinct decimal string, "1" through "30" with no gaps, so its data is
   * always its ordinal plus one, e.g. PHOTO is ordinal 0 with "1".
   */
  PHOTO("1"),
  TIMELAPSE_PHOTO("2"),
  VIDEO("3"),
  SMS_RECEIVED("4"),
  CALENDAR("5"),
  EMAIL("6"),
  PHONE_CALL("7"),
  HANGOUT("8"),
  VOICE_SEARCH("9"),
  VOICE_MESSAGE("10"),
  NAVIGATION("11"),
  BUG_REPORT("12"),
  SHARE("13"),
  COMPANION_API("14"),
  LAUNCH("15"),
  COMPANION_ITEM_RECEIVED("16"),
  SMS_FORWARDED("17"),
  VIGNETTE("18"),
  SOUND_SEARCH("19"),
  GLASSWARE_INSTALL("20"),
  MUSIC_HISTORIC("21"),
  MUSIC_PINNED("22"),
  NETWORK_STATUS_PINNED("23"),
  PHOTOSPHERE("24"),
  CAMERA_BUNDLE_COVER("25"),
  MAP_SMS_RECEIVED("26"),
  ANDROID_WEAR("27"),
  SHARE_LOCATION("28"),
  MMS_RECEIVED("29"),
  MMS_FORWARDED("30");

  private final String data;

  private UserEventAction$TimelineItemInserted(String data) {
    this.data = data;
  }

  /**
   * Return Action data
   */
  public final String getData() {
    return data;
  }
}
