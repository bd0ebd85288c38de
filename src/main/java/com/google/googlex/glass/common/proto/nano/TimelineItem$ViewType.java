package com.google.googlex.glass.common.proto.nano;

/**
 * Values of viewType; UNSET is the default and encodes as a 10-byte varint.
 */
public interface TimelineItem$ViewType {
    int UNSET = -1;
    int TEXT = 0;
    int MESSAGE = 1;
    int IMAGE = 2;
    int VIDEO = 3;
    int HTML = 4;
    int SEARCH = 5;
    int CALL = 6;
    int HANGOUT = 7;
    int SOUND_SEARCH = 8;
    int MUSIC = 9;
    int CONNECTIVITY_STATUS = 10;
    int MESSAGE_IPHONE = 11;
    int SIDE_IMAGE = 12;
    int MAP = 13;
    int MULTIMEDIA_MESSAGE = 14;
}
