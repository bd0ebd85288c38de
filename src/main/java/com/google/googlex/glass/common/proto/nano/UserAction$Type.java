package com.google.googlex.glass.common.proto.nano;

/**
 * The action type.
 */
public interface UserAction$Type {
    
    /**
     * Codes run 1 to 11; mergeFrom accepts only these values.
     */
    int NEW_MESSAGE = 1;
    
    int SHARE = 2;
    
    int REPLY = 3;
    
    int REPLY_ALL = 4;
    
    int CUSTOM = 5;
    
    int DELETE = 6;
    
    int LAUNCH = 7;
    
    int PIN = 8;
    
    int UNPIN = 9;
    
    int GET_MEDIA_INPUT = 10;
    
    int SHARE_LOCATION = 11;
}
