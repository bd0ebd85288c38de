/*
 * Static helper class with a private constructor, holding null-tolerant text tests.
 */
package unnamed;

/**
 * Checks on text values.
 */
public final class TextChecks {
  private TextChecks() {}

  /**
   * Returns {@code true} if {@code text} is null or has no characters.
   */
  public static boolean isNullOrEmpty(CharSequence text) {
    // Short-circuit evaluation means a null text never reaches length().
    return text == null || text.length() == 0;
  }
}
