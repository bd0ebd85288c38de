/*
 * One xml ID: 2131099648, which is 0x7F060000, entry 0.
 */
package com.google.glass.companion;

public final class R$xml
{
  public static final int preferences = 2131099648;
}
