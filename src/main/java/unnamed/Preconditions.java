package unnamed;

/** Simple static methods to be called at the start of your own methods to verify preconditions. */
public final class Preconditions {

  /**
   * Ensures the truth of an expression involving the state of the calling instance, but not
   * involving any parameters to the calling method.
   *
   * @param expression a boolean expression
   * @param errorMessage the exception message to use if the check fails; will be converted to a
   *     string using {@link String#valueOf(Object)}
   * @throws IllegalStateException if {@code expression} is false
   */
  public static void checkState(boolean expression, Object errorMessage) {
    if (!expression) {
      // String.valueOf turns a null message into the text "null" instead of throwing.
      throw new IllegalStateException(String.valueOf(errorMessage));
    }
  }
}
