/*
 * Static bitmap and color helpers for scaling, PNG encoding, circular cropping, RenderScript
 * blurring, gray and monochrome tests and two dominant-color pickers, plus two process-wide LRU
 * caches. The gray tests all go through isGray with different tolerances, and the pickers read
 * pixels one by one with getPixel. sSolidCache keys solid backgrounds by color, while sMemoryCache
 * holds bitmaps by string key with a budget derived from the heap limit; both are static, so every
 * caller in the process shares their entries.
 */
package com.google.android.clockwork.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;
import android.util.LruCache;
import android.view.View;

import com.google.common.collect.HashMultiset;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

public final class ImageUtils {
    private static final int BORING_TOLERANCE = 50;
    private static final int GRAY_TOLERANCE = 2;
    private static final int MONOCHROME_ICON_MAX_UNIQUE_PIXEL_INTENSITIES = 50;
    private static final String TAG = "ImageUtils";
    /**
     * The plain LruCache counts each entry as size 1, so this holds at most 5 solid bitmaps, one
     * per color whatever its width.
     */
    private static final LruCache<Integer, Bitmap> sSolidCache = new LruCache<>(5);
    private static final LruCache<String, Bitmap> sMemoryCache = initMemoryCache();

    private ImageUtils() {
    }

    private static LruCache<String, Bitmap> initMemoryCache() {
        // Heap limit in KiB, the same unit MemoryLruCache.sizeOf charges per bitmap; one eighth is
        // the budget, e.g. a 64 MiB heap gives 65536 KiB and an 8192 KiB cache.
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        return new MemoryLruCache(maxMemory / 8);
    }

    public static Bitmap scaleBitmap(Bitmap src, int targetWidth, int targetHeight) {
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        // The smaller ratio makes the result fit both bounds while keeping aspect, e.g. 400x200
        // into 100x100 gives min(0.25, 0.5) = 0.25 and a 100x50 bitmap; a source already inside
        // the bounds is returned as the same object.
        float scale = Math.min((float) targetWidth / srcWidth, (float) targetHeight / srcHeight);
        return scale < 1.0f ? Bitmap.createScaledBitmap(src, Math.round(srcWidth * scale), Math.round(srcHeight * scale), true) : src;
    }

    public static Bitmap toBitmap(byte[] imageData) {
        // BitmapFactory returns null when the bytes cannot be decoded.
        return BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
    }

    public static byte[] toByteArray(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument is ignored.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }

    public static Bitmap drawCircularBitmap(Bitmap bitmap) {
        // The shorter side sets the size, e.g. 120x80 gives radius 40 and an 80x80 output; integer
        // division drops one pixel from odd sizes.
        int radius = Math.min(bitmap.getWidth(), bitmap.getHeight()) / 2;
        Bitmap output = Bitmap.createBitmap(radius * 2, radius * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(-12434878);
        canvas.drawCircle(radius, radius, radius, paint);
        // SRC_IN keeps bitmap pixels only where the circle was drawn; both rects are the full
        // bitmap, so it is drawn unscaled from the top-left and anything beyond the output is
        // clipped.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    public static Bitmap createBlurredBackground(Context context, Bitmap source, int radius, int height) {
        // Width follows the requested height at the same aspect, e.g. 300x200 at height 100 gives
        // width 150; when it equals the source width, createBitmap(source) is used without
        // scaling.
        int width = Math.round(((float) source.getWidth() / source.getHeight()) * height);
        Bitmap output = width == source.getWidth() ? Bitmap.createBitmap(source) : Bitmap.createScaledBitmap(source, width, height, true);
        // A radius of zero or less skips blurring; ScriptIntrinsicBlur accepts radii above 0 up to
        // 25. The blurred allocation is copied back into output, overwriting it.
        if (radius > 0) {
            RenderScript rs = RenderScript.create(context);
            Allocation inputAllocation = Allocation.createFromBitmap(rs, output, Allocation.MipmapControl.MIPMAP_FULL, Allocation.USAGE_SCRIPT);
            Allocation outputAllocation = Allocation.createTyped(rs, inputAllocation.getType());
            ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            theIntrinsic.setInput(inputAllocation);
            theIntrinsic.setRadius(radius);
            theIntrinsic.forEach(outputAllocation);
            outputAllocation.copyTo(output);
            rs.destroy();
        }
        return output;
    }

    /**
     * Every pixel must pass isGray at tolerance 2 and at most 50 distinct levels may appear; the
     * level is the blue byte, which is within 2 of red and green for such pixels. Fully
     * transparent pixels pass isGray whatever their RGB and are counted by their blue byte too.
     */
    public static boolean isMonochromeIcon(Bitmap icon) {
        int height = icon.getHeight();
        int width = icon.getWidth();
        int[] intensities = new int[256];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int color = icon.getPixel(x, y);
                if (!isGray(color)) {
                    return false;
                }
                int gray = color & 255;
                intensities[gray] = intensities[gray] + 1;
            }
        }
        int numUniqueIntensities = 0;
        for (int i = 0; i < intensities.length; i++) {
            if (intensities[i] > 0) {
                numUniqueIntensities++;
                // 51 distinct values fail.
                if (numUniqueIntensities > MONOCHROME_ICON_MAX_UNIQUE_PIXEL_INTENSITIES) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean isGray(int color, int tolerance) {
        // Fully transparent colors count as gray; otherwise each pair of channels must differ by
        // at most tolerance, e.g. (120,121,122) passes at 2 but (120,121,123) fails since red and
        // blue differ by 3.
        int alpha = (color >> 24) & 255;
        if (alpha != 0) {
            int red = (color >> 16) & 255;
            int green = (color >> 8) & 255;
            int blue = color & 255;
            return Math.abs(red - green) <= tolerance && Math.abs(red - blue) <= tolerance && Math.abs(green - blue) <= tolerance;
        }
        return true;
    }

    public static boolean isGray(int color) {
        return isGray(color, GRAY_TOLERANCE);
    }

    /**
     * Tolerance 50 makes muted colors boring, e.g. (100,130,140), whose channels differ by at most
     * 40.
     */
    public static boolean isBoring(int color) {
        return isGray(color, BORING_TOLERANCE);
    }

    /**
     * Builds a histogram of non-transparent pixels, then takes the most frequent non-boring color
     * unless the most frequent boring color is more than about four times as common.
     */
    public static int findDominantColor(Bitmap bitmap) {
        HashMultiset<Integer> colorHistogram = HashMultiset.create();
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = bitmap.getPixel(x, y);
                int alpha = (pixel >> 24) & 255;
                if (alpha != 0) {
                    colorHistogram.add(Integer.valueOf(-16777216 | pixel));
                }
            }
        }
        int dominantColor = -1;
        int dominantCount = 0;
        int boringColor = -1;
        int boringCount = 0;
        // A multiset iterator visits each color once per occurrence, so a color is re-examined
        // count times; only a strictly greater count replaces the leader, so ties go to whichever
        // color hash order reaches first.
        for (Integer num : colorHistogram) {
            int color = num.intValue();
            int count = colorHistogram.count(Integer.valueOf(color));
            if (isBoring(color)) {
                if (count > boringCount) {
                    boringColor = color;
                    boringCount = count;
                }
            } else if (count > dominantCount) {
                dominantColor = color;
                dominantCount = count;
            }
        }
        // Integer division: boring 100 with dominant 25 gives 25 >= 25 and the dominant color,
        // dominant 24 gives the boring one. With no non-boring pixels the result is -1 unless the
        // boring winner has at least 4 pixels; an empty or fully transparent bitmap also gives -1.
        return dominantCount >= boringCount / 4 ? dominantColor : boringColor;
    }

    public static int findDominantColorByHue(Bitmap bitmap, int numSamples) {
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        // One stride for both axes so about numSamples pixels are read, e.g. 100x100 with 100
        // samples gives stride 10 and a 10x10 grid; numSamples of zero throws on the integer
        // division.
        int xStride = (int) Math.sqrt((height * width) / numSamples);
        if (xStride < 1) {
            xStride = 1;
        }
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, "stride: " + xStride);
        }
        float[] hsv = new float[3];
        float[] hueScoreCardinality = new float[360];
        float highestHueCardinalityScore = -1.0f;
        int hueOfHighestScore = -1;
        // First pass: sums saturation times value per whole-degree hue over pixels with alpha of
        // at least 128 and tracks the hue with the highest running total.
        for (int y = 0; y < height; y += xStride) {
            for (int x = 0; x < width; x += xStride) {
                int pixel = bitmap.getPixel(x, y);
                if (((pixel >> 24) & 255) >= 128) {
                    Color.colorToHSV(-16777216 | pixel, hsv);
                    int hue = (int) hsv[0];
                    // colorToHSV gives hue in [0, 360) and the cast truncates, so 359.7 lands in
                    // bucket 359.
                    if (hue >= 0 && hue < hueScoreCardinality.length) {
                        hueScoreCardinality[hue] = (hsv[1] * hsv[2]) + hueScoreCardinality[hue];
                        if (hueScoreCardinality[hue] > highestHueCardinalityScore) {
                            highestHueCardinalityScore = hueScoreCardinality[hue];
                            hueOfHighestScore = hue;
                        }
                    }
                }
            }
        }
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, "height*width: " + (height * width));
            for (int h = 0; h < hueScoreCardinality.length; h++) {
                if (hueScoreCardinality[h] != 0.0f) {
                    Log.v(TAG, "hue: " + h + ", score: " + hueScoreCardinality[h]);
                }
            }
            Log.v(TAG, "bestHue: " + hueOfHighestScore + ", highScore: " + highestHueCardinalityScore);
        }
        HashMap<Integer, Float> hsvScoreCardinality = new HashMap<>();
        // Returned unchanged when no sampled pixel matches, e.g. when every pixel has alpha below
        // 128 and hueOfHighestScore stays -1.
        int highScoreColor = -16777216;
        float highScore = -1.0f;
        for (int y = 0; y < height; y += xStride) {
            for (int x = 0; x < width; x += xStride) {
                // Unlike the first pass, there is no alpha check here, so translucent pixels of
                // the winning hue are scored too.
                int color = -16777216 | bitmap.getPixel(x, y);
                Color.colorToHSV(color, hsv);
                if (((int) hsv[0]) == hueOfHighestScore) {
                    float saturation = hsv[1];
                    float value = hsv[2];
                    // Buckets by value times 10000 plus saturation times 100, e.g. s 0.5 and v 0.8
                    // give 8000 + 50 = 8050; the result is the last sampled pixel whose bucket
                    // total set a new high.
                    int key = ((int) (value * 10000.0f)) + ((int) (100.0f * saturation));
                    float score = saturation * value;
                    Float hsvScore = hsvScoreCardinality.get(Integer.valueOf(key));
                    if (hsvScore != null) {
                        score += hsvScore.floatValue();
                    }
                    hsvScoreCardinality.put(Integer.valueOf(key), Float.valueOf(score));
                    if (score > highScore) {
                        highScore = score;
                        highScoreColor = color;
                    }
                }
            }
        }
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, "bestColor: " + highScoreColor + ", highScore: " + highScore);
        }
        return highScoreColor;
    }

    public static int clampColorValue(int argb, float lowerThreshold, float upperThreshold) {
        float[] hsv = new float[3];
        Color.colorToHSV(argb, hsv);
        // Only value is clamped, e.g. 0.95 with bounds 0.2 to 0.8 becomes 0.8; hue and saturation
        // are kept, and HSVToColor returns an opaque color, so input alpha is dropped.
        hsv[2] = Math.max(lowerThreshold, Math.min(hsv[2], upperThreshold));
        return Color.HSVToColor(hsv);
    }

    public static int scaleColor(int color, float scale) {
        int a = Color.alpha(color);
        // Alpha is kept and each channel is multiplied then truncated, e.g. red 200 at 0.5 gives
        // 100; Color.argb does not clamp, so channels stay within 0 to 255 only for scales from 0
        // to 1.
        int r = (int) (Color.red(color) * scale);
        int g = (int) (Color.green(color) * scale);
        return Color.argb(a, r, g, (int) (Color.blue(color) * scale));
    }

    public static Bitmap createSolidBackground(int width, int color) {
        Bitmap bmp = sSolidCache.get(Integer.valueOf(color));
        // A cached bitmap at least as wide as requested is reused, so callers may get a larger
        // square; otherwise a new width-by-width RGB_565 bitmap replaces the entry for that color.
        if (bmp == null || bmp.getWidth() < width) {
            bmp = Bitmap.createBitmap(width, width, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bmp);
            canvas.drawColor(color);
            sSolidCache.put(Integer.valueOf(color), bmp);
        }
        return bmp;
    }

    public static void setVisibilityIfExists(View parent, int viewId, int visibility) {
        View view = parent.findViewById(viewId);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public static void addBitmapToMemoryCache(String src, Bitmap bitmap) {
        // Only the first bitmap stored under a key is kept; the lookup also marks an existing
        // entry as recently used.
        if (getBitmapFromMemCache(src) == null) {
            sMemoryCache.put(src, bitmap);
        }
    }

    public static Bitmap getBitmapFromMemCache(String src) {
        return sMemoryCache.get(src);
    }

    public static void clearImageCache() {
        // Empties only the shared bitmap cache, for every caller; sSolidCache keeps its entries.
        sMemoryCache.evictAll();
    }
}
