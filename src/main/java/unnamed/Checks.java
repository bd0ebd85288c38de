/*
 * Static precondition helpers that return the checked value or throw at once, so a bad argument
 * fails where it is passed in.
 */
package unnamed;

/**
 * Argument checks that throw at once when a caller breaks a precondition.
 */
public final class Checks {
  private Checks() {}

  /**
   * Returns {@code reference} if it is not null.
   *
   * @throws NullPointerException with {@code message} if {@code reference} is null
   */
  public static <T> T checkNotNull(T reference, String message) {
    if (reference == null) {
      throw new NullPointerException(message);
    }
    return reference;
  }

  /**
   * @throws IllegalArgumentException if {@code expression} is false
   */
  public static void checkArgument(boolean expression) {
    if (!expression) {
      // Thrown without a message, so the stack trace is the only pointer to the failing check.
      throw new IllegalArgumentException();
    }
  }
}
