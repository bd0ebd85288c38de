package com.google.glass.companion.sharing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.glass.companion.ActionBarUtil;

/**
 * Activity used purely to dispatch intents requesting some SendToGlass action to {@link
 * SharingService}.
 */
public final class SharingActivity extends Activity {

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ActionBarUtil.setupCompanionActionBar(this);

    // The original share intent is forwarded whole as an extra, and finish() follows at once so
    // this activity never stays on screen.
    startService(new Intent(this, SharingService.class)
        .putExtra("sharing_intent", getIntent()));

    finish();
  }
}
