package com.google.glass.companion;

import android.os.ParcelUuid;

/** A repository of shared constants that are common to Companion. */
public class CompanionConstants {
  /**
   * As SETUP_STRING_WAITING_MIN_MINOR_VERSION documents, the protocol carries this value only from
   * minor version 3 on.
   */
  public static final String SETUP_STRING_WAITING = "SETUP_STRING_WAITING";

  public static final String ACTION_SETUP_GLASS = "com.google.glass.companion.SETUP_GLASS";

  public static final String ACTION_SETUP_WIFI = "com.google.glass.companion.SETUP_WIFI";
  public static final String ACTION_SETUP_WIFI_REQUEST =
      "com.google.glass.companion.SETUP_WIFI_REQUEST";

  public static final String EXTRA_SETUP_STRING = "setup_string";
  public static final String EXTRA_SETUP_WIFI = "wifi_setup_string";
  public static final String EXTRA_SETUP_WIFI_REQUEST_DATA = "data";

  /**
   * There are two distinct socket names, one for the main Companion link and one for pings.
   * SECURE_UUID and PING_SOCKET_UUID are the identifiers declared for each.
   */
  public static final String SOCKET_NAME = "Companion";

  public static final String PING_SOCKET_NAME = "PingCompanion";

  public static final String GET_WALLPAPER_INFO_RECEIVED = "com.google.glass.action."
      + "GET_WALLPAPER_INFO_RECEIVED";

  public static final String SET_WALLPAPER_ID_KEY = "set_wallpaper_id_key";
  public static final String SHA1_HASH_CODE_KEY = "sha1_hash_code_key";

  public static final String SET_WALLPAPER_REQUEST_RECEIVED = "com.google.glass.action.SET_WALLPAPER_REQUEST_RECEIVED";
  
  /**
   * Action for a Glass info request.
   */
  public static final String ACTION_GLASS_INFO_REQUEST =
      "com.google.glass.companion.GLASS_INFO_REQUEST";

  /**
   * {@link ParcelUuid} associated with our socket server.
   */
  public static final ParcelUuid SECURE_UUID =
      ParcelUuid.fromString("F15CC914-E4BC-45CE-9930-CB7695385850");

  /**
   * {@link ParcelUuid} for the ping socket.
   */
  public static final ParcelUuid PING_SOCKET_UUID =
      ParcelUuid.fromString("DC935393-831A-4736-89E3-C8CE5BB20EEA");
  /**
   * Extra data (i.e. proto) of a Glass info request.
   */
  public static final String EXTRA_GLASS_INFO_REQUEST_PROTO = "glass_info_request_proto";

  /**
   * Intents match action and extra names as exact strings, so a change here must reach both the
   * sending and the receiving side.
   */
  public static final String ACTION_NOTIFICATIONS_UPDATE = "com.google.glass.companion.ACTION_NOTIFICATIONS_UPDATE";
  public static final String ACTION_INPUT_BOX_RESPONSE =
      "com.google.glass.companion.INPUT_BOX_RESPONSE";
  /**
   * Action for sending a keyboard activity notification.
   */
  public static final String ACTION_KEYBOARD_ACTIVITY_NOTIFICATION =
      "com.google.glass.companion.SEND_KEYBOARD_ACTIVITY_NOTIFICATION";

  /**
   * Action for an open-ended input request.
   */
  public static final String ACTION_OPEN_ENDED_INPUT_REQUEST =
      "com.google.glass.companion.OPEN_ENDED_INPUT_REQUEST";

  /**
   * Action for an open-ended input response.
   */
  public static final String ACTION_OPEN_ENDED_INPUT_RESPONSE =
      "com.google.glass.companion.OPEN_ENDED_INPUT_RESPONSE";

  /**
   * Action for a media remote control update.
   */
  public static final String MEDIA_REMOTE_CONTROL_UPDATE_ACTION =
      "com.google.glass.companion.MEDIA_REMOTE_CONTROL_UPDATE";

  /**
   * Extra data that contains a serialized protobuffer of the input box glasswire message.
   */
  public static final String EXTRA_INPUT_BOX_REQUEST_BYTES = "input_box_request_bytes";

  /**
   * Extra data that contains a serialized protobuffer of the notifications update message.
   */
  public static final String EXTRA_NOTIFICATIONS_UPDATE_BYTES =
      "notification_update_bytes";


  /**
   * Extra data that contains a serialized protobuffer of the input box glasswire message.
   */
  public static final String EXTRA_INPUT_BOX_RESPONSE_BYTES = "input_box_response_bytes";

  /**
   * Extra data that contains a serialized protobuffer of the open-ended input request message.
   */
  public static final String EXTRA_OPEN_ENDED_INPUT_REQUEST_BYTES = "open_ended_request_bytes";

  /**
   * Extra data that contains a serialized protobuffer of the open-ended input response message.
   */
  public static final String EXTRA_OPEN_ENDED_INPUT_RESPONSE_BYTES = "open_ended_response_bytes";

  /**
   * This information is used to calculate the version.
   */
  static final int MAJOR_VERSION = 6;
  /**
   * This equals the highest minimum below (SERVICE_PING_MIN_MINOR_VERSION, 11). A gate above this
   * value would name a feature the local version does not claim.
   */
  static final int MINOR_VERSION = 11;
  /**
   * This masks one 16-bit half of VERSION: VERSION & VERSION_BITS gives the major (6), and
   * (VERSION >> VERSION_SHIFT) & VERSION_BITS gives the minor (11).
   */
  static final int VERSION_BITS = 0x0000ffff;
  /**
   * The shift and the mask must agree: a 16-bit shift leaves exactly the 16 low bits covered by
   * VERSION_BITS for the major.
   */
  static final int VERSION_SHIFT = 16;

  /** The local Companion app version computed from major and minor. */
  public static final int VERSION = calculateVersion(MAJOR_VERSION, MINOR_VERSION);

  /**
   * The path to the file containing the artwork.
   */
  public static final String EXTRA_ARTWORK_PATH = "artwork_path";

  /** Youtube video source for how to pair glass page. */
  public static final String HOW_TO_PAIR_YOUTUBE_VIDEO_SOURCE = "JnUVTBDT8_o";

  /** Youtube video source for showcase gesture video page. */
  public static final String WELCOME_YOUTUBE_VIDEO_SOURCE = "cAediAS9ADM";

  /**
   * Value used when no Android SDK version is available.
   */
  public static final int NO_ANDROID_SDK_VERSION = -1;
  /** Last remaining percentage for Companion to notify user when the instance goes low on battery */
  public static final int LOW_BATTERY_PERCENTAGE_NOTIFICATION_THRESHOLD = 20;

  /** The minimum minorVersion code that protocol transmits the SETUP_STRING_WAITING. */
  public static final int SETUP_STRING_WAITING_MIN_MINOR_VERSION = 3;
  /** The minimum minorVersion code that protocol transmits the SCREENCAST_SCREEN_OFF. */
  public static final int SCREENCAST_SCREEN_OFF_MIN_MINOR_VERSION = 3;
  /** The minimum minorVersion code that protocol transmits the TYPE_WIFI_PASSWORD_ON_COMPANION. */
  public static final int TYPE_WIFI_PASSWORD_ON_COMPANION_MIN_MINOR_VERSION = 4;
  /** The minimum minorVersion code that protocol transmits the UPDATE_CREDENTIAL_SILENTLY. */
  public static final int UPDATE_CREDENTIAL_SILENTLY_VIA_COMPANION_APP_MIN_MINOR_VERSION = 5;
  /** The minimum minorVersion code that protocol transmits the PHOTO_SYNC. */
  public static final int PHOTO_SYNC_MIN_MINOR_VERSION = 6;
  /** The minimum minorVersion code that protocol transmits the PHOTO_DELETE. */
  public static final int PHOTO_DELETE_MIN_MINOR_VERSION = 7;
  /** The minimum minorVersion code that protocol transmits the NUM_OF_PHOTOS_TO_sync. */
  public static final int NUM_OF_PHOTOS_TO_SYNC_MIN_MINOR_VERSION = 8;
  /**
   * The minimum minorVersion code that protocol transmits the PHOTO_SYNC_MYGLASS_SETTINGS.
   */
  public static final int PHOTO_SYNC_MYGLASS_SETTINGS_MIN_MINOR_VERSION = 9;
  /** The minimum minorVersion code that protocol transmits the NOTIFICATION_SYNC. */
  public static final int NOTIFICATION_SYNC_MIN_MINOR_VERSION = 10;
  /** The minimum minorVersion code that protocol transmits the SERVICE_PING. */
  public static final int SERVICE_PING_MIN_MINOR_VERSION = 11;

  /**
   * Compute the version using {@code majorVersion} and {@code minorVersion}.
   *
   * @param majorVersion The major version of the given app
   * @param minorVersion The minor version of the given app
   * @return The version integer computed from the {@code majorVersion} and {@code minorVersion}
   */
  public static int calculateVersion(int majorVersion, int minorVersion) {
    // The minor goes in the high 16 bits and the major in the low 16: major 6 and minor 11 give
    // (11 << 16) + 6 = 720902. No mask is applied, so the major must stay within 0..0xffff to keep
    // clear of the minor field.
    return ((minorVersion << VERSION_SHIFT) + majorVersion);
  }
}
