/*
 * Returns the posting app's launcher icon as PNG bytes, without resizing. It returns null when the
 * package can't be found or its icon is not a BitmapDrawable, and logs both failures at info level
 * instead of rethrowing.
 */
package com.google.glass.notifications.extractors;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.service.notification.StatusBarNotification;

import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

import java.io.ByteArrayOutputStream;

public class PackageIconExtractor implements ByteIconExtractor {

  private final Context context;
  private final FormattingLogger logger = FormattingLoggers.getLogger(this);

  public PackageIconExtractor(Context context) {
    this.context = context;
  }

  @Override
  public byte[] getByteIcon(StatusBarNotification sbn) {
    try {
      Drawable icon = context.getPackageManager().getApplicationIcon(sbn.getPackageName());

      // Adaptive or vector icons aren't BitmapDrawables, so they yield null here, unlike
      // drawableToBitmap, which renders any drawable.
      if (!(icon instanceof BitmapDrawable)) {
        logger.i("Cannot extract package icon");
        return null;
      }
      Bitmap largeIcon = ((BitmapDrawable) icon).getBitmap();

      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      largeIcon.compress(Bitmap.CompressFormat.PNG, 100, baos);
      return baos.toByteArray();
    } catch (PackageManager.NameNotFoundException e) {
      logger.i("Cannot extract package icon");
    }
    return null;
  }
}
