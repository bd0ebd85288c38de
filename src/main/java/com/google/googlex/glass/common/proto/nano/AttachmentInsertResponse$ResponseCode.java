package com.google.googlex.glass.common.proto.nano;

// Values of the response code in AttachmentInsertResponse
public interface AttachmentInsertResponse$ResponseCode {
  /**
   * mergeFrom accepts only these two values; any others stay unknown fields.
   */
  public static final int SUCCESS = 0;
  public static final int FAIL = 1;
}
