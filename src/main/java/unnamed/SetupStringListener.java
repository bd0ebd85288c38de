package unnamed;

/**
 * Receives the setup string a {@link CompanionSetupSession} builds for Glass.
 */
public interface SetupStringListener {

  /**
   * Called on a background thread with the setup string, or null when none could be read.
   */
  void onSetupString(String setupString);
}
