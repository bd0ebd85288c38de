/*
 * Sends Google Voice SMS broadcasts into the app and reads back the CompanionService starts it
 * makes, and drives SendGoogleVoiceSmsActivity through a recreate to count its hand-overs.
 */
package com.google.android.apps.myglass.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Google Voice messages that arrive out of order: late by up to a minute pass, older ones drop. A
 * message sent through Google Voice is handed over once, even if the sending screen is recreated.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsReceiverTest {
  private final Application app = RuntimeEnvironment.getApplication();

  /**
   * The timestamp is in milliseconds; idling runs the receiver before the next message is sent,
   * which keeps the order.
   */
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
    // Drains every recorded service start, so each call consumes them; starts with other actions
    // are discarded.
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
    // Order matters: the newest arrives first. The message 30 000 ms older is within a minute and
    // passes; the one 120 000 ms older drops.
    receiveGoogleVoiceSms("newest", now);
    receiveGoogleVoiceSms("late", now - 30000);
    receiveGoogleVoiceSms("stale", now - 120000);
    assertEquals(List.of("newest", "late"), forwarded());
  }

  @Test
  public void googleVoiceSendIsHandedOverOnceWhenTheScreenIsRecreated() {
    SendGoogleVoiceSmsActivity.sendSmsViaGoogleVoice(app, "+15551234567", "Hi", "7", false);
    // The intent that launched the screen is reused to build it, just as Android would start it.
    Intent start = shadowOf(app).getNextStartedActivity();
    ActivityController<SendGoogleVoiceSmsActivity> screen =
        Robolectric.buildActivity(SendGoogleVoiceSmsActivity.class, start).setup();
    // After setup the screen has handed the message to the auto-send activity once.
    assertEquals("com.google.android.apps.googlevoice.sms.SmsAutoSendActivity",
        shadowOf(app).getNextStartedActivity().getComponent().getClassName());

    // Rotated while Google Voice sends: its result comes back to the recreated screen.
    screen.recreate();
    assertNull(shadowOf(app).getNextStartedActivity());
  }
}
