/*
 * Supplies new MediaPlayer objects through the Provider base, from a single instance that
 * getInstance returns.
 */
package com.google.glass.android.media;

import android.media.MediaPlayer;

import com.google.common.base.Supplier;
import com.google.glass.inject.Provider;

/**
 * Provides new {@link MediaPlayer}s.
 */
public final class MediaPlayerProvider extends Provider<MediaPlayer> {

  private static final MediaPlayerProvider INSTANCE = new MediaPlayerProvider();

  private MediaPlayerProvider() {}

  /** Returns the provider. */
  public static MediaPlayerProvider getInstance() {
    return INSTANCE;
  }

  /**
   * Returns a new player in the idle state; the caller releases it.
   */
  @Override
  public MediaPlayer get() {
    // Each run of the supplier makes a fresh player; nothing here reuses or releases players.
    return get(new Supplier<MediaPlayer>() {
      @Override
      public MediaPlayer get() {
        return new MediaPlayer();
      }
    });
  }
}
