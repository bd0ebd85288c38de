package com.google.glass.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Network checks.
 */
public final class NetworkUtil {
  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  /** Answers with an empty 204 response when the internet is reachable. */
  private static final String PING_URL = "http://clients3.google.com/generate_204";

  private static final int TIMEOUT_MS = 10000;

  private NetworkUtil() {
  }

  /**
   * Returns whether the phone has a network connection through which Google answers. Blocks, so
   * it must run off the main thread.
   */
  public static boolean pingGoogle(Context context, String userAgent) {
    ConnectivityManager connectivityManager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
    if (networkInfo == null || !networkInfo.isConnected()) {
      return false;
    }
    HttpURLConnection connection = null;
    try {
      connection = (HttpURLConnection) new URL(PING_URL).openConnection();
      connection.setConnectTimeout(TIMEOUT_MS);
      connection.setReadTimeout(TIMEOUT_MS);
      connection.setUseCaches(false);
      connection.setRequestProperty("User-Agent", userAgent);
      return connection.getResponseCode() == HttpURLConnection.HTTP_NO_CONTENT;
    } catch (IOException e) {
      logger.w(e, "Ping failed");
      return false;
    } finally {
      if (connection != null) {
        connection.disconnect();
      }
    }
  }
}
