package com.google.googlex.glass.common.proto.nano;

/**
 * Values for the action field. 1 is not defined, and mergeFrom accepts exactly these values for
 * field 2. 0 is the cleared default.
 */
public interface MenuItem$Action {
    public static final int CUSTOM = 0;
    public static final int REPLY = 2;
    public static final int DELETE = 3;
    public static final int SHARE = 4;
    public static final int READ_ALOUD = 5;
    public static final int REPLY_ALL = 6;
    public static final int BROADCAST = 7;
    public static final int VOICE_CALL = 8;
    public static final int NAVIGATE = 9;
    public static final int SEARCH = 10;
    public static final int MUTE_MIC = 11;
    public static final int SEND_TO_PHONE = 12;
    public static final int OPEN_URI = 13;
    public static final int HANGOUT = 14;
    public static final int TOGGLE_PINNED = 15;
    public static final int READ_MORE = 16;
    public static final int PLAY_VIDEO = 17;
    public static final int SEND_MESSAGE = 18;
    public static final int VOLUME = 19;
    public static final int SHOW_RECIPIENTS = 20;
    public static final int SEND = 21;
    public static final int GET_MEDIA_INPUT = 22;
    public static final int SHARE_LOCATION = 23;
    public static final int RETRY = 24;
    public static final int PLAY_AUDIO = 25;
}
