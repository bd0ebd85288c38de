/*
 * Hosts the language settings fragment in an empty frame layout, adding it only on first creation.
 */
package com.google.android.apps.myglass.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.glass.companion.R;

import unnamed.ActivityInjector;
import unnamed.LanguageSettingsFragment;

/**
 * An activity that hosts the language settings fragment.
 */
public class LanguageSelectorActivity extends FragmentActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityInjector.inject(this);

    setContentView(R.layout.empty_frame_layout);
    // On recreation the fragment manager restores the fragment itself, so adding it again would
    // stack a second copy.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction().add(R.id.root, new LanguageSettingsFragment())
          .commit();
    }
  }
}
