/*
 * Shows a contacts step with a local video and a finish button. The video controller is built in
 * onCreateView, and its playback follows the fragment's resume and pause.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.google.android.apps.myglass.base.NativeMyGlassActivity;
import com.google.android.apps.myglass.util.LocalVideoViewController;
import com.google.glass.companion.R;
import com.google.glass.util.IntentSender;

public class ContactsV2StarFragment extends Fragment {

  private LocalVideoViewController localVideoViewController;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.contacts_v2_star_fragment, container, false);
    rootView.findViewById(R.id.finishButton).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Stores the contacts state, then opens NativeMyGlassActivity and finishes the hosting
        // activity so it is not left on the back stack.
        CompanionState.getInstance().setContactsV2State(3);
        Intent intent = new Intent(getActivity(), NativeMyGlassActivity.class);
        IntentSender.getInstance().startActivity(getActivity(), intent);
        getActivity().finish();
      }
    });
    localVideoViewController = new LocalVideoViewController((ViewGroup) rootView
        .findViewById(R.id.video_holder), (VideoView) rootView.findViewById(R.id.video_view),
        LocalVideoViewController.VideoType.CONTACT_V2_STAR, true);
    return rootView;
  }

  @Override
  public void onResume() {
    super.onResume();
    // onCreateView runs before onResume, so the controller already exists here.
    localVideoViewController.resumePlayback();
  }

  @Override
  public void onPause() {
    // Playback is paused before super.onPause, mirroring the resume that follows super.onResume.
    localVideoViewController.pausePlayback();
    super.onPause();
  }
}
