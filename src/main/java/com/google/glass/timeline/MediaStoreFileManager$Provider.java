package com.google.glass.timeline;

import android.content.Context;

import com.google.common.base.Supplier;
import com.google.glass.inject.Provider;

import unnamed.Checks;

/**
 * Manages the instances of {@link MediaStoreFileManager} in the application.
 */
final class MediaStoreFileManager$Provider extends Provider {
  /**
   * Single shared provider. The private constructor leaves getInstance as the only way to reach
   * it.
   */
  private static final MediaStoreFileManager$Provider INSTANCE =
      new MediaStoreFileManager$Provider();

  private MediaStoreFileManager$Provider() {
  }

  public static MediaStoreFileManager$Provider getInstance() {
    return INSTANCE;
  }

  /**
   * Returns the instance of {@link MediaStoreFileManager}.
   */
  public final MediaStoreFileManager get(final Context context) {
    // Checked before building the supplier, because the supplier reads the content resolver from
    // this context.
    Checks.checkNotNull(context, "null context");

    return (MediaStoreFileManager) super.get(new Supplier<MediaStoreFileManager>() {
      @Override
      public MediaStoreFileManager get() {
        return new MediaStoreFileManager(context.getContentResolver());
      }
    });
  }
}
