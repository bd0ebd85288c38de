package com.google.android.clockwork.incomingcall;

import com.google.android.clockwork.host.WearableHostUtil;

/**
 * Shared constants.
 */
public class Constants {

    /**
     * Feature namespace passed to WearableHostUtil.pathWithFeature for every path below.
     */
    public static final String FEATURE_TAG = "incomingcall";

    /**
     * Commands to trigger specific actions on the target device.
     */
    public static final String KEY_COMMAND = "command";
    /**
     * Command values sent under KEY_COMMAND. Both devices must agree on these strings, so rename
     * them only on both sides together.
     */
    public static final String START_CALL_COMMAND = "start_call";
    public static final String END_CALL_COMMAND = "end_call";
    public static final String UPDATE_CALL_INFO_COMMAND = "update_call_info";
    public static final String SEND_TEXT_COMMAND = "send_text";

    /**
     *  Key for currently active call information.
     */
    public static final String KEY_CALL_TIME_MS = "call_time_ms";
    /**
     * Data keys shared by both sides of an incoming call. Changing a value breaks reading data
     * written with the old key.
     */
    public static final String KEY_CALL_STATE = "call_state";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_PHONE_NUMBER = "phoneNumber";
    public static final String KEY_DISPLAY_ONLY_PHONE_NUMBER = "displayOnlyPhoneNumber";
    public static final String KEY_DISPLAY_NAME = "displayName";
    public static final String KEY_PHOTO = "photo";
    public static final String KEY_ACCEPT_CALL_ENABLED = "acceptCallEnabled";

    /**
     * Intent action to update the call info.
     */
    public static final String UPDATE_CALL_INFO_ACTION =
            "com.google.android.clockwork.companion.incomingcall.UpdateCallInfo";

    /**
     * Intent action to end the call.
     */
    public static final String END_CALL_ACTION =
            "com.google.android.clockwork.companion.incomingcall.EndCall";

    /**
     * Extra naming the node to talk to for handling incoming calls.
     */
    public static final String EXTRA_INCOMING_CALL_RPC_NODE = "incoming_call_rpc_node";

    /**
     * The RPC path
     */
    public static final String PATH_RPC_WITH_FEATURE =
            WearableHostUtil.pathWithFeature(FEATURE_TAG, "/rpc");

    /*
     * The remaining constants represent paths within the feature namespace.
     */

    /**
     * The path for the incoming call data item.
     */
    public static final String PATH_INCOMING_CALL_DATA_ITEM =
            WearableHostUtil.pathWithFeature(FEATURE_TAG, "/incoming_call");

    /**
     * The path of a data item for updating the call state
     */
    public static final String PATH_CALL_STATE_DATA_ITEM =
            WearableHostUtil.pathWithFeature(FEATURE_TAG, "/call_state");

    /**
     *  The path for a message sent to accept the call.
     */
    public static final String ANSWER_ACTION_MESSAGE_PATH =
            WearableHostUtil.pathWithFeature(FEATURE_TAG, "/incoming_call/answer_call_action");

    /**
     *  The path for a message sent to reject the call.
     */
    public static final String REJECT_ACTION_MESSAGE_PATH =
            WearableHostUtil.pathWithFeature(FEATURE_TAG, "/incoming_call/reject_call_action");

    /**
     *  The path for a message sent to send a quickreply.
     */
    public static final String QUICK_REPLY_MESSAGE_PATH =
            WearableHostUtil.pathWithFeature(FEATURE_TAG, "/incoming_call/quick_reply");
}
