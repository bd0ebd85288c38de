package unnamed;

/**
 * A request that wants to know when it is sent.
 */
public interface RequestStartListener {
  /**
   * Called as the request is sent.
   */
  void onStart();
}
