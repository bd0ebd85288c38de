package unnamed;

import com.google.glass.logging.FormattingLogger;

public final class ShortUrlResolverFactory {

 ShortUrlResolverFactory() {
  }

  /**
   * Both arguments must be non-null. Each call returns a new resolver.
   */
  public static ShortUrlResolver create(String shortUrl, FormattingLogger parentLogger) {
    bkb.a(shortUrl, "null shortUrl");
    bkb.a(parentLogger, "null parentLogger");

    return new ShortUrlResolver(shortUrl, parentLogger);
  }
}
