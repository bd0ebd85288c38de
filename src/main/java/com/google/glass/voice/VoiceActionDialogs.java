package com.google.glass.voice;

import android.content.Context;
import android.content.Intent;

import com.google.glass.util.IntentSender;

/**
 * Utility to open voice action dialogs for specific features.
 */
public class VoiceActionDialogs {
  public static final String ACTION_OPEN_VOICE_ACTION_DIALOG =
      "com.google.glass.ACTION_OPEN_VOICE_ACTION_DIALOG";
  public static final String EXTRA_FEATURE_INTENT = "com.google.glass.voice.FEATURE_INTENT";

  /**
   * Open the voice action dialog for the given feature intent, tagged with the action
   * controller type, by starting the dialog service.
   */
  public static void showActionDialog(Context context, int actionControllerType, Intent intent) {
    Intent serviceIntent = new Intent(ACTION_OPEN_VOICE_ACTION_DIALOG);
    // putExtra modifies the caller's own intent and returns it, so the controller-type tag stays
    // on that intent afterwards. A null intent throws here.
    serviceIntent.putExtra(EXTRA_FEATURE_INTENT,
        intent.putExtra(VoiceMenuConstants.EXTRA_ACTION_CONTROLLER_TYPE, actionControllerType));
    IntentSender.getInstance().startService(context, serviceIntent);
  }
}
