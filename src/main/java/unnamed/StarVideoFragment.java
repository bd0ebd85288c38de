/*
 * Shows a screen with a finish button and a local video of type CONTACT_V2_STAR. The video
 * controller is built in onCreateView, and playback follows the fragment: it resumes in onResume
 * and pauses in onPause. The lifecycle calls both only after the view, and so the controller,
 * exists.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.google.android.apps.myglass.util.LocalVideoViewController;
import com.google.android.apps.myglass.util.LocalVideoViewController.VideoType;
import com.google.glass.companion.R;

public final class StarVideoFragment extends Fragment {
  private LocalVideoViewController controller;

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.contacts_v2_star_fragment, container, false);

    View next = view.findViewById(R.id.finishButton);
    next.setOnClickListener(new StarFinishClickListener(this));
    controller = new LocalVideoViewController(
        (ViewGroup) view.findViewById(R.id.video_holder),
        (VideoView) view.findViewById(R.id.video_view),
        VideoType.CONTACT_V2_STAR,
        true);

    return view;
  }

  @Override
  public final void onResume() {
    super.onResume();
    controller.resumePlayback();
  }

  @Override
  public final void onPause() {
    // Playback is paused before the superclass handles the pause, the reverse of the order used in
    // onResume.
    controller.pausePlayback();
    super.onPause();
  }
}
