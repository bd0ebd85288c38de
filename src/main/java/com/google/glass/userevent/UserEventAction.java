/*
 * Names the user actions that are logged, with nested enums for an action's category and source
 * and for the kinds of inserted timeline items. The Obsolete and Platform markers have source
 * retention, so they are gone from the compiled classes and nothing can read them at run time;
 * they target fields, which covers enum constants.
 */
package com.google.glass.userevent;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The user actions that are logged as user events. An event names its action and may carry data
 * built with {@link UserEventHelper#createEventTuple}.
 */
public enum UserEventAction {
  /**
   * The constant's name() is what UserEventHelper sends and UserEventService records as the event
   * name, so renaming a constant changes the logged action while reordering the constants does
   * not.
   */
  COMPANION_API_URL_REQUEST,
  COMPANION_CONTACT_REMOVED,
  COMPANION_COUNT_TILE_ACTIVATED,
  COMPANION_GLASSWARE_DISABLED,
  COMPANION_GLASSWARE_ENABLED,
  COMPANION_PAGE_VIEW,
  COMPANION_PAGE_VIEW_ENDED,
  COMPANION_PHOTO_SYNCED,
  COMPANION_SCREENCAST_FROM_COMPANION,
  COMPANION_SETTINGS,
  COMPANION_SETUP_ACCOUNT_SIGNED_IN,
  COMPANION_SETUP_FAILED,
  COMPANION_SETUP_FLOW_STARTED,
  COMPANION_SETUP_PAIRING_STARTED,
  COMPANION_SETUP_PAIRING_VIDEO_PLAYED,
  COMPANION_SETUP_SUCCESS,
  COMPANION_SETUP_WELCOME_VIDEO_PLAYED,
  COMPANION_SET_WALLPAPER,
  COMPANION_SHARE_FAIL,
  COMPANION_SHARE_START,
  COMPANION_SHARE_SUCCESS,
  COMPANION_START_KEYBOARD_TEXT_ENTRY,
  COMPANION_THUMBNAIL_ACTIVATED,
  COMPANION_WEAR_PROMO,
  COMPANION_WEAR_PROMO_NOTIFICATION,
  COMPANION_WEAR_SETTINGS,
  DEFERRED_CONTENT_LOAD,
  TIMED_BROADCAST_RECEIVER;

  /**
   * Action categories
   */
  public enum Category {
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

  /**
   * Indicates that the decorated enum value has been marked as obsolete.
   */
  @Retention(RetentionPolicy.SOURCE)
  @Target(ElementType.FIELD)
  public @interface Obsolete {
  }

  /**
   * Indicates that the decorated element is platform specific.
   */
  @Retention(RetentionPolicy.SOURCE)
  @Target(ElementType.FIELD)
  public @interface Platform {
  }

  /**
   * Action sources
   */
  public enum Source {
    /**
     * UNDEFINED holds ordinal 0; the other three say who started the action.
     */
    UNDEFINED,
    USER_INITIATED, // initiated directly by the user
    SYSTEM_BACKGROUND, // initiated by the system in the background
    SYSTEM_IN_REPONSE_TO_USER // system initiated in response to user action
  }

  /**
   * TimelineItemInserted types
   */
  public enum TimelineItemInserted {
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

    /**
     * The decimal string returned by getData, e.g. "24" for PHOTOSPHERE.
     */
    private final String data;

    /**
     * Enum constructors are private in any case; the modifier changes nothing.
     */
    private TimelineItemInserted(String data) {
      this.data = data;
    }

    /**
     * Return Action data
     */
    public final String getData() {
      // The constants have no bodies of their own, so each returns exactly the string given to its
      // constructor.
      return data;
    }
  }
}
