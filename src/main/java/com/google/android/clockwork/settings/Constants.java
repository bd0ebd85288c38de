package com.google.android.clockwork.settings;

import android.net.Uri;

import com.google.android.clockwork.host.WearableHostUtil;

/**
 * Constants
 */
public class Constants {

  /**
   * This tag prefixes every data path and DataItem field in this class, so changing it moves them
   * all.
   */
  public static final String FEATURE_TAG = "settings";

  /** The path for sending and receiving RPCs. */
  public static final String PATH_RPC_WITH_FEATURE = WearableHostUtil.pathWithFeature(FEATURE_TAG, "/rpc");

  /**
   * The data-layer path prefix that settings are synced on.
   */
  public static final String DATA_PATH_PREFIX = WearableHostUtil.pathWithFeature(FEATURE_TAG,
      "/com.google.android.clockwork.settings.SETTINGS");

  /** Path for the sync completed message. */
  public static  final String PATH_SYNC_COMPLETED = WearableHostUtil.pathWithFeature(FEATURE_TAG, "/sync_completed");

  /**
   * The data-layer path that the screen always-on setting is synced on.
   */
  public static final Object SCREEN_ALWAYS_ON_DATA_PATH_SUFFIX = WearableHostUtil.pathWithFeature(
      FEATURE_TAG, "/com.google.android.clockwork.settings.SETTINGS_SCREEN_ALWAYS_ON");

  /** The uri for the sync completed message. */
  public static final Uri URI_SYNC_COMPLETED =
      new Uri.Builder().scheme("wear").path(PATH_SYNC_COMPLETED).build();

  /**
   * These are the peek privacy mode values. The default, 0, shows peeks only if enabled.
   */
  public static int PEEK_PRIVACY_MODE_SHOW_IF_ENABLED = 0;
  public static int PEEK_PRIVACY_MODE_ALWAYS_HIDE = 1;
  public static int PEEK_PRIVACY_MODE_DEFAULT = PEEK_PRIVACY_MODE_SHOW_IF_ENABLED;

  /**
   * Request Ids for rpc messages
   */
  public static final int RPC_REQUEST_START_UPDATE = 0;
  /**
   * RPC request ids are plain numbers shared by both ends, so existing values must keep their
   * numbers.
   */
  public static final int RPC_GET_COMPANION_TIME = 1;
  public static final int RPC_SET_HOME_TIME = 2;

  /**
   * The DataItem field for the companion time.
   */
  public static final String FIELD_COMPANION_TIME = FEATURE_TAG + ".COMPANION_TIME";

  /**
   * The DataItem field for the home time.
   */
  public static final String FIELD_HOME_TIME = FEATURE_TAG + ".HOME_TIME";

  /**
   * The DataItem field for the command.
   */
  public static final String FIELD_COMMAND = FEATURE_TAG + ".COMMAND";

  /**
   * The DataItem field for the time zone.
   */
  public static final String FIELD_TIME_ZONE = FEATURE_TAG + ".TIME_ZONE";

  /**
   * The DataItem field for the is24hour status.
   */
  public static final String FIELD_IS_24_HOUR = FEATURE_TAG + ".IS_24_HOUR";

  /**
   * The locale is carried as three separate fields that mirror Locale's language, country and
   * variant.
   */
  public static final String FIELD_LOCALE_LANG = FEATURE_TAG + ".locale.LANGUAGE";
  public static final String FIELD_LOCALE_COUNTRY = FEATURE_TAG + ".locale.COUNTRY";
  public static final String FIELD_LOCALE_VARIANT = FEATURE_TAG + ".locale.VARIANT";

  public static final String FIELD_DISABLE_DOZE = FEATURE_TAG + ".DISABLE_DOZE";
  public static final String FIELD_PEEK_PRIVACY_MODE = FEATURE_TAG + ".PEEK_PRIVACY_MODE";

  /**
   * DataItem field for the companion mac address.
   */
  public static final String FIELD_COMPANION_MAC_ADDRESS =
      FEATURE_TAG + ".bluetooth.COMPANION_MAC_ADDRESS";

  /** Calendar preference key */
  public static final String PREF_KEY_CALENDAR = "enable_calendar";

  /**
   * Broadcast action to disable doze.
   */
  public static final String ACTION_DISABLE_DOZE =
      "com.google.android.clockwork.action.DISABLE_DOZE";

  /**
   * Intent extra for disabling ambient mode. Indicates whether or not ambient mode is disabled.
   */
  public static final String EXTRA_AMBIENT_DISABLED = "ambient_disabled";

  /**
   * The system property that when true, will disable ambient mode.
   */
  public static final String PROP_DISABLE_AMBIENT = "persist.sys.disable_ambient";

  /**
   * Action to sync the ambient disabled setting.
   */
  public static final String SYNC_AMBIENT_DISABLED =
      "com.google.android.clockwork.settings.SYNC_AMBIENT_DISABLED";

  /**
   * Returns the settings data path for the given node.
   */
  public static String pathForNode(String node) {
    // The per-node path is the prefix, a slash, then the node id. For example, node "abc" gives
    // DATA_PATH_PREFIX + "/abc". A null node becomes the text "null".
    return DATA_PATH_PREFIX + "/" + node;
  }

  public static String pathForNodeScreenAlwaysOn(String node) {
    // %s formats the prefix through toString, so this gives the same prefix/node shape as
    // pathForNode. A null node also becomes "null".
    return String.format("%s/%s", SCREEN_ALWAYS_ON_DATA_PATH_SUFFIX, node);
  }
}
