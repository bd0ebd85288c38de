/*
 * Integer constants for hardware revisions; UNVERSIONED is 7, apart from the numbered revisions 1
 * to 4.
 */
package com.google.googlex.glass.common.proto.nano;

public interface HardwareVersion {
  public static final int UNVERSIONED = 7;
  public static final int V1_EVT1 = 1;
  public static final int V1_EVT2 = 2;
  public static final int V1_EVT3 = 3;
  public static final int V1_DVT1 = 4;
}
