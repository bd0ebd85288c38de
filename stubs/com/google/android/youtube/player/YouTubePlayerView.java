// Stand-in for the YouTube Android Player API's YouTubePlayerView (not served by a registry): a
// plain view that hands its listener a player at once. No video is fetched or played here: the
// player keeps the cued video id and shows it as text.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A view that shows one video.
 */
public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

  private final TextView videoText;
  private final Player player = new Player();

  public YouTubePlayerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public YouTubePlayerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    videoText = new TextView(context);
    videoText.setGravity(Gravity.CENTER);
    addView(videoText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  /**
   * Prepares the player and hands it to the listener.
   */
  public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
    // The developer key is ignored and success is reported at once, unlike the real view, which
    // answers later.
    listener.onInitializationSuccess(this, player, false);
  }

  /** The player of this view. */
  private final class Player implements YouTubePlayer {
    private PlayerStyle style = PlayerStyle.DEFAULT;
    private PlayerStateChangeListener stateChangeListener;

    @Override
    public void setPlayerStyle(PlayerStyle style) {
      this.style = style;
    }

    @Override
    public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
      this.stateChangeListener = listener;
    }

    @Override
    public void cueVideo(String videoId) {
      // This shows only the id, and the state listener is never called.
      videoText.setText("Video " + videoId);
    }
  }
}
