/*
 * Singleton access point for the photo notification factory. Each call passes a new
 * PhotoNotificationSupplier to the inherited get and casts its result.
 */
package unnamed;

import com.google.glass.inject.Provider;

public final class PhotoNotificationFactoryProvider extends Provider {
  
  private static final PhotoNotificationFactoryProvider instance
      = new PhotoNotificationFactoryProvider();

  private PhotoNotificationFactoryProvider() {}

  public static PhotoNotificationFactoryProvider getInstance() {
    return instance;
  }

  public PhotoNotificationFactory getPhotoNotificationFactory() {
    return (PhotoNotificationFactory) super.get(new PhotoNotificationSupplier(this));
  }
}
