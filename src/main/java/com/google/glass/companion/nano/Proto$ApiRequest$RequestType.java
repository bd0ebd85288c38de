package com.google.glass.companion.nano;

/**
 * The only values ApiRequest accepts for type. Any other value read is kept as unknown field data.
 */
public abstract interface Proto$ApiRequest$RequestType
{
  public static final int DELETE_TIMELINE_ITEM = 1;
  public static final int INSERT_OR_UPDATE_TIMELINE_ITEM = 0;
}
