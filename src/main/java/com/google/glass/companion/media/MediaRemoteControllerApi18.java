/*
 * Listens for artwork from the audio service by registering an IRemoteControlDisplay binder stub
 * through a hidden AudioManager method that MethodInvoker finds by name at run time. The audio
 * service then calls the stub: setArtwork and setAllMetadata hand the bitmap to the delegate, and
 * every other callback does nothing. The rcd and isRegistered fields are shared by register and
 * unregister, and unregister acts only after a register call that did not throw.
 */
package com.google.glass.companion.media;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.IRemoteControlDisplay;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.glass.hidden.MethodInvoker;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

/**
 * Media Remote Controller implementation for Companion for Api 18.
 */
public class MediaRemoteControllerApi18 implements MediaRemoteController {
  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();
  private MediaRemoteControllerDelegate delegate;
  /**
   * Set only after the hidden register call returns without throwing; unregister checks it before
   * calling the hidden unregister method.
   */
  private boolean isRegistered = false;
  /**
   * A new stub is built on each register call and kept so that unregister passes the same binder
   * object back to the audio service.
   */
  private AlbumArtRemoteControlDisplay rcd;

  public MediaRemoteControllerApi18(MediaRemoteControllerDelegate delegate) {
    this.delegate = delegate;
  }

  /**
   * Binder stub that the audio service calls with client updates; only the artwork reaches the
   * delegate.
   */
  private class AlbumArtRemoteControlDisplay extends IRemoteControlDisplay.Stub {

    @Override
    public void setArtwork(int arg0, Bitmap bitmap) {
      logger.i("setArtwork(), bitmap=%s", bitmap);
      delegate.onClientArtworkUpdate(bitmap);
    }

    /**
     * Ignores the metadata bundle and forwards only the bitmap, so a full update and an
     * artwork-only update reach the delegate the same way.
     */
    @Override
    public void setAllMetadata(int arg0, Bundle metadata, Bitmap bitmap) {
      logger.i("setAllMetadata()");
      this.setArtwork(arg0, bitmap);
    }

    // these are not implemented, but are required to complete a minimal
    // implementation for a IRemoteControlDisplay.
    @Override
    public void setCurrentClientId(int generationId, PendingIntent mediaIntent,
        boolean clearing) throws RemoteException {
      // no-op
    }

    @Override
    public void setMetadata(int arg0, Bundle arg1)
        throws RemoteException {
      // no-op
    }

    @Override
    public void setPlaybackState(int arg0, int arg1, long arg2, long arg3, float arg4)
        throws RemoteException {
      // no-op
    }

    @Override
    public void setTransportControlInfo(int arg0, int arg1, int arg2)
        throws RemoteException {
      // no-op
    }
  }

  /**
   * Register an IRemoteControlDisplay with the AudioManagerService to receive
   * metadata updates from the IRemoteControlClient.
   */
  @Override
  public void register(Context context) {
    AudioManager am =
        (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

    rcd = new AlbumArtRemoteControlDisplay();
    try {
      // The method is looked up by name and parameter types because it is not part of the public
      // AudioManager API; a failed lookup or call lands in the catch below and leaves isRegistered
      // false.
      MethodInvoker mi = new MethodInvoker(am, "registerRemoteControlDisplay",
          IRemoteControlDisplay.class, int.class, int.class);
      mi.invoke(rcd, MediaRemoteControllerConstants.ALBUM_ART_WIDTH_PX,
          MediaRemoteControllerConstants.ALBUM_ART_HEIGHT_PX);
      isRegistered = true;
      logger.i("registered RemoteControlDisplay");
    } catch (Exception e) {
      logger.e("Failed to register remote control display", e);
    }
  }

  /**
   * @see AudioManager#unregisterRemoteControlDisplay(IRemoteControlDisplay)
   */
  @Override
  public void unregister(Context context) {
    // Returning early avoids passing a null or never-registered display to the audio service.
    if (rcd == null || !isRegistered) {
      logger.e("Failed to unregister remote control display because RCD is not registered.");
      return;
    }
    AudioManager am =
        (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    try {
      MethodInvoker mi = new MethodInvoker(am,
          "unregisterRemoteControlDisplay", IRemoteControlDisplay.class);
      mi.invoke(rcd);
      // If the call throws, isRegistered stays true, so a later unregister will try again.
      isRegistered = false;
    } catch (Exception e) {
      logger.e("failed to unregister remote control display", e);
    }
  }
}
