/*
 * String resource ids, to hand to lookups such as Context.getString or Resources.getString, which
 * return the text for the current locale. Twenty-four fields are blank finals filled by the static
 * block at the top; all others carry constant initializers. Callers see the difference: a
 * constant's value is copied into calling code when that code compiles, while a blank final is
 * read from this class at run time, which runs the static block first. Within each name family,
 * values mostly rise in name order, and several families share their suffixes.
 */
package com.google.glass.common;

public final class R$string {

    static {
        // Each assignment sets one field declared further down. Java allows this forward use only
        // because the simple name stands alone on the left of the assignment; reading any of these
        // fields here would not compile. The lines follow no numeric or alphabetical order, for
        // example sms_unknown_sender (2131755517) before generic_bluetooth_device_name
        // (2131755295), which does no harm because no line reads another field. Each blank final
        // must be assigned exactly once, so a missing or doubled line is a compile error.
        contact_excess_count = 2131755092;
        date_format_pattern = 2131755113;
        error_edit_focus_contacts = 2131755267;
        error_no_phone_number = 2131755275;
        full_storage_dialog_message = 2131755294;
        // The sms_ values are 2131755511, 2131755512, 2131755514, 2131755516 and 2131755517; no
        // field in this class has the skipped numbers 2131755513 or 2131755515.
        sms_unknown_sender = 2131755517;
        generic_bluetooth_device_name = 2131755295;
        // The eight timestamp_ values set here, 2131755549 to 2131755556, are consecutive and
        // follow the names' string order: future, now_future, now_past, past, past_hour, recent,
        // tomorrow, yesterday.
        timestamp_recent = 2131755554;
        sms_speakable_type = 2131755516;
        time_format_pattern_24h = 2131755532;
        phone_call_unknown_caller = 2131755389;
        sms_incoming_speakable_text = 2131755512;
        timestamp_tomorrow = 2131755555;
        storage_dialog_sub_message = 2131755524;
        sms_incoming_no_body_speakable_text = 2131755511;
        timestamp_now_past = 2131755551;
        timestamp_yesterday = 2131755556;
        timestamp_future = 2131755549;
        timestamp_now_future = 2131755550;
        timestamp_past_hour = 2131755553;
        // The three time_format_pattern_ values are consecutive: 12h at 2131755530, 12h_am_pm at
        // 2131755531 and 24h at 2131755532, though the block assigns them out of that order.
        time_format_pattern_12h_am_pm = 2131755531;
        timestamp_past = 2131755552;
        sms_outgoing_speakable_text = 2131755514;
        time_format_pattern_12h = 2131755530;
    }


    /**
     * At 2131755048 this is the lowest value in the class, and it is a separate id from
     * generic_bluetooth_device_name (2131755295).
     */
    public static final int bluetooth = 2131755048;
    public static final int bugreport_title_manual = 2131755051;
    public static final int bugreport_title_remote = 2131755052;
    /**
     * The confirmation_message_ fields share their eight suffixes, in the same order, with the
     * progress_message_ fields further down. Each progress_message_ value is its twin's plus 334:
     * confirmation_message_add_an_event is 2131755078 and progress_message_add_an_event is
     * 2131755412. All eight suffixes also appear among the disambiguation_label_ fields.
     */
    public static final int confirmation_message_add_an_event = 2131755078;
    public static final int confirmation_message_log_a_meal = 2131755079;
    public static final int confirmation_message_post_a_question = 2131755080;
    public static final int confirmation_message_post_an_update = 2131755081;
    public static final int confirmation_message_remember_where_i_am = 2131755082;
    public static final int confirmation_message_remind_me = 2131755083;
    public static final int confirmation_message_send_a_message = 2131755084;
    public static final int confirmation_message_take_a_note = 2131755085;

    /**
     * Set in the static block to 2131755092, so this field is not a constant expression. It cannot
     * be a case label in a switch on string ids, and the first read of it forces class
     * initialization.
     */
    public static final int contact_excess_count;
    public static final int correct_tip = 2131755111;

    public static final int date_format_pattern;
    /**
     * The disambiguation_label_ run takes 117 consecutive values, 2131755141 to 2131755257, one
     * per suffix in alphabetical order. The voice_label_ run below lists the same suffixes in the
     * same order, plus one more.
     */
    public static final int disambiguation_label_add_a_review = 2131755141;
    public static final int disambiguation_label_add_an_event = 2131755142;
    public static final int disambiguation_label_calculate = 2131755143;
    public static final int disambiguation_label_call_me_a_car = 2131755144;
    public static final int disambiguation_label_capture_a_panorama = 2131755145;
    public static final int disambiguation_label_check_me_in = 2131755146;
    public static final int disambiguation_label_check_the_battery = 2131755147;
    public static final int disambiguation_label_check_this_out = 2131755148;
    public static final int disambiguation_label_contact_support = 2131755149;
    public static final int disambiguation_label_control_my_car = 2131755150;
    public static final int disambiguation_label_control_my_home = 2131755151;
    public static final int disambiguation_label_create_a_3d_model = 2131755152;
    public static final int disambiguation_label_explore_nearby = 2131755153;
    public static final int disambiguation_label_explore_the_stars = 2131755154;
    public static final int disambiguation_label_find_a_bike = 2131755155;
    public static final int disambiguation_label_find_a_dentist = 2131755156;
    public static final int disambiguation_label_find_a_doctor = 2131755157;
    public static final int disambiguation_label_find_a_flight = 2131755158;
    public static final int disambiguation_label_find_a_home = 2131755159;
    public static final int disambiguation_label_find_a_hospital = 2131755160;
    public static final int disambiguation_label_find_a_passage = 2131755161;
    public static final int disambiguation_label_find_a_place = 2131755162;
    public static final int disambiguation_label_find_a_place_to_stay = 2131755163;
    public static final int disambiguation_label_find_a_product = 2131755164;
    public static final int disambiguation_label_find_a_recipe = 2131755165;
    public static final int disambiguation_label_find_a_video = 2131755166;
    public static final int disambiguation_label_find_a_website = 2131755167;
    public static final int disambiguation_label_find_parking = 2131755168;
    public static final int disambiguation_label_find_reviews = 2131755169;
    public static final int disambiguation_label_find_someone = 2131755170;
    public static final int disambiguation_label_find_something = 2131755171;
    public static final int disambiguation_label_find_the_exchange_rate = 2131755172;
    public static final int disambiguation_label_find_the_price = 2131755173;
    public static final int disambiguation_label_flip_a_coin = 2131755174;
    public static final int disambiguation_label_get_directions = 2131755175;
    public static final int disambiguation_label_give_me_a_challenge = 2131755176;
    public static final int disambiguation_label_give_me_feedback = 2131755177;
    public static final int disambiguation_label_google = 2131755178;
    public static final int disambiguation_label_help_me_pray = 2131755179;
    public static final int disambiguation_label_help_me_relax = 2131755180;
    public static final int disambiguation_label_help_me_sign_in = 2131755181;
    public static final int disambiguation_label_keep_me_awake = 2131755182;
    public static final int disambiguation_label_learn_a_language = 2131755183;
    public static final int disambiguation_label_learn_a_song = 2131755184;
    public static final int disambiguation_label_learn_an_instrument = 2131755185;
    public static final int disambiguation_label_listen_to = 2131755186;
    public static final int disambiguation_label_locate_a_satellite = 2131755187;
    public static final int disambiguation_label_log_a_meal = 2131755188;
    public static final int disambiguation_label_look_up_the_definition = 2131755189;
    public static final int disambiguation_label_magnify_this = 2131755190;
    public static final int disambiguation_label_make_a_call = 2131755191;
    public static final int disambiguation_label_make_a_request = 2131755192;
    public static final int disambiguation_label_make_a_reservation = 2131755193;
    public static final int disambiguation_label_make_a_video_call = 2131755194;
    public static final int disambiguation_label_manage_this_device = 2131755195;
    public static final int disambiguation_label_minify_this = 2131755196;
    public static final int disambiguation_label_outline_this = 2131755197;
    public static final int disambiguation_label_pick_a_card = 2131755198;
    public static final int disambiguation_label_play_a_game = 2131755199;
    public static final int disambiguation_label_post_a_question = 2131755200;
    public static final int disambiguation_label_post_an_update = 2131755201;
    public static final int disambiguation_label_recognize_this = 2131755202;
    public static final int disambiguation_label_recognize_this_song = 2131755203;
    public static final int disambiguation_label_record_a_recipe = 2131755204;
    public static final int disambiguation_label_record_a_timelapse = 2131755205;
    public static final int disambiguation_label_record_a_video = 2131755206;
    public static final int disambiguation_label_remember_this = 2131755207;
    public static final int disambiguation_label_remember_where_i_am = 2131755208;
    public static final int disambiguation_label_remind_me = 2131755209;
    public static final int disambiguation_label_roll_the_dice = 2131755210;
    public static final int disambiguation_label_run_an_experiment = 2131755211;
    public static final int disambiguation_label_scan_a_product = 2131755212;
    public static final int disambiguation_label_send_a_message = 2131755213;
    public static final int disambiguation_label_send_a_text = 2131755214;
    public static final int disambiguation_label_send_an_email = 2131755215;
    public static final int disambiguation_label_send_money = 2131755216;
    public static final int disambiguation_label_share_my_location = 2131755217;
    public static final int disambiguation_label_show_a_compass = 2131755218;
    public static final int disambiguation_label_show_me_a_demo = 2131755219;
    public static final int disambiguation_label_show_me_a_place = 2131755220;
    public static final int disambiguation_label_show_me_analytics = 2131755221;
    public static final int disambiguation_label_show_me_my_account = 2131755222;
    public static final int disambiguation_label_show_me_my_calories = 2131755223;
    public static final int disambiguation_label_show_me_my_heart_rate = 2131755224;
    public static final int disambiguation_label_show_me_my_speed = 2131755225;
    public static final int disambiguation_label_show_me_my_steps = 2131755226;
    public static final int disambiguation_label_show_me_the_news = 2131755227;
    public static final int disambiguation_label_show_me_the_weather = 2131755228;
    public static final int disambiguation_label_show_me_transit_times = 2131755229;
    public static final int disambiguation_label_show_measurements = 2131755230;
    public static final int disambiguation_label_show_my_pictures = 2131755231;
    public static final int disambiguation_label_show_my_videos = 2131755232;
    public static final int disambiguation_label_show_song_lyrics = 2131755233;
    public static final int disambiguation_label_show_the_viewfinder = 2131755234;
    public static final int disambiguation_label_start_a_bike_ride = 2131755235;
    public static final int disambiguation_label_start_a_flight = 2131755236;
    public static final int disambiguation_label_start_a_race = 2131755237;
    public static final int disambiguation_label_start_a_round_of_golf = 2131755238;
    public static final int disambiguation_label_start_a_run = 2131755239;
    public static final int disambiguation_label_start_a_stopwatch = 2131755240;
    public static final int disambiguation_label_start_a_timer = 2131755241;
    public static final int disambiguation_label_start_a_tour = 2131755242;
    public static final int disambiguation_label_start_a_workout = 2131755243;
    public static final int disambiguation_label_start_broadcasting = 2131755244;
    public static final int disambiguation_label_start_coaching = 2131755245;
    public static final int disambiguation_label_start_imaging = 2131755246;
    public static final int disambiguation_label_start_presenting = 2131755247;
    public static final int disambiguation_label_take_a_note = 2131755248;
    public static final int disambiguation_label_take_a_picture = 2131755249;
    public static final int disambiguation_label_teach_me_about = 2131755250;
    public static final int disambiguation_label_tell_a_story = 2131755251;
    public static final int disambiguation_label_transcribe_this = 2131755252;
    public static final int disambiguation_label_translate_this = 2131755253;
    public static final int disambiguation_label_tune_an_instrument = 2131755254;
    public static final int disambiguation_label_turn_the_flashlight_on = 2131755255;
    public static final int disambiguation_label_use_a_filter = 2131755256;
    public static final int disambiguation_label_watch_my_swing = 2131755257;
    /**
     * The error_ run covers 2131755264 to 2131755287 in name order with one skipped number,
     * 2131755271, between error_enable_hangouts_glassware_for_messaging and
     * error_get_my_glass_for_location. Its two blank finals fit the sequence: the static block
     * gives error_edit_focus_contacts 2131755267 and error_no_phone_number 2131755275.
     */
    public static final int error_android_pairing_for_sms = 2131755264;
    public static final int error_bluetooth_headset_not_active = 2131755265;
    public static final int error_cannot_send_message = 2131755266;
    public static final int error_edit_focus_contacts;
    public static final int error_enable_glassware_or_pairing_for_messaging = 2131755268;
    public static final int error_enable_gmail_glassware_for_messaging = 2131755269;
    public static final int error_enable_hangouts_glassware_for_messaging = 2131755270;
    public static final int error_get_my_glass_for_location = 2131755272;
    public static final int error_no_contacts = 2131755273;
    public static final int error_no_email = 2131755274;

    public static final int error_no_phone_number;
    public static final int error_no_phone_or_email = 2131755276;
    public static final int error_no_send_targets = 2131755277;
    /**
     * This is 2131755278, a different id from sharing_no_share_targets (2131755507) further down,
     * so the two load separate strings even though their names end alike.
     */
    public static final int error_no_share_targets = 2131755278;
    public static final int error_no_speech_detected = 2131755279;
    public static final int error_phone_in_use = 2131755280;
    public static final int error_sms_not_supported = 2131755281;
    public static final int error_suggestion_connect_myglass = 2131755282;
    public static final int error_tap_connection_settings = 2131755283;
    public static final int error_tap_speak_again = 2131755284;
    public static final int error_tap_to_try_again = 2131755285;
    public static final int error_tts_network_connectivity = 2131755286;
    public static final int error_unknown_tts_error = 2131755287;
    public static final int full_storage_dialog_message;
    public static final int generic_bluetooth_device_name;
    public static final int guard_phrase_hint = 2131755310;
    public static final int low_storage_dialog_message = 2131755317;
    public static final int mirror_command_input_prompt_text = 2131755327;

    /**
     * The four musicplayer_recently_played fields take consecutive values 2131755330 to
     * 2131755333: the plain one first, then count_only, no_others and with_others.
     */
    public static final int musicplayer_recently_played = 2131755330;
    public static final int musicplayer_recently_played_count_only = 2131755331;
    public static final int musicplayer_recently_played_no_others = 2131755332;
    public static final int musicplayer_recently_played_with_others = 2131755333;
    public static final int no_speakable_messaging_contacts = 2131755343;
    public static final int no_speakable_phone_contacts = 2131755344;
    /**
     * Each of the 16 open_ended_decorator_ suffixes, from check_me_in to tell_a_story, also
     * appears as a voice_label_ and as a disambiguation_label_ suffix. The run is consecutive,
     * 2131755356 to 2131755371.
     */
    public static final int open_ended_decorator_check_me_in = 2131755356;
    public static final int open_ended_decorator_find_a_recipe = 2131755357;
    public static final int open_ended_decorator_find_a_video = 2131755358;
    public static final int open_ended_decorator_find_reviews = 2131755359;
    public static final int open_ended_decorator_find_the_exchange_rate = 2131755360;
    public static final int open_ended_decorator_find_the_price = 2131755361;
    public static final int open_ended_decorator_get_directions = 2131755362;
    public static final int open_ended_decorator_listen_to = 2131755363;
    public static final int open_ended_decorator_look_up_the_definition = 2131755364;
    public static final int open_ended_decorator_make_a_call = 2131755365;
    public static final int open_ended_decorator_make_a_reservation = 2131755366;
    public static final int open_ended_decorator_make_a_video_call = 2131755367;
    public static final int open_ended_decorator_record_a_recipe = 2131755368;
    public static final int open_ended_decorator_send_a_message = 2131755369;
    public static final int open_ended_decorator_send_money = 2131755370;
    public static final int open_ended_decorator_tell_a_story = 2131755371;
    /**
     * The phone_call_ run is unbroken from 2131755372 to 2131755391. phone_call_unknown_caller is
     * a blank final whose static-block value, 2131755389, fits between phone_call_total_time
     * (2131755388) and phone_call_unknown_short (2131755390).
     */
    public static final int phone_call_answer = 2131755372;
    public static final int phone_call_calling = 2131755373;
    public static final int phone_call_decline = 2131755374;
    /**
     * The three phone_call_duration_ ids are consecutive, 2131755375 to 2131755377, each naming
     * its own string.
     */
    public static final int phone_call_duration_hours_minutes_seconds = 2131755375;
    public static final int phone_call_duration_minutes_seconds = 2131755376;
    public static final int phone_call_duration_seconds = 2131755377;
    public static final int phone_call_failed = 2131755378;
    public static final int phone_call_hanging_up = 2131755379;
    public static final int phone_call_in_call = 2131755380;
    public static final int phone_call_incoming = 2131755381;
    public static final int phone_call_incoming_call = 2131755382;
    public static final int phone_call_menu_end = 2131755383;
    public static final int phone_call_missed_call = 2131755384;
    public static final int phone_call_mute = 2131755385;
    public static final int phone_call_ongoing_call = 2131755386;
    public static final int phone_call_reply_menu_display_name = 2131755387;
    public static final int phone_call_total_time = 2131755388;

    public static final int phone_call_unknown_caller;
    public static final int phone_call_unknown_short = 2131755390;
    public static final int phone_call_unmute = 2131755391;
    public static final int progress_message_add_an_event = 2131755412;
    public static final int progress_message_log_a_meal = 2131755413;
    public static final int progress_message_post_a_question = 2131755414;
    public static final int progress_message_post_an_update = 2131755415;
    public static final int progress_message_remember_where_i_am = 2131755416;
    public static final int progress_message_remind_me = 2131755417;
    public static final int progress_message_send_a_message = 2131755418;
    public static final int progress_message_take_a_note = 2131755419;
    public static final int provider_label_audio = 2131755420;
    public static final int qr_scan_tips = 2131755421;
    public static final int say_ok_glass = 2131755425;
    /**
     * The sharing_menu_ fields run from 2131755501 to 2131755506. Each confirmed id is one below
     * its confirming twin, because confirmed sorts before confirming; sharing_no_share_targets
     * follows at 2131755507.
     */
    public static final int sharing_menu_ok_glass_or_tap = 2131755501;
    public static final int sharing_menu_send_confirmed = 2131755502;
    public static final int sharing_menu_send_confirming = 2131755503;
    public static final int sharing_menu_share_confirmed = 2131755504;
    public static final int sharing_menu_share_confirming = 2131755505;
    public static final int sharing_menu_tap_to_annotate = 2131755506;
    public static final int sharing_no_share_targets = 2131755507;

    /**
     * Five blank finals, all set by the static block. Because they are not constant variables, if
     * this class is rebuilt with new numbers, callers compiled earlier still see the new values
     * here, while constant fields stay fixed in those callers until they are rebuilt too.
     */
    public static final int sms_incoming_no_body_speakable_text;
    public static final int sms_incoming_speakable_text;
    public static final int sms_outgoing_speakable_text;
    public static final int sms_speakable_type;
    public static final int sms_unknown_sender;

    /**
     * Three consecutive ids, 2131755518 to 2131755520, directly after sms_unknown_sender at
     * 2131755517.
     */
    public static final int speakable_text_fallback = 2131755518;
    public static final int speakable_text_glassware_name_description = 2131755519;
    public static final int speakable_text_with_extra_context_description = 2131755520;
    public static final int storage_dialog_sub_message;
    /**
     * The tap_to_ fields take consecutive values 2131755525 to 2131755527.
     */
    public static final int tap_to_expand = 2131755525;
    public static final int tap_to_select_menu = 2131755526;
    public static final int tap_to_view_options = 2131755527;

    public static final int time_format_pattern_12h;
    public static final int time_format_pattern_12h_am_pm;
    public static final int time_format_pattern_24h;
    /**
     * The timeline_ run is unbroken from timeline_delivery_failure_default (2131755533) to
     * timeline_time_from_to (2131755548). timeline_menu_delete_confirmed is one below
     * delete_confirming, as with the sharing_menu_ pairs.
     */
    public static final int timeline_delivery_failure_default = 2131755533;
    public static final int timeline_menu_browse_website = 2131755534;
    public static final int timeline_menu_delete_auto_backup_tip = 2131755535;
    public static final int timeline_menu_delete_confirmed = 2131755536;
    public static final int timeline_menu_delete_confirming = 2131755537;
    public static final int timeline_menu_error_in_a_call_no_call = 2131755538;
    public static final int timeline_menu_open = 2131755539;
    public static final int timeline_menu_pin = 2131755540;
    public static final int timeline_menu_play_audio = 2131755541;
    public static final int timeline_menu_retry = 2131755542;
    public static final int timeline_menu_show_recipients = 2131755543;
    public static final int timeline_menu_unpin = 2131755544;
    public static final int timeline_menu_view_website = 2131755545;
    public static final int timeline_no_content_available = 2131755546;
    public static final int timeline_overlay_failed_to_send_message = 2131755547;
    public static final int timeline_time_from_to = 2131755548;

    public static final int timestamp_future;
    public static final int timestamp_now_future;
    public static final int timestamp_now_past;
    public static final int timestamp_past;
    public static final int timestamp_past_hour;
    public static final int timestamp_recent;
    public static final int timestamp_tomorrow;
    public static final int timestamp_yesterday;
    public static final int unavailable_in_phone_call = 2131755566;
    public static final int unavailable_in_video_call = 2131755567;
    /**
     * added (2131755574) comes before adding (2131755575) in string order, just as confirmed comes
     * before confirming elsewhere in the class.
     */
    public static final int voice_annotation_added = 2131755574;
    public static final int voice_annotation_adding = 2131755575;
    /**
     * The voice_input_ run is unbroken from 2131755576 to 2131755583 and is followed directly by
     * voice_label_add_a_review at 2131755584.
     */
    public static final int voice_input_audio_error = 2131755576;
    public static final int voice_input_keyboard_mode_finish_tip = 2131755577;
    public static final int voice_input_keyboard_mode_prompt = 2131755578;
    public static final int voice_input_keyboard_mode_start_tip = 2131755579;
    public static final int voice_input_no_match = 2131755580;
    public static final int voice_input_server_error = 2131755581;
    public static final int voice_input_swipe_down_to_cancel = 2131755582;
    public static final int voice_input_swipe_forward_to_view_contacts = 2131755583;
    /**
     * 118 consecutive values, 2131755584 to 2131755701. Each value is its disambiguation_label_
     * twin's plus 443 up to minify_this (2131755196 and 2131755639), and plus 444 from
     * outline_this on (2131755197 and 2131755641), because ok_glass takes the value in between.
     */
    public static final int voice_label_add_a_review = 2131755584;
    public static final int voice_label_add_an_event = 2131755585;
    public static final int voice_label_calculate = 2131755586;
    public static final int voice_label_call_me_a_car = 2131755587;
    public static final int voice_label_capture_a_panorama = 2131755588;
    public static final int voice_label_check_me_in = 2131755589;
    public static final int voice_label_check_the_battery = 2131755590;
    public static final int voice_label_check_this_out = 2131755591;
    public static final int voice_label_contact_support = 2131755592;
    public static final int voice_label_control_my_car = 2131755593;
    public static final int voice_label_control_my_home = 2131755594;
    public static final int voice_label_create_a_3d_model = 2131755595;
    public static final int voice_label_explore_nearby = 2131755596;
    public static final int voice_label_explore_the_stars = 2131755597;
    public static final int voice_label_find_a_bike = 2131755598;
    public static final int voice_label_find_a_dentist = 2131755599;
    public static final int voice_label_find_a_doctor = 2131755600;
    public static final int voice_label_find_a_flight = 2131755601;
    public static final int voice_label_find_a_home = 2131755602;
    public static final int voice_label_find_a_hospital = 2131755603;
    public static final int voice_label_find_a_passage = 2131755604;
    public static final int voice_label_find_a_place = 2131755605;
    public static final int voice_label_find_a_place_to_stay = 2131755606;
    public static final int voice_label_find_a_product = 2131755607;
    public static final int voice_label_find_a_recipe = 2131755608;
    public static final int voice_label_find_a_video = 2131755609;
    public static final int voice_label_find_a_website = 2131755610;
    public static final int voice_label_find_parking = 2131755611;
    public static final int voice_label_find_reviews = 2131755612;
    public static final int voice_label_find_someone = 2131755613;
    public static final int voice_label_find_something = 2131755614;
    public static final int voice_label_find_the_exchange_rate = 2131755615;
    public static final int voice_label_find_the_price = 2131755616;
    public static final int voice_label_flip_a_coin = 2131755617;
    public static final int voice_label_get_directions = 2131755618;
    public static final int voice_label_give_me_a_challenge = 2131755619;
    public static final int voice_label_give_me_feedback = 2131755620;
    public static final int voice_label_google = 2131755621;
    public static final int voice_label_help_me_pray = 2131755622;
    public static final int voice_label_help_me_relax = 2131755623;
    public static final int voice_label_help_me_sign_in = 2131755624;
    public static final int voice_label_keep_me_awake = 2131755625;
    public static final int voice_label_learn_a_language = 2131755626;
    public static final int voice_label_learn_a_song = 2131755627;
    public static final int voice_label_learn_an_instrument = 2131755628;
    public static final int voice_label_listen_to = 2131755629;
    public static final int voice_label_locate_a_satellite = 2131755630;
    public static final int voice_label_log_a_meal = 2131755631;
    public static final int voice_label_look_up_the_definition = 2131755632;
    public static final int voice_label_magnify_this = 2131755633;
    public static final int voice_label_make_a_call = 2131755634;
    public static final int voice_label_make_a_request = 2131755635;
    public static final int voice_label_make_a_reservation = 2131755636;
    public static final int voice_label_make_a_video_call = 2131755637;
    public static final int voice_label_manage_this_device = 2131755638;
    public static final int voice_label_minify_this = 2131755639;
    /**
     * voice_label_ok_glass has no disambiguation_label_ or open_ended_decorator_ counterpart. Its
     * value, 2131755640, sits between minify_this (2131755639) and outline_this (2131755641).
     */
    public static final int voice_label_ok_glass = 2131755640;
    public static final int voice_label_outline_this = 2131755641;
    public static final int voice_label_pick_a_card = 2131755642;
    public static final int voice_label_play_a_game = 2131755643;
    public static final int voice_label_post_a_question = 2131755644;
    public static final int voice_label_post_an_update = 2131755645;
    public static final int voice_label_recognize_this = 2131755646;
    public static final int voice_label_recognize_this_song = 2131755647;
    public static final int voice_label_record_a_recipe = 2131755648;
    public static final int voice_label_record_a_timelapse = 2131755649;
    public static final int voice_label_record_a_video = 2131755650;
    public static final int voice_label_remember_this = 2131755651;
    public static final int voice_label_remember_where_i_am = 2131755652;
    public static final int voice_label_remind_me = 2131755653;
    public static final int voice_label_roll_the_dice = 2131755654;
    public static final int voice_label_run_an_experiment = 2131755655;
    public static final int voice_label_scan_a_product = 2131755656;
    public static final int voice_label_send_a_message = 2131755657;
    public static final int voice_label_send_a_text = 2131755658;
    public static final int voice_label_send_an_email = 2131755659;
    public static final int voice_label_send_money = 2131755660;
    public static final int voice_label_share_my_location = 2131755661;
    public static final int voice_label_show_a_compass = 2131755662;
    public static final int voice_label_show_me_a_demo = 2131755663;
    public static final int voice_label_show_me_a_place = 2131755664;
    public static final int voice_label_show_me_analytics = 2131755665;
    public static final int voice_label_show_me_my_account = 2131755666;
    public static final int voice_label_show_me_my_calories = 2131755667;
    public static final int voice_label_show_me_my_heart_rate = 2131755668;
    public static final int voice_label_show_me_my_speed = 2131755669;
    public static final int voice_label_show_me_my_steps = 2131755670;
    public static final int voice_label_show_me_the_news = 2131755671;
    public static final int voice_label_show_me_the_weather = 2131755672;
    public static final int voice_label_show_me_transit_times = 2131755673;
    public static final int voice_label_show_measurements = 2131755674;
    public static final int voice_label_show_my_pictures = 2131755675;
    public static final int voice_label_show_my_videos = 2131755676;
    public static final int voice_label_show_song_lyrics = 2131755677;
    public static final int voice_label_show_the_viewfinder = 2131755678;
    public static final int voice_label_start_a_bike_ride = 2131755679;
    public static final int voice_label_start_a_flight = 2131755680;
    public static final int voice_label_start_a_race = 2131755681;
    public static final int voice_label_start_a_round_of_golf = 2131755682;
    public static final int voice_label_start_a_run = 2131755683;
    public static final int voice_label_start_a_stopwatch = 2131755684;
    public static final int voice_label_start_a_timer = 2131755685;
    public static final int voice_label_start_a_tour = 2131755686;
    public static final int voice_label_start_a_workout = 2131755687;
    public static final int voice_label_start_broadcasting = 2131755688;
    public static final int voice_label_start_coaching = 2131755689;
    public static final int voice_label_start_imaging = 2131755690;
    public static final int voice_label_start_presenting = 2131755691;
    public static final int voice_label_take_a_note = 2131755692;
    public static final int voice_label_take_a_picture = 2131755693;
    public static final int voice_label_teach_me_about = 2131755694;
    public static final int voice_label_tell_a_story = 2131755695;
    public static final int voice_label_transcribe_this = 2131755696;
    public static final int voice_label_translate_this = 2131755697;
    public static final int voice_label_tune_an_instrument = 2131755698;
    public static final int voice_label_turn_the_flashlight_on = 2131755699;
    public static final int voice_label_use_a_filter = 2131755700;
    public static final int voice_label_watch_my_swing = 2131755701;
    public static final int voice_menu_hey_person_hint = 2131755702;
    /**
     * Confirmed and confirming ids alternate from 2131755703 to 2131755711 for the plain, email,
     * glassware and sms sends, with voice_message_send_retrying at 2131755709 between the
     * glassware and sms pairs.
     */
    public static final int voice_message_send_confirmed = 2131755703;
    public static final int voice_message_send_confirming = 2131755704;
    public static final int voice_message_send_email_confirmed = 2131755705;
    public static final int voice_message_send_email_confirming = 2131755706;
    public static final int voice_message_send_glassware_confirmed = 2131755707;
    public static final int voice_message_send_glassware_confirming = 2131755708;
    public static final int voice_message_send_retrying = 2131755709;
    public static final int voice_message_send_sms_confirmed = 2131755710;
    public static final int voice_message_send_sms_confirming = 2131755711;
    /**
     * voice_message_speak_message and voice_message_speak_message_or_take_a_photo are consecutive
     * ids, 2131755712 and 2131755713, and load separate strings.
     */
    public static final int voice_message_speak_message = 2131755712;
    public static final int voice_message_speak_message_or_take_a_photo = 2131755713;
    public static final int voice_message_swipe_to_change_medium = 2131755714;
    public static final int voice_navigation_directions_not_available = 2131755715;
    public static final int voice_navigation_speak_now = 2131755716;
    public static final int voice_network_connectivity = 2131755717;
    public static final int voice_search_no_answer = 2131755718;
    public static final int voice_search_speak_now = 2131755719;
    public static final int volume_limit_reached_primary = 2131755720;
    public static final int volume_limit_reached_secondary = 2131755721;
    public static final int volume_muted = 2131755722;
    /**
     * At 2131755788 this is the highest value in the class. It is a separate id from
     * timestamp_yesterday (2131755556), so using one in place of the other loads a different
     * string.
     */
    public static final int yesterday = 2131755788;
}
