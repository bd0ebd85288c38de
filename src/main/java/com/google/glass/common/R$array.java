/*
 * Array resource ids. contact_colors alone is a blank final set in the static block, so unlike the
 * other three it is read at run time and cannot serve as a switch case label.
 */
package com.google.glass.common;

public final class R$array {
    public static final int contact_colors;
    public static final int dynamic_text_baseline_positions = 2131230721;
    public static final int dynamic_text_line_spacing_adjustments = 2131230722;
    public static final int dynamic_text_sizes = 2131230723;

    static {
        contact_colors = 2131230720;
    }
}
