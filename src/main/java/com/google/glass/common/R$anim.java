/*
 * Integer ids for animation resources, one public static final int each. All carry constant
 * initializers, so code that reads them gets the value copied in when that code is compiled.
 */
package com.google.glass.common;

public final class R$anim {
    public static final int bundle_enter = 2130968586;
    public static final int bundle_exit = 2130968587;
    public static final int contextual_enter = 2130968588;
    public static final int contextual_exit = 2130968589;
    public static final int expand = 2130968590;
    public static final int fade_enter = 2130968591;
    public static final int fade_exit = 2130968592;
    /**
     * Values rise in name order but skip numbers: fade_exit is 2130968592 and the next field,
     * modal_enter, is 2130968595.
     */
    public static final int modal_enter = 2130968595;
    public static final int modal_exit = 2130968596;
    public static final int orb_enter = 2130968597;
    public static final int pulsing_baseline_anim = 2130968598;
    public static final int pulsing_circle_anim = 2130968599;
    public static final int timeline_enter = 2130968600;
    public static final int timeline_exit = 2130968601;
}
