package com.google.googlex.glass.common.proto.nano;

/**
 * Values of smsType; mergeFrom stores any others as unknown fields.
 */
public interface TimelineItem$SmsType {
    int NATIVE = 0;
    int GOOGLE_VOICE = 1;
    int COMPANION_DECIDES = 2;
}
