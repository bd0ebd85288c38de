package com.google.android.clockwork.packagemanager;

/**
 * KEY_WEARABLES maps each wearable id to its own map, and that map holds the APK asset under
 * KEY_APK.
 */
public class Constants {
    // Private feature tag for WearableClient
    public static final String FEATURE_TAG = "package_manager";

    // Map of wearable ids to maps that hold the APK asset for each wearable
    public static final String KEY_WEARABLES = "wearables";
    // The asset containing the APK
    public static final String KEY_APK = "apk";
    public static final String KEY_LAST_FORCE_INSTALL_TIMESTAMP = "last_force_install_timestamp";
    public static final String KEY_FINGERPRINT = "fingerprint";

    // permission names (strings) received from the host that were granted there
    public static final String KEY_GRANTED_PERMISSIONS_LIST = "host_granted_permissions";

    // permission names (strings) received from the host that were not granted there
    public static final String KEY_UNGRANTED_PERMISSIONS_LIST = "host_ungranted_permissions";

    /**
     * Values stored under KEY_STATUS.
     */
    public static final int STATUS_INSTALLED = 0;
    public static final int STATUS_DELETED = 1;
    public static final String KEY_STATUS = "status";

    public static final String PREFS_NAME = "com.google.android.clockwork.PACKAGE_PREFS";
}
