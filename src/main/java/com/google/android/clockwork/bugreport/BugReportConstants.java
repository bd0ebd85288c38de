/*
 * Shared constant strings for the bug report feature: a feature tag, request and service paths,
 * intent actions, and the keys for intent extras and assets.
 */
package com.google.android.clockwork.bugreport;

import com.google.android.clockwork.host.WearableHostUtil;

/** Constants used for bug reports. */
public class BugReportConstants {
  /**
   * Log tag used by the bug report feature.
   */
  public static final String TAG = "ClockworkBugReport";
  /**
   * Combined with FEATURE_TAG by WearableHostUtil.pathWithFeature to build both feature-scoped
   * paths below. Both are built from the same two arguments, so they hold the same string.
   */
  public static final String TAKE_BUG_REPORT = "/bugreport";
  public static final String FEATURE_TAG = "bugreport";
  /**
   * Keys under which the watch's bug report and screenshot are stored as assets.
   */
  public static final String WATCH_BUGREPORT_ASSET_KEY = "watch_bugreport_asset";
  public static final String WATCH_SCREENSHOT_ASSET_KEY = "watch_screenshot_asset";
  public static final String CREATE_BUGREPORT_ACTION =
      "com.google.android.clockwork.CREATE_BUG_REPORT";
  public static final String BUGREPORT_RECEIVED_INTENT =
      "com.google.android.clockwork.BUGREPORT_RECEIVED";
  public static final String DATA_ITEM_URI_INTENT_KEY = "bugreport";
  public static final String EMAIL = "email";
  public static final String BUG_REPORT_NAME = "bugreport_name";
  public static final String SCREENSHOT_NAME = "screenshot_name";

  /**
   * A plain path: unlike the two paths below, it is not passed through pathWithFeature.
   */
  public static final String SERVICE_PATH = "/bugreport/service";

  /** RPC path to take a bugreport. */
  public static final String BUG_REPORT_PATH_WITH_FEATURE =
      WearableHostUtil.pathWithFeature(FEATURE_TAG, TAKE_BUG_REPORT);

  /** Path prefix for bugreport data items. */
  public static final String DATA_ITEM_PREFIX =
      WearableHostUtil.pathWithFeature(FEATURE_TAG, TAKE_BUG_REPORT);

  /**
   * The private constructor keeps the class a pure holder of constants.
   */
  private BugReportConstants() {} /* Prevents instantiation */
}
