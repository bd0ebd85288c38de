package com.google.glass.companion.media;

import android.content.Context;
import android.os.Build;

import com.google.common.base.Supplier;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

/**
 * Interface to represent a MediaRemoteController object. This class removes any dependencies on
 * hidden classes from {@link MediaRemoteControllerDelegate}.
 */
public interface MediaRemoteController {

  /**
   * Provider for a {@link MediaRemoteController}.
   */
  public static class Provider
      extends com.google.glass.inject.Provider<MediaRemoteController> {
    static final FormattingLogger logger = FormattingLoggers.getContextLogger();

    private static final Provider instance = new Provider();

    public static Provider getInstance() {
      return instance;
    }

    private Provider() {
    }

    /**
     * The controller is built through a supplier, so the API-level choice runs inside the
     * inherited provider get. The delegate receives the artwork callbacks.
     */
    public MediaRemoteController get(MediaRemoteControllerDelegate delegate) {
      return get(new MediaRemoteControllerSupplier(delegate));
    }
  }
  
  static class MediaRemoteControllerSupplier implements Supplier<MediaRemoteController> {
    MediaRemoteControllerDelegate delegate;
    
    public MediaRemoteControllerSupplier(MediaRemoteControllerDelegate delegate){
      this.delegate = delegate; 
    }
    
    @Override
    public MediaRemoteController get() {
      // This stays null on any API level other than 18 or 19, so callers of get must handle a null
      // controller.
      MediaRemoteController controller = null;
      // The checks use exact equality, not a range, so API levels above 19 also end with null.
      if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
        controller = new MediaRemoteControllerApi19(delegate);
      } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN_MR2) {
        controller = new MediaRemoteControllerApi18(delegate);
      } else {
        // Any API level other than 18 or 19 is not supported.
        Provider.logger.w("SDK version does not support MRC. SDK Version = %d", Build.VERSION.SDK_INT);
      }
  
      return controller;
    }
  }

  /**
   * Starts receiving media metadata updates.
   */
  public void register(Context context);

  /**
   * Stops receiving media metadata updates.
   */
  public void unregister(Context context);
}
