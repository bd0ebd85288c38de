/*
 * Static helpers that turn a wallpaper into a preview: blur, then darken, then overlay a clock, in
 * the order BitmapWorkerTask chains them. Each returns null for null input. darken and drawClock
 * draw on a mutable copy and leave their argument as it is.
 */
package unnamed;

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

import com.google.glass.android.graphics.BitmapFactory;
import com.google.glass.android.graphics.BitmapFactoryProvider;
import com.google.glass.companion.R;

public final class WallpaperProcessor {

  public static Bitmap blur(Bitmap source, Context context) {
    if (source == null) {
      return null;
    }
    Bitmap toReturn = Bitmap.createBitmap(source);
    RenderScript script = RenderScript.create(context);

    // Create an Intrinsic Blur Script using the Renderscript
    Allocation allocationIn = Allocation.createFromBitmap(script, source,
        Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
    // The output allocation has the input's type, so its size matches and copyTo fills toReturn
    // pixel for pixel.
    Allocation allocationOut = Allocation.createTyped(script, allocationIn.getType());
    ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(script,
        Element.U8_4(script));
    scriptIntrinsicBlur.setInput(allocationIn);
    scriptIntrinsicBlur.setRadius(8f);
    scriptIntrinsicBlur.forEach(allocationOut);
    allocationOut.copyTo(toReturn);
    return toReturn;
  }

  public static Bitmap darken(Bitmap source) {
    if (source == null) {
      return null;
    }
    Bitmap toReturn = source.copy(Bitmap.Config.ARGB_8888, true);
    Canvas canvas = new Canvas(toReturn);
    // DST_IN keeps the existing pixels scaled by the source alpha 0xCC, about 80 percent, so the
    // image fades toward transparency rather than being painted black.
    canvas.drawColor(0xCC000000, PorterDuff.Mode.DST_IN);
    return toReturn;
  }

  public static Bitmap drawClock(Bitmap source, Resources resources) {
    if (source == null) {
      return null;
    }
    Bitmap toReturn = source.copy(Bitmap.Config.ARGB_8888, true);
    Bitmap clock = ((BitmapFactory) BitmapFactoryProvider.getInstance().get())
        .decodeResource(resources, R.drawable.clock);
    // The clock is stretched to the wallpaper's exact size, ignoring aspect ratio, and drawn from
    // the top-left corner.
    clock = Bitmap.createScaledBitmap(clock, toReturn.getWidth(), toReturn.getHeight(), false);
    Canvas canvas = new Canvas(toReturn);
    canvas.drawBitmap(clock, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
    return toReturn;
  }
}
