package com.google.googlex.glass.common.proto.nano;

  /**
   * Exactly the numbers mergeFrom keeps in Entity.contactGroup; others become unknown data.
   */
  public interface Entity$ContactGroup {
    public static final int MY_CONTACTS = 0;

    public static final int STARRED = 1;

    public static final int CIRCLES = 2;
  }
