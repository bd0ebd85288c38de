package com.google.glass.companion.nano;

/**
 * Plain int constants, not a Java enum; compare error ints against these.
 */
public abstract interface Proto$Error$ErrorType
{
  public static final int TETHERING_ERROR_ON_GLASS = 0;
  public static final int SMS_GOOGLE_VOICE_NOT_INSTALLED = 1;
  public static final int SMS_GOOGLE_VOICE_NEEDS_UPDATE = 2;
}
