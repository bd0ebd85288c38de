/*
 * Singleton that returns a ShortUrlResolverFactory via the inherited get.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.glass.inject.Provider;

public final class ShortUrlResolverFactoryProvider extends Provider {
  private static final ShortUrlResolverFactoryProvider INSTANCE = new ShortUrlResolverFactoryProvider();
  /**
   * Shared supplier whose get builds a new ShortUrlResolverFactory.
   */
  private static final Supplier resolverFactorySupplier = new ShortUrlResolverFactorySupplier();

  private ShortUrlResolverFactoryProvider() {}

  public static ShortUrlResolverFactoryProvider getInstance() {
    return INSTANCE;
  }

  public final ShortUrlResolverFactory getResolverFactory() {
    return (ShortUrlResolverFactory)super.get(resolverFactorySupplier);
  }
}
