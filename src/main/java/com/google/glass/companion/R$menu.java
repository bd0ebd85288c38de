/*
 * Three menu IDs, 0x7F120000 through 0x7F120002, consecutive in declaration order.
 */
package com.google.glass.companion;

public final class R$menu
{
  public static final int base_menu = 2131886080;
  public static final int keyboard_text_entry_menu = 2131886081;
  public static final int wear_menu_mute_app = 2131886082;
}
