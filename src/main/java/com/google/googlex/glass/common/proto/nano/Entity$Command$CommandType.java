package com.google.googlex.glass.common.proto.nano;

  /**
   * The numbers mergeFrom keeps for Entity$Command's type; any other number becomes unknown data.
   */
  public interface Entity$Command$CommandType {
    public static final int POST_AN_UPDATE = 1;

    public static final int TAKE_A_NOTE = 0;

    public static final int ADD_AN_EVENT = 3;

    public static final int LOG_A_MEAL = 7;

    public static final int REMEMBER_WHERE_I_AM = 8;

    public static final int REMIND_ME = 10;

    public static final int POST_A_QUESTION = 11;
  }
