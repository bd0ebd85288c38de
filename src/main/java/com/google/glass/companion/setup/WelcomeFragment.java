/*
 * Runs the setup welcome screen: an embedded YouTube video and a continue button that leads to
 * account selection. onCreateView inflates the layout and starts the player view with the
 * developer key, passing this fragment as listener. onResume wires the button through the stored
 * rootView, so it relies on onCreateView having run first. Of the player callbacks, only video
 * start does anything: it logs an event when the fragment is still attached.
 */
package com.google.glass.companion.setup;

import com.google.android.apps.myglass.setup.SetupFlowActivity;
import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.glass.companion.R;
import com.google.glass.userevent.UserEventAction;
import com.google.glass.userevent.UserEventHelperProvider;

public class WelcomeFragment extends Fragment implements YouTubePlayer.a, YouTubePlayer.b {
  /**
   * Kept from onCreateView so onResume can find the continue button.
   */
  private View rootView;
  
  @Override
  public void onResume() {
    super.onResume();
    // Set again on every resume; each call replaces the previous listener.
    rootView.findViewById(R.id.continueButton).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        SetupFlowActivity.pushFragment(new SelectingAccountFragment(), getActivity());
      }
    });
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.welcome_fragment, container, false);
    YouTubePlayerView youTubeView = (YouTubePlayerView) rootView.findViewById(R.id.youtubePlayerView);
    youTubeView.a(YoutubeDevKey.YOUTUBE_DEVELOPER_KEY, this);
    return rootView;
  }

  @Override
  public void onInitializationSuccess(YouTubePlayer.c provider, YouTubePlayer player,
      boolean wasRestored) {
    // A restored player keeps its earlier state, so style, listener and video are configured only
    // on first initialization.
    if (!wasRestored) {
      player.a(YouTubePlayer.PlayerStyle.MINIMAL);
      player.a(this);
      player.a("cAediAS9ADM");
    }
  }

  @Override
  public void onInitializationFailure(YouTubePlayer.c provider,
      YouTubeInitializationResult result) {
  }

  @Override
  public void onLoading() {
  }

  @Override
  public void onLoaded(String videoId) {
  }

  @Override
  public void onAdStarted() {
  }

  @Override
  public void onVideoStarted() {
    Activity activity = getActivity();
    // The callback can arrive after the fragment has detached; in that case getActivity is null
    // and the event is not logged.
    if (activity != null){
      UserEventHelperProvider.getInstance().get(activity).log(
          UserEventAction.COMPANION_SETUP_WELCOME_VIDEO_PLAYED);
    }
  }

  @Override
  public void onVideoEnded() {
  }

  @Override
  public void onError(YouTubePlayer.ErrorReason reason) {
  }
}
