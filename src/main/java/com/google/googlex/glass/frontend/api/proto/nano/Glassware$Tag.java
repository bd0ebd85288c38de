package com.google.googlex.glass.frontend.api.proto.nano;

/**
 * Tag values of a glassware.
 */
public interface Glassware$Tag {

  /**
   * Unknown tag.
   */
  public static final int UNKNOWN = 0;

  /**
   * Featured glassware.
   */
  public static final int FEATURED = 1;

  /**
   * Recommended glassware.
   */
  public static final int RECOMMENDED = 2;
}
