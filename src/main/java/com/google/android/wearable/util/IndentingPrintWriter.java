/*
 * Writes text through to a wrapped writer, inserting the current indent at the start of each line.
 * Every write path, including single chars, char arrays and println, goes through write(String,
 * int, int), which splits text at newlines and uses mEmptyLine to track whether the next character
 * starts a line.
 */
package com.google.android.wearable.util;

import android.util.Printer;

import java.io.PrintWriter;
import java.io.Writer;

/**
 * A PrintWriter that starts every line with the current indent. Each increaseIndent adds one
 * copy of the single indent given at construction; decreaseIndent removes one.
 */
public class IndentingPrintWriter extends PrintWriter implements Printer {
  private final String mSingleIndent;
  private final StringBuilder mIndent = new StringBuilder();
  /**
   * True at the start of a line; the indent is written lazily, so an indent change made after
   * println applies to the next line.
   */
  private boolean mEmptyLine = true;

  /**
   * @param writer where the text goes
   * @param singleIndent the text of one indent level, e.g. two spaces
   */
  public IndentingPrintWriter(Writer writer, String singleIndent) {
    super(writer);
    mSingleIndent = singleIndent;
  }

  /** Adds one indent level to the following lines. */
  public void increaseIndent() {
    mIndent.append(mSingleIndent);
  }

  /** Removes one indent level; at level zero it does nothing. */
  public void decreaseIndent() {
    int length = mIndent.length() - mSingleIndent.length();
    mIndent.setLength(Math.max(0, length));
  }

  @Override
  public void write(String s, int off, int len) {
    int end = off + len;
    int lineStart = off;
    for (int i = off; i < end; i++) {
      if (s.charAt(i) == '\n') {
        // Each line is written together with its newline; with indent "  ", "a\nb" becomes "  a\n"
        // then "  b".
        writeIndented(s, lineStart, i + 1);
        mEmptyLine = true;
        lineStart = i + 1;
      }
    }
    if (lineStart < end) {
      writeIndented(s, lineStart, end);
    }
  }

  @Override
  public void write(char[] buf, int off, int len) {
    write(new String(buf, off, len), 0, len);
  }

  @Override
  public void write(int c) {
    write(String.valueOf((char) c), 0, 1);
  }

  @Override
  public void println() {
    write("\n", 0, 1);
  }

  private void writeIndented(String s, int start, int end) {
    // A line holding only a newline gets no indent, so blank lines carry no trailing spaces.
    if (mEmptyLine && end - start > 0 && s.charAt(start) != '\n') {
      super.write(mIndent.toString(), 0, mIndent.length());
      mEmptyLine = false;
    }
    super.write(s, start, end - start);
  }
}
