package com.google.glass.companion.screenshare;

/**
 * ScreenshareActivity decodes bytes with BitmapFactory and shows its prompt when isScreenOn is
 * false.
 */
public interface ScreenshotListener {
  /**
   * Notifies that we've received a screenshot.
   */

  void onScreenshot(byte[] bytes, boolean isScreenOn);
}
