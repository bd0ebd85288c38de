/*
 * Hands out a MediaStoreImagesMedia object, whose getBitmap decodes a media store image through
 * the platform MediaStore call. The single provider INSTANCE registers a supplier for that object
 * with LazySingletonProvider when it is built, and getInstance returns that provider.
 */
package com.google.glass.android.provider;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.common.base.Supplier;
import com.google.glass.inject.LazySingletonProvider;

import java.io.IOException;

/**
 * Provides the shared {@link MediaStoreImagesMedia}.
 */
public final class MediaStoreImagesMediaProvider
    extends LazySingletonProvider<MediaStoreImagesMediaProvider.MediaStoreImagesMedia> {

  /**
   * Reads images of the media store, through {@link MediaStore.Images.Media}.
   */
  public static class MediaStoreImagesMedia {

    /**
     * Decodes the image at {@code uri}.
     *
     * @throws IOException if the image cannot be read
     */
    @SuppressWarnings("deprecation")
    public Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
      // A failure to read the uri surfaces as the platform call's IOException; nothing is caught
      // here.
      return MediaStore.Images.Media.getBitmap(resolver, uri);
    }
  }

  private static final MediaStoreImagesMediaProvider INSTANCE =
      new MediaStoreImagesMediaProvider();

  /**
   * Private, so this runs once, when the static INSTANCE is built.
   */
  private MediaStoreImagesMediaProvider() {
    init(new Supplier<MediaStoreImagesMedia>() {
      @Override
      public MediaStoreImagesMedia get() {
        return new MediaStoreImagesMedia();
      }
    });
  }

  /** Returns the provider. */
  public static MediaStoreImagesMediaProvider getInstance() {
    return INSTANCE;
  }
}
