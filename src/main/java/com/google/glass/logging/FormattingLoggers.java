package com.google.glass.logging;

/**
 * Creates {@link FormattingLogger}s.
 */
public final class FormattingLoggers {

  /** Separates the tag of a parent logger from the name of a child logger. */
  private static final String CHILD_SEPARATOR = "/";

  private static volatile LogListener listener;

  private FormattingLoggers() {}

  /**
   * Returns a logger tagged with the simple name of the class that calls this method.
   */
  public static FormattingLogger getContextLogger() {
    // [0] is this method, [1] its caller.
    StackTraceElement[] stack = new Throwable().getStackTrace();
    String className = stack.length > 1 ? stack[1].getClassName() : "FormattingLoggers";
    return new FormattingLogger(simpleName(className));
  }

  /**
   * Returns a logger of the group {@code name} for the class that calls this method, tagged
   * {@code <name>/<simple name of the calling class>}.
   */
  public static FormattingLogger getContextLogger(String name) {
    StackTraceElement[] stack = new Throwable().getStackTrace();
    String className = stack.length > 1 ? stack[1].getClassName() : "FormattingLoggers";
    return new FormattingLogger(name + CHILD_SEPARATOR + simpleName(className));
  }

  /**
   * Returns a logger with the given tag.
   */
  public static FormattingLogger getLogger(String tag) {
    return new FormattingLogger(tag);
  }

  /**
   * Returns a logger tagged with the simple name of the class of {@code object}.
   */
  public static FormattingLogger getLogger(Object object) {
    return new FormattingLogger(simpleName(object.getClass().getName()));
  }

  /**
   * Returns a child logger of {@code parent}, tagged {@code <parent tag>/<name>}.
   */
  public static FormattingLogger getLogger(FormattingLogger parent, String name) {
    return new FormattingLogger(parent.getTag() + CHILD_SEPARATOR + name);
  }

  /**
   * Sets the listener that is told of every message logged by any {@link FormattingLogger};
   * {@code null} removes it.
   */
  public static void setListener(LogListener logListener) {
    listener = logListener;
  }

  static LogListener getListener() {
    return listener;
  }

  /**
   * Returns the simple name of a binary class name: the package and any enclosing classes are
   * dropped, and an anonymous class keeps the name of the class that declares it.
   */
  static String simpleName(String className) {
    String name = className.substring(className.lastIndexOf('.') + 1);
    String[] parts = name.split("\\$");
    for (int i = parts.length - 1; i > 0; i--) {
      if (!parts[i].isEmpty() && !Character.isDigit(parts[i].charAt(0))) {
        return parts[i];
      }
    }
    return parts[0];
  }
}
