/*
 * Builds outgoing companion envelopes: newEnvelope stamps the protocol version and both clocks,
 * and fillAndroidDeviceInfo then adds the phone's SDK level to an envelope the caller already
 * holds.
 */
package com.google.glass.companion;

import android.os.Build;
import android.os.SystemClock;

import com.google.glass.companion.nano.Proto;

/**
 * Builds the envelopes that the companion sends to Glass.
 */
public final class CompanionMessagingUtil {

  private CompanionMessagingUtil() {
  }

  /**
   * Returns an empty envelope stamped with the local protocol version and the current times.
   */
  public static Proto.Envelope newEnvelope() {
    Proto.Envelope envelope = new Proto.Envelope();
    envelope.version = CompanionConstants.VERSION;
    // Both clocks are sent; uptime counts from boot and, unlike wall-clock time, doesn't jump when
    // the clock is set.
    envelope.setTimeMillis(System.currentTimeMillis());
    envelope.setUptimeMillis(SystemClock.uptimeMillis());
    return envelope;
  }

  /**
   * Puts the phone's Android SDK version into the envelope.
   */
  public static void fillAndroidDeviceInfo(Proto.Envelope envelope) {
    Proto.AndroidDeviceInfo info = new Proto.AndroidDeviceInfo();
    info.setSdkVersion(Build.VERSION.SDK_INT);
    // Replaces any device info the envelope already had.
    envelope.androidDeviceInfo = info;
  }
}
