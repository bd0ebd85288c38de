/*
 * Runs logcat as a child process to dump the log written so far, and reads any stream fully into a
 * UTF-8 string, so readStream can turn the stream from getLogcat into text.
 */
package com.google.glass.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Collects the output of system commands, e.g. the log for a debug report.
 */
public final class CommandOutputCollector {

  /**
   * -d dumps the buffered log and exits instead of waiting for new lines, so reading the output
   * reaches its end; threadtime adds date, time, process and thread ids to each line.
   */
  private static final String[] LOGCAT_COMMAND = {"logcat", "-d", "-v", "threadtime"};

  private CommandOutputCollector() {}

  /**
   * Runs {@code logcat} over the log written so far and returns its output; the caller closes it.
   *
   * @throws IOException if the command cannot be run
   */
  public static InputStream getLogcat() throws IOException {
    // stderr is merged into the returned stream, so error text is read with the log and no second
    // stream is left unread.
    Process process = new ProcessBuilder(LOGCAT_COMMAND).redirectErrorStream(true).start();
    return process.getInputStream();
  }

  /**
   * Reads {@code in} to its end and returns it as UTF-8 text.
   */
  public static String readStream(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    int read;
    while ((read = in.read(buffer)) != -1) {
      out.write(buffer, 0, read);
    }
    // Decoding once at the end keeps a multi-byte character that is split across two 4096-byte
    // reads intact.
    return new String(out.toByteArray(), StandardCharsets.UTF_8);
  }
}
