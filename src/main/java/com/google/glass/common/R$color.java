/*
 * Color resource ids, handed to lookups such as Resources.getColor, which return a color int.
 * Every field but contact_gray carries its value in its declaration and is a compile-time
 * constant. contact_gray is a blank final filled by the static block, so reading it loads this
 * class and runs that block first.
 */
package com.google.glass.common;

public final class R$color {
    /**
     * The background_ fields take five consecutive values, 2131361806 to 2131361810.
     */
    public static final int background_black = 2131361806;
    public static final int background_black_search_cover_transparent = 2131361807;
    public static final int background_black_semitransparent = 2131361808;
    public static final int background_dark_gray = 2131361809;
    public static final int background_dark_gray_semitransparent = 2131361810;
    public static final int contact_blue = 2131361845;
    /**
     * Its static-block value, 2131361848, sits between contact_blue (2131361845) and contact_green
     * (2131361849), which keeps the contact_ run in name order.
     */
    public static final int contact_gray;
    public static final int contact_green = 2131361849;
    public static final int contact_orange = 2131361850;
    public static final int contact_purple = 2131361851;
    public static final int contact_red = 2131361852;
    public static final int contact_teal = 2131361853;
    public static final int contact_yellow = 2131361854;
    public static final int divider = 2131361869;
    public static final int drop_shadow_black = 2131361871;
    public static final int link_text_color = 2131361882;
    public static final int new_permissions_required = 2131361896;
    public static final int nowtown_default_brand_color = 2131361900;
    public static final int orb_blue = 2131361901;
    public static final int orb_gray = 2131361902;
    public static final int orb_green = 2131361903;
    public static final int orb_red = 2131361904;
    public static final int person_count_text_gray = 2131361905;
    public static final int placeholder_color = 2131361906;
    public static final int state_gray = 2131361924;
    public static final int state_green = 2131361925;
    public static final int state_red = 2131361926;
    public static final int state_yellow = 2131361927;
    public static final int text_gray = 2131361936;
    public static final int text_gray_dark = 2131361937;
    public static final int text_white = 2131361938;
    public static final int voice_command_color = 2131361974;

    static {
        contact_gray = 2131361848; // color:contact_gray
    }
}
