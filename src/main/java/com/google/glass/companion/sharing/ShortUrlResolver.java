package com.google.glass.companion.sharing;

import android.net.Uri;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.glass.inject.Provider;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Resolves short URLs using the Google URL Shortener API.
 */
public class ShortUrlResolver implements Closeable {

  /**
   * Template for short URL resolve request.
   */
  private static final String RESOLVE_URL_TEMPLATE =
      "https://www.googleapis.com/urlshortener/v1/url?shortUrl=%s";

  /**
   * Regular expression to detect long URL in short URL resolve response.
   */
  private static final Pattern LONG_URL_JSON_PARAM_PATTERN =
      Pattern.compile("^\\s+\"longUrl\": \"(\\S+?)\",");

  /**
   * Creates new {@link ShortUrlResolver} instances.
   */
  public static class Factory {

    /**
     * Package-private, so instances are obtained through FactoryProvider.
     */
    Factory() {}

    public ShortUrlResolver create(String shortUrl, FormattingLogger parentLogger) {
      return new ShortUrlResolver(
          Preconditions.checkNotNull(shortUrl, "null shortUrl"),
          Preconditions.checkNotNull(parentLogger, "null parentLogger"));
    }
  }

  /**
   * Singleton provider for {@link Factory}.
   */
  public static class FactoryProvider extends Provider<Factory> {

    private static final FactoryProvider INSTANCE = new FactoryProvider();

    public static FactoryProvider getInstance() {
      return INSTANCE;
    }

    private static final Supplier<Factory> DEFAULT_FACTORY_SUPPLIER = new Supplier<Factory>() {
      @Override
      public final Factory get() {
        return new Factory();
      }
    };

    private FactoryProvider() {}

    public Factory get() {
      return super.get(DEFAULT_FACTORY_SUPPLIER);
    }
  }

  /** Defines whether this resource is closed and, thus, cannot be used. */
  private final AtomicBoolean isClosed = new AtomicBoolean(false);

  /** Resource used to read data from the Internet. */
  private final AtomicReference<InputStream> connectionStreamRef =
      new AtomicReference<InputStream>();

  private final String shortUrl;
  private final FormattingLogger logger;

  private ShortUrlResolver(String shortUrl, FormattingLogger parentLogger) {
    this.shortUrl = shortUrl;
    this.logger = FormattingLoggers.getLogger(parentLogger, getClass().getSimpleName());
  }

  /**
   * Returns the long URL, or null if no response line matches. Throws IOException once closed.
   */
  String resolve() throws IOException {
    if (isClosed.get()) {
      throw new IOException("Cannor resolve: already closed!");
    }
    String longUrl = null;
    // Uri.encode percent-encodes the short URL so it stays a single query parameter value.
    String resolveUrl = String.format(RESOLVE_URL_TEMPLATE, Uri.encode(shortUrl));
    logger.v("resolveShortUrl() [shortUrl=%s, resolveUrl=%s].", shortUrl, resolveUrl);
    URL url = new URL(resolveUrl);

    // InputStream does not support interruption via Thread.interrupt(),
    // so the stream is kept in order to be closed from close().
    InputStream inputStream = url.openStream();
    // The stream is kept so that close(), called from another thread, can unblock a readLine() in
    // progress.
    connectionStreamRef.set(inputStream);

    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
    String line;
    Matcher matcher;
    // Matching is per line, so it relies on "longUrl" sitting on its own indented line ending in a
    // comma. Reading stops at the first match.
    while ((line = reader.readLine()) != null) {
      logger.v("Read from urlshortener [line=%s].", line);
      matcher = LONG_URL_JSON_PARAM_PATTERN.matcher(line);
      if (matcher.matches()) {
        longUrl = matcher.group(1);
        break;
      }
    }
    return longUrl;
  }

  @Override
  public void close() throws IOException {
    // getAndSet makes close idempotent. Only the first call closes the stream, and any later
    // resolve() throws.
    if (!isClosed.getAndSet(true)) {
      InputStream inputStream = connectionStreamRef.get();
      if (inputStream != null) {
        inputStream.close();
      }
    }
  }
}
