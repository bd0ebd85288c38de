package com.google.glass.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.google.glass.async.AsyncThreadExecutorManager;
import com.google.glass.async.MainThreadExecutorManager;
import com.google.glass.predicates.Assert;
import com.google.glass.time.ClockProvider;

/** Similar to ImageView, but supports animated GIFs. */
public class GifSupportingImageView extends ImageView {

  /**
   * Sentinel for "no previous frame time". The next playing onDraw adopts the current time, so the
   * first frame advances the movie by zero.
   */
  private static final long INVALID_TIMESTAMP = -1L;

  private long lastOnDrawCallTime = INVALID_TIMESTAMP;
  private Movie gif;
  private long movieTime;
  private boolean playing;

  public GifSupportingImageView(Context context) {
    this(context, null);
  }

  public GifSupportingImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public GifSupportingImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    // Render the view with a software layer.
    setLayerType(View.LAYER_TYPE_SOFTWARE, null);
  }

  /**
   * Sets a GIF from a image file. Processing of the file will occur on a background thread.
   *
   * @param fileName The name of the file to load GIF from.
   */
  public void setGifFromFile(final String fileName) {
    Assert.assertUiThread();

    AsyncThreadExecutorManager.Provider.getInstance()
        .get()
        .getThreadPoolExecutor()
        .execute(
            new Runnable() {
              @Override
              public void run() {
                Movie movie = Movie.decodeFile(fileName);
                setGifFromMovieAsync(movie);
              }
            });
  }

  public void setGifFromResource(final int resourceId) {
    Assert.assertUiThread();

    AsyncThreadExecutorManager.Provider.getInstance()
        .get()
        .getThreadPoolExecutor()
        .execute(
            new Runnable() {
              @Override
              public void run() {
                Movie movie = Movie.decodeStream(getResources().openRawResource(resourceId));
                setGifFromMovieAsync(movie);
              }
            });
  }

  public void play() {
    Assert.assertUiThread();

    // Clearing the timestamp keeps the time spent paused from being added to the movie position
    // when playback resumes.
    lastOnDrawCallTime = INVALID_TIMESTAMP;
    playing = true;
    invalidate();
  }

  public void pause() {
    Assert.assertUiThread();

    playing = false;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    if (gif != null) {
      long timestampMillis = ClockProvider.getInstance().get().elapsedRealtime();
      // Advance the time of the gif by the time elapsed since the last onDraw call if we are playing.
      if (playing) {
        if (lastOnDrawCallTime == INVALID_TIMESTAMP) {
          lastOnDrawCallTime = timestampMillis;
        }
        // Non-animated GIFs report a duration of zero.
        int duration = gif.duration();
        if (duration > 0) {
          // Wraps playback to the start. Example: movieTime 900, 150 ms since the last draw and
          // duration 1000 give 1050 % 1000 = 50.
          movieTime = (movieTime + (timestampMillis - lastOnDrawCallTime)) % duration;
        }
        gif.setTime((int) movieTime);
      }

      float scale = 1.0f;
      float dx;
      float dy;

      // Adjust canvas
      if (gif.width() != getWidth() || gif.height() != getHeight()) {
        float sx = (float) getWidth() / gif.width();
        float sy = (float) getHeight() / gif.height();
        // The larger factor makes the GIF cover the whole view and crops the overflow. Example: a
        // 100x50 GIF in a 200x200 view has sx 2 and sy 4, so scale is 4 and it draws at 400x200.
        scale = Math.max(sx, sy);
        canvas.scale(scale, scale);
      }
      // Offsets are in scaled canvas units, so the centering gap in view pixels is divided by
      // scale. In the example above, dx = (200 - 400) / 2 / 4 = -25 and dy = 0.
      dx = (getWidth() - gif.width() * scale) / 2.0f * (1.0f / scale);
      dy = (1.0f / scale) * (getHeight() - gif.height() * scale) / 2.0f;

      gif.draw(canvas, dx, dy);

      // Force invalidate() call if we are playing so we have to draw again with new timestamp
      if (playing) {
        // Invalidating from onDraw schedules the next frame. pause() ends this loop by clearing
        // playing.
        invalidate();
      }

      lastOnDrawCallTime = timestampMillis;
    }
  }

  /**
   * Runs on the decoding thread and hands the movie to the UI thread, so gif and movieTime are
   * only written there.
   */
  final void setGifFromMovieAsync(final Movie movie) {
    Assert.assertNotUiThread();

    MainThreadExecutorManager.getMainThreadExecutor()
        .execute(
            new Runnable() {
              @Override
              public void run() {
                setGifFromMovie(movie);
              }
            });
  }

  /**
   * Starts the new movie at its first frame with no previous timestamp, so no elapsed time carries
   * over from the old movie.
   */
  final void setGifFromMovie(Movie movie) {
    Assert.assertUiThread();

    gif = movie;
    movieTime = 0;
    lastOnDrawCallTime = INVALID_TIMESTAMP;
    if (gif != null) {
      gif.setTime((int) movieTime);
    }

    invalidate();
  }
}
