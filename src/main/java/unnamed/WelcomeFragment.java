/*
 * The fragment's lifecycle drives the screen: onCreateView inflates the layout and starts
 * initializing the player with the fragment as listener, and onResume then wires the continue
 * button to the next step. A freshly initialized player is configured and cued; a restored one is
 * left as it was. Starting the video logs an event only while the fragment is attached.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.glass.companion.R;
import com.google.glass.userevent.UserEventAction;
import com.google.glass.userevent.UserEventHelperProvider;

/**
 * Setup welcome screen. It plays an intro video, logs an event when the video starts, and moves to
 * the next setup step when continue is pressed.
 */
public final class WelcomeFragment extends Fragment
    implements YouTubePlayer.PlayerStateChangeListener, YouTubePlayer.OnInitializedListener {
  private View welcomeView;

  @Override
  public final void onResume() {
    super.onResume();

    // Depends on onCreateView having set welcomeView; a new listener is attached on each resume.
    welcomeView
        .findViewById(R.id.continueButton)
        .setOnClickListener(new ContinueClickListener(this));
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    this.welcomeView = inflater.inflate(R.layout.welcome_fragment, container, false);
    ((YouTubePlayerView) this.welcomeView.findViewById(R.id.youtubePlayerView)).initialize(
        "YOUR_YOUTUBE_API_KEY", this);
    return this.welcomeView;
  }

  @Override
  public final void onInitializationSuccess(
      YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
    // A restored player keeps its earlier style, listener and video.
    if (!wasRestored) {
      player.setPlayerStyle(YouTubePlayer.PlayerStyle.MINIMAL);
      player.setPlayerStateChangeListener(this);
      // Cueing loads the video without playing it until the user starts it.
      player.cueVideo("cAediAS9ADM");
    }
  }

  @Override
  public final void onVideoStarted() {
    Activity rawActivity = getActivity();
    // getActivity returns null once the fragment is detached, so the event is skipped then.
    if (rawActivity != null) {
      UserEventHelperProvider.getInstance()
          .get(rawActivity)
          .log(UserEventAction.COMPANION_SETUP_WELCOME_VIDEO_PLAYED);
    }
  }
}
