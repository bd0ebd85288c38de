package com.google.googlex.glass.common.proto.nano;

  /**
   * INDIVIDUAL (1) is the default that clear() gives Entity's type.
   */
  public interface Entity$Type {
    public static final int GROUP = 0;

    public static final int INDIVIDUAL = 1;
  }
