/*
 * Thin pass-through to the platform's default SmsManager, kept as a process-wide instance that
 * setInstanceForTest can replace so callers such as the native sender can be given a substitute.
 */
package com.google.glass.companion.sms;

import android.app.PendingIntent;
import android.telephony.SmsManager;

import java.util.ArrayList;

/**
 * A simple wrapper for SmsManager, which can be mocked for unit test.
 */
public class SmsManagerWrapper {

  /**
   * Created lazily by getInstance; after setInstanceForTest(null), the next getInstance builds a
   * fresh wrapper.
   */
  private static SmsManagerWrapper instance;
  /**
   * The default SmsManager is looked up once, when the wrapper is constructed, and reused for
   * every call.
   */
  private SmsManager smsManager = SmsManager.getDefault();

  public static SmsManagerWrapper getInstance() {
    if (instance == null) {
      instance = new SmsManagerWrapper();
    }
    return instance;
  }

  public static void setInstanceForTest(SmsManagerWrapper smsManagerWrapper) {
    instance = smsManagerWrapper;
  }

  private SmsManagerWrapper() {
  }

  public void sendTextMessage(String destinationAddress, String scAddress,
      String text, PendingIntent sentIntent, PendingIntent deliveryIntent) {
    smsManager.sendTextMessage(destinationAddress, scAddress,
        text, sentIntent, deliveryIntent);
  }

  /**
   * Returns the parts the text is split into; the native sender counts these to know how many send
   * reports to expect.
   */
  public ArrayList<String> divideMessage(String text) {
    return smsManager.divideMessage(text);
  }

  public void sendMultipartTextMessage(String destinationAddress, String scAddress,
      ArrayList<String> parts, ArrayList<PendingIntent> sentIntents,
      ArrayList<PendingIntent> deliveryIntents) {
    smsManager.sendMultipartTextMessage(destinationAddress, scAddress, parts, sentIntents,
        deliveryIntents);
  }

  public void sendDataMessage(String destinationAddress, String scAddress, short destinationPort,
      byte[] data, PendingIntent sentIntent, PendingIntent deliveryIntent) {
    smsManager.sendDataMessage(destinationAddress, scAddress, destinationPort,
        data, sentIntent, deliveryIntent);
  }
}
