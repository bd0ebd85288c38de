package com.google.googlex.glass.common.proto.nano;

  /**
   * 0 is both DEFAULT and the value clear() assigns.
   */
  public interface Entity$Command$InvocationMode {
    public static final int DEFAULT = 0;

    public static final int BLOCKING = 1;

    public static final int NON_BLOCKING = 2;
  }
