package com.google.glass.userevent;

/**
 * Action categories
 */
public enum UserEventAction$Category {
  /**
   * UNDEFINED is first, so it holds ordinal 0 among categories.
   */
  UNDEFINED,
  SEE_EVENT_DATA,
  PHOTO,
  SEARCH,
  VIDEO,
  SHARE,
  SMS,
  PHONE_CALL,
  MUSIC,
  VOICE_COMMAND,
  VOLUME,
  SETUP,
  CONNECTIVITY,
  SYNC,
  NAVIGATION,
  STABILITY
}
