/*
 * Drawable constant state that caches a VectorRenderer's output in an ARGB_8888 bitmap.
 * ensureBitmap allocates the bitmap at the requested size and marks it dirty; redraw renders into
 * it; saveState records tint, mode, alpha and mirroring and clears dirty. isCacheValid stays true
 * until the bitmap is reallocated or one of those settings changes. draw scales the bitmap into
 * the bounds, so ensureBitmap must run before redraw or draw.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

final class TintedBitmapState extends Drawable.ConstantState {
  int changingConfigurations;
  VectorRenderer drawableState;
  boolean dirty;
  Paint filterPaint;
  ColorStateList tintList = null;
  PorterDuff.Mode tintMode = StateDrawable.DEFAULT_TINT_MODE;
  boolean autoMirrored;

  Bitmap bitmap;

  ColorStateList savedTintList;
  PorterDuff.Mode savedTintMode;
  int savedAlpha;
  boolean savedAutoMirrored;

  /**
   * Fill and stroke paints are replaced with new Paint copies so changes in the copy do not reach
   * the source state; the bitmap is not copied and is built again on the first ensureBitmap.
   */
  public TintedBitmapState (TintedBitmapState drawable){
	  if(drawable != null)
	  {
		  this.changingConfigurations = drawable.changingConfigurations;
		  this.drawableState = new VectorRenderer(drawable.drawableState);
		  if(drawable.drawableState.fillPaint != null){
			  this.drawableState.fillPaint = new Paint(drawable.drawableState.fillPaint);  
		  }
		  if(drawable.drawableState.strokePaint != null){
			  this.drawableState.strokePaint = new Paint(drawable.drawableState.strokePaint);  
		  }

		  this.tintList = drawable.tintList;
		  this.tintMode = drawable.tintMode;
		  this.autoMirrored = drawable.autoMirrored;
	  }
  }

  public final void draw(Canvas canvas, ColorFilter colorFilter, Rect bounds)
  {
	  Paint paint = getPaint(colorFilter);
	  canvas.drawBitmap(this.bitmap, null, bounds, paint);
  }

  private boolean hasAlpha(){
	  return (drawableState.getAlpha() < 255);
  }
  
  /**
   * Returns null when alpha is 255 and there is no filter, so the bitmap is drawn without a paint.
   * Otherwise one bitmap-filtering paint is reused; for example alpha 128 sets the paint's alpha
   * to 128.
   */
  private Paint getPaint(ColorFilter colorFilter) {
	  Object localPaint;
	  if (!hasAlpha() && (colorFilter == null)) {
		  localPaint = null;
		  return (Paint)localPaint;
	  }
	  if (this.filterPaint == null)
	  {
		  this.filterPaint = new Paint();
		  this.filterPaint.setFilterBitmap(true);
	  }
	  this.filterPaint.setAlpha(this.drawableState.getAlpha());
	  this.filterPaint.setColorFilter(colorFilter);
	  localPaint = this.filterPaint;
	  return (Paint)localPaint;
  }

  public final void redraw(int width, int height)
  {
	  // Clears to transparent so pixels from the previous render do not show through.
	  bitmap.eraseColor(0);
	  Canvas localCanvas = new Canvas(bitmap);
	  this.drawableState.draw(localCanvas, width, height, null);  
  }

 /**
   * Makes sure the cache bitmap exists and has the given size.
   */
  public final void ensureBitmap(int width, int height){
	  if (bitmap == null || !matchesSize(width, height)) {
		  bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		  // Marks the new bitmap as not yet rendered, so isCacheValid is false.
		  dirty = true;
	  }
  } 

  private boolean matchesSize(int width, int height) {
	  return width == bitmap.getWidth()
		  && height == bitmap.getHeight();
  }

  /**
   * Whether the cached bitmap still matches the current tint, alpha and mirroring state.
   */
  public final boolean isCacheValid() {
	  // The tint list is compared by reference, so an equal but different ColorStateList still
	  // invalidates the cache.
	  return !dirty
		  && savedTintList == tintList
		  && savedTintMode == tintMode
		  && savedAutoMirrored == autoMirrored
		  && savedAlpha == drawableState.getAlpha();
  }

  public final void saveState() {
	  savedTintList = tintList;
	  savedTintMode = tintMode;
	  savedAlpha = drawableState.getAlpha();
	  savedAutoMirrored = autoMirrored;
	  dirty = false;
  }

  public TintedBitmapState() { 
      drawableState = new VectorRenderer();
  }

  @Override
  public final Drawable newDrawable() {
		// Both variants ignore resources and share this state.
		return new StateDrawable(this);
	}

	@Override
	public final Drawable newDrawable(Resources resources) {
		return new StateDrawable(this);
	  }

	@Override
	public final int getChangingConfigurations() {
		return changingConfigurations;
	}
}
