/*
 * Drawable resource ids, ints to give to lookups such as Resources.getDrawable or
 * ImageView.setImageResource. Three fields, ic_person_white_36px, ic_warning_white_160px and
 * overlay_medium, are blank finals that the static block at the top fills; every other field has a
 * constant initializer. Each size or colour variant of an icon is a separate field with its own
 * value, and nothing here derives one variant's id from another's.
 */
package com.google.glass.common;

public final class R$drawable {

    static {
        // The block comes before the declarations; assigning by simple name ahead of a declaration
        // is allowed, but reading would not be. Each of the three must be assigned exactly once or
        // the class will not compile, and the block runs when the class is first initialized,
        // before any read of these three can return.
        ic_warning_white_160px = 2130837793; // drawable:ic_warning_white_160px
        ic_person_white_36px = 2130837748; // drawable:ic_person_white_36px
        // 2130837821 sits between overlay_large_strong (2130837820) and overlay_medium_strong
        // (2130837822), so the overlay_ run up to overlay_small (2130837823) has no gap.
        overlay_medium = 2130837821; // drawable:overlay_medium

    }


    /**
     * Values follow the string order of the names, not numeric size: ic_volume_0, _1 and _2 take
     * 2130837789 to 2130837791, and ic_apps_white_36px (2130837675) comes just before its _64px
     * twin (2130837676).
     */
    public static final int bg_voice_input_reactive_gray_80px = 2130837593;
    public static final int bg_voice_input_sound_level_white_dim_80px = 2130837594;
    public static final int bundle_corner = 2130837597;
    public static final int gradient_bg = 2130837668;
    public static final int ic_add_white_64px = 2130837672;
    public static final int ic_album_art_default_clr_280px = 2130837673;
    public static final int ic_apps_white_36px = 2130837675;
    public static final int ic_apps_white_64px = 2130837676;
    public static final int ic_arrow_back_white_64px = 2130837677;
    public static final int ic_arrow_forward_white_64px = 2130837678;
    public static final int ic_battery_10_clr_160px = 2130837679;
    public static final int ic_bike_white_64px = 2130837680;
    public static final int ic_block_white_64px = 2130837681;
    public static final int ic_bluetooth_disabled_white_160px = 2130837682;
    public static final int ic_bluetooth_white_160px = 2130837683;
    public static final int ic_bluetooth_white_64px = 2130837684;
    public static final int ic_bug_report_white_36px = 2130837685;
    public static final int ic_bug_report_white_64px = 2130837686;
    public static final int ic_call_end_white_64px = 2130837687;
    public static final int ic_call_white_36px = 2130837688;
    public static final int ic_call_white_64px = 2130837689;
    public static final int ic_camera_alt_white_36px = 2130837690;
    public static final int ic_camera_alt_white_64px = 2130837691;
    /**
     * A gap: ic_camera_alt_white_64px is 2130837691 and the next field, ic_clear_white_64px, is
     * 2130837694. No code in this class reads the sequence, so gaps have no effect here.
     */
    public static final int ic_clear_white_64px = 2130837694;
    public static final int ic_cloud_off_white_160px = 2130837695;
    public static final int ic_constellation_white_64px = 2130837696;
    public static final int ic_delete_white_64px = 2130837697;
    public static final int ic_directions_car_white_64px = 2130837698;
    public static final int ic_directions_subway_white_64px = 2130837699;
    public static final int ic_directions_white_36px = 2130837700;
    public static final int ic_directions_white_64px = 2130837701;
    public static final int ic_done_circle_white_160px = 2130837703;
    public static final int ic_done_white_160px = 2130837704;
    public static final int ic_done_white_64px = 2130837705;
    public static final int ic_drive_file_white_64px = 2130837707;
    public static final int ic_email_white_36px = 2130837708;
    public static final int ic_email_white_64px = 2130837709;
    public static final int ic_glass_device_white_160px = 2130837712;
    public static final int ic_glass_logo_white_64px = 2130837713;
    public static final int ic_google_play_music_white_36px = 2130837715;
    public static final int ic_group_white_36px = 2130837716;
    public static final int ic_group_white_64px = 2130837717;
    public static final int ic_hangout_white_36px = 2130837718;
    public static final int ic_help_white_64px = 2130837719;
    public static final int ic_home_white_36px = 2130837720;
    public static final int ic_keep_off_white_64px = 2130837722;
    public static final int ic_keep_white_64px = 2130837723;
    public static final int ic_keyboard_white_36px = 2130837724;
    public static final int ic_location_160 = 2130837726;
    public static final int ic_message_white_36px = 2130837731;
    public static final int ic_message_white_64px = 2130837732;
    public static final int ic_messenger_glance_clr_96px = 2130837733;
    public static final int ic_mic_off_white_64px = 2130837734;
    public static final int ic_mic_white_36px = 2130837735;
    public static final int ic_mic_white_64px = 2130837736;
    public static final int ic_music_note_beamed_white_64px = 2130837737;
    public static final int ic_music_note_eighth_white_36px = 2130837738;
    public static final int ic_myglass_app_160 = 2130837739;
    public static final int ic_network_wifi_white_64px = 2130837743;
    public static final int ic_open_on_phone_white_36px = 2130837744;
    public static final int ic_open_on_phone_white_64px = 2130837745;
    public static final int ic_pause_white_64px = 2130837746;
    public static final int ic_person_white_160px = 2130837747;
    /**
     * The static block sets 2130837748, between ic_person_white_160px (2130837747) and
     * ic_person_white_64px (2130837749), because string order puts 160px before 36px before 64px.
     */
    public static final int ic_person_white_36px;
    public static final int ic_person_white_64px = 2130837749;
    public static final int ic_phone_glance_clr_36px = 2130837751;
    public static final int ic_photo_white_160px = 2130837752;
    public static final int ic_photo_white_36px = 2130837753;
    public static final int ic_photo_white_64px = 2130837754;
    public static final int ic_photosphere_white_64px = 2130837755;
    public static final int ic_place_share_white_64px = 2130837756;
    public static final int ic_place_white_64px = 2130837757;
    public static final int ic_play_arrow_white_64px = 2130837758;
    public static final int ic_public_white_64px = 2130837760;
    public static final int ic_radio_white_64px = 2130837761;
    public static final int ic_read_aloud_white_64px = 2130837762;
    public static final int ic_reply_all_white_64px = 2130837763;
    public static final int ic_reply_white_64px = 2130837764;
    public static final int ic_run_white_64px = 2130837765;
    public static final int ic_search_product_icon_clr_160px = 2130837767;
    public static final int ic_search_white_36px = 2130837768;
    public static final int ic_search_white_64px = 2130837769;
    public static final int ic_settings_white_160px = 2130837770;
    public static final int ic_settings_white_36px = 2130837771;
    public static final int ic_settings_white_64px = 2130837772;
    public static final int ic_share_white_64px = 2130837773;
    public static final int ic_smartphone_white_160px = 2130837774;
    public static final int ic_smartphone_white_36px = 2130837775;
    public static final int ic_smartphone_white_64px = 2130837776;
    public static final int ic_star_white_36px = 2130837778;
    public static final int ic_star_white_64px = 2130837779;
    public static final int ic_sync_white_36px = 2130837782;
    public static final int ic_sync_white_64px = 2130837783;
    public static final int ic_thumb_up_white_64px = 2130837784;
    public static final int ic_videocam_off_white_64px = 2130837785;
    public static final int ic_videocam_white_160px = 2130837786;
    public static final int ic_videocam_white_36px = 2130837787;
    public static final int ic_videocam_white_64px = 2130837788;
    public static final int ic_volume_0_white_160px = 2130837789;
    public static final int ic_volume_1_white_160px = 2130837790;
    public static final int ic_volume_2_white_160px = 2130837791;
    public static final int ic_volume_up_white_64px = 2130837792;
    /**
     * Blank here; the static block sets 2130837793, one below ic_warning_white_64px at 2130837794.
     */
    public static final int ic_warning_white_160px;
    public static final int ic_warning_white_64px = 2130837794;
    public static final int logo_messenger_color_160px = 2130837805;
    public static final int mosaic_remaining_circle = 2130837807;
    public static final int mosaic_remaining_count_circle = 2130837808;
    public static final int overlay_large_strong = 2130837820;
    /**
     * With no initializer this field is not a constant variable. A case label or annotation
     * element cannot name it, and a caller reads its current value at run time rather than a copy
     * taken when the caller compiled.
     */
    public static final int overlay_medium;
    public static final int overlay_medium_strong = 2130837822;
    public static final int overlay_small = 2130837823;
    public static final int placeholder_fullscreen_photo = 2130837827;
    public static final int placeholder_fullscreen_video = 2130837828;
    public static final int qr_code_scan_frame = 2130837829;
    /**
     * At 2130837839 this holds the largest value in the class, still well under Integer.MAX_VALUE
     * (2147483647).
     */
    public static final int vignette_overlay = 2130837839;
}
