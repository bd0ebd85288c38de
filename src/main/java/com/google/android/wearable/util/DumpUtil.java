/*
 * One static helper that turns a map of weakly held dumpables into an indented report, checking
 * the dump arguments for "-v".
 */
package com.google.android.wearable.util;

import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Prints a set of named dumpables for a service's dump().
 */
public final class DumpUtil {

  private DumpUtil() {
  }

  /**
   * Prints each live dumpable under its name, its state indented by two spaces. Entries whose
   * object was collected are skipped. The argument "-v" asks for the verbose form.
   */
  public static void dumpDumpables(
      Map<String, WeakReference<Dumpable>> dumpables, PrintWriter writer, String[] args) {
    boolean verbose = false;
    if (args != null) {
      for (String arg : args) {
        // Any "-v" among the arguments turns verbose on; its position doesn't matter and other
        // arguments are ignored.
        verbose |= "-v".equals(arg);
      }
    }
    IndentingPrintWriter ipw = new IndentingPrintWriter(writer, "  ");
    // Output follows the map's iteration order.
    for (Map.Entry<String, WeakReference<Dumpable>> entry : dumpables.entrySet()) {
      Dumpable dumpable = entry.getValue().get();
      if (dumpable == null) {
        continue;
      }
      ipw.println(entry.getKey());
      ipw.increaseIndent();
      dumpable.dumpState(ipw, verbose);
      ipw.decreaseIndent();
    }
    // Flushes the wrapper so its text reaches the given writer before returning.
    ipw.flush();
  }
}
