/*
 * Holds string keys, a command value, a node name and intent actions shared by the tilt
 * components, so senders and receivers of accelerometer data agree on the same names.
 */
package com.google.android.clockwork.tilt;

import com.google.android.clockwork.host.WearableHostUtil;

/**
 * Contains constants used by the tilt components.
 */
public class Constants {
    /**
     * Repeats the literal held by ACCELEROMETER_FEATURE_TAG instead of referencing it, so changing
     * one leaves the other as is.
     */
    public static final String PATH_RPC_WITH_FEATURE =
            WearableHostUtil.pathWithFeature("accelerometerdata", "/rpc");
    public static final String KEY_ACCELEROMETER_DIMENSIONS = "accelerometer_dimensions";
    public static final String KEY_ACCELEROMETER_DATA = "accelerometer_data";
    public static final String KEY_ACCELEROMETER_TIME = "accelerometer_time";

    public static final String KEY_COMMAND = "command";

    public static final String STORE_TILT_DATA_COMMAND = "store_tilt_data";

    public static final String STORE_TILT_DATA_RPC_NODE = "othernode";

    public static final String FIRST_TOUCH_INTENT =
            "com.google.android.clockwork.FIRST_TOUCH";

    public static final String TILT_DATA_INTENT =
            "com.google.android.clockwork.TILT_DATA_RECEIVED";

    public static final String ACCELEROMETER_FEATURE_TAG = "accelerometerdata";
}
