package com.google.glass.companion.util;

/**
 * An interface to notify tracker classes that a request is about to be made.
 */
public interface TrackableRequest {

  /**
   * Called before the request is made, so trackers can record it first.
   */
  public void onPrepareRequest();
}
