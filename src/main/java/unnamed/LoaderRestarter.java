package unnamed;

/**
 * Restarts a loader, for example when the user asks to retry after an error.
 */
public interface LoaderRestarter {
  /**
   * Restarts the loader.
   */
  void restart();
}
