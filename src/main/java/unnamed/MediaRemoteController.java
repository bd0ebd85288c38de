package unnamed;

import android.content.Context;
import android.os.Build;

import com.google.common.base.Supplier;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

/**
 * Interface to represent a MediaRemoteController object. This class removes any dependencies on
 * hidden classes from {@link ArtworkSender}.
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
    public MediaRemoteController get(Context context, ArtworkSender delegate) {
      return get(new MediaRemoteControllerSupplier(context, delegate));
    }
  }
  
  static class MediaRemoteControllerSupplier implements Supplier<MediaRemoteController> {
    Context context;
    ArtworkSender delegate;
    
    public MediaRemoteControllerSupplier(Context context, ArtworkSender delegate){
      this.context = context;
      this.delegate = delegate; 
    }
    
    @Override
    public MediaRemoteController get() {
      // This stays null below API level 21, so callers of get must handle a null controller.
      MediaRemoteController controller = null;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        controller = new MediaSessionRemoteController(context, delegate);
      } else {
        // API levels below 21 are not supported.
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
