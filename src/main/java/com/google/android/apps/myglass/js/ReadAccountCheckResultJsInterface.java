/*
 * Takes an account-check result from page JavaScript as a comma-separated string, and lets a Java
 * thread block for up to 20 seconds until it arrives. onResult parses the string and then counts
 * down a one-shot latch. awaitResult waits on that latch. releaseWaiters lets another caller wake
 * the waiter early with no result.
 */
package com.google.android.apps.myglass.js;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.google.android.apps.common.proguard.UsedByReflection;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@UsedByReflection
public class ReadAccountCheckResultJsInterface {

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();
  private final CountDownLatch resultLatch;
  private boolean resultReceived;
  private boolean accountMissing;
  private boolean accountIneligible;
  private boolean accountVerified;
  /**
   * getInstance returns this if it is set, and otherwise a new object that is not stored.
   */
  private static ReadAccountCheckResultJsInterface instance = null;

  public ReadAccountCheckResultJsInterface() {
    resultReceived = false;
    resultLatch = new CountDownLatch(1);
  }

  public static ReadAccountCheckResultJsInterface getInstance() {
    return instance != null ? instance : new ReadAccountCheckResultJsInterface();
  }

  @JavascriptInterface
  @UsedByReflection
  public void onResult(String result) {
    if (result == null) {
      result = "";
    }

    // For example, "true,false,true" gives missing false, ineligible true and verified true.
    // Boolean.valueOf treats anything but "true" (any case) as false. Any other field count,
    // including an empty string, logs an error and leaves the flags and resultReceived unset, but
    // the latch below is still released.
    String split[] = TextUtils.split(result, ",");
    if (split.length != 3) {
      logger.e("Unrecognised result format returned by ReadAccountCheckResultJsInterface:%s", result);
    } else {
      accountMissing = !Boolean.valueOf(split[0]).booleanValue();
      accountIneligible = !Boolean.valueOf(split[1]).booleanValue();
      accountVerified = Boolean.valueOf(split[2]).booleanValue();
      resultReceived = true;
    }

    resultLatch.countDown();
  }

  public final boolean isResultReceived() {
    return resultReceived;
  }

  public final boolean isAccountMissing() {
    return accountMissing;
  }

  public final boolean isAccountIneligible() {
    return accountIneligible;
  }

  public final boolean isAccountVerified() {
    return accountVerified;
  }

  /**
   * Returns true if the latch reached zero within 20 seconds, and false on timeout or interrupt.
   * True only means the wait ended, so callers check isResultReceived for a parsed result.
   */
  public final boolean awaitResult() {
    boolean completed = false;
    try {
      boolean awaited = resultLatch.await(20L, TimeUnit.SECONDS);
      completed = awaited;
    } catch (InterruptedException ignored) {
      return completed;
    }

    return completed;
  }

  public final void releaseWaiters() {
    resultLatch.countDown();
  }

}
