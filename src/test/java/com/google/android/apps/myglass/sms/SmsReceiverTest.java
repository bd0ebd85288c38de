package com.google.android.apps.myglass.sms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Google Voice messages that arrive out of order: late by up to a minute pass, older ones drop. */
@RunWith(RobolectricTestRunner.class)
public class SmsReceiverTest {
  private final Application app = RuntimeEnvironment.getApplication();

  private void receiveGoogleVoiceSms(String text, long timestamp) {
    app.sendBroadcast(new Intent("com.google.android.apps.googlevoice.SMS_RECEIVED")
        .putExtra("com.google.android.apps.googlevoice.TEXT", text)
        .putExtra("com.google.android.apps.googlevoice.PHONE_NUMBER", "+15551234567")
        .putExtra("com.google.android.apps.googlevoice.TIMESTAMP", timestamp));
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The texts forwarded to CompanionService, oldest first. */
  private List<String> forwarded() {
    List<String> texts = new ArrayList<>();
    for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
      if ("com.google.glass.companion.ACTION_FORWARD_SMS".equals(intent.getAction())) {
        texts.add(intent.getStringExtra("com.google.glass.companion.EXTRA_BODY"));
      }
    }
    return texts;
  }

  @Test
  public void lateGoogleVoiceMessageWithinAMinutePassesOlderOneIsDropped() {
    long now = System.currentTimeMillis();
    receiveGoogleVoiceSms("newest", now);
    receiveGoogleVoiceSms("late", now - 30000);
    receiveGoogleVoiceSms("stale", now - 120000);
    assertEquals(List.of("newest", "late"), forwarded());
  }
}
