// Stand-in for the YouTube Android Player API's YouTubePlayer (not served by a registry): the
// player a YouTubePlayerView hands out once initialized, with the callbacks the app implements.
package com.google.android.youtube.player;

/**
 * Controls the playback of one player view.
 */
public interface YouTubePlayer {

  /**
   * How much of the player's controls are shown.
   */
  enum PlayerStyle {
    DEFAULT,
    /**
     * Only two styles are declared here; the YouTube Android Player API's PlayerStyle also has
     * CHROMELESS.
     */
    MINIMAL
  }

  /**
   * What hands out players (a {@link YouTubePlayerView}).
   */
  interface Provider {
  }

  /**
   * Told when a player is ready.
   */
  interface OnInitializedListener {
    /**
     * Called once the provider has a player; wasRestored is true when it comes back from a saved
     * state.
     */
    void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);
  }

  /**
   * Told about the playback of the cued video.
   */
  interface PlayerStateChangeListener {
    /**
     * Called when the video starts to play.
     */
    void onVideoStarted();
  }

  /**
   * Sets which controls are shown.
   */
  void setPlayerStyle(PlayerStyle style);

  /**
   * Sets the listener told about playback.
   */
  void setPlayerStateChangeListener(PlayerStateChangeListener listener);

  /**
   * Loads the video's thumbnail; the video plays when the user starts it.
   */
  void cueVideo(String videoId);
}
