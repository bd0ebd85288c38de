package com.google.android.clockwork.host;

import android.text.TextUtils;
import android.text.format.DateUtils;

import com.google.android.gsf.f;

import java.util.concurrent.TimeUnit;

public final class GKeys {
  /**
   * The high threshold must stay above the low one; the defaults are 15 and 5.
   */
  public static final f<Integer> BATTERY_NOTIFICATION_HIGH_THRESHOLD =
      f.a("cw:battery_notification_high_threshold", Integer.valueOf(15));
  public static final f<Integer> BATTERY_NOTIFICATION_LOW_THRESHOLD =
      f.a("cw:battery_notification_low_threshold", Integer.valueOf(5));
  public static final f<String> BROWSE_WEAR_APPS_URL =
      f.a("cw:browse_wear_apps_url",
          "https://play.google.com/store/apps/collection/promotion_30008f2_io_android_wear");
  private static final String[] CALENDAR_APP_PACKAGES =
      new String[]{"com.google.android.calendar", "com.android.calendar", "com.htc.calendar"};
  /**
   * The default is the packages joined with commas:
   * "com.google.android.calendar,com.android.calendar,com.htc.calendar".
   */
  public static final f<String> CALENDAR_APP_PACKAGE_LIST =
      f.a("cw:calendar_app_packages", TextUtils.join(",", CALENDAR_APP_PACKAGES));
  public static final f<Boolean> COMPANION_LOGGING_ENABLED =
      f.a("cw:companion_logging_enabled", Boolean.valueOf(true));
  public static final f<Boolean> DISABLE_UNREAD_RANKING =
      f.a("cw:disable_unread_ranking", Boolean.valueOf(false));
  public static final f<Boolean> DISABLE_UNREAD_UI =
      f.a("cw:disable_unread_ui", Boolean.valueOf(true));
  /**
   * This equals the default of DEFAULT_VIBRATION_PATTERN below, so the two literals must be
   * changed together.
   */
  public static final String DEFAULT_DEFAULT_VIBRATION_PATTERN = "0, 150";
  public static final f<String> DEFAULT_VIBRATION_PATTERN =
      f.a("cw:default_vibration_pattern", "0, 150");
  public static final f<Boolean> ENABLE_INCOMING_CALL_WHILE_CHARGING =
      f.a("cw:enable_incoming_call_while_charging", Boolean.valueOf(true));
  public static final f<String> FOLLOW_ON_SUPPORTED_LANGUAGES =
      f.a("cw:follow_on_supported_languages", "en:-1");
  public static final f<String> FOLLOW_ON_SUPPORTED_LOCALES =
      f.a("cw:follow_on_supported_locales", "");
  public static final f<Boolean> GLASS_PAIR_ENABLED =
      f.a("cw:glass_pair_enabled", Boolean.valueOf(false));
  public static final f<Boolean> HOME_LOGGING_ENABLED =
      f.a("cw:home_logging_enabled", Boolean.valueOf(true));
  /**
   * The default is one day, 86,400,000 ms.
   */
  public static final f<Long> NOTIFICATION_TIME_TRACKING_DURATION_MS =
      f.a("cw:notification_time_tracking_duration_ms",
          Long.valueOf(DateUtils.DAY_IN_MILLIS));
  /**
   * The default is one hour, 3,600,000 ms.
   */
  public static final f<Long> NOTIFICATION_TIME_TRACKING_WRITE_THROTTLE_MS =
      f.a("cw:notification_time_tracking_write_throttle_ms",
          Long.valueOf(DateUtils.HOUR_IN_MILLIS));
  public static final f<String> PACKAGE_RANKING =
      f.a("cw:package_ranking", "");
  public static final f<String> PACKAGE_RANKING_SEPARATOR =
      f.a("cw:package_ranking_separator", ",");
  public static final f<String> PACKAGE_RANKING_UNKNOWN_PACKAGE =
      f.a("cw:package_ranking_unknown_package", "unknown_package");
  public static final f<Long> GSERVICES_KEY_TIME_SYNC_MAX_LATENCY_MS =
      f.a("cw:time_sync_max_latency_ms", Long.valueOf(2000L));
  /**
   * The default is 12 hours, 43,200,000 ms.
   */
  public static final f<Long> GSERVICES_KEY_TIME_SYNC_PERIOD_MS =
      f.a("cw:time_sync_period_ms", Long.valueOf(DateUtils.HOUR_IN_MILLIS * 12L));
  public static final f<Integer> STREAM_AUDIT_FAILURE_COUNT_TO_NOTIFY =
      f.a("cw:stream_audit_failure_count_to_notify", Integer.valueOf(3));
  public static final f<Boolean> STREAM_AUDIT_ENABLED =
      f.a("cw:stream_audit_enabled", Boolean.valueOf(false));
  /**
   * The default is 15 seconds.
   */
  public static final f<Long> STREAM_AUDIT_INTERVAL_MS =
      f.a("cw:stream_audit_interval_ms", Long.valueOf(15000L));
  public static final f<Integer> STREAM_AUDIT_LOG_ENTRY_COUNT =
      f.a("cw:stream_audit_log_entry_count", Integer.valueOf(10000));
  /**
   * The default is 20 minutes, 1,200,000 ms.
   */
  public static final f<Long> WATCHDOG_MAX_ELAPSED_MS =
      f.a("cw:watchdog_max_elapsed_ms",
          Long.valueOf(TimeUnit.MINUTES.toMillis(20L)));
  /**
   * The value is in milliseconds, as the key name says; the default is 1 minute, 60,000 ms.
   */
  public static final f<Long> WATCHDOG_WAKEUP_INTERVAL =
      f.a("cw:watchdog_wakeup_interval_ms",
          Long.valueOf(TimeUnit.MINUTES.toMillis(1L)));

  private GKeys() {
  }
}
