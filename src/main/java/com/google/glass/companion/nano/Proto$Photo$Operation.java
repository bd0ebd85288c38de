package com.google.glass.companion.nano;

/**
 * Photo op values. Photo.mergeFrom keeps 1 to 3 and stores others as unknown data.
 */
public interface Proto$Photo$Operation
{

    public static final int SYNC = 1;
    public static final int DELETE = 2;
    public static final int NOTICE = 3;
}
