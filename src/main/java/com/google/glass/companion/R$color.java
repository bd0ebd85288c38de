/*
 * Declares 183 named int constants whose values all share the upper half 0x7f0a and differ only in
 * the low 16 bits, so other code can use a name instead of a raw number. There are no methods, no
 * mutable state and no required call order; callers just read the fields. Each field is a static
 * final int set from a literal, so it is a compile-time constant that the Java compiler copies
 * into every class that reads it. It can therefore serve as a switch case label, and a changed
 * value reaches other classes only once they are recompiled.
 */
package com.google.glass.companion;

/**
 * The class is final, so it cannot be subclassed. Its instances hold no state, because every
 * member below is static, so the constants are read through the class name and creating an
 * instance gains nothing.
 */
public final class R$color  {
  /**
   * This explicit public no-argument constructor does the same as the default constructor the
   * compiler would add to a public class, so removing it would not change which code can call new
   * R$color().
   */
  public R$color () {}
  
  /**
   * Worked value: 0x7f0a0000 is 127 × 16777216 + 10 × 65536 = 2131361792, so 0x7f0a009a is
   * 2131361946. The top byte 0x7f is below 0x80, so every value here is a positive int. Fields are
   * in alphabetical order, not numeric order. This entry opens the upper run 0x009a–0x00b6, which
   * follows the lower run 0x0000–0x0099.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f0a009a;
  public static final int abc_background_cache_hint_selector_material_light = 0x7f0a009b;
  public static final int abc_btn_colored_borderless_text_material = 0x7f0a009c;
  public static final int abc_btn_colored_text_material = 0x7f0a009d;
  public static final int abc_color_highlight_material = 0x7f0a009e;
  public static final int abc_hint_foreground_material_dark = 0x7f0a009f;
  public static final int abc_hint_foreground_material_light = 0x7f0a00a0;
  /**
   * This field has the smallest value in the class, low half 0x0000, which is 2131361792 in
   * decimal. The lower run climbs by one per field in name order from here to
   * wear_dialog_background at 0x0099.
   */
  public static final int abc_input_method_navigation_guard = 0x7f0a0000;
  /**
   * Names that differ only in a _dark or _light suffix get adjacent values, 0x00a1 and 0x00a2
   * here, because their names sort next to each other.
   */
  public static final int abc_primary_text_disable_only_material_dark = 0x7f0a00a1;
  public static final int abc_primary_text_disable_only_material_light = 0x7f0a00a2;
  public static final int abc_primary_text_material_dark = 0x7f0a00a3;
  public static final int abc_primary_text_material_light = 0x7f0a00a4;
  /**
   * The plain name sits in the upper run at 0x00a5, while its _normal, _pressed and _selected
   * variants below take 0x0001–0x0003 in the lower run. The same split recurs for the sign-in and
   * switch-thumb groups further down.
   */
  public static final int abc_search_url_text = 0x7f0a00a5;
  /**
   * Although it is listed after 0x00a5, this field is 0x0001. Position in the source says nothing
   * about the value, so look a value up by name and never infer it from where a field sits.
   */
  public static final int abc_search_url_text_normal = 0x7f0a0001;
  public static final int abc_search_url_text_pressed = 0x7f0a0002;
  public static final int abc_search_url_text_selected = 0x7f0a0003;
  public static final int abc_secondary_text_material_dark = 0x7f0a00a6;
  public static final int abc_secondary_text_material_light = 0x7f0a00a7;
  /**
   * These six tint fields take the consecutive values 0x00a8 to 0x00ad. Inserting a field with a
   * value between them would need every later value to be renumbered.
   */
  public static final int abc_tint_btn_checkable = 0x7f0a00a8;
  public static final int abc_tint_default = 0x7f0a00a9;
  public static final int abc_tint_edittext = 0x7f0a00aa;
  public static final int abc_tint_seek_thumb = 0x7f0a00ab;
  public static final int abc_tint_spinner = 0x7f0a00ac;
  public static final int abc_tint_switch_track = 0x7f0a00ad;
  public static final int accent_material_dark = 0x7f0a0004;
  public static final int accent_material_light = 0x7f0a0005;
  public static final int action_bar_background = 0x7f0a0006;
  public static final int action_bar_item_background = 0x7f0a0007;
  public static final int action_bar_item_disabled_text = 0x7f0a0008;
  public static final int action_bar_item_divider = 0x7f0a0009;
  public static final int action_bar_item_selected_background = 0x7f0a000a;
  public static final int action_bar_item_selected_text = 0x7f0a000b;
  public static final int action_bar_item_unselected_text = 0x7f0a000c;
  public static final int action_bar_title = 0x7f0a000d;
  public static final int background_black = 0x7f0a000e;
  public static final int background_black_search_cover_transparent = 0x7f0a000f;
  public static final int background_black_semitransparent = 0x7f0a0010;
  public static final int background_dark_gray = 0x7f0a0011;
  public static final int background_dark_gray_semitransparent = 0x7f0a0012;
  public static final int background_floating_material_dark = 0x7f0a0013;
  public static final int background_floating_material_light = 0x7f0a0014;
  public static final int background_material_dark = 0x7f0a0015;
  public static final int background_material_light = 0x7f0a0016;
  public static final int bright_foreground_disabled_material_dark = 0x7f0a0017;
  public static final int bright_foreground_disabled_material_light = 0x7f0a0018;
  public static final int bright_foreground_inverse_material_dark = 0x7f0a0019;
  public static final int bright_foreground_inverse_material_light = 0x7f0a001a;
  public static final int bright_foreground_material_dark = 0x7f0a001b;
  public static final int bright_foreground_material_light = 0x7f0a001c;
  /**
   * button_color is 0x00ae in the upper run, yet the next field, button_disabled_text_color, is
   * 0x001d in the lower run. The two runs interleave throughout the alphabetical listing.
   */
  public static final int button_color = 0x7f0a00ae;
  public static final int button_disabled_text_color = 0x7f0a001d;
  public static final int button_material_dark = 0x7f0a001e;
  public static final int button_material_light = 0x7f0a001f;
  public static final int button_pressed = 0x7f0a0020;
  public static final int button_screenshare_color = 0x7f0a00af;
  public static final int button_unpressed = 0x7f0a0021;
  /**
   * The base name takes 0x00b0 in the upper run. Its four suffixed variants on the following lines
   * take the consecutive lower values 0x0022–0x0025.
   */
  public static final int common_google_signin_btn_text_dark = 0x7f0a00b0;
  public static final int common_google_signin_btn_text_dark_default = 0x7f0a0022;
  public static final int common_google_signin_btn_text_dark_disabled = 0x7f0a0023;
  public static final int common_google_signin_btn_text_dark_focused = 0x7f0a0024;
  public static final int common_google_signin_btn_text_dark_pressed = 0x7f0a0025;
  /**
   * The light group repeats the dark group's layout: the base name at 0x00b1 and the variants at
   * 0x0026–0x0029.
   */
  public static final int common_google_signin_btn_text_light = 0x7f0a00b1;
  public static final int common_google_signin_btn_text_light_default = 0x7f0a0026;
  public static final int common_google_signin_btn_text_light_disabled = 0x7f0a0027;
  public static final int common_google_signin_btn_text_light_focused = 0x7f0a0028;
  public static final int common_google_signin_btn_text_light_pressed = 0x7f0a0029;
  /**
   * The common_plus group follows the same scheme, with its dark and light base names at 0x00b2
   * and 0x00b3 and its variants at 0x002a–0x0031.
   */
  public static final int common_plus_signin_btn_text_dark = 0x7f0a00b2;
  public static final int common_plus_signin_btn_text_dark_default = 0x7f0a002a;
  public static final int common_plus_signin_btn_text_dark_disabled = 0x7f0a002b;
  public static final int common_plus_signin_btn_text_dark_focused = 0x7f0a002c;
  public static final int common_plus_signin_btn_text_dark_pressed = 0x7f0a002d;
  public static final int common_plus_signin_btn_text_light = 0x7f0a00b3;
  public static final int common_plus_signin_btn_text_light_default = 0x7f0a002e;
  public static final int common_plus_signin_btn_text_light_disabled = 0x7f0a002f;
  public static final int common_plus_signin_btn_text_light_focused = 0x7f0a0030;
  public static final int common_plus_signin_btn_text_light_pressed = 0x7f0a0031;
  public static final int connected_device_active = 0x7f0a0032;
  public static final int connected_device_none = 0x7f0a0033;
  public static final int connecting_device_background = 0x7f0a0034;
  /**
   * The contact_ color fields run from 0x0035 to 0x003e. That is ten values, including the divider
   * and header entries that sort between contact_blue and contact_gray.
   */
  public static final int contact_blue = 0x7f0a0035;
  public static final int contact_details_divider_color = 0x7f0a0036;
  public static final int contact_details_header_background = 0x7f0a0037;
  public static final int contact_gray = 0x7f0a0038;
  public static final int contact_green = 0x7f0a0039;
  public static final int contact_orange = 0x7f0a003a;
  public static final int contact_purple = 0x7f0a003b;
  public static final int contact_red = 0x7f0a003c;
  public static final int contact_teal = 0x7f0a003d;
  public static final int contact_yellow = 0x7f0a003e;
  public static final int content_message = 0x7f0a003f;
  public static final int default_background = 0x7f0a0040;
  public static final int default_text = 0x7f0a0041;
  public static final int device_connection_connected = 0x7f0a0042;
  public static final int device_connection_not_connected = 0x7f0a0043;
  public static final int device_connection_working = 0x7f0a0044;
  public static final int device_info_name_background = 0x7f0a0045;
  public static final int device_list_secondary_text = 0x7f0a0046;
  public static final int device_list_separator = 0x7f0a0047;
  public static final int device_page_photo_place_holder_bg = 0x7f0a0048;
  public static final int dim_foreground_disabled_material_dark = 0x7f0a0049;
  public static final int dim_foreground_disabled_material_light = 0x7f0a004a;
  public static final int dim_foreground_material_dark = 0x7f0a004b;
  public static final int dim_foreground_material_light = 0x7f0a004c;
  public static final int divider = 0x7f0a004d;
  public static final int drawer_intent_dividers = 0x7f0a004e;
  public static final int drop_shadow_black = 0x7f0a004f;
  public static final int error_color_material = 0x7f0a0050;
  public static final int foreground_material_dark = 0x7f0a0051;
  public static final int foreground_material_light = 0x7f0a0052;
  public static final int fullscreen_error_background = 0x7f0a0053;
  public static final int generic_background = 0x7f0a0054;
  public static final int glassware_status_text_color_installed = 0x7f0a0055;
  public static final int headline_text_color = 0x7f0a0056;
  public static final int highlighted_text_material_dark = 0x7f0a0057;
  public static final int highlighted_text_material_light = 0x7f0a0058;
  public static final int hint_text = 0x7f0a0059;
  public static final int link_text_color = 0x7f0a005a;
  public static final int list_background = 0x7f0a005b;
  /**
   * Numeric name suffixes sort as text, so material_grey_50 follows material_grey_300 and gets
   * 0x0063, which is above 0x0061 for grey_100 and 0x0062 for grey_300.
   */
  public static final int material_blue_grey_800 = 0x7f0a005c;
  public static final int material_blue_grey_900 = 0x7f0a005d;
  public static final int material_blue_grey_950 = 0x7f0a005e;
  public static final int material_deep_teal_200 = 0x7f0a005f;
  public static final int material_deep_teal_500 = 0x7f0a0060;
  public static final int material_grey_100 = 0x7f0a0061;
  public static final int material_grey_300 = 0x7f0a0062;
  public static final int material_grey_50 = 0x7f0a0063;
  public static final int material_grey_600 = 0x7f0a0064;
  public static final int material_grey_800 = 0x7f0a0065;
  public static final int material_grey_850 = 0x7f0a0066;
  public static final int material_grey_900 = 0x7f0a0067;
  public static final int new_permissions_required = 0x7f0a0068;
  public static final int notification_action_color_filter = 0x7f0a0069;
  public static final int notification_icon_bg_color = 0x7f0a006a;
  public static final int notification_material_background_media_default_color = 0x7f0a006b;
  public static final int nowtown_default_brand_color = 0x7f0a006c;
  /**
   * The four orb_ fields are consecutive at 0x006d–0x0070. They are separate constants with no
   * grouping or array, so code has to name each one.
   */
  public static final int orb_blue = 0x7f0a006d;
  public static final int orb_gray = 0x7f0a006e;
  public static final int orb_green = 0x7f0a006f;
  public static final int orb_red = 0x7f0a0070;
  public static final int person_count_text_gray = 0x7f0a0071;
  public static final int placeholder_color = 0x7f0a0072;
  public static final int primary_dark_material_dark = 0x7f0a0073;
  public static final int primary_dark_material_light = 0x7f0a0074;
  public static final int primary_material_dark = 0x7f0a0075;
  public static final int primary_material_light = 0x7f0a0076;
  public static final int primary_text_color = 0x7f0a0077;
  public static final int primary_text_default_material_dark = 0x7f0a0078;
  public static final int primary_text_default_material_light = 0x7f0a0079;
  public static final int primary_text_disabled_material_dark = 0x7f0a007a;
  public static final int primary_text_disabled_material_light = 0x7f0a007b;
  public static final int ripple_material_dark = 0x7f0a007c;
  public static final int ripple_material_light = 0x7f0a007d;
  public static final int secondary_text_default_material_dark = 0x7f0a007e;
  public static final int secondary_text_default_material_light = 0x7f0a007f;
  public static final int secondary_text_disabled_material_dark = 0x7f0a0080;
  public static final int secondary_text_disabled_material_light = 0x7f0a0081;
  public static final int separator = 0x7f0a0082;
  public static final int setup_general_hint_text = 0x7f0a0083;
  /**
   * The state_ and status_ fields take 0x0084–0x008a. Equal suffixes such as _green in both groups
   * still get distinct values, so the two groups cannot be used in place of each other.
   */
  public static final int state_gray = 0x7f0a0084;
  public static final int state_green = 0x7f0a0085;
  public static final int state_red = 0x7f0a0086;
  public static final int state_yellow = 0x7f0a0087;
  public static final int status_green = 0x7f0a0088;
  public static final int status_red = 0x7f0a0089;
  public static final int status_yellow = 0x7f0a008a;
  public static final int sub_header_text_color = 0x7f0a008b;
  public static final int switch_thumb_disabled_material_dark = 0x7f0a008c;
  public static final int switch_thumb_disabled_material_light = 0x7f0a008d;
  /**
   * The two switch_thumb_material fields take 0x00b4 and 0x00b5 in the upper run. They sit between
   * the lower-run _disabled variants at 0x008c–0x008d and the _normal variants at 0x008e–0x008f.
   */
  public static final int switch_thumb_material_dark = 0x7f0a00b4;
  public static final int switch_thumb_material_light = 0x7f0a00b5;
  public static final int switch_thumb_normal_material_dark = 0x7f0a008e;
  public static final int switch_thumb_normal_material_light = 0x7f0a008f;
  public static final int text_gray = 0x7f0a0090;
  public static final int text_gray_dark = 0x7f0a0091;
  public static final int text_white = 0x7f0a0092;
  public static final int tooltip_background_dark = 0x7f0a0093;
  public static final int tooltip_background_light = 0x7f0a0094;
  public static final int transparent_background = 0x7f0a0095;
  public static final int video_background = 0x7f0a0096;
  /**
   * voice_command_color, 0x00b6, is the largest value in the class. Each low half from 0x0000 to
   * 0x00b6 appears exactly once, so all 183 values are distinct, and any added field needs a value
   * outside that range to avoid a collision.
   */
  public static final int voice_command_color = 0x7f0a00b6;
  public static final int wallpaper_preview_outline = 0x7f0a0097;
  public static final int wear_button_text = 0x7f0a0098;
  /**
   * wear_dialog_background, 0x0099, is the last field in the source and the top of the lower run.
   * The next value, 0x009a, is the first field of the class, so source order and numeric order
   * wrap at this point.
   */
  public static final int wear_dialog_background = 0x7f0a0099;
}
