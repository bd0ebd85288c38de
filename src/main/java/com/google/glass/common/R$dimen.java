/*
 * Dimension resource ids, each an int to pass to lookups such as Resources.getDimensionPixelSize.
 * Sixteen fields, the contact_ and schematic_ sizes and small_text_size, are blank finals that the
 * static block near the top fills; the rest carry constant initializers. The two kinds differ for
 * callers: constant ones are folded into calling code when it compiles, while blank ones are read
 * from this class at run time, which first runs its static block.
 */
package com.google.glass.common;

public final class R$dimen {

    /**
     * Dimension lookups differ in rounding: getDimension returns the raw float in pixels,
     * getDimensionPixelOffset truncates it, and getDimensionPixelSize rounds it and raises a
     * nonzero value below one pixel to one.
     */
    public static final int adjusted_bottom_padding = 2131427411;
    public static final int adjusted_top_padding = 2131427412;
    public static final int artist_width = 2131427413;
    public static final int background_dim_amount = 2131427414;
    public static final int between_icon_text_padding = 2131427415;
    public static final int card_attribution_delta = 2131427418;
    public static final int card_cover_art_height = 2131427419;
    public static final int card_cover_art_width = 2131427420;

    static {
        // Assigning these before their declarations further down is legal because each use is the
        // plain name on the left of an assignment; reading one here would be an illegal forward
        // reference. Each blank final must be set exactly once, so dropping or doubling a line
        // stops compilation. Order inside the block has no effect, since no assignment reads
        // another field.
        schematic_circle_radius = 2131427526; // dimen:schematic_circle_radius
        contact_min_height_for_large_spec = 2131427434; // dimen:contact_min_height_for_large_spec
        small_text_size = 2131427531; // dimen:small_text_size
        schematic_inner_circle_radius = 2131427527; // dimen:schematic_inner_circle_radius
        contact_name_baseline_offset = 2131427436; // dimen:contact_name_baseline_offset
        contact_initial_baseline_offset_large = 2131427429; // dimen:contact_initial_baseline_offset_large
        contact_name_horizontal_margin = 2131427438; // dimen:contact_name_horizontal_margin
        contact_name_text_size = 2131427439; // dimen:contact_name_text_size
        contact_min_width_to_show_name = 2131427435; // dimen:contact_min_width_to_show_name
        schematic_line_stroke_width = 2131427528; // dimen:schematic_line_stroke_width
        contact_initial_baseline_offset_small = 2131427430; // dimen:contact_initial_baseline_offset_small
        schematic_margin = 2131427529; // dimen:schematic_margin
        contact_initial_text_size_small = 2131427432; // dimen:contact_initial_text_size_small
        contact_radius_small = 2131427441; // dimen:contact_radius_small
        contact_initial_text_size_large = 2131427431; // dimen:contact_initial_text_size_large
        contact_radius_large = 2131427440; // dimen:contact_radius_large

    }

    /**
     * Declared without a value; the static block supplies 2131427429. Code that switches on a
     * dimen id cannot use this field as a case label, because a label needs a constant expression.
     */
    public static final int contact_initial_baseline_offset_large;
    public static final int contact_initial_baseline_offset_small;
    public static final int contact_initial_text_size_large;
    public static final int contact_initial_text_size_small;
    public static final int contact_min_height_for_large_spec;
    public static final int contact_min_width_to_show_name;
    public static final int contact_name_baseline_offset;
    /**
     * Unlike its neighbours this one has an initializer, 2131427437, which falls between
     * contact_name_baseline_offset (2131427436) and contact_name_horizontal_margin (2131427438).
     */
    public static final int contact_name_baseline_offset_neg = 2131427437;
    public static final int contact_name_horizontal_margin;
    public static final int contact_name_text_size;
    public static final int contact_radius_large;
    public static final int contact_radius_small;

    /**
     * From here values rise in name order with gaps: duration_padding is 2131427445 and
     * extra_large_text_size is 2131427446, and after generic_card_padding at 2131427452 the next
     * value, glassware_icon_bottom_margin, is 2131427464.
     */
    public static final int duration_padding = 2131427445;
    public static final int extra_large_text_size = 2131427446;
    public static final int fill_bar_height = 2131427447;
    public static final int fill_bar_width = 2131427448;
    public static final int fit_six_lines_text_size = 2131427449;
    public static final int footer_height = 2131427450;
    public static final int footer_text_horizontal_padding = 2131427451;
    public static final int generic_card_padding = 2131427452;
    public static final int glassware_icon_bottom_margin = 2131427464;
    public static final int glassware_icon_left_margin = 2131427465;
    public static final int glassware_icon_size = 2131427467;
    public static final int guard_phrase_bottom_margin = 2131427468;
    public static final int half_width = 2131427469;
    public static final int home_screen_clock_text_size = 2131427477;
    public static final int home_screen_clock_top_margin = 2131427478;
    public static final int inner_lhs_width = 2131427480;
    public static final int inner_rhs_width = 2131427481;
    public static final int large_text_size = 2131427482;
    public static final int lhs_right_padding = 2131427483;
    public static final int lhs_vertical_padding = 2131427484;
    public static final int lhs_width = 2131427485;
    public static final int main_content_height = 2131427487;
    public static final int medium_text_size = 2131427488;
    public static final int mosaic_title_bottom_margin = 2131427489;
    public static final int mosaic_title_left_margin = 2131427490;
    public static final int mosaic_title_right_margin = 2131427491;
    public static final int music_large_text_size = 2131427492;
    public static final int music_medium_text_size = 2131427493;
    public static final int one_third_width = 2131427513;
    public static final int photo_message_profile_height = 2131427514;
    public static final int photo_message_profile_margin_right = 2131427515;
    public static final int photo_message_profile_margin_top = 2131427516;
    public static final int photo_message_profile_width = 2131427517;
    public static final int placeholder_alpha = 2131427518;
    public static final int qr_scan_text_bottom_padding = 2131427520;
    public static final int rhs_bottom_padding = 2131427521;
    public static final int rhs_left_padding = 2131427522;
    public static final int rhs_right_padding = 2131427523;
    public static final int rhs_top_padding = 2131427524;
    public static final int rhs_width = 2131427525;

    /**
     * The static block gives these four schematic_ fields 2131427526 through 2131427529 and
     * small_text_size 2131427531. template_image_height_no_header_text follows with the constant
     * 2131427532, so name order holds across both kinds.
     */
    public static final int schematic_circle_radius;
    public static final int schematic_inner_circle_radius;
    public static final int schematic_line_stroke_width;
    public static final int schematic_margin;
    public static final int small_text_size;
    public static final int template_image_height_no_header_text = 2131427532;
    public static final int text_view_bottom_margin = 2131427536;
    /**
     * The timeline_ fields run without a gap from 2131427537 to 2131427552.
     */
    public static final int timeline_bottom_margin = 2131427537;
    public static final int timeline_footer_height = 2131427538;
    public static final int timeline_image_caption_bottom_margin = 2131427539;
    public static final int timeline_item_iphone_message_header_padding = 2131427540;
    public static final int timeline_item_iphone_message_picture_size = 2131427541;
    public static final int timeline_item_read_more_header_line_spacing = 2131427542;
    public static final int timeline_item_read_more_header_padding = 2131427543;
    public static final int timeline_item_read_more_header_padding_left = 2131427544;
    public static final int timeline_item_read_more_header_padding_top = 2131427545;
    public static final int timeline_item_read_more_padding_bottom = 2131427546;
    public static final int timeline_item_read_more_picture_size = 2131427547;
    public static final int timeline_item_timestamp_bottom_margin = 2131427548;
    public static final int timeline_item_timestamp_max_size = 2131427549;
    public static final int timeline_item_title_bottom_margin = 2131427550;
    public static final int timeline_left_margin = 2131427551;
    public static final int timeline_right_margin = 2131427552;
    public static final int tip_view_height = 2131427553;
    public static final int voice_menu_item_drawable_padding = 2131427562;
    public static final int voice_menu_item_margin_bottom = 2131427563;
    public static final int voice_menu_item_size = 2131427564;
    public static final int voice_message_layout_width = 2131427565;
    public static final int voice_text_decay_layout_width = 2131427566;

}
