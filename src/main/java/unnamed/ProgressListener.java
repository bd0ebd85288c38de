package unnamed;

/**
 * Shows the progress of a share: told of each message to show, and of the end of the share.
 */
public interface ProgressListener {
  /** Shows the given string resource as the share's progress. */
  void updateNotification(int messageResource);

  /** Called once the share has finished and its last message was shown long enough. */
  void cancelSharing();
}
