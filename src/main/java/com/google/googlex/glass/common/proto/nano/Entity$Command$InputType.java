package com.google.googlex.glass.common.proto.nano;

  /**
   * Accepted inputType numbers; mergeFrom keeps others only as unknown data.
   */
  public interface Entity$Command$InputType {
    public static final int WEB_SEARCH = 0;

    public static final int LOCAL_SEARCH = 1;

    public static final int DICTATION = 2;

    public static final int NO_INPUT = 3;
  }
