/*
 * Factory for ShortUrlResolver that checks both arguments before building one.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.glass.logging.FormattingLogger;

public final class ShortUrlResolverFactory {

 ShortUrlResolverFactory() {
  }

  /**
   * Each call returns a new resolver, which the caller must close.
   */
  public static ShortUrlResolver create(String shortUrl, FormattingLogger parentLogger) {
    Preconditions.checkNotNull(shortUrl, "null shortUrl");
    Preconditions.checkNotNull(parentLogger, "null parentLogger");

    return new ShortUrlResolver(shortUrl, parentLogger);
  }
}
