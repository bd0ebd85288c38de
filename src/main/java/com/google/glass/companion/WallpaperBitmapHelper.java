/*
 * Provides three bitmap transforms used to build the wallpaper preview: blur, reduce alpha, and
 * overlay a clock image. Each transform returns a new bitmap and returns null for null input, so a
 * chain of them passes null through. Provider holds a single shared instance.
 */
package com.google.glass.companion;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.google.glass.android.graphics.BitmapFactoryProvider;
import com.google.glass.inject.InitializableProvider;

public class WallpaperBitmapHelper {
  /**
   * Used by darkenBitmap as the alpha byte of an otherwise zero colour: 0xCC * 0x1000000 =
   * 0xCC000000, which is alpha 204 out of 255.
   */
  private static final int OPACITY = 0xCC;
  /**
   * ScriptIntrinsicBlur accepts radii above 0 and up to 25.
   */
  private static final int BLUR_RADIUS = 8;

  public Bitmap blurBitmap(Bitmap input, Context context) {
    Bitmap blurredBitmap = null;
    if (input != null) {
      // Serves only as the output buffer, matching the input's size and config.
      blurredBitmap = Bitmap.createBitmap(input);
      RenderScript rs = RenderScript.create(context);
      Allocation allIn = Allocation.createFromBitmap(rs, input, Allocation.MipmapControl.MIPMAP_NONE, 1);
      Allocation allOut = Allocation.createTyped(rs, allIn.getType());
      // The U8_4 element works on 4-byte RGBA pixels, matching the ARGB_8888 bitmaps the adapter
      // passes.
      ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

      script.setInput(allIn);
      script.setRadius(BLUR_RADIUS);
      script.forEach(allOut);
      allOut.copyTo(blurredBitmap);
    }

    return blurredBitmap;
  }

  public Bitmap darkenBitmap(Bitmap bitmap) {
    Bitmap darkBitmap = null;
    if (bitmap != null) {
      darkBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
      Canvas canvas = new Canvas(darkBitmap);
      // DST_IN keeps each pixel's colour and scales its alpha by 204/255, so a fully opaque pixel
      // ends at alpha 204.
      canvas.drawColor(OPACITY * 0x1000000, PorterDuff.Mode.DST_IN);
    }
    return darkBitmap;
  }

  public Bitmap addClock(Bitmap bitmap, Resources resources) {
    Bitmap resultBitmap = null;
    if (bitmap != null) {
      resultBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
      Bitmap clockBitmap =
          BitmapFactoryProvider.getInstance().get()
              .decodeResource(resources, R.drawable.clock);
      // The clock is stretched without filtering to exactly the preview's size, then drawn from
      // the top-left corner.
      clockBitmap = Bitmap.createScaledBitmap(clockBitmap, resultBitmap.getWidth(), resultBitmap.getHeight(), false);
      Canvas canvas = new Canvas(resultBitmap);
      canvas.drawBitmap(clockBitmap, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
    }
    return resultBitmap;
  }

  public static final class Provider extends InitializableProvider<WallpaperBitmapHelper> {
    private static final Provider INSTANCE = new Provider();

    private Provider() {
      init(new WallpaperBitmapHelper());
    }

    public static Provider getInstance() {
      return INSTANCE;
    }
  }
}
