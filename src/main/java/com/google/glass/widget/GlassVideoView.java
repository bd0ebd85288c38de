/*
 * Plays one raw-resource video on a TextureView, with an ImageView thumbnail stacked above it in a
 * FrameLayout. Playback begins only when three flags all hold: the player is prepared, a start was
 * requested, and the texture surface is valid. startIfReady checks them and is called from start,
 * from setupMediaPlayer and from the completion listener, so whichever of these arrives last
 * triggers playback. The surface listener creates the player when a texture appears and releases
 * it when the texture goes away; the error listener releases it and rebuilds it while the surface
 * is still valid. stop shows the thumbnail and hides the video, and startIfReady does the reverse.
 */
package com.google.glass.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.glass.android.media.MediaPlayerProvider;
import com.google.glass.async.AsyncThreadExecutorManager;
import com.google.glass.common.R;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.predicates.Assert;

import java.io.IOException;

/** Autostart video view. Plays a single video with an optional thumbnail that's shown when stopped. */
public class GlassVideoView extends FrameLayout {
  static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  private String videoFileName;
  int thumbnailId;
  boolean autoRepeat;

  MediaPlayer mediaPlayer;
  Surface mediaPlayerSurface;
  private TextureView videoView;
  ImageView thumbnailView;

  /**
   * These three flags gate playback in startIfReady; each is set by a different path
   * (setupMediaPlayer, start/stop, and the surface listener).
   */
  private boolean isPrepared = false;
  private boolean isStartRequested = false;
  boolean isSurfaceValid = false;

  /**
   * Ties the player's lifetime to the TextureView's surface: one player exists per available
   * texture.
   */
  private TextureView.SurfaceTextureListener surfaceTextureListener =
      new TextureView.SurfaceTextureListener() {

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
          // Cleared first so that the error listener will not rebuild a player on a texture that
          // is going away.
          isSurfaceValid = false;
          stop();
          if (mediaPlayerSurface != null) {
            mediaPlayerSurface.release();
            mediaPlayerSurface = null;
          }
          mediaPlayer.release();
          mediaPlayer = null;
          // Per the TextureView contract, returning false means TextureView does not release the
          // SurfaceTexture itself at this point.
          return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
          // Set before setupMediaPlayer so that its trailing startIfReady can start at once if
          // start() was already called.
          isSurfaceValid = true;
          setupMediaPlayer(surface);
        }
      };

  private MediaPlayer.OnCompletionListener onCompletionListener =
      new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
          // isStartRequested stays true after completion unless stop() was called, so startIfReady
          // restarts the same prepared player.
          if (autoRepeat) {
            startIfReady();
          }
        }
      };

  private MediaPlayer.OnErrorListener onErrorListener =
      new MediaPlayer.OnErrorListener() {

        @Override
        public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
          logger.e(
              "MediaPlayer returned an error: %d (check MediaPlayer#MEDIA_ERROR_*). Trying to restart playback.",
              what);
          // Cleared before release so that startIfReady cannot call start() on the released
          // player.
          isPrepared = false;
          mediaPlayer.release();
          GlassVideoView.this.mediaPlayer = null;
          if (mediaPlayerSurface != null) {
            mediaPlayerSurface.release();
            mediaPlayerSurface = null;
          }
          // If the surface is gone, no player is built now; onSurfaceTextureAvailable builds one
          // when a texture returns.
          if (isSurfaceValid) {
            setupMediaPlayer(videoView.getSurfaceTexture());
          }
          // Returning true marks the error as handled, so MediaPlayer does not also invoke the
          // completion listener.
          return true;
        }
      };

  public GlassVideoView(Context context) {
    this(context, null);
  }

  public GlassVideoView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public GlassVideoView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    videoView = new TextureView(context);
    thumbnailView = new ImageView(context);

    // autoRepeat defaults to true; thumbnailId 0 (the getResourceId fallback) means no thumbnail.
    TypedArray a =
        context.obtainStyledAttributes(attrs, R.styleable.AutoStartVideoView);
    videoFileName = a.getString(R.styleable.AutoStartVideoView_video_file_name);
    thumbnailId = a.getResourceId(R.styleable.AutoStartVideoView_thumbnail_image, 0);
    autoRepeat = a.getBoolean(R.styleable.AutoStartVideoView_auto_repeat, true);
    a.recycle();

    videoView.setSurfaceTextureListener(surfaceTextureListener);

    // The thumbnail is added second, so it draws above the video.
    addView(videoView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    addView(thumbnailView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

    setupThumbnail();
  }

  /**
   * Takes the three settings as arguments instead of reading them from styled attributes.
   */
  GlassVideoView(
      Context context,
      AttributeSet attrs,
      int defStyle,
      String videoFileName,
      int thumbnailId,
      boolean autoRepeat) {
    super(context, attrs, defStyle);

    videoView = new TextureView(context);
    thumbnailView = new ImageView(context);

    this.videoFileName = videoFileName;
    this.thumbnailId = thumbnailId;
    this.autoRepeat = autoRepeat;

    videoView.setSurfaceTextureListener(surfaceTextureListener);

    addView(videoView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    addView(thumbnailView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

    setupThumbnail();
  }

  public void start() {
    logger.d("Start requested [videoFileName=%s].", videoFileName);
    // Only records the request; if the surface or player is not ready yet, playback starts later
    // from setupMediaPlayer.
    isStartRequested = true;
    startIfReady();
  }

  public void stop() {
    logger.d("Stop requested [videoFileName=%s].", videoFileName);
    isStartRequested = false;
    // stop() followed by prepare() leaves the player prepared so a later start() can reuse it; if
    // prepare fails, isPrepared is cleared and startIfReady will not start it.
    if (isPlaying()) {
      mediaPlayer.stop();
      try {
        mediaPlayer.prepare();
      } catch (IOException e) {
        isPrepared = false;
        logger.e(e, "Unable to prepare MediaPlayer after stop.");
      }
    }

    // Hide the video and show the thumbnail
    thumbnailView.setVisibility(View.VISIBLE);
    videoView.setVisibility(View.GONE);
  }

  /**
   * setupMediaPlayer attaches this listener, so the new one applies to players created afterwards;
   * it replaces the auto-repeat handling.
   */
  public void setOnCompletionListener(MediaPlayer.OnCompletionListener onCompletionListener) {
    this.onCompletionListener = onCompletionListener;
  }

  /**
   * videoFileName is read only when setupMediaPlayer next builds a player.
   */
  public void setupVideo(String videoFileName, int thumbnailId, boolean autoRepeat) {
    this.videoFileName = videoFileName;
    this.thumbnailId = thumbnailId;
    this.autoRepeat = autoRepeat;

    setupThumbnail();
  }

  protected void setupThumbnail() {
    // Skip thumbnail setup if no id was passed.
    if (thumbnailId == 0) {
      return;
    }

    // Set thumbnail async to avoid blocking other setup that needs to happen.
    AsyncTask<Void, Void, Drawable> setupThumbnail =
        new AsyncTask<Void, Void, Drawable>() {
          @Override
          protected Drawable doInBackground(Void... params) {
            // Loads on the shared pool thread; onPostExecute then sets the drawable on the UI
            // thread.
            return getResources().getDrawable(thumbnailId);
          }

          @Override
          protected void onPostExecute(Drawable drawable) {
            thumbnailView.setImageDrawable(drawable);
          }
        };
    setupThumbnail.executeOnExecutor(
        AsyncThreadExecutorManager.Provider.getInstance().get().getThreadPoolExecutor());
  }

  protected void setupMediaPlayer(SurfaceTexture surfaceTexture) {
    // Reset first, so any exception below leaves the player marked unprepared.
    isPrepared = false;
    try {
      mediaPlayer = MediaPlayerProvider.getInstance().get();
      mediaPlayer.setDataSource(
          getContext(),
          Uri.parse(
              "android.resource://" + getContext().getPackageName() + "/raw/" + videoFileName));
      mediaPlayerSurface = new Surface(surfaceTexture);
      mediaPlayer.setSurface(mediaPlayerSurface);
      mediaPlayer.setOnCompletionListener(onCompletionListener);
      mediaPlayer.setOnErrorListener(onErrorListener);
      mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
      mediaPlayer.prepare();
      isPrepared = true;
    } catch (IllegalArgumentException e) {
      logger.e(e, "Unable to initialize MediaPlayer.");
    } catch (SecurityException e) {
      logger.e(e, "Unable to initialize MediaPlayer.");
    } catch (IllegalStateException e) {
      logger.e(e, "Unable to initialize MediaPlayer.");
    } catch (IOException e) {
      logger.e(e, "Unable to initialize MediaPlayer.");
    }

    // Runs even after a failure; isPrepared is then false and startIfReady does nothing.
    startIfReady();
  }

  final void startIfReady() {
    logger.d(
        "Checking if video can be started. [isPrepared: %s] [isStartRequested: %s] [isSurfaceValid: %s]",
        isPrepared, isStartRequested, isSurfaceValid);
    if (isPrepared && isStartRequested && isSurfaceValid) {
      logger.d("Starting video now [videoFileName=%s].", videoFileName);
      mediaPlayer.start();

      // Hide the thumbnail and show the video
      videoView.setVisibility(View.VISIBLE);
      thumbnailView.setVisibility(View.GONE);
    }
  }

  /**
   * IllegalStateException is caught so stop() still swaps the views when the player is in a state
   * that rejects isPlaying; the result is then false.
   */
  private boolean isPlaying() {
    boolean result = false;
    try {
      result = mediaPlayer != null && mediaPlayer.isPlaying();
    } catch (IllegalStateException e) {
      logger.w("IllegalStateException when checking isPlaying().");
    }
    return result;
  }

  /**
   * These accessors assert a test environment before exposing the listeners.
   */
  MediaPlayer.OnErrorListener getOnErrorListenerForTest() {
    Assert.assertIsTest();
    return onErrorListener;
  }

  TextureView.SurfaceTextureListener getSurfaceTextureListenerForTest() {
    Assert.assertIsTest();
    return surfaceTextureListener;
  }

  MediaPlayer.OnCompletionListener getOnCompletionListenerForTest() {
    Assert.assertIsTest();
    return onCompletionListener;
  }
}
