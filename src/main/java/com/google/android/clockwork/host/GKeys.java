/*
 * Declares Gservices-backed settings, each pairing a "cw:"-prefixed key with a default value. The
 * fields are static and final, and the private constructor keeps the class from being
 * instantiated. Time-based defaults are built from platform time constants rather than written as
 * raw millisecond counts.
 */
package com.google.android.clockwork.host;

import android.text.TextUtils;
import android.text.format.DateUtils;

import com.google.android.gsf.GservicesValue;

import java.util.concurrent.TimeUnit;

public final class GKeys {
  public static final GservicesValue<Integer> BATTERY_NOTIFICATION_HIGH_THRESHOLD =
      GservicesValue.value("cw:battery_notification_high_threshold", Integer.valueOf(15));
  public static final GservicesValue<Integer> BATTERY_NOTIFICATION_LOW_THRESHOLD =
      GservicesValue.value("cw:battery_notification_low_threshold", Integer.valueOf(5));
  public static final GservicesValue<String> BROWSE_WEAR_APPS_URL =
      GservicesValue.value("cw:browse_wear_apps_url",
          "https://play.google.com/store/apps/collection/promotion_30008f2_io_android_wear");
  /**
   * Not exposed directly; only its comma-joined form is used, as the default of
   * CALENDAR_APP_PACKAGE_LIST below.
   */
  private static final String[] CALENDAR_APP_PACKAGES =
      new String[]{"com.google.android.calendar", "com.android.calendar", "com.htc.calendar"};
  /**
   * TextUtils.join puts commas between the three entries with no spaces, giving one string that
   * holds all of them.
   */
  public static final GservicesValue<String> CALENDAR_APP_PACKAGE_LIST =
      GservicesValue.value("cw:calendar_app_packages", TextUtils.join(",", CALENDAR_APP_PACKAGES));
  public static final GservicesValue<Boolean> COMPANION_LOGGING_ENABLED =
      GservicesValue.value("cw:companion_logging_enabled", Boolean.valueOf(true));
  public static final GservicesValue<Boolean> DISABLE_UNREAD_RANKING =
      GservicesValue.value("cw:disable_unread_ranking", Boolean.valueOf(false));
  public static final GservicesValue<Boolean> DISABLE_UNREAD_UI =
      GservicesValue.value("cw:disable_unread_ui", Boolean.valueOf(true));
  /**
   * Equal to the literal default of DEFAULT_VIBRATION_PATTERN below, which repeats the string
   * instead of referring to this field, so a change to one does not reach the other.
   */
  public static final String DEFAULT_DEFAULT_VIBRATION_PATTERN = "0, 150";
  public static final GservicesValue<String> DEFAULT_VIBRATION_PATTERN =
      GservicesValue.value("cw:default_vibration_pattern", "0, 150");
  public static final GservicesValue<Boolean> ENABLE_INCOMING_CALL_WHILE_CHARGING =
      GservicesValue.value("cw:enable_incoming_call_while_charging", Boolean.valueOf(true));
  public static final GservicesValue<String> FOLLOW_ON_SUPPORTED_LANGUAGES =
      GservicesValue.value("cw:follow_on_supported_languages", "en:-1");
  public static final GservicesValue<String> FOLLOW_ON_SUPPORTED_LOCALES =
      GservicesValue.value("cw:follow_on_supported_locales", "");
  public static final GservicesValue<Boolean> GLASS_PAIR_ENABLED =
      GservicesValue.value("cw:glass_pair_enabled", Boolean.valueOf(false));
  public static final GservicesValue<Boolean> HOME_LOGGING_ENABLED =
      GservicesValue.value("cw:home_logging_enabled", Boolean.valueOf(true));
  /**
   * Defaults to one day, 86,400,000 ms.
   */
  public static final GservicesValue<Long> NOTIFICATION_TIME_TRACKING_DURATION_MS =
      GservicesValue.value("cw:notification_time_tracking_duration_ms",
          Long.valueOf(DateUtils.DAY_IN_MILLIS));
  /**
   * Defaults to one hour, 3,600,000 ms.
   */
  public static final GservicesValue<Long> NOTIFICATION_TIME_TRACKING_WRITE_THROTTLE_MS =
      GservicesValue.value("cw:notification_time_tracking_write_throttle_ms",
          Long.valueOf(DateUtils.HOUR_IN_MILLIS));
  public static final GservicesValue<String> PACKAGE_RANKING =
      GservicesValue.value("cw:package_ranking", "");
  public static final GservicesValue<String> PACKAGE_RANKING_SEPARATOR =
      GservicesValue.value("cw:package_ranking_separator", ",");
  public static final GservicesValue<String> PACKAGE_RANKING_UNKNOWN_PACKAGE =
      GservicesValue.value("cw:package_ranking_unknown_package", "unknown_package");
  /**
   * Defaults to 2,000 ms, two seconds.
   */
  public static final GservicesValue<Long> GSERVICES_KEY_TIME_SYNC_MAX_LATENCY_MS =
      GservicesValue.value("cw:time_sync_max_latency_ms", Long.valueOf(2000L));
  /**
   * Defaults to twelve hours: 3,600,000 ms times 12 gives 43,200,000 ms.
   */
  public static final GservicesValue<Long> GSERVICES_KEY_TIME_SYNC_PERIOD_MS =
      GservicesValue.value("cw:time_sync_period_ms", Long.valueOf(DateUtils.HOUR_IN_MILLIS * 12L));
  public static final GservicesValue<Integer> STREAM_AUDIT_FAILURE_COUNT_TO_NOTIFY =
      GservicesValue.value("cw:stream_audit_failure_count_to_notify", Integer.valueOf(3));
  public static final GservicesValue<Boolean> STREAM_AUDIT_ENABLED =
      GservicesValue.value("cw:stream_audit_enabled", Boolean.valueOf(false));
  /**
   * Defaults to 15,000 ms, fifteen seconds.
   */
  public static final GservicesValue<Long> STREAM_AUDIT_INTERVAL_MS =
      GservicesValue.value("cw:stream_audit_interval_ms", Long.valueOf(15000L));
  public static final GservicesValue<Integer> STREAM_AUDIT_LOG_ENTRY_COUNT =
      GservicesValue.value("cw:stream_audit_log_entry_count", Integer.valueOf(10000));
  /**
   * TimeUnit converts 20 minutes to 1,200,000 ms.
   */
  public static final GservicesValue<Long> WATCHDOG_MAX_ELAPSED_MS =
      GservicesValue.value("cw:watchdog_max_elapsed_ms",
          Long.valueOf(TimeUnit.MINUTES.toMillis(20L)));
  /**
   * TimeUnit converts one minute to 60,000 ms.
   */
  public static final GservicesValue<Long> WATCHDOG_WAKEUP_INTERVAL =
      GservicesValue.value("cw:watchdog_wakeup_interval_ms",
          Long.valueOf(TimeUnit.MINUTES.toMillis(1L)));

  private GKeys() {
  }
}
