/*
 * Shared constants of the proxy wire format: the feature RPC path that sendToOtherNode messages
 * use and the integer codes stored under each DataMap's type key.
 */
package com.google.android.clockwork.proxy;

import com.google.android.clockwork.host.WearableHostUtil;

public class ClockworkProxyProtocol {

    public static final String FEATURE_TAG = "clockwork_proxy";
    public static final String PATH_RPC_WITH_FEATURE =
            WearableHostUtil.pathWithFeature(FEATURE_TAG, "/proxy");

    // Control packet types
    public static final int TYPE_START = 1;
    public static final int TYPE_STOP  = 2;

    // TCP packet types
    public static final int TYPE_OPEN  = 3;
    public static final int TYPE_CLOSE = 4;
    public static final int TYPE_WRITE = 5;

    // UDP packet type
    public static final int TYPE_DATAGRAM = 6;
}
