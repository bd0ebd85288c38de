package com.google.googlex.glass.common.proto.nano;

/**
 * TimelineItem.mergeFrom accepts exactly these values; 5 goes to unknown fields.
 */
public interface TimelineItem$AttributionType {
    int CAMERA_PICTURE = 0;
    int CAMERA_VIDEO = 1;
    int VIGNETTE = 2;
    int SEARCH_HISTORY = 3;
    int PHONE_CALL = 4;
    int SOUND_SEARCH_HISTORY = 6;
    int MUSIC_HISTORY = 7;
    int NAVIGATION = 8;
    int BUGREPORT = 9;
    int TEXT_MESSAGE = 10;
    int ANDROID_WEAR = 11;
}
