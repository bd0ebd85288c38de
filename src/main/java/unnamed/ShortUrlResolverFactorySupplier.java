/*
 * Supplier that builds a new ShortUrlResolverFactory on each get call.
 */
package unnamed;

import com.google.common.base.Supplier;

final class ShortUrlResolverFactorySupplier implements Supplier {
  private static ShortUrlResolverFactory createFactory() {
    return new ShortUrlResolverFactory();
  }

  @Override
  public final Object get() {
    return createFactory();
  }
}
