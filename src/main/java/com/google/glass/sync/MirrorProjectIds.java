/*
 * Holds the fixed project ids of four built-in glassware as constants and returns each through a
 * static getter, with no state and no computation. A caller combines an id with the "api:" prefix
 * to match an item's source, so for Gmail the source is "api:gmail".
 */
package com.google.glass.sync;

/**
 * The project ids of the built-in glassware that insert timeline items and entities through the
 * mirror API. An entity or item made by one of them has the source {@code "api:<project id>"}.
 */
public final class MirrorProjectIds {

  private static final String FOCUS_PROJECT_ID = "focus";
  private static final String HANGOUTS_PROJECT_ID = "hangouts";
  private static final String PLUS_PROJECT_ID = "plus";
  private static final String GMAIL_PROJECT_ID = "gmail";

  /**
   * Not instantiable; every member is static.
   */
  private MirrorProjectIds() {}

  /** Returns the project id of the device's contacts ("focus") glassware. */
  public static String getFocusProjectId() {
    return FOCUS_PROJECT_ID;
  }

  /** Returns the project id of the Hangouts glassware. */
  public static String getHangoutsProjectId() {
    return HANGOUTS_PROJECT_ID;
  }

  /** Returns the project id of the Google+ glassware. */
  public static String getPlusProjectId() {
    return PLUS_PROJECT_ID;
  }

  /** Returns the project id of the Gmail glassware. */
  public static String getGmailProjectId() {
    return GMAIL_PROJECT_ID;
  }
}
