package com.google.glass.proto.nano;

/**
 * RENDER_MAP is the type after clear(), and mergeFrom accepts only these two values.
 */
public abstract interface MapRenderRequest$Type
{
  public static final int CANCEL = 2;
  public static final int RENDER_MAP = 1;
}
