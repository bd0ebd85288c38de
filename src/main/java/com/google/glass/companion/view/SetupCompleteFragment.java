/*
 * Shows the setup-complete message and, once the fragment has stayed resumed for three seconds,
 * opens NativeMyGlassActivity without a transition and finishes the hosting activity. The delayed
 * launch is posted in onResume and pending posts are removed in onPause, so leaving early cancels
 * it and a later resume restarts the full three seconds.
 */
package com.google.glass.companion.view;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.myglass.base.NativeMyGlassActivity;
import com.google.glass.companion.R;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

/**
 * A simple {@link Fragment} subclass.
 */
public class SetupCompleteFragment extends Fragment {

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  private static final long DONE_SCREEN_SHOW_TIME_MS = 3000L;

  private Handler handler = new Handler();

  public SetupCompleteFragment() {
    // Required empty public constructor
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.setup_complete_fragment, container, false);
    ((TextView) view.findViewById(R.id.text)).setText(getActivity().getString(
        R.string.setup_complete_message));
    return view;
  }

  @Override
  public void onResume() {
    logger.d("onResume");
    super.onResume();
    // getActivity() is used only when this runnable fires, which needs the fragment to have stayed
    // resumed for the whole delay.
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        // Open the main activity without a transition animation.
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent.setClass(getActivity(), NativeMyGlassActivity.class));
        getActivity().finish();
      }
    }, DONE_SCREEN_SHOW_TIME_MS);
  }

  @Override
  public void onPause() {
    logger.d("onPause");
    super.onPause();
    // Passing null removes every pending callback on this handler, and the delayed launch is the
    // only thing this class posts to it.
    handler.removeCallbacksAndMessages(null);
  }
}
