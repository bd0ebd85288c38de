package com.google.googlex.glass.common.proto.nano;

/**
 * Status values accepted by mergeFrom; any other number is kept as unknown field data.
 */
public interface ImageDownloadResponse$Status {
  public static final int ERROR = 1;
  public static final int SUCCESS = 0;
}
