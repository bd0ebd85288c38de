/*
 * Reads album artwork from the active media client by registering a RemoteController with the
 * hidden audio service through reflection. It fetches the controller's internal display and calls
 * the service's registerRemoteController with the artwork size and a notification listener
 * component, then sets the controller's private registered flag. RemoteControllerListener passes
 * each metadata update's artwork bitmap to the delegate. A SettingsObserver watches the enabled
 * notification listeners setting: when this app's package is newly added and shared state says
 * media remote control is on for Glass, it sends a Handler message that calls register again.
 * unregister removes the observer and unregisters the controller if registration succeeded.
 */
package com.google.glass.companion.media;

import android.content.ComponentName;
import android.content.Context;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.IRemoteControlDisplay;
import android.media.MediaMetadataEditor;
import android.media.RemoteController;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;

import com.google.glass.companion.CompanionSharedState;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MediaRemoteControllerApi19 implements MediaRemoteController {
  static final FormattingLogger logger = FormattingLoggers.getContextLogger();
  private final MediaRemoteControllerDelegate delegate;
  private RemoteController remoteController;
  /**
   * Holds the boolean returned by the hidden registerRemoteController call; it guards both repeat
   * register calls and unregister.
   */
  private boolean isRegistered = false;
  /**
   * Created on the first register call and kept until unregister, so retried registrations do not
   * add more observers.
   */
  private SettingsObserver settingsObserver;
  
  private class RemoteControllerListener implements RemoteController.OnClientUpdateListener {
    
    @Override
    public void onClientChange(boolean clearing) {
      // no-op
    }

    /**
     * Takes only the artwork bitmap; the null default means the delegate may get null when the
     * client sent no artwork, and the delegate's worker skips that case.
     */
    @Override
    public void onClientMetadataUpdate(RemoteController.MetadataEditor metadataEditor) {
      logger.i("onClientMetadataUpdate");
      Bitmap bitmap = metadataEditor.getBitmap(
          MediaMetadataEditor.BITMAP_KEY_ARTWORK, null);
      delegate.onClientArtworkUpdate(bitmap);
    }

    @Override
    public void onClientPlaybackStateUpdate(int state) {
      // no-op
    }

    @Override
    public void onClientPlaybackStateUpdate(int state, long stateChangeTimeMs,
        long currentPosMs, float speed) {
      // no-op
    }

    @Override
    public void onClientTransportControlUpdate(int transportControlFlags) {
      // no-op
    }
  }

  public MediaRemoteControllerApi19(MediaRemoteControllerDelegate delegate) {
    this.delegate = delegate;
  }

  /**
   * Register a {@link RemoteController} object
   */
  @Override
  public void register(final Context context) {
    
    // Makes register a no-op while registered, including retries that the settings observer
    // triggers.
    if(isRegistered){
      logger.w("Not registering RemoteController because it is already registered.");
      return;
    }

    // When the user grants notification access, the enabled notification
    // listeners setting changes so we can connect accordingly.
    if (settingsObserver == null) {
      // A Handler built with no Looper argument binds to the looper of the thread calling
      // register, so the retry runs on that thread; the message content is ignored.
      Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
         logger.i("Notification settings changed, attempting to register MRC.");
         // Re-enters register; if registration already succeeded, the isRegistered check returns
         // at once.
         register(context);
        }
      };
      settingsObserver = new SettingsObserver(handler, context);
      settingsObserver.observe(context);
    }

    AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

    try {
      // These three lookups run before any state changes, so a missing hidden method fails before
      // an older controller is touched.
      @SuppressWarnings("JavaReflectionMemberAccess")
      Method getServiceMethod = AudioManager.class.getDeclaredMethod("getService");
      getServiceMethod.setAccessible(true);
      Object audioService = getServiceMethod.invoke(am);
      Method getRcDisplayMethod = RemoteController.class.getDeclaredMethod("getRcDisplay");
      getRcDisplayMethod.setAccessible(true);
      Method setIsRegisteredMethod = RemoteController.class.getDeclaredMethod("setIsRegistered",
          boolean.class);
      setIsRegisteredMethod.setAccessible(true);

      // A controller left over from an attempt where the service returned false is unregistered
      // before a new one replaces it.
      if (remoteController != null) {
        am.unregisterRemoteController(remoteController);
      }

      remoteController = new RemoteController(context, new RemoteControllerListener());
      // Uses the same width and height that are passed to the service call below.
      remoteController.setArtworkConfiguration(MediaRemoteControllerConstants.ALBUM_ART_WIDTH_PX,
          MediaRemoteControllerConstants.ALBUM_ART_HEIGHT_PX);

      // The controller's internal display object becomes the IRemoteControlDisplay argument of the
      // hidden service method.
      Object obj = getRcDisplayMethod.invoke(remoteController);
      // Built from this app's context and the listener service class name in the constants, and
      // passed to the service with the display.
      ComponentName cn =
          new ComponentName(context,
              MediaRemoteControllerConstants.NOTIFICATIONS_LISTENER_SERVICE_CLASS_NAME);
      Method registerRemoteControllerMethod =
          audioService.getClass().getMethod("registerRemoteController",
              IRemoteControlDisplay.class, int.class, int.class, ComponentName.class);
      Object mIsRegisteredReturn =
          registerRemoteControllerMethod.invoke(audioService, obj,
              MediaRemoteControllerConstants.ALBUM_ART_WIDTH_PX,
              MediaRemoteControllerConstants.ALBUM_ART_HEIGHT_PX, cn);
      // The service's boolean decides the branch below; on false, the new controller stays in the
      // field unregistered and is replaced on the next attempt.
      isRegistered = (Boolean) mIsRegisteredReturn;

      if (!isRegistered) {
        logger.w("RemoteController: error registering remote controller");
      }else {
        // Sets the RemoteController's private registered flag to match the successful service
        // call.
        setIsRegisteredMethod.invoke(remoteController, true);
        isRegistered = true;
        logger.i("registered RemoteController");
      }
    } catch (NoSuchMethodException e) {
      // Reflection failures are logged, not rethrown; the settings observer stays in place, so a
      // later access change can retry.
      logger.w("Register media remote controller failed", e);
    } catch (InvocationTargetException e) {
      logger.w("Register media remote controller failed", e);
    } catch (IllegalAccessException e) {
      logger.w("Register media remote controller failed", e);
    }
  }

  /**
   * Unregister the {@link RemoteController} object that was registered earlier.
   */
  @Override
  public void unregister(final Context context) {
    AudioManager am =
        (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    // Stops listening for changes to notification access, whether or not registration succeeded.
    if (settingsObserver != null) {
      settingsObserver.unobserve(context);
      // Clearing the field lets the next register call create and register a new observer.
      settingsObserver = null;
    }
    // When registration never succeeded, the controller is not unregistered.
    if(remoteController == null || !isRegistered) {
      logger.e("Cannot unregister MRC because it was never registered.");
    }else{
      am.unregisterRemoteController(remoteController);
      isRegistered = false;
    }
  }

  private final class SettingsObserver extends ContentObserver {

    private final Uri enabledNotificationListenersUri =
        Settings.Secure.getUriFor(MediaRemoteControllerConstants.SETTING_ENABLED_NOTIFICATION_LISTENERS);
    private final Context context;
    private final Handler handler;
    private boolean isListener;

    private SettingsObserver(Handler handler, Context context) {
      // With a null handler, onChange runs on a binder thread; the retry itself goes through the
      // Handler, which runs it on that Handler's looper.
      super(null);
      this.handler = handler;
      this.context = context;
      // Records the state at creation so onChange can tell when it goes from not listening to
      // listening.
      isListener = isListener();
    }
    
    private void observe(Context context){
      // With notifyDescendants false, only this exact setting URI triggers onChange.
      context.getContentResolver().registerContentObserver(enabledNotificationListenersUri,
          false /* notifyDescendants */, this);
    }
    
    private void unobserve(Context context){
      context.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
      logger.d("SettingsObserver#onChange");
      boolean oldValue = isListener;
      isListener = isListener();
      // Only a false-to-true change triggers a retry; losing access or unrelated writes just
      // update the stored value. Example: the setting gains this package's entry, oldValue is
      // false and the new value is true, so a message is sent if shared state has media remote
      // control enabled on Glass.
      if (!oldValue && isListener) {
        if(CompanionSharedState.getInstance().isMediaRemoteControlEnabledOnGlass()) {
          this.handler.sendEmptyMessage(0);
        }
      }
    }

    /**
     * Splits the colon-separated setting into flattened component names and returns true if any
     * entry parses to a component in this app's package. A null setting or entries that fail to
     * parse give false. Example: "a.b/.X:pkg/.Svc" with package "pkg" matches the second entry.
     */
    private boolean isListener() {
      final String settingValue = Settings.Secure.getString(
          context.getContentResolver(), MediaRemoteControllerConstants.SETTING_ENABLED_NOTIFICATION_LISTENERS);
      if (settingValue != null) {
        final String[] listeners = settingValue.split(":");
        for (String listener : listeners) {
          final ComponentName listenerComponent = ComponentName.unflattenFromString(listener);
          if (listenerComponent != null
              && listenerComponent.getPackageName().equals(context.getPackageName())) {
            return true;
          }
        }
      }
      return false;
    }
  }
}
