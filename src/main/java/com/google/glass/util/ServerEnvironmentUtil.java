/*
 * Maps Labs settings to the server environment Glass talks to.
 */
package com.google.glass.util;

import android.text.TextUtils;

public class ServerEnvironmentUtil {

  public enum ServerEnvironment {
    PROD, QA, AUTOPUSH, DEV, CUSTOM
  }

  /**
   * Returns the {@link ServerEnvironment} Glass is connected to, depending on what flags are
   * enabled.
   */
  public static ServerEnvironment getServerEnvironment() {
    // A non-empty custom server component overrides every boolean flag; the flags are then checked
    // in the order QA, autopush, dev, so the first enabled one wins, and none enabled means PROD.
    if (!TextUtils.isEmpty(Labs.getValue(Labs.Feature.SERVER_COMPONENT))) {
      return ServerEnvironment.CUSTOM;
    } else if (Labs.isEnabled(Labs.Feature.QA_SERVERS)) {
      return ServerEnvironment.QA;
    } else if (Labs.isEnabled(Labs.Feature.AUTOPUSH_SERVERS)) {
      return ServerEnvironment.AUTOPUSH;
    } else if (Labs.isEnabled(Labs.Feature.DEV_SERVERS)) {
      return ServerEnvironment.DEV;
    }
    return ServerEnvironment.PROD;
  }

}
