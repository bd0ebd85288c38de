/*
 * Layout resource ids, passed to inflation calls such as LayoutInflater.inflate or
 * Activity.setContentView. Only message_dialog is a blank final, filled by the static block among
 * the declarations; the others carry constant initializers. Values rise in name order with gaps:
 * entity_scroller is 2130903098 and fast_scroll_label 2130903099, then infos jumps to 2130903110.
 */
package com.google.glass.common;

public final class R$layout {

    public static final int bluetooth_settings_item = 2130903075;
    public static final int empty_layout = 2130903093;
    public static final int entity_item_view = 2130903096;
    public static final int entity_item_view_contents = 2130903097;
    public static final int entity_scroller = 2130903098;
    public static final int fast_scroll_label = 2130903099;
    public static final int infos = 2130903110;

    static {
        // The block's position among the declarations does not matter, since it only assigns
        // message_dialog. Its value, 2130903119, sits between live_card_notification (2130903117)
        // and microphone_view (2130903120).
        message_dialog = 2130903119; // layout:message_dialog

    }

    public static final int live_card_notification = 2130903117;

    public static final int message_dialog;
    public static final int microphone_view = 2130903120;
    /**
     * The mosaic_cell_ layouts run without a gap from 2130903124 to 2130903134: big, then medium,
     * then small.
     */
    public static final int mosaic_cell_big = 2130903124;
    public static final int mosaic_cell_big_photo = 2130903125;
    public static final int mosaic_cell_big_remaining = 2130903126;
    public static final int mosaic_cell_big_video = 2130903127;
    public static final int mosaic_cell_medium = 2130903128;
    public static final int mosaic_cell_medium_embedded_remaining = 2130903129;
    public static final int mosaic_cell_medium_photo = 2130903130;
    public static final int mosaic_cell_medium_remaining = 2130903131;
    public static final int mosaic_cell_medium_video = 2130903132;
    public static final int mosaic_cell_small = 2130903133;
    public static final int mosaic_cell_small_remaining = 2130903134;
    public static final int mosaic_wrapper = 2130903135;
    public static final int music_card = 2130903136;
    public static final int nowtown_card = 2130903158;
    public static final int overlay_image_view = 2130903159;
    public static final int qr_scan = 2130903162;
    public static final int settings_rhs = 2130903169;
    public static final int smooth_rotating_tips_view = 2130903177;
    public static final int streaming_text_view = 2130903178;
    public static final int timeline_activity = 2130903186;
    /**
     * The timeline_item_ layouts take consecutive values 2130903187 to 2130903200.
     */
    public static final int timeline_item_call = 2130903187;
    public static final int timeline_item_footer = 2130903188;
    public static final int timeline_item_html = 2130903189;
    public static final int timeline_item_html_page = 2130903190;
    public static final int timeline_item_image = 2130903191;
    public static final int timeline_item_map = 2130903192;
    public static final int timeline_item_message = 2130903193;
    public static final int timeline_item_mms = 2130903194;
    public static final int timeline_item_music = 2130903195;
    public static final int timeline_item_read_more_message = 2130903196;
    public static final int timeline_item_search = 2130903197;
    public static final int timeline_item_side_image = 2130903198;
    public static final int timeline_item_text = 2130903199;
    public static final int timeline_item_video = 2130903200;
    public static final int vertical_divider = 2130903203;
    public static final int voice_input_prompt = 2130903204;
    public static final int voice_input_view_footer = 2130903205;
    public static final int voice_menu = 2130903206;
    public static final int voice_menu_dialog = 2130903207;
    public static final int voice_menu_item = 2130903208;
}
