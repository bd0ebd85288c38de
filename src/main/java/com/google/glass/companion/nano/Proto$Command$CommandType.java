package com.google.glass.companion.nano;

/**
 * The values Command accepts. Any other value read is kept as unknown field data.
 */
public abstract interface Proto$Command$CommandType
{
  public static final int START_DEBUG = 1;
  public static final int STOP_DEBUG = 2;
  public static final int UNPAIR = 0;
}
