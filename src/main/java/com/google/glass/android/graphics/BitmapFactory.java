/*
 * Forwards image decoding to the platform BitmapFactory unchanged; the class and its methods are
 * not final, so a subclass can stand in for the decoding.
 */
package com.google.glass.android.graphics;

import android.content.res.Resources;
import android.graphics.Bitmap;

/**
 * Decodes bitmaps through {@link android.graphics.BitmapFactory}; an instance that can be
 * replaced where decoding must be controlled.
 */
public class BitmapFactory {

  /** Decodes the image resource {@code id}; null if it cannot be decoded. */
  public Bitmap decodeResource(Resources resources, int id) {
    return android.graphics.BitmapFactory.decodeResource(resources, id);
  }

  /** Decodes {@code length} bytes of {@code data} from {@code offset}; null if they can't be. */
  public Bitmap decodeByteArray(byte[] data, int offset, int length) {
    // The platform call does all checking of offset and length; this wrapper adds none.
    return android.graphics.BitmapFactory.decodeByteArray(data, offset, length);
  }
}
