package com.google.googlex.glass.common.proto.nano;

  /**
   * SMS (2) is the default that clear() gives Entity's messagingOption.
   */
  public interface Entity$MessagingOption {
    public static final int PERSONA = 0;

    public static final int EMAIL = 1;

    public static final int SMS = 2;
  }
