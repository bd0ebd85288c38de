/*
 * Supplies a new PhotoNotificationFactory on every get. The container passed to the constructor is
 * ignored.
 */
package unnamed;

import com.google.common.base.Supplier;

final class PhotoNotificationSupplier implements Supplier<PhotoNotificationFactory> {

  PhotoNotificationSupplier(PhotoNotificationFactoryProvider container) {}

  private static PhotoNotificationFactory createFactory() {
    return new PhotoNotificationFactory();
  }

  @Override
  public PhotoNotificationFactory get() {
    return createFactory();
  }
}
