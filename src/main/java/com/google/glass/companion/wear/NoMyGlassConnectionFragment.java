/*
 * Inflates the fixed layout for the no-connection state, passing false so that attaching the view
 * to the container is left to the fragment manager.
 */
package com.google.glass.companion.wear;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.glass.companion.R;

/**
 * Shown while no Glass is connected: notification sync is set up once Glass is paired.
 */
public class NoMyGlassConnectionFragment extends Fragment {
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.wear_no_myglass_connection_fragment, container, false);
  }
}
