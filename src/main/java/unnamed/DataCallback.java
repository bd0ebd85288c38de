package unnamed;

/**
 * Receives the screen data that Glass streams to CompanionService.
 */
public interface DataCallback {
  /**
   * @param data the bytes of one screenshot
   * @param isScreenOn whether Glass reported its screen on
   */
  void onData(byte[] data, boolean isScreenOn);
}
