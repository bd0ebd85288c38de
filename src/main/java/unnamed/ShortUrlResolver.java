/*
 * Expands a short URL by asking the URL shortener API and reading its response line by line until
 * a line holds the longUrl field. The open stream is kept in an atomic reference so close(),
 * possibly called from another thread, can close it while resolve() is reading. Once closed,
 * resolve() throws.
 */
package unnamed;

import android.net.Uri;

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

public final class ShortUrlResolver implements Closeable {
  private static final Pattern LONG_URL_PATTERN =
      Pattern.compile("^\\s+\"longUrl\": \"(\\S+?)\",");

  private final String shortUrl;
  private final FormattingLogger logger;
  private final AtomicBoolean closed = new AtomicBoolean(false);
  private final AtomicReference stream = new AtomicReference();

  ShortUrlResolver(String shortUrl, FormattingLogger parentLogger) {
    this.shortUrl = shortUrl;
    this.logger = FormattingLoggers.getLogger(parentLogger, getClass().getSimpleName());
  }

  final String resolve() throws IOException {
    if (this.closed.get()) {
      throw new IOException("Cannor resolve: already closed!");
    }

    String resolveUrl =
        String.format("https://www.googleapis.com/urlshortener/v1/url?shortUrl=%s",
            new Object[] { Uri.encode(this.shortUrl, null) });
    this.logger.v("resolveShortUrl() [shortUrl=%s, resolveUrl=%s].",
        new Object[] { this.shortUrl, resolveUrl });

    final InputStream inputStream = new URL(resolveUrl).openStream();
    // Published so close() can reach the stream.
    this.stream.set(inputStream);

    final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
    while (true) {
      final String line = reader.readLine();
      if (line == null) {
        break;
      }
      this.logger.v("Read from urlshortener [line=%s].", new Object[] { line });
      final Matcher matcher = LONG_URL_PATTERN.matcher(line);
      if (matcher.matches()) {
        return matcher.group(1);
      }
    }

    // Null when the response ends without a matching line.
    return null;
  }

  @Override
  public final void close() throws IOException {
    if (!this.closed.getAndSet(true)) {
      InputStream in = (InputStream)this.stream.get();
      if (in != null) {
        in.close();
      }
    }
  }
}
