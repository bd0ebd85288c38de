package com.google.glass.voice;

import android.content.Intent;
import android.os.SystemClock;

/**
 * Builds intents for starting voice annotation activities through the
 * {@code com.google.glass.ACTION_VOICE_ANNOTATION} action.
 */
public class VoiceAnnotationIntentBuilder {

  private final Intent intent;

  /**
   * Every new builder starts with trigger_method 11 and want_audio_data false. The setters
   * overwrite these extras.
   */
  public VoiceAnnotationIntentBuilder() {
    this.intent = new Intent("com.google.glass.ACTION_VOICE_ANNOTATION");
    intent.putExtra("trigger_method", 11);
    intent.putExtra("want_audio_data", false);
  }
  
  public VoiceAnnotationIntentBuilder setWantAudioData(boolean wantAudioData) {
    intent.putExtra("want_audio_data", wantAudioData);
    return this;
  }

  public VoiceAnnotationIntentBuilder setReplyToTimelineId(String timelineId) {
    intent.putExtra("reply_to_timeline_id", timelineId);
    return this;
  }

  public VoiceAnnotationIntentBuilder setReplyToMenuId(String menuId) {
    intent.putExtra("reply_to_menu_id", menuId);
    return this;
  }

  /**
   * Sets the custom menu for the pending state.
   */
  public VoiceAnnotationIntentBuilder setCustomMenuPending(String pending) {
    intent.putExtra("custom_menu_pending", pending);
    return this;
  }

  /**
   * Sets the custom menu for the confirmed state.
   */
  public VoiceAnnotationIntentBuilder setCustomMenuConfirmed(String confirmed) {
    intent.putExtra("custom_menu_confirmed", confirmed);
    return this;
  }
  
  /**
   * If set, the header will be hidden.
   */
  public VoiceAnnotationIntentBuilder setHideHeader(boolean hideHeader) {
    intent.putExtra("hide_header", hideHeader);
    return this;
  }

  /**
   * Returns the same Intent on every call, so setters called after build also change any intent
   * already returned.
   */
  public Intent build() {
    // When the caller doesn't set the trigger time, use the current uptime millis.
    if (!intent.hasExtra("trigger_time")) {
      intent.putExtra(
          "trigger_time", SystemClock.uptimeMillis());
    }
    return intent;
  }
}
