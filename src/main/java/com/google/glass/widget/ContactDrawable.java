package com.google.glass.widget;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;

import com.google.glass.common.R;
import com.google.glass.predicates.Assert;

import unnamed.TextChecks;

/** Class that represents an image for a contact. */
public class ContactDrawable extends Drawable {
  /**
   * 178 of 255 is about 70% opacity. It is shared by the stroke, the initial, the name and the
   * placeholder icon.
   */
  private static final int ALPHA = 178;
  private static final int CIRCLE_STROKE_WIDTH = 2;
  static final Typeface ROBOTO_LIGHT = Typeface.create("sans-serif-light", Typeface.NORMAL);
  static final Typeface ROBOTO_REGULAR = Typeface.create("sans-serif", Typeface.NORMAL);

  /** A class describing how to draw the initial for the contact. */
  public enum DrawSpec {
    /**
     * Each spec holds resource ids, resolved to pixels at draw time, plus a typeface and whether
     * the name line is drawn.
     */
    LARGE_WITH_NAME(
        R.dimen.contact_radius_large,
        R.dimen.contact_initial_text_size_large,
        R.dimen.contact_initial_baseline_offset_large,
        ROBOTO_LIGHT,
        true),
    LARGE_WITHOUT_NAME(
        R.dimen.contact_radius_large,
        R.dimen.contact_initial_text_size_large,
        R.dimen.contact_initial_baseline_offset_large,
        ROBOTO_LIGHT,
        false),
    SMALL_WITHOUT_NAME(
        R.dimen.contact_radius_small,
        R.dimen.contact_initial_text_size_small,
        R.dimen.contact_initial_baseline_offset_small,
        ROBOTO_REGULAR,
        false);

    private final int radiusId;
    private final int initialTextSizeId;
    private final int initialBaselineOffsetId;
    public final Typeface initialTypeface;
    public final boolean showName;

    private DrawSpec(
        int radiusId,
        int initialTextSizeId,
        int initialBaselineOffsetId,
        Typeface initialTypeface,
        boolean showName) {
      this.radiusId = radiusId;
      this.initialTextSizeId = initialTextSizeId;
      this.initialBaselineOffsetId = initialBaselineOffsetId;
      this.initialTypeface = initialTypeface;
      this.showName = showName;
    }

    public final int resolveRadius(Resources resources) {
      return resources.getDimensionPixelSize(radiusId);
    }

    public final int resolveInitialTextSize(Resources resources) {
      return resources.getDimensionPixelSize(initialTextSizeId);
    }

    public final int resolveInitialBaselineOffset(Resources resources) {
      return resources.getDimensionPixelSize(initialBaselineOffsetId);
    }
  }

  public static class Builder {

    private final Resources resources;
    private String name;
    private String nameToDisplay;
    private boolean showRectBackground = true;
    private boolean showDisplayText = true;
    private Bitmap bitmap;
    private boolean isExcessCount;
    private DrawSpec drawSpec;

    public Builder(Resources resources) {
      Assert.assertNotNull(resources);
      this.resources = resources;
    }

    public Builder setName(String name) {
      this.name = name;
      return this;
    }

    public Builder setNameToDisplayText(String nameToDisplay) {
      this.nameToDisplay = nameToDisplay;
      return this;
    }

    public Builder setShowRectBackground(boolean showRectBackground) {
      this.showRectBackground = showRectBackground;
      return this;
    }

    public Builder setShowDisplayText(boolean showDisplayText) {
      this.showDisplayText = showDisplayText;
      return this;
    }

    public Builder setBitmap(Bitmap bitmap) {
      this.bitmap = bitmap;
      return this;
    }

    /**
     * Must be called before setName, and setName must not be called afterwards. The formatted
     * count becomes the name, so the badge draws the whole count string as its "initial".
     */
    public Builder setExcessCount(int excessCount) {
      Assert.assertTrue(TextChecks.isNullOrEmpty(name),
          "Can only use either name or setExcessCount, not both.");
      name = resources.getString(R.string.contact_excess_count, excessCount);
      isExcessCount = true;
      return this;
    }

    public Builder setDrawSpec(DrawSpec drawSpec) {
      this.drawSpec = drawSpec;
      return this;
    }

    public ContactDrawable build() {
      // A null or empty display name falls back to name, which may itself be null.
      if (TextChecks.isNullOrEmpty(nameToDisplay)) {
        nameToDisplay = name;
      }
      return new ContactDrawable(
          resources,
          name,
          nameToDisplay,
          isExcessCount,
          showRectBackground,
          bitmap,
          showDisplayText,
          drawSpec);
    }
  }

  /** "Resources." */
  private final Resources resources;

  /** The drawable for the placeholder image. */
  private final Drawable placeholderIcon;

  /** Color mapper. */
  private final ContactColorMapper colorMapper;

  /** The full name of the contact. */
  private final String name;

  /** The full name to display on the contact card. */
  private String nameToDisplay;

  /** Whether the badge is an excess count badge. */
  private boolean isExcessCount;

  /** Whether or not to show background rect. */
  private final boolean showRectBackground;

  /** Whether or not to show the contact's displayed name. */
  private boolean showDisplayText;

  /** The bitmap to draw for the contact. */
  private final Bitmap bitmap;

  /** The paint object used to draw the shapes of the drawable. */
  private Paint backgroundPaint;
  private Paint circlePaint;
  private Paint bitmapPaint;
  private final Matrix bitmapMatrix = new Matrix();
  private TextPaint initialPaint;
  private TextPaint namePaint;

  /** The margin between the image and the name. */
  private final int nameBaselineOffset;
  private final int nameHorizontalMargin;

  /**
   * Threshold heights for selecting the appropriate draw spec. If the height is greater than the
   * threshold, use the large draw spec.
   */
  private final float minimumHeightForLargeSpec;

  /**
   * Threshold for when the width of the drawable is too small to show the name. If too small, we
   * should only show the initial, even if the draw spec allows names.
   */
  private final float minimumWidthToShowName;

  /** The draw spec. */
  private DrawSpec explicitDrawSpec;

  ContactDrawable(
      Resources resources,
      String name,
      String nameToDisplay,
      boolean isExcessCount,
      boolean showRectBackground,
      Bitmap bitmap,
      boolean showDisplayText,
      DrawSpec explicitDrawSpec) {
    this.resources = resources;
    this.name = name;
    this.nameToDisplay = nameToDisplay;
    this.isExcessCount = isExcessCount;
    this.showRectBackground = showRectBackground;
    this.colorMapper = new ContactColorMapper(resources);
    this.bitmap = bitmap;
    this.showDisplayText = showDisplayText;
    this.explicitDrawSpec = explicitDrawSpec;
    this.nameBaselineOffset = resources.getDimensionPixelSize(R.dimen.contact_name_baseline_offset);
    this.nameHorizontalMargin =
        resources.getDimensionPixelSize(R.dimen.contact_name_horizontal_margin);

    placeholderIcon = resources.getDrawable(R.drawable.ic_person_white_36px);

    minimumHeightForLargeSpec =
        resources.getDimensionPixelSize(R.dimen.contact_min_height_for_large_spec);

    minimumWidthToShowName =
        resources.getDimensionPixelSize(R.dimen.contact_min_width_to_show_name);

    // Must run last: it reads name, isExcessCount, bitmap and colorMapper, which are set above.
    initializePaints();
  }

  private void initializePaints() {
    // Pick the background color.
    int color;
    // Excess count badges always use the default color rather than a color derived from the count
    // text.
    if (isExcessCount) {
      color = colorMapper.getDefaultColor();
    } else {
      color = colorMapper.colorizeName(name);
    }

    // Set up background paint.
    backgroundPaint = new Paint();
    backgroundPaint.setStyle(Paint.Style.FILL);
    backgroundPaint.setColor(color);

    // Set up circle paint.
    circlePaint = new Paint();
    circlePaint.setStyle(Paint.Style.STROKE);
    circlePaint.setAntiAlias(true);
    circlePaint.setStrokeWidth(CIRCLE_STROKE_WIDTH);
    circlePaint.setColor(0xFFFFFFFF);
    // setAlpha comes after setColor because setColor replaces the alpha as well as the RGB.
    circlePaint.setAlpha(ALPHA);

    // Set up initial text paint.
    initialPaint = new TextPaint();
    initialPaint.setStyle(Paint.Style.FILL);
    initialPaint.setAntiAlias(true);
    initialPaint.setColor(0xFFFFFFFF);
    initialPaint.setAlpha(ALPHA);

    // Set up name text paint.
    namePaint = new TextPaint();
    namePaint.setStyle(Paint.Style.FILL);
    namePaint.setAntiAlias(true);
    namePaint.setTypeface(ROBOTO_REGULAR);
    namePaint.setTextSize(resources.getDimension(R.dimen.contact_name_text_size));
    namePaint.setColor(0xFFFFFFFF);
    namePaint.setAlpha(ALPHA);

    // Set up the bitmap paint.
    if (bitmap != null) {
      // drawBitmapCircle gives the shader the matrix that maps the bitmap onto the circle.
      BitmapShader bitmapShader =
          new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
      bitmapPaint = new Paint();
      bitmapPaint.setAntiAlias(true);
      bitmapPaint.setShader(bitmapShader);
    }
  }

  /**
   * -1 reports no intrinsic size, so the drawable takes whatever bounds it is given.
   */
  @Override
  public int getIntrinsicWidth() {
    return -1;
  }

  @Override
  public int getIntrinsicHeight() {
    return -1;
  }

  /**
   * Alpha and color filters are ignored, and getAlpha always reports fully opaque.
   */
  @Override
  public void setAlpha(int alpha) {
    // no-op.
  }

  @Override
  public int getAlpha() {
    return 0xFF;
  }

  @Override
  public void setColorFilter(ColorFilter cf) {
    // no-op
  }

  @Override
  public int getOpacity() {
    // Translucent because, without the rect background, everything outside the circle is left
    // undrawn.
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public void draw(Canvas canvas) {
    Rect bounds = getBounds();

    if (showRectBackground) {
      canvas.drawRect(bounds, backgroundPaint);
    }

    DrawSpec drawSpec = getDrawSpec();

    int centerX = (bounds.left + bounds.right) / 2;
    int centerY = (bounds.top + bounds.bottom) / 2;

    // Adjust the position if we need to show the name.
    if (drawSpec.showName) {
      // Moves the circle up by half the name offset so the circle and name sit centered together.
      // An offset of 20 raises it by 10.
      centerY -= nameBaselineOffset / 2;
    }

    // Set on every draw because the spec can change when the bounds change.
    initialPaint.setTextSize(drawSpec.resolveInitialTextSize(resources));
    initialPaint.setTypeface(drawSpec.initialTypeface);

    if (bitmap != null) {
      drawBitmapCircle(canvas, centerX, centerY, drawSpec);
    } else {
      drawInitialCircle(canvas, centerX, centerY, drawSpec);
    }

    if (drawSpec.showName && nameToDisplay != null) {
      // With bounds 200 wide and a margin of 10, the name is ellipsized to 180 pixels.
      int totalTextWidth = bounds.width() - (nameHorizontalMargin * 2);
      CharSequence ellipsized =
          TextUtils.ellipsize(nameToDisplay, namePaint, totalTextWidth, TextUtils.TruncateAt.END);
      drawCenteredText(
          canvas,
          ellipsized,
          centerX,
          (centerY + drawSpec.resolveRadius(resources) + nameBaselineOffset),
          namePaint);
    }
  }

  public Bitmap getBitmap() {
    return bitmap;
  }

  int getBackgroundColor() {
    return backgroundPaint.getColor();
  }

  Paint getBitmapPaint() {
    return bitmapPaint;
  }

  /**
   * False for excess count badges, or when both name and display name are empty.
   */
  boolean shouldShowName() {
    return showDisplayText && !isExcessCount && (!TextUtils.isEmpty(name)
        || !TextUtils.isEmpty(nameToDisplay));
  }

  /**
   * An explicit spec always wins, even for tiny bounds. Otherwise height is checked before width,
   * so short bounds always get the small spec.
   */
  DrawSpec getDrawSpec() {
    DrawSpec drawSpec;
    if (explicitDrawSpec != null) {
      drawSpec = explicitDrawSpec;
    } else {
      // Pick the best one based on the size.
      Rect bounds = getBounds();
      if (bounds.height() < minimumHeightForLargeSpec) {
        // Too small to draw at the larger resolution.
        drawSpec = DrawSpec.SMALL_WITHOUT_NAME;
      } else if (bounds.width() < minimumWidthToShowName) {
        // Too small to draw the name.
        drawSpec = DrawSpec.LARGE_WITHOUT_NAME;
      } else if (shouldShowName()) {
        drawSpec = DrawSpec.LARGE_WITH_NAME;
      } else {
        drawSpec = DrawSpec.LARGE_WITHOUT_NAME;
      }
    }
    return drawSpec;
  }


  /**
   * Returns null when name is empty or does not start with a letter; the caller then draws the
   * placeholder icon.
   */
  String getInitialText() {
    String initialString = null;
    if (!TextUtils.isEmpty(name)) {
      // No need to get the initial if the badge is for extra count.
      if (isExcessCount) {
        initialString = name;
      } else {
        // Get the first letter unless name not start with a letter.
        if (Character.isLetter(name.codePointAt(0))) {
          initialString = getFirstLetter(name).toUpperCase();
        }
      }
    }

    return initialString;
  }

  /**
   * Returns the first code-point in the {@link String}.
   *
   * <p>If the {@link String} starts with combining marks, then the code-point returned includes the
   * starting code-point as well as any subsequent combining marks; concatenating them and calling
   * {@link java.text.Normalizer#normalize(CharSequence, java.text.Normalizer.Form)} with
   * {@link java.text.Normalizer.Form#NFC} may return a single-code-point string.
   */
  private String getFirstLetter(String givenName) {
    StringBuffer initial = new StringBuffer();
    initial.appendCodePoint(givenName.codePointAt(0));
    int count = givenName.codePointCount(0, givenName.length());
    for (int i = 1; i < count; ++i) {
      int c = givenName.codePointAt(i);
      int ct = Character.getType(c);
      if (ct != Character.NON_SPACING_MARK && ct != Character.COMBINING_SPACING_MARK) {
        break;
      }
      initial.appendCodePoint(c);
    }
    return initial.toString();
  }

  /**
   * Draws the initial for the person inside a circle.
   *
   * @param canvas {@link Canvas} to draw on
   * @param x x position of the center of the circle
   * @param y y position of the center of the circle
   */
  private void drawInitialCircle(Canvas canvas, int x, int y, DrawSpec drawSpec) {
    int drawableRadius = drawSpec.resolveRadius(resources);
    if (!showRectBackground) {
      // Offset the radius by 1 to help prevent clipping the stroke.
      canvas.drawCircle(x, y, drawableRadius - 1, backgroundPaint);
    }

    // Shrink the radius by the stroke width so the stroke stays inside the Drawable's bounds.
    int paddedRadius = drawableRadius - CIRCLE_STROKE_WIDTH;
    canvas.drawCircle(x, y, paddedRadius, circlePaint);

    String initial = getInitialText();
    if (initial != null) {
      int yOffset = drawSpec.resolveInitialBaselineOffset(resources);
      drawCenteredText(canvas, initial, x, y + yOffset, initialPaint);
    } else {
      int iconWidth = placeholderIcon.getIntrinsicWidth();
      int iconHeight = placeholderIcon.getIntrinsicHeight();
      // Integer halving drops odd pixels: an icon 37 wide gets bounds 36 wide.
      placeholderIcon.setBounds(
          x - iconWidth / 2, y - iconHeight / 2, x + iconWidth / 2, y + iconHeight / 2);
      placeholderIcon.setAlpha(ALPHA);
      placeholderIcon.draw(canvas);
    }
  }

  /**
   * Draws the bitmap given at the set coordinates as a circle.
   *
   * @param canvas {@link Canvas} to draw on
   * @param drawSpec {@link DrawSpec} for the drawable
   */
  private void drawBitmapCircle(Canvas canvas, int x, int y, DrawSpec drawSpec) {
    int radius = drawSpec.resolveRadius(resources);
    // Scales the bitmap's shorter side to the circle's diameter and centers it on the circle.
    float scale = 2f * radius / Math.min(bitmap.getWidth(), bitmap.getHeight());
    bitmapMatrix.setScale(scale, scale);
    bitmapMatrix.postTranslate(
        x - bitmap.getWidth() * scale / 2, y - bitmap.getHeight() * scale / 2);
    bitmapPaint.getShader().setLocalMatrix(bitmapMatrix);
    canvas.drawCircle(x, y, radius, bitmapPaint);
  }

  /**
   * Draw some text centered horizontally (at centerX).
   */
  private static void drawCenteredText(
      Canvas canvas, CharSequence text, int centerX, int centerY, Paint p) {
    // The y passed in is the text baseline, not its vertical center.
    float width = p.measureText(text, 0, text.length());
    canvas.drawText(text, 0, text.length(), centerX - width / 2, centerY, p);
  }
}
