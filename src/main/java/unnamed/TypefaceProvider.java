/*
 * Non-instantiable helper that returns the sans-serif family in a requested style through
 * Typeface.create.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Hands out the app's text typefaces.
 */
public final class TypefaceProvider {

  private TypefaceProvider() {
  }

  /**
   * The app's sans-serif typeface in the given style (a {@link Typeface} style constant).
   */
  public static Typeface getTypeface(Context context, int style) {
    // Each call goes to Typeface.create again, and nothing is cached here.
    return Typeface.create("sans-serif", style);
  }
}
