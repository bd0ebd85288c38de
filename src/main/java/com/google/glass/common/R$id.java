/*
 * View id resources, ints matched against the ids of views, for example by View.findViewById,
 * which returns null when no view in the searched tree has the id. Four fields, background_image,
 * ms_dialog, gradient_view and tag_horizontal_scroll_item_position, are blank finals set in the
 * static block at the top; the rest are compile-time constants. Unlike most of the other resource
 * classes here, values do not rise with the names: album_art is 2131558655, while
 * background_image, after it alphabetically, is 2131558647.
 */
package com.google.glass.common;

public final class R$id {

    static {
        // Only the simple name stands on the left of each assignment, so assigning ahead of the
        // declarations is legal; each of the four must be assigned exactly once. ms_dialog,
        // background_image and gradient_view get 2131558646 to 2131558648, just below
        // microphone_container's constant 2131558649.
        background_image = 2131558647; // id:background_image
        ms_dialog = 2131558646; // id:ms_dialog

        gradient_view = 2131558648; // id:gradient_view
        // 2131558416 fills the slot between tag_horizontal_scroll_bound_view (2131558415) and
        // tag_horizontal_scroll_item_view_binder (2131558417).
        tag_horizontal_scroll_item_position = 2131558416; // id:tag_horizontal_scroll_item_position
    }


    public static final int album_art = 2131558655;
    public static final int artist_name = 2131558658;
    /**
     * Because this is a blank final, reading it triggers initialization of this class if that has
     * not happened. Reading a constant field such as album_art does not, because its value is
     * already in the caller.
     */
    public static final int background_image;
    public static final int bluetooth_device_card = 2131558549;
    public static final int bluetooth_icon = 2131558550;
    public static final int body = 2131558757;
    public static final int bundle_cover_layout = 2131558659;
    public static final int bundle_summary = 2131558660;
    /**
     * A few ids sit far below the rest, such as child_view at 2131558404 and menu_browse_website
     * at 2131558406.
     */
    public static final int child_view = 2131558404;
    public static final int cover = 2131558762;
    public static final int creator_name = 2131558761;
    public static final int creator_picture = 2131558760;
    public static final int empty_secondary_menu_message = 2131558776;
    public static final int failed_overlay = 2131558759;
    public static final int footer = 2131558770;
    public static final int glassware_icon = 2131558584;
    public static final int gradient = 2131558582;
    public static final int gradient_view;
    public static final int icon_and_label_layout = 2131558583;
    public static final int image = 2131558489;
    public static final int label = 2131558585;
    public static final int map = 2131558756;
    public static final int menu_browse_website = 2131558406;
    public static final int menu_scroll_view = 2131558778;
    public static final int message = 2131558536;
    public static final int message_recipient = 2131558771;
    public static final int microphone_container = 2131558649;
    public static final int mosaic = 2131558653;
    public static final int mosaic_title = 2131558763;
    public static final int mosaic_wrapper = 2131558652;
    public static final int ms_dialog;
    public static final int non_video = 2131558765;
    public static final int open_on_phone_icon = 2131558772;
    public static final int overlay = 2131558714;
    public static final int overlay_icon = 2131558767;
    public static final int participants = 2131558758;
    public static final int placeholder = 2131558766;
    public static final int profile_photo = 2131558755;
    public static final int rendered_html = 2131558754;
    public static final int root = 2131558579;
    public static final int scroll_view = 2131558587;
    public static final int sender_name = 2131558749;
    public static final int sender_picture = 2131558748;
    /**
     * The setting_ ids run from 2131558721 to 2131558727 in the order title, value, details,
     * extra_details1, extra_details2, info, extra_info, which is not alphabetical.
     */
    public static final int setting_details = 2131558723;
    public static final int setting_extra_details1 = 2131558724;
    public static final int setting_extra_details2 = 2131558725;
    public static final int setting_extra_info = 2131558727;
    public static final int setting_info = 2131558726;
    public static final int setting_title = 2131558721;
    public static final int setting_value = 2131558722;
    public static final int single_track_layout = 2131558656;
    public static final int source_icon = 2131558751;
    public static final int streaming_text = 2131558742;
    public static final int streaming_text_main = 2131558743;
    public static final int sync = 2131558753;
    /**
     * The tag_ fields take 2131558414 through 2131558432 in name order, skipping 2131558431.
     * View.setTag(int, Object) accepts only resource ids as keys and throws
     * IllegalArgumentException otherwise, so ids like these are the kind of key that call accepts.
     */
    public static final int tag_cell_layout_type = 2131558414;
    public static final int tag_horizontal_scroll_bound_view = 2131558415;
    public static final int tag_horizontal_scroll_item_position;
    public static final int tag_horizontal_scroll_item_view_binder = 2131558417;
    public static final int tag_horizontal_scroll_item_view_type = 2131558418;
    public static final int tag_horizontal_scroll_read_result = 2131558419;
    public static final int tag_html_item_content_sized_listener = 2131558420;
    public static final int tag_html_item_footer_right_margin = 2131558421;
    public static final int tag_item_binder_bound_item = 2131558422;
    public static final int tag_item_crc32 = 2131558423;
    public static final int tag_item_fast_scroll_label_text = 2131558424;
    public static final int tag_item_is_bundle_entry_point = 2131558425;
    public static final int tag_item_read_more = 2131558426;
    public static final int tag_loading_task = 2131558427;
    public static final int tag_menu_item = 2131558428;
    public static final int tag_owned_views = 2131558429;
    public static final int tag_paged_webview = 2131558430;
    public static final int tag_timeline_database_adapter_read_callback = 2131558432;
    /**
     * text (2131558563) and textView (2131558741) are unrelated ids; a lookup with one never finds
     * a view given the other.
     */
    public static final int text = 2131558563;
    public static final int textView = 2131558741;
    public static final int thumbnail = 2131558654;
    public static final int timeline_item_footer = 2131558750;
    public static final int timestamp = 2131558608;
    public static final int tip = 2131558586;
    public static final int tips = 2131558768;
    public static final int title = 2131558493;
    public static final int track_name = 2131558657;
    public static final int video = 2131558764;
    public static final int video_hint = 2131558651;
    public static final int viewfinder = 2131558713;
    public static final int voice_input_prompt = 2131558769;
    /**
     * voice_menu_top_layout, primary_scroll_view, items and dialog_root take values from
     * 2131558773 to 2131558777 out of name order, with empty_secondary_menu_message at 2131558776
     * among them.
     */
    public static final int voice_menu_dialog_root = 2131558777;
    public static final int voice_menu_items = 2131558775;
    public static final int voice_menu_primary_scroll_view = 2131558774;
    public static final int voice_menu_top_layout = 2131558773;
    public static final int wear_synchronicity = 2131558752;
}
