package com.google.glass.companion.nano;

/**
 * The only value ApiResponse accepts for type. Any other value read is kept as unknown field data.
 */
public abstract interface Proto$ApiResponse$ResponseType
{
  public static final int USER_ACTION = 0;
}
