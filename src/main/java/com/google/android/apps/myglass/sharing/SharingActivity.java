/*
 * Forwards whatever intent launched it to SharingService, wrapped in the EXTRA_SHARING_INTENT
 * extra, after dependency injection, then finishes at once so no screen stays open while the share
 * runs.
 */
package com.google.android.apps.myglass.sharing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import unnamed.ActivityInjector;

/**
 * A trivial {@link Activity} that delegates to the {@link SharingService}.
 */
public final class SharingActivity extends Activity {

  @Override
  protected final void onCreate(Bundle icicle) {
    super.onCreate(icicle);

    // Set up dependency injection
    ActivityInjector.inject(this);

    Intent intent = new Intent(this, SharingService.class)
        .putExtra(SharingService.EXTRA_SHARING_INTENT, getIntent());
    startService(intent);
    finish();
  }
}
