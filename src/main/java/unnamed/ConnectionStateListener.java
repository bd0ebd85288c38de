package unnamed;

/**
 * Told by {@link CompanionState} when the device connection or the photo flag changes.
 */
public interface ConnectionStateListener {
  /**
   * The device connected or disconnected, or the debug account changed.
   */
  void onConnectionChanged();

  /**
   * The photo flag changed.
   */
  void onPhotoFlagChanged();
}
