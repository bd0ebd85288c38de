/*
 * Holds integer identifiers for dimension values, one public static final int per named entry,
 * following the Android convention of a per-type class of resource IDs. No methods run. Callers
 * only read the fields, and the static initializer assigns the five fields declared without a
 * value when the class is first initialized. Every value starts with 0x7f0b, and the low 16 bits
 * count up by one from 0x0000 to 0x00f4 in field order, which is also alphabetical order, so the
 * 245 fields map onto 245 distinct IDs with no gaps. Any edit has to keep that one-to-one mapping,
 * because a duplicated or shifted value would make two names resolve to the same ID.
 */
package com.google.glass.companion;

/**
 * Declared final and holding only static members, so it serves purely as a namespace of constants
 * and no instance is ever needed to read them.
 */
public final class R$dimen
{
  /**
   * Entries prefixed abc_ run from here, at index 0x0000, through
   * abc_text_size_title_material_toolbar at index 0x0049. Each value is the previous one plus one,
   * so inserting a name in the middle means renumbering every later field to keep the numbering
   * aligned with alphabetical order.
   */
  public static final int abc_action_bar_content_inset_material = 0x7f0b0000;
  public static final int abc_action_bar_content_inset_with_nav = 0x7f0b0001;
  public static final int abc_action_bar_default_height_material = 0x7f0b0002;
  public static final int abc_action_bar_default_padding_end_material = 0x7f0b0003;
  public static final int abc_action_bar_default_padding_start_material = 0x7f0b0004;
  public static final int abc_action_bar_elevation_material = 0x7f0b0005;
  public static final int abc_action_bar_icon_vertical_padding_material = 0x7f0b0006;
  public static final int abc_action_bar_overflow_padding_end_material = 0x7f0b0007;
  public static final int abc_action_bar_overflow_padding_start_material = 0x7f0b0008;
  public static final int abc_action_bar_progress_bar_size = 0x7f0b0009;
  public static final int abc_action_bar_stacked_max_height = 0x7f0b000a;
  public static final int abc_action_bar_stacked_tab_max_width = 0x7f0b000b;
  public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f0b000c;
  public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0b000d;
  public static final int abc_action_button_min_height_material = 0x7f0b000e;
  public static final int abc_action_button_min_width_material = 0x7f0b000f;
  public static final int abc_action_button_min_width_overflow_material = 0x7f0b0010;
  public static final int abc_alert_dialog_button_bar_height = 0x7f0b0011;
  public static final int abc_button_inset_horizontal_material = 0x7f0b0012;
  public static final int abc_button_inset_vertical_material = 0x7f0b0013;
  public static final int abc_button_padding_horizontal_material = 0x7f0b0014;
  public static final int abc_button_padding_vertical_material = 0x7f0b0015;
  public static final int abc_cascading_menus_min_smallest_width = 0x7f0b0016;
  public static final int abc_config_prefDialogWidth = 0x7f0b0017;
  public static final int abc_control_corner_material = 0x7f0b0018;
  public static final int abc_control_inset_material = 0x7f0b0019;
  public static final int abc_control_padding_material = 0x7f0b001a;
  public static final int abc_dialog_fixed_height_major = 0x7f0b001b;
  public static final int abc_dialog_fixed_height_minor = 0x7f0b001c;
  public static final int abc_dialog_fixed_width_major = 0x7f0b001d;
  public static final int abc_dialog_fixed_width_minor = 0x7f0b001e;
  public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f0b001f;
  public static final int abc_dialog_list_padding_top_no_title = 0x7f0b0020;
  public static final int abc_dialog_min_width_major = 0x7f0b0021;
  public static final int abc_dialog_min_width_minor = 0x7f0b0022;
  public static final int abc_dialog_padding_material = 0x7f0b0023;
  public static final int abc_dialog_padding_top_material = 0x7f0b0024;
  public static final int abc_dialog_title_divider_material = 0x7f0b0025;
  /**
   * Names mentioning alpha, here and among the highlight_ and hint_ entries further down, are
   * plain int IDs like the rest. The field type says nothing about whether the value behind the ID
   * is a fraction or a size.
   */
  public static final int abc_disabled_alpha_material_dark = 0x7f0b0026;
  public static final int abc_disabled_alpha_material_light = 0x7f0b0027;
  public static final int abc_dropdownitem_icon_width = 0x7f0b0028;
  public static final int abc_dropdownitem_text_padding_left = 0x7f0b0029;
  public static final int abc_dropdownitem_text_padding_right = 0x7f0b002a;
  public static final int abc_edit_text_inset_bottom_material = 0x7f0b002b;
  public static final int abc_edit_text_inset_horizontal_material = 0x7f0b002c;
  public static final int abc_edit_text_inset_top_material = 0x7f0b002d;
  public static final int abc_floating_window_z = 0x7f0b002e;
  public static final int abc_list_item_padding_horizontal_material = 0x7f0b002f;
  public static final int abc_panel_menu_list_width = 0x7f0b0030;
  public static final int abc_progress_bar_height_material = 0x7f0b0031;
  public static final int abc_search_view_preferred_height = 0x7f0b0032;
  public static final int abc_search_view_preferred_width = 0x7f0b0033;
  public static final int abc_seekbar_track_background_height_material = 0x7f0b0034;
  public static final int abc_seekbar_track_progress_height_material = 0x7f0b0035;
  public static final int abc_select_dialog_padding_start_material = 0x7f0b0036;
  public static final int abc_switch_padding = 0x7f0b0037;
  public static final int abc_text_size_body_1_material = 0x7f0b0038;
  public static final int abc_text_size_body_2_material = 0x7f0b0039;
  public static final int abc_text_size_button_material = 0x7f0b003a;
  public static final int abc_text_size_caption_material = 0x7f0b003b;
  public static final int abc_text_size_display_1_material = 0x7f0b003c;
  public static final int abc_text_size_display_2_material = 0x7f0b003d;
  public static final int abc_text_size_display_3_material = 0x7f0b003e;
  public static final int abc_text_size_display_4_material = 0x7f0b003f;
  public static final int abc_text_size_headline_material = 0x7f0b0040;
  public static final int abc_text_size_large_material = 0x7f0b0041;
  public static final int abc_text_size_medium_material = 0x7f0b0042;
  public static final int abc_text_size_menu_header_material = 0x7f0b0043;
  public static final int abc_text_size_menu_material = 0x7f0b0044;
  public static final int abc_text_size_small_material = 0x7f0b0045;
  public static final int abc_text_size_subhead_material = 0x7f0b0046;
  public static final int abc_text_size_subtitle_material_toolbar = 0x7f0b0047;
  public static final int abc_text_size_title_material = 0x7f0b0048;
  public static final int abc_text_size_title_material_toolbar = 0x7f0b0049;
  /**
   * The first name after the abc_ block sorts after it alphabetically and takes the next index,
   * 0x004a, so both groups form one continuous range rather than two separate ones.
   */
  public static final int action_bar_item_divider_height = 0x7f0b004a;
  public static final int action_bar_item_height = 0x7f0b004b;
  public static final int action_bar_item_padding = 0x7f0b004c;
  public static final int action_bar_item_text_size = 0x7f0b004d;
  public static final int action_bar_item_width = 0x7f0b004e;
  public static final int action_bar_title_text_size = 0x7f0b004f;
  public static final int action_bar_title_width = 0x7f0b0050;
  public static final int active_glassware_item_height = 0x7f0b0051;
  public static final int active_glassware_item_padding = 0x7f0b0052;
  public static final int adjusted_bottom_padding = 0x7f0b0053;
  public static final int adjusted_top_padding = 0x7f0b0054;
  public static final int artist_width = 0x7f0b0055;
  public static final int background_dim_amount = 0x7f0b0056;
  public static final int between_icon_text_padding = 0x7f0b0057;
  /**
   * Declared without an initializer, so this is a blank final that gets 0x7f0b0058 in the static
   * block below, filling the slot between between_icon_text_padding (0x0057) and
   * big_notification_tile_side_margin (0x0059). Unlike the fields with initializers, it is not a
   * compile-time constant: other classes read the field at run time instead of having the number
   * inlined, and it cannot appear as a case label in a switch.
   */
  public static final int big_notification_height;
  public static final int big_notification_tile_side_margin = 0x7f0b0059;
  public static final int card_attribution_delta = 0x7f0b005a;
  public static final int card_cover_art_height = 0x7f0b005b;
  public static final int card_cover_art_width = 0x7f0b005c;
  /**
   * Another blank final, set to 0x7f0b005d in the static block, which matches its alphabetical
   * slot between card_cover_art_width (0x005c) and card_half_margin (0x005e).
   */
  public static final int card_full_margin;
  public static final int card_half_margin = 0x7f0b005e;
  public static final int connectivity_connected_device_height = 0x7f0b005f;
  public static final int connectivity_connected_device_text_size = 0x7f0b0060;
  public static final int connectivity_device_list_item_height = 0x7f0b0061;
  public static final int connectivity_device_list_item_padding = 0x7f0b0062;
  public static final int connectivity_text_padding = 0x7f0b0063;
  public static final int contact_details_item_height = 0x7f0b0064;
  public static final int contact_initial_baseline_offset_large = 0x7f0b0065;
  public static final int contact_initial_baseline_offset_small = 0x7f0b0066;
  public static final int contact_initial_text_size_large = 0x7f0b0067;
  public static final int contact_initial_text_size_small = 0x7f0b0068;
  public static final int contact_list_item_size = 0x7f0b0069;
  public static final int contact_min_height_for_large_spec = 0x7f0b006a;
  public static final int contact_min_width_to_show_name = 0x7f0b006b;
  public static final int contact_name_baseline_offset = 0x7f0b006c;
  public static final int contact_name_baseline_offset_neg = 0x7f0b006d;
  public static final int contact_name_horizontal_margin = 0x7f0b006e;
  public static final int contact_name_text_size = 0x7f0b006f;
  public static final int contact_radius_large = 0x7f0b0070;
  public static final int contact_radius_small = 0x7f0b0071;
  public static final int device_info_item_padding = 0x7f0b0072;
  /**
   * This name matches an earlier abc_ entry apart from the prefix, but the two are separate fields
   * with different IDs (0x0026 for the abc_ one, 0x0073 here). Swapping one name for the other
   * changes which entry is resolved.
   */
  public static final int disabled_alpha_material_dark = 0x7f0b0073;
  public static final int disabled_alpha_material_light = 0x7f0b0074;
  public static final int duration_padding = 0x7f0b0075;
  public static final int extra_large_text_size = 0x7f0b0076;
  public static final int fill_bar_height = 0x7f0b0077;
  public static final int fill_bar_width = 0x7f0b0078;
  public static final int fit_six_lines_text_size = 0x7f0b0079;
  public static final int footer_height = 0x7f0b007a;
  public static final int footer_text_horizontal_padding = 0x7f0b007b;
  public static final int generic_card_padding = 0x7f0b007c;
  public static final int generic_margin = 0x7f0b007d;
  public static final int generic_margin_small = 0x7f0b007e;
  public static final int generic_padding = 0x7f0b007f;
  public static final int generic_padding_big = 0x7f0b0080;
  public static final int generic_padding_small = 0x7f0b0081;
  public static final int glassware_detail_button_height = 0x7f0b0082;
  public static final int glassware_detail_button_padding = 0x7f0b0083;
  public static final int glassware_detail_description_padding = 0x7f0b0084;
  /**
   * This field and the next are both blank finals, assigned 0x0085 and 0x0086 in the static block,
   * consecutive just as their declarations are.
   */
  public static final int glassware_detail_vignette_item_padding;
  public static final int glassware_detail_vignette_padding;
  public static final int glassware_gallery_item_name_bar_height = 0x7f0b0087;
  public static final int glassware_icon_bottom_margin = 0x7f0b0088;
  public static final int glassware_icon_left_margin = 0x7f0b0089;
  /**
   * Blank final set to 0x7f0b008a in the static block. Reading it from other code always sees the
   * assigned value, because the first read of a non-constant static field triggers class
   * initialization, which runs the static block first.
   */
  public static final int glassware_icon_padding;
  public static final int glassware_icon_size = 0x7f0b008b;
  public static final int guard_phrase_bottom_margin = 0x7f0b008c;
  public static final int half_width = 0x7f0b008d;
  public static final int highlight_alpha_material_colored = 0x7f0b008e;
  public static final int highlight_alpha_material_dark = 0x7f0b008f;
  public static final int highlight_alpha_material_light = 0x7f0b0090;
  public static final int hint_alpha_material_dark = 0x7f0b0091;
  public static final int hint_alpha_material_light = 0x7f0b0092;
  public static final int hint_pressed_alpha_material_dark = 0x7f0b0093;
  public static final int hint_pressed_alpha_material_light = 0x7f0b0094;
  public static final int home_screen_clock_text_size = 0x7f0b0095;
  public static final int home_screen_clock_top_margin = 0x7f0b0096;
  public static final int image_thumbnail_spacing = 0x7f0b0097;
  public static final int inner_lhs_width = 0x7f0b0098;
  public static final int inner_rhs_width = 0x7f0b0099;
  public static final int large_text_size = 0x7f0b009a;
  public static final int lhs_right_padding = 0x7f0b009b;
  public static final int lhs_vertical_padding = 0x7f0b009c;
  public static final int lhs_width = 0x7f0b009d;
  public static final int list_item_divider = 0x7f0b009e;
  public static final int main_content_height = 0x7f0b009f;
  public static final int medium_text_size = 0x7f0b00a0;
  public static final int mosaic_title_bottom_margin = 0x7f0b00a1;
  public static final int mosaic_title_left_margin = 0x7f0b00a2;
  public static final int mosaic_title_right_margin = 0x7f0b00a3;
  public static final int music_large_text_size = 0x7f0b00a4;
  public static final int music_medium_text_size = 0x7f0b00a5;
  public static final int navigation_drawer_divider_height = 0x7f0b00a6;
  public static final int navigation_drawer_width = 0x7f0b00a7;
  public static final int no_network_side_padding = 0x7f0b00a8;
  public static final int notification_action_icon_size = 0x7f0b00a9;
  public static final int notification_action_text_size = 0x7f0b00aa;
  public static final int notification_big_circle_margin = 0x7f0b00ab;
  public static final int notification_content_margin_start = 0x7f0b00ac;
  public static final int notification_large_icon_height = 0x7f0b00ad;
  public static final int notification_large_icon_width = 0x7f0b00ae;
  public static final int notification_list_item_height = 0x7f0b00af;
  public static final int notification_main_column_padding_top = 0x7f0b00b0;
  public static final int notification_media_narrow_margin = 0x7f0b00b1;
  public static final int notification_right_icon_size = 0x7f0b00b2;
  public static final int notification_right_side_padding_top = 0x7f0b00b3;
  public static final int notification_small_icon_background_padding = 0x7f0b00b4;
  public static final int notification_small_icon_size_as_large = 0x7f0b00b5;
  public static final int notification_subtext_size = 0x7f0b00b6;
  public static final int notification_top_pad = 0x7f0b00b7;
  public static final int notification_top_pad_large_text = 0x7f0b00b8;
  public static final int one_third_width = 0x7f0b00b9;
  public static final int photo_message_profile_height = 0x7f0b00ba;
  public static final int photo_message_profile_margin_right = 0x7f0b00bb;
  public static final int photo_message_profile_margin_top = 0x7f0b00bc;
  public static final int photo_message_profile_width = 0x7f0b00bd;
  public static final int placeholder_alpha = 0x7f0b00be;
  public static final int promo_video_height = 0x7f0b00bf;
  public static final int qr_scan_text_bottom_padding = 0x7f0b00c0;
  public static final int rhs_bottom_padding = 0x7f0b00c1;
  public static final int rhs_left_padding = 0x7f0b00c2;
  public static final int rhs_right_padding = 0x7f0b00c3;
  public static final int rhs_top_padding = 0x7f0b00c4;
  public static final int rhs_width = 0x7f0b00c5;
  public static final int schematic_circle_radius = 0x7f0b00c6;
  public static final int schematic_inner_circle_radius = 0x7f0b00c7;
  public static final int schematic_line_stroke_width = 0x7f0b00c8;
  public static final int schematic_margin = 0x7f0b00c9;
  public static final int screenshare_text_size = 0x7f0b00ca;
  /**
   * Plain text-size names such as this one sit in the same single range as the abc_text_size_
   * entries, ordered by spelling rather than by any grouping of purpose.
   */
  public static final int small_text_size = 0x7f0b00cb;
  public static final int template_image_height_no_header_text = 0x7f0b00cc;
  public static final int text_size_network_failure = 0x7f0b00cd;
  public static final int text_size_normal = 0x7f0b00ce;
  public static final int text_size_small = 0x7f0b00cf;
  public static final int text_view_bottom_margin = 0x7f0b00d0;
  public static final int timeline_bottom_margin = 0x7f0b00d1;
  public static final int timeline_footer_height = 0x7f0b00d2;
  public static final int timeline_image_caption_bottom_margin = 0x7f0b00d3;
  public static final int timeline_item_iphone_message_header_padding = 0x7f0b00d4;
  public static final int timeline_item_iphone_message_picture_size = 0x7f0b00d5;
  public static final int timeline_item_read_more_header_line_spacing = 0x7f0b00d6;
  public static final int timeline_item_read_more_header_padding = 0x7f0b00d7;
  public static final int timeline_item_read_more_header_padding_left = 0x7f0b00d8;
  public static final int timeline_item_read_more_header_padding_top = 0x7f0b00d9;
  public static final int timeline_item_read_more_padding_bottom = 0x7f0b00da;
  public static final int timeline_item_read_more_picture_size = 0x7f0b00db;
  public static final int timeline_item_timestamp_bottom_margin = 0x7f0b00dc;
  public static final int timeline_item_timestamp_max_size = 0x7f0b00dd;
  public static final int timeline_item_title_bottom_margin = 0x7f0b00de;
  public static final int timeline_left_margin = 0x7f0b00df;
  public static final int timeline_right_margin = 0x7f0b00e0;
  public static final int tip_view_height = 0x7f0b00e1;
  public static final int tooltip_corner_radius = 0x7f0b00e2;
  public static final int tooltip_horizontal_padding = 0x7f0b00e3;
  public static final int tooltip_margin = 0x7f0b00e4;
  public static final int tooltip_precise_anchor_extra_offset = 0x7f0b00e5;
  public static final int tooltip_precise_anchor_threshold = 0x7f0b00e6;
  public static final int tooltip_vertical_padding = 0x7f0b00e7;
  public static final int tooltip_y_offset_non_touch = 0x7f0b00e8;
  public static final int tooltip_y_offset_touch = 0x7f0b00e9;
  public static final int voice_menu_item_drawable_padding = 0x7f0b00ea;
  public static final int voice_menu_item_margin_bottom = 0x7f0b00eb;
  public static final int voice_menu_item_size = 0x7f0b00ec;
  public static final int voice_message_layout_width = 0x7f0b00ed;
  public static final int voice_text_decay_layout_width = 0x7f0b00ee;
  public static final int wear_mute_app_header_extra_margin = 0x7f0b00ef;
  public static final int wifi_list_item_height = 0x7f0b00f0;
  public static final int wifi_list_item_padding_horiz = 0x7f0b00f1;
  public static final int wifi_list_item_padding_vert = 0x7f0b00f2;
  public static final int wifi_list_item_security_text_size = 0x7f0b00f3;
  /**
   * Last entry, at index 0x00f4 (244), which makes 245 IDs in total counting from 0x0000. A name
   * sorting after this one would continue the sequence at 0x7f0b00f5.
   */
  public static final int wifi_list_item_ssid_text_size = 0x7f0b00f4;

  /**
   * Runs once, when the class is initialized, and assigns the five blank finals declared above.
   * Java requires each blank static final to be assigned exactly once here, so removing a line or
   * assigning a field twice fails to compile.
   */
  static
  {
    // Each value equals what its alphabetical position implies. For example,
    // big_notification_height is declared 88 entries after abc_action_bar_content_inset_material
    // at 0x0000, and 88 is 0x58, so its ID is 0x7f0b0058.
    big_notification_height = 0x7f0b0058;
    // 0x5d is 93, the number of fields declared before card_full_margin, so this assignment keeps
    // the run unbroken just as an inline initializer would.
    card_full_margin = 0x7f0b005d;
    // These two values are consecutive, 0x85 then 0x86, matching the declaration order in which
    // the vignette item padding comes before the vignette padding.
    glassware_detail_vignette_item_padding = 0x7f0b0085;
    glassware_detail_vignette_padding = 0x7f0b0086;
    // 0x8a is 138, the count of entries declared before glassware_icon_padding, which keeps the
    // sequence continuous between glassware_icon_left_margin (0x89) and glassware_icon_size
    // (0x8b).
    glassware_icon_padding = 0x7f0b008a;
  }
}
