/*
 * Maps 781 string names to int identifiers. Each identifier is a public static final int field of
 * one final class that has no methods. Together the fields hold every value from 2131755008
 * through 2131755788 exactly once, ordered by name in character-code order, so a name's value
 * depends on where it sorts. 611 fields take their value in the declaration and are compile-time
 * constants that readers copy into their own compiled code. The other 170 are blank finals that
 * the static block assigns when the class is initialized, and readers load those at run time; no
 * field changes after initialization.
 */
package com.google.glass.companion;

/**
 * Final, so no subclass can declare a field that hides one of these names. Every member is static,
 * so every reader shares one copy of each value and never needs an instance.
 */
public final class R$string
{
  /**
   * Lowest value in the table. From here the declared constants rise by one per declaration while
   * names stay in character-code order. abc_action_bar_home_description_format is 2131755008 + 1,
   * and adding_contact, 38 declarations later, is 2131755008 + 38 = 2131755046. The run breaks
   * only where a name assigned in the static block sorts in between.
   */
  public static final int abc_action_bar_home_description = 2131755008;
  /**
   * A name that extends another sorts right after it: the bare name takes 2131755008 and this
   * longer one 2131755009, before abc_action_bar_home_subtitle_description_format at 2131755010.
   */
  public static final int abc_action_bar_home_description_format = 2131755009;
  public static final int abc_action_bar_home_subtitle_description_format = 2131755010;
  public static final int abc_action_bar_up_description = 2131755011;
  public static final int abc_action_menu_overflow_description = 2131755012;
  public static final int abc_action_mode_done = 2131755013;
  public static final int abc_activity_chooser_view_see_all = 2131755014;
  /**
   * The underscore sorts before letters, so abc_activity_chooser_view_see_all (2131755014)
   * precedes this name (2131755015), although both start with abc_activity.
   */
  public static final int abc_activitychooserview_choose_application = 2131755015;
  public static final int abc_capital_off = 2131755016;
  public static final int abc_capital_on = 2131755017;
  /**
   * The twelve font-family names that follow take 2131755018 through 2131755029. body_1 and body_2
   * come before button, and display_1 to display_4 run in numeric order.
   */
  public static final int abc_font_family_body_1_material = 2131755018;
  public static final int abc_font_family_body_2_material = 2131755019;
  public static final int abc_font_family_button_material = 2131755020;
  public static final int abc_font_family_caption_material = 2131755021;
  public static final int abc_font_family_display_1_material = 2131755022;
  public static final int abc_font_family_display_2_material = 2131755023;
  public static final int abc_font_family_display_3_material = 2131755024;
  public static final int abc_font_family_display_4_material = 2131755025;
  public static final int abc_font_family_headline_material = 2131755026;
  public static final int abc_font_family_menu_material = 2131755027;
  public static final int abc_font_family_subhead_material = 2131755028;
  public static final int abc_font_family_title_material = 2131755029;
  public static final int abc_search_hint = 2131755030;
  public static final int abc_searchview_description_clear = 2131755031;
  public static final int abc_searchview_description_query = 2131755032;
  public static final int abc_searchview_description_search = 2131755033;
  public static final int abc_searchview_description_submit = 2131755034;
  public static final int abc_searchview_description_voice = 2131755035;
  public static final int abc_shareactionprovider_share_with = 2131755036;
  public static final int abc_shareactionprovider_share_with_application = 2131755037;
  public static final int abc_toolbar_collapse_description = 2131755038;
  /**
   * Six action_bar_title names follow at 2131755039 through 2131755044, still one apart because no
   * static-block name sorts among them.
   */
  public static final int action_bar_title_devices = 2131755039;
  public static final int action_bar_title_glassware = 2131755040;
  public static final int action_bar_title_keyboard = 2131755041;
  public static final int action_bar_title_myglass = 2131755042;
  public static final int action_bar_title_screenshare = 2131755043;
  public static final int action_bar_title_wifi = 2131755044;
  /**
   * add_contact_title (2131755045) sorts before adding_contact (2131755046) because the underscore
   * after add comes before the letter i.
   */
  public static final int add_contact_title = 2131755045;
  public static final int adding_contact = 2131755046;
  /**
   * Jumps from 2131755046 to 2131755048; the skipped 2131755047 belongs to app_name, which the
   * static block assigns. Declared constants like this one are copied into the compiled code of
   * whatever reads them, so after changing one, its readers must be recompiled to see the new
   * value. Static-block fields are read at run time instead.
   */
  public static final int bluetooth = 2131755048;
  /**
   * 2131755049 and 2131755050, skipped here, belong to bluetooth_is_not_available and
   * bluetooth_is_turned_on in the static block. Both sort after bluetooth, their common prefix,
   * and before bugreport_title_manual.
   */
  public static final int bugreport_title_manual = 2131755051;
  public static final int bugreport_title_remote = 2131755052;
  /**
   * Skips 2131755053 and 2131755054, held by build_type and button_sign_out. button_sign_out sorts
   * before button_text_more_glassware because s precedes t.
   */
  public static final int button_text_more_glassware = 2131755055;
  public static final int close = 2131755056;
  /**
   * Seventeen common_ names run without a gap from 2131755057 to 2131755073. install_text_phone
   * and install_text_tablet differ only in their last word and take consecutive values.
   */
  public static final int common_google_play_services_enable_button = 2131755057;
  public static final int common_google_play_services_enable_text = 2131755058;
  public static final int common_google_play_services_enable_title = 2131755059;
  public static final int common_google_play_services_install_button = 2131755060;
  public static final int common_google_play_services_install_text_phone = 2131755061;
  public static final int common_google_play_services_install_text_tablet = 2131755062;
  public static final int common_google_play_services_install_title = 2131755063;
  public static final int common_google_play_services_notification_ticker = 2131755064;
  public static final int common_google_play_services_unknown_issue = 2131755065;
  public static final int common_google_play_services_unsupported_text = 2131755066;
  public static final int common_google_play_services_unsupported_title = 2131755067;
  public static final int common_google_play_services_update_button = 2131755068;
  public static final int common_google_play_services_update_text = 2131755069;
  public static final int common_google_play_services_update_title = 2131755070;
  public static final int common_google_play_services_updating_text = 2131755071;
  public static final int common_google_play_services_updating_title = 2131755072;
  public static final int common_google_play_services_wear_update_text = 2131755073;
  public static final int common_open_on_phone = 2131755074;
  public static final int common_signin_button_text = 2131755075;
  public static final int common_signin_button_text_long = 2131755076;
  /**
   * 2131755077, skipped just before this run, is confirm_sign_out_title; confirm_ sorts before
   * confirmation because the underscore precedes a. The eight confirmation_message suffixes
   * reappear in the same order as the progress_message names, 334 higher: add_an_event is
   * 2131755078 here and 2131755412 there.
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
   * connect (2131755086, static block) sorts ahead of connection_status because it is a prefix of
   * it. The three connection_status names then take 2131755087 to 2131755089.
   */
  public static final int connection_status_glass = 2131755087;
  public static final int connection_status_internet = 2131755088;
  public static final int connection_status_phone = 2131755089;
  /**
   * 2131755090 and 2131755091 go to contact_details_calling_header and
   * contact_details_messaging_header in the static block, since details sorts before excess.
   * contact_excess_count then takes 2131755092.
   */
  public static final int contact_excess_count = 2131755092;
  public static final int contact_list_accessibility_has_email = 2131755093;
  public static final int contact_list_accessibility_has_phone = 2131755094;
  /**
   * The five contact_persona names (2131755095 to 2131755099) come before this one because
   * contact_ sorts before contacts_; the underscore precedes s.
   */
  public static final int contacts_v2_continue_button = 2131755100;
  /**
   * The static block's five contacts_v2 device_page and existing_user_tip names take 2131755101 to
   * 2131755105 between continue_button and finish_button. That pushes finish_button to 2131755106
   * rather than 2131755101.
   */
  public static final int contacts_v2_finish_button = 2131755106;
  /**
   * new_user_tip body and title take 2131755107 and 2131755108 from the static block, so
   * star_your_contacts starts at 2131755109.
   */
  public static final int contacts_v2_star_your_contacts_body = 2131755109;
  public static final int contacts_v2_star_your_contacts_title = 2131755110;
  public static final int correct_tip = 2131755111;
  public static final int currently_connected_title = 2131755112;
  /**
   * date_format_pattern ends a run of five from 2131755109. The static block then fills 2131755114
   * to 2131755116 with the device_connection connected, connecting and no_connection names.
   */
  public static final int date_format_pattern = 2131755113;
  /**
   * Sits between two static-block values: device_connection_no_connection is 2131755116 and
   * device_connection_using_proxy is 2131755118. This title therefore takes 2131755117, because n,
   * t and u keep that order.
   */
  public static final int device_connection_title = 2131755117;
  /**
   * Preceded by 2131755119 to 2131755122 from the static block: three device_empty_frame names and
   * device_info_battery_warning_text. The text name sorts before this title because te comes
   * before ti.
   */
  public static final int device_info_battery_warning_title = 2131755123;
  public static final int device_info_last_seen = 2131755124;
  public static final int device_info_software_version = 2131755125;
  /**
   * device_info_wallpaper (2131755126) is followed in value by fourteen static-block device_list,
   * device_page and dialog names at 2131755127 to 2131755140, before the next declared constant.
   */
  public static final int device_info_wallpaper = 2131755126;
  /**
   * Opens an unbroken run of 117 disambiguation_label names, 2131755141 to 2131755257, with no
   * static-block name among them. The voice_label run repeats these suffixes in the same order
   * plus one extra name. add_a_review here (2131755141) pairs with voice_label_add_a_review
   * (2131755584), 443 higher.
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
  /**
   * minify_this is 2131755196 here and 2131755639 as a voice_label, 443 apart. Past this point the
   * gap widens to 444, because voice_label_ok_glass takes a value with no disambiguation_label
   * counterpart.
   */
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
  /**
   * Top of the run at 2131755257. voice_label_watch_my_swing is 2131755701, 444 higher, matching
   * the shift after minify_this.
   */
  public static final int disambiguation_label_watch_my_swing = 2131755257;
  /**
   * dogfood_warning (2131755258) comes before the static block's three doze names at 2131755259 to
   * 2131755261 because g sorts before z. drawer_close_description follows them at 2131755262.
   */
  public static final int dogfood_warning = 2131755258;
  public static final int drawer_close_description = 2131755262;
  public static final int drawer_open_description = 2131755263;
  public static final int error_android_pairing_for_sms = 2131755264;
  public static final int error_bluetooth_headset_not_active = 2131755265;
  public static final int error_cannot_send_message = 2131755266;
  public static final int error_edit_focus_contacts = 2131755267;
  public static final int error_enable_glassware_or_pairing_for_messaging = 2131755268;
  public static final int error_enable_gmail_glassware_for_messaging = 2131755269;
  public static final int error_enable_hangouts_glassware_for_messaging = 2131755270;
  /**
   * error_generic (2131755271, static block) sorts between
   * error_enable_hangouts_glassware_for_messaging at 2131755270 and this name, because gen
   * precedes get. That pushes this name to 2131755272.
   */
  public static final int error_get_my_glass_for_location = 2131755272;
  public static final int error_no_contacts = 2131755273;
  public static final int error_no_email = 2131755274;
  public static final int error_no_phone_number = 2131755275;
  public static final int error_no_phone_or_email = 2131755276;
  public static final int error_no_send_targets = 2131755277;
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
  /**
   * explorers and explorers_link take 2131755288 and 2131755289. Four static-block names,
   * factory_reset summary and title plus feedback and feedback_subject, then hold 2131755290 to
   * 2131755293.
   */
  public static final int explorers = 2131755288;
  public static final int explorers_link = 2131755289;
  public static final int full_storage_dialog_message = 2131755294;
  public static final int generic_bluetooth_device_name = 2131755295;
  /**
   * glass_default_name (2131755296) from the static block falls between
   * generic_bluetooth_device_name and this name, since glass_d precedes glass_g.
   */
  public static final int glass_gallery_text = 2131755297;
  /**
   * The glassware_detail names alternate between the two groups. description is 2131755298 here,
   * enable_failure 2131755299 in the static block and installed 2131755300 here; three
   * static-block values, 2131755301 to 2131755303, then come before permissions_button.
   */
  public static final int glassware_detail_description = 2131755298;
  public static final int glassware_detail_installed = 2131755300;
  /**
   * permissions_button (2131755304) follows permission_list_separator (2131755303) because
   * permission_ sorts before permissions. The static-block privacy, settings and support buttons
   * then fill 2131755305 to 2131755307.
   */
  public static final int glassware_detail_permissions_button = 2131755304;
  public static final int glassware_vignette_accessibility_label = 2131755308;
  /**
   * google_terms_of_service (2131755309) in the static block precedes guard_phrase_hint because o
   * sorts before u.
   */
  public static final int guard_phrase_hint = 2131755310;
  public static final int help = 2131755311;
  /**
   * keyboard_text_entry_notification takes 2131755314 from the static block, between cancel and
   * send. So this cancel is 2131755313 and send is 2131755315.
   */
  public static final int keyboard_text_entry_cancel = 2131755313;
  public static final int keyboard_text_entry_send = 2131755315;
  public static final int low_storage_dialog_message = 2131755317;
  /**
   * The menu_ names interleave. add_contact is 2131755318 here and add_network 2131755319 in the
   * static block; bluetooth and help take 2131755320 and 2131755321 here, refresh 2131755322 in
   * the static block, and setup onward is declared here.
   */
  public static final int menu_add_contact = 2131755318;
  public static final int menu_bluetooth = 2131755320;
  public static final int menu_help = 2131755321;
  public static final int menu_setup = 2131755323;
  public static final int menu_start_debug = 2131755324;
  public static final int menu_stop_debug = 2131755325;
  public static final int menu_wallpaper = 2131755326;
  public static final int mirror_command_input_prompt_text = 2131755327;
  /**
   * Preceded in value by msg_being_paired and msg_unable_to_pair_to at 2131755328 and 2131755329.
   * The four musicplayer names take 2131755330 to 2131755333, ordered by their first differing
   * letters.
   */
  public static final int musicplayer_recently_played = 2131755330;
  public static final int musicplayer_recently_played_count_only = 2131755331;
  public static final int musicplayer_recently_played_no_others = 2131755332;
  public static final int musicplayer_recently_played_with_others = 2131755333;
  public static final int my_glass_login_failed = 2131755334;
  /**
   * nav_device_name (2131755335) is followed by four static-block nav names at 2131755336 to
   * 2131755339, so network_settings resumes at 2131755340.
   */
  public static final int nav_device_name = 2131755335;
  public static final int network_settings = 2131755340;
  public static final int no_contacts = 2131755341;
  public static final int no_network = 2131755342;
  public static final int no_speakable_messaging_contacts = 2131755343;
  public static final int no_speakable_phone_contacts = 2131755344;
  /**
   * The notification_ values split across both groups. 2131755345 to 2131755350 are static-block
   * names and this remind_later takes 2131755351. screencasting_sub_text is 2131755352 in the
   * static block, setup_wear 2131755353 here, and text_tethering_error 2131755354 back in the
   * static block.
   */
  public static final int notification_remind_later = 2131755351;
  public static final int notification_setup_wear = 2131755353;
  /**
   * ok (2131755355) from the static block sits just below. The sixteen open_ended_decorator names
   * follow at 2131755356 to 2131755371, and every one of their suffixes also appears among the
   * disambiguation_label names.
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
   * Twenty phone_call names run from 2131755372 to 2131755391 with no static-block name among
   * them. The three duration names keep hours before minutes before seconds by their first
   * letters.
   */
  public static final int phone_call_answer = 2131755372;
  public static final int phone_call_calling = 2131755373;
  public static final int phone_call_decline = 2131755374;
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
  public static final int phone_call_unknown_caller = 2131755389;
  public static final int phone_call_unknown_short = 2131755390;
  public static final int phone_call_unmute = 2131755391;
  public static final int photo_gallery_text = 2131755392;
  public static final int playstore_app_description = 2131755393;
  public static final int playstore_whats_new = 2131755394;
  /**
   * The declared preference_ names run 2131755395 to 2131755402. The static block's
   * terms_of_service and third_party_licenses names then take 2131755403 to 2131755405, before
   * preference_wear_summary at 2131755406.
   */
  public static final int preference_account_title = 2131755395;
  public static final int preference_bluetooth_summary = 2131755396;
  public static final int preference_bluetooth_title = 2131755397;
  public static final int preference_category_about = 2131755398;
  public static final int preference_factory_reset_summary = 2131755399;
  public static final int preference_factory_reset_title = 2131755400;
  public static final int preference_photo_sync_summary = 2131755401;
  public static final int preference_photo_sync_title = 2131755402;
  public static final int preference_wear_summary = 2131755406;
  public static final int preference_wear_title = 2131755407;
  /**
   * preferences_ sorts after every preference_ name because the underscore precedes s. These two
   * therefore come after preference_wear_title, at 2131755408 and 2131755409.
   */
  public static final int preferences_license_summary = 2131755408;
  public static final int preferences_license_title = 2131755409;
  public static final int preview_description = 2131755410;
  public static final int print = 2131755411;
  /**
   * Same eight suffixes as the confirmation_message names, in the same order and 334 higher;
   * take_a_note is 2131755085 there and 2131755419 here.
   */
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
  /**
   * remove_contact (2131755422) is followed by removing_contact and retry in the static block, at
   * 2131755423 and 2131755424. remove_ sorts before removi because the underscore precedes i.
   */
  public static final int remove_contact = 2131755422;
  public static final int say_ok_glass = 2131755425;
  public static final int screenshare_display_prompt = 2131755426;
  public static final int screenshare_not_connected_prompt = 2131755427;
  /**
   * screenshare_notification_bar_title holds 2131755428 from the static block, between
   * not_connected_prompt (2131755427) and this pair_button (2131755429). not_ sorts before noti
   * because the underscore precedes i.
   */
  public static final int screenshare_pair_button = 2131755429;
  public static final int search = 2131755430;
  public static final int search_menu_title = 2131755431;
  public static final int select_language = 2131755432;
  /**
   * This name (2131755433) is a prefix of the static block's select_language_desc_with_language,
   * which takes 2131755434. The six static-block sendtoglass names then continue to 2131755440.
   */
  public static final int select_language_desc = 2131755433;
  /**
   * Follows sendtoglass_sending_navigation (2131755440) because sh sorts after se.
   */
  public static final int sendtoglass_share_target = 2131755441;
  public static final int setting_wallpaper = 2131755442;
  public static final int settings_enable_photo_sync_notification = 2131755443;
  public static final int settings_enable_photo_sync_text = 2131755444;
  /**
   * The most interleaved stretch. 2131755445 to 2131755455 are static-block values, settings_title
   * and ten setup_ names, and this name is 2131755456. The static block then holds 2131755457 to
   * 2131755474, including the sixteen setup_error names.
   */
  public static final int setup_complete_message = 2131755456;
  /**
   * finalizing_setup (2131755475) and the declared setup_ names after it land in single gaps
   * between static-block values: finding_glass_to_pair is 2131755476, glass_terms_of_service_v2
   * 2131755478 and pair_phone_and_glass 2131755480.
   */
  public static final int setup_finalizing_setup = 2131755475;
  public static final int setup_generating_qr_code = 2131755477;
  public static final int setup_introduction = 2131755479;
  /**
   * Follows the static block's pair_phone_and_glass (2131755480) because pair_ sorts before pairi.
   */
  public static final int setup_pairing_your_phone_and_glass = 2131755481;
  public static final int setup_select_account_no_dasher = 2131755482;
  public static final int setup_select_google_account = 2131755483;
  public static final int setup_select_your_glass = 2131755484;
  /**
   * setup_setup_already (2131755485) from the static block precedes setup_setup_glass because a
   * sorts before g.
   */
  public static final int setup_setup_glass = 2131755486;
  public static final int setup_skip = 2131755488;
  public static final int setup_tap_to_view_id = 2131755489;
  /**
   * setup_terms_of_service and setup_terms_of_service_agree take 2131755490 and 2131755491 in the
   * static block, the bare name first as a prefix. This continue follows at 2131755492, and
   * start_v2 at 2131755495 falls between location_title and upload_detail.
   */
  public static final int setup_terms_of_service_continue = 2131755492;
  public static final int setup_terms_of_service_location_detail = 2131755493;
  public static final int setup_terms_of_service_location_title = 2131755494;
  public static final int setup_terms_of_service_upload_detail = 2131755496;
  public static final int setup_terms_of_service_upload_title = 2131755497;
  /**
   * setup_try_again (2131755498) precedes this name because t sorts before w.
   */
  public static final int setup_wait_on_pairing = 2131755499;
  public static final int setup_welcome_fragment_header = 2131755500;
  /**
   * The six sharing_menu names run 2131755501 to 2131755506. In both the send and share pairs,
   * confirmed sorts before confirming because e precedes i.
   */
  public static final int sharing_menu_ok_glass_or_tap = 2131755501;
  public static final int sharing_menu_send_confirmed = 2131755502;
  public static final int sharing_menu_send_confirming = 2131755503;
  public static final int sharing_menu_share_confirmed = 2131755504;
  public static final int sharing_menu_share_confirming = 2131755505;
  public static final int sharing_menu_tap_to_annotate = 2131755506;
  /**
   * After sharing_no_share_targets (2131755507), the static block takes 2131755508 to 2131755510
   * for side_drawer_title, sign_out_summary and sms_error_sending_sms.
   */
  public static final int sharing_no_share_targets = 2131755507;
  /**
   * The sms_ names split between groups. 2131755511 and 2131755512 are here and sms_label is
   * 2131755513 in the static block; outgoing is 2131755514 here, sms_sending_sms 2131755515 in the
   * static block and speakable_type 2131755516 here.
   */
  public static final int sms_incoming_no_body_speakable_text = 2131755511;
  public static final int sms_incoming_speakable_text = 2131755512;
  public static final int sms_outgoing_speakable_text = 2131755514;
  public static final int sms_speakable_type = 2131755516;
  public static final int sms_unknown_sender = 2131755517;
  public static final int speakable_text_fallback = 2131755518;
  public static final int speakable_text_glassware_name_description = 2131755519;
  public static final int speakable_text_with_extra_context_description = 2131755520;
  public static final int status_bar_notification_info_overflow = 2131755521;
  public static final int status_connected = 2131755522;
  public static final int status_connecting = 2131755523;
  public static final int storage_dialog_sub_message = 2131755524;
  public static final int tap_to_expand = 2131755525;
  public static final int tap_to_select_menu = 2131755526;
  public static final int tap_to_view_options = 2131755527;
  /**
   * text_box_cancel (2131755528) in the static block sits just before this send at 2131755529, c
   * before s.
   */
  public static final int text_box_send = 2131755529;
  /**
   * time_format_pattern_ sorts before timeline_ because the underscore after time precedes l. 12h,
   * 12h_am_pm and 24h take 2131755530 to 2131755532, the shorter 12h first as a prefix.
   */
  public static final int time_format_pattern_12h = 2131755530;
  public static final int time_format_pattern_12h_am_pm = 2131755531;
  public static final int time_format_pattern_24h = 2131755532;
  public static final int timeline_delivery_failure_default = 2131755533;
  public static final int timeline_menu_browse_website = 2131755534;
  public static final int timeline_menu_delete_auto_backup_tip = 2131755535;
  /**
   * delete_confirmed (2131755536) precedes delete_confirming (2131755537), the same e-before-i
   * order the sharing_menu pairs follow.
   */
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
  /**
   * Eight timestamp names run 2131755549 to 2131755556. The two now_ names sort between future and
   * past, and past comes before its extension past_hour.
   */
  public static final int timestamp_future = 2131755549;
  public static final int timestamp_now_future = 2131755550;
  public static final int timestamp_now_past = 2131755551;
  public static final int timestamp_past = 2131755552;
  public static final int timestamp_past_hour = 2131755553;
  public static final int timestamp_recent = 2131755554;
  public static final int timestamp_tomorrow = 2131755555;
  public static final int timestamp_yesterday = 2131755556;
  /**
   * The title_ values are split. active_glassware through more_glassware take 2131755557 to
   * 2131755561 in the static block, this one takes 2131755562, and title_screencast is 2131755563
   * in the static block.
   */
  public static final int title_recommended_glassware = 2131755562;
  /**
   * Precedes unable_to_start_text_box at 2131755565 in the static block; unavailable_in_phone_call
   * then resumes the declared values at 2131755566.
   */
  public static final int too_many_contacts = 2131755564;
  public static final int unavailable_in_phone_call = 2131755566;
  public static final int unavailable_in_video_call = 2131755567;
  /**
   * unlock_device and unlock_device_summary (2131755568, 2131755569) are followed by
   * unlock_device_unavailable at 2131755570, since s sorts before u. The static block also holds
   * the two version_mismatch names and view_in_play_store, up to 2131755573.
   */
  public static final int unlock_device = 2131755568;
  public static final int unlock_device_summary = 2131755569;
  /**
   * Opens the longest declared stretch. No static-block name sorts among the voice_ and volume_
   * names, so values rise by one per declaration up to volume_muted at 2131755722.
   */
  public static final int voice_annotation_added = 2131755574;
  public static final int voice_annotation_adding = 2131755575;
  public static final int voice_input_audio_error = 2131755576;
  public static final int voice_input_keyboard_mode_finish_tip = 2131755577;
  public static final int voice_input_keyboard_mode_prompt = 2131755578;
  public static final int voice_input_keyboard_mode_start_tip = 2131755579;
  public static final int voice_input_no_match = 2131755580;
  public static final int voice_input_server_error = 2131755581;
  public static final int voice_input_swipe_down_to_cancel = 2131755582;
  public static final int voice_input_swipe_forward_to_view_contacts = 2131755583;
  /**
   * 118 voice_label names from 2131755584 to 2131755701, one more than the disambiguation_label
   * run. Up to minify_this, each name here is 443 above its counterpart there; calculate, for
   * example, is 2131755143 there and 2131755586 here.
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
   * The one voice_label name with no disambiguation_label counterpart. It sorts between
   * minify_this and outline_this and takes 2131755640, so later voice_label values sit 444 above
   * their counterparts, as outline_this at 2131755197 and 2131755641 shows.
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
   * Each send pair lists confirmed before confirming. The plain pair takes 2131755703 and
   * 2131755704, and the email, glassware, retrying and sms variants follow in letter order.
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
  public static final int voice_message_speak_message = 2131755712;
  public static final int voice_message_speak_message_or_take_a_photo = 2131755713;
  public static final int voice_message_swipe_to_change_medium = 2131755714;
  public static final int voice_navigation_directions_not_available = 2131755715;
  public static final int voice_navigation_speak_now = 2131755716;
  public static final int voice_network_connectivity = 2131755717;
  public static final int voice_search_no_answer = 2131755718;
  public static final int voice_search_speak_now = 2131755719;
  /**
   * volume_limit_reached_primary and _secondary (2131755720, 2131755721) and volume_muted
   * (2131755722) close the run. wallpaper_error, at 2131755723 in the static block, falls between
   * volume_ and wear_ because a precedes e after w.
   */
  public static final int volume_limit_reached_primary = 2131755720;
  public static final int volume_limit_reached_secondary = 2131755721;
  public static final int volume_muted = 2131755722;
  /**
   * The wear_ names rise one apart from 2131755724 to 2131755748. The static block's three
   * wear_promo_mute_ui names then take 2131755749 to 2131755751.
   */
  public static final int wear_accessibility_promo_video = 2131755724;
  public static final int wear_accessibility_unmute = 2131755725;
  public static final int wear_button_enable_notification_access = 2131755726;
  public static final int wear_button_enable_synced_notification = 2131755727;
  public static final int wear_button_mute_notifications_add = 2131755728;
  public static final int wear_button_option_mute = 2131755729;
  public static final int wear_button_option_unmute = 2131755730;
  public static final int wear_dont_show_dialog_again = 2131755731;
  public static final int wear_enable_notification_access_detail = 2131755732;
  public static final int wear_enable_synced_notification_text = 2131755733;
  public static final int wear_menu_disable_sync = 2131755734;
  public static final int wear_menu_mute_glassware = 2131755735;
  public static final int wear_mute_active_glassware_app_option = 2131755736;
  public static final int wear_mute_all_active_glassware_app_body = 2131755737;
  public static final int wear_mute_all_active_glassware_app_title = 2131755738;
  public static final int wear_mute_an_active_glassware_app_body = 2131755739;
  public static final int wear_mute_an_active_glassware_app_title = 2131755740;
  public static final int wear_mute_app_list_title = 2131755741;
  public static final int wear_mute_notice_dialog_confirm = 2131755742;
  public static final int wear_mute_notifications_body = 2131755743;
  public static final int wear_mute_notifications_title = 2131755744;
  public static final int wear_mute_phone_app_message = 2131755745;
  public static final int wear_pair_glass_body = 2131755746;
  public static final int wear_pair_glass_button_text_pair = 2131755747;
  public static final int wear_pair_glass_title = 2131755748;
  /**
   * wear_promo_notification_ (2131755752, 2131755753) follows wear_promo_mute_ui_ because m sorts
   * before n.
   */
  public static final int wear_promo_notification_content = 2131755752;
  public static final int wear_promo_notification_title = 2131755753;
  public static final int wear_setting_muted_app_not_installed = 2131755754;
  public static final int wear_setup_device_page_button = 2131755755;
  public static final int wear_setup_device_page_msg_body = 2131755756;
  public static final int wear_setup_device_page_msg_title = 2131755757;
  public static final int wear_subtitle_active_glassware = 2131755758;
  public static final int wear_subtitle_inactive_glassware = 2131755759;
  public static final int wear_tip_synced_notification_disabled = 2131755760;
  public static final int wear_tip_synced_notification_enabled = 2131755761;
  public static final int wear_unmute_an_active_glassware_app_body = 2131755762;
  public static final int wear_unmute_an_active_glassware_app_title = 2131755763;
  public static final int wear_update_myglass_body = 2131755764;
  /**
   * Last wear_ value, 2131755765. The static block holds 2131755766 to 2131755770 for
   * wifi_add_network, wifi_dialog_button_cancel and three wifi_is_ names.
   */
  public static final int wear_update_myglass_title = 2131755765;
  /**
   * Comes before the static block's wifi_please_enter_password (2131755772) because pa sorts
   * before pl. wifi_secured_format (2131755773) follows, then wifi_security at 2131755774.
   */
  public static final int wifi_password = 2131755771;
  /**
   * Followed by seven static-block wifi_security_ names at 2131755775 to 2131755781 and four
   * wifi_setup_ names up to 2131755785. wifi_security_wpa2 (2131755780) sorts before
   * wifi_security_wpa_wpa2 (2131755781) because the digit 2 precedes the underscore.
   */
  public static final int wifi_security = 2131755774;
  public static final int wifi_show_password = 2131755786;
  public static final int wifi_ssid = 2131755787;
  /**
   * Highest value in the table, 2131755788, which is 780 above the first value, 2131755008. With
   * 781 fields and no two sharing a value, the two groups together use every number in that range.
   */
  public static final int yesterday = 2131755788;
  /**
   * Start of the 170 blank finals. Each must be assigned exactly once in the static block, or the
   * class does not compile. They are not constant expressions, so readers fetch them at run time,
   * which initializes this class on first access, and they cannot serve as switch case labels.
   */
  public static final int bluetooth_is_not_available;
  public static final int bluetooth_is_turned_on;
  /**
   * Declared third but assigned first, because the static block runs in value order while this
   * list does not begin that way. The order does not change the stored values, since each field is
   * set once. From here on, declarations follow the same name order as the block.
   */
  public static final int app_name;
  public static final int build_type;
  public static final int button_sign_out;
  public static final int confirm_sign_out_title;
  public static final int connect;
  public static final int contact_details_calling_header;
  public static final int contact_details_messaging_header;
  public static final int contact_persona_accessibility_not_selected;
  public static final int contact_persona_accessibility_selected;
  public static final int contact_persona_sub_label_email;
  public static final int contact_persona_sub_label_hangout;
  public static final int contact_persona_sub_label_sms;
  public static final int contacts_v2_device_page_button;
  public static final int contacts_v2_device_page_msg_body;
  public static final int contacts_v2_device_page_msg_title;
  public static final int contacts_v2_existing_user_tip_body;
  public static final int contacts_v2_existing_user_tip_title;
  public static final int contacts_v2_new_user_tip_body;
  public static final int contacts_v2_new_user_tip_title;
  public static final int device_connection_connected;
  public static final int device_connection_connecting;
  public static final int device_connection_no_connection;
  /**
   * device_connection_using_proxy takes 2131755118 while the other three device_connection_ blank
   * finals take 2131755114 to 2131755116. The declared device_connection_title holds 2131755117
   * between them.
   */
  public static final int device_connection_using_proxy;
  public static final int device_empty_frame_loading_devices;
  public static final int device_empty_frame_no_devices_found;
  public static final int device_empty_frame_no_other_devices_found;
  public static final int device_info_battery_warning_text;
  public static final int device_list_map_location_unknown;
  public static final int device_list_status_bluetooth_not_available;
  public static final int device_list_status_loading_devices;
  public static final int device_list_status_no_devices_found;
  public static final int device_list_status_no_other_devices_found;
  public static final int device_list_tap_to_connect_to_glass;
  public static final int device_page_dismiss_button;
  public static final int dialog_dismiss_button;
  public static final int dialog_message_error_bluetooth;
  public static final int dialog_message_error_pairing;
  public static final int dialog_message_error_tethering;
  public static final int dialog_title_error_bluetooth;
  public static final int dialog_title_error_pairing;
  public static final int dialog_title_error_tethering;
  public static final int doze_device_page_button;
  public static final int doze_device_page_msg_body;
  public static final int doze_device_page_msg_title;
  /**
   * The only error_ name among the blank finals. Its value, 2131755271, falls inside the declared
   * error_ run.
   */
  public static final int error_generic;
  public static final int factory_reset_summary;
  public static final int factory_reset_title;
  public static final int feedback;
  public static final int feedback_subject;
  public static final int glass_default_name;
  public static final int glassware_detail_enable_failure;
  public static final int glassware_detail_more_info_button;
  public static final int glassware_detail_permission_list;
  public static final int glassware_detail_permission_list_separator;
  public static final int glassware_detail_privacy_button;
  public static final int glassware_detail_settings_button;
  public static final int glassware_detail_support_button;
  public static final int google_terms_of_service;
  public static final int help_and_feedback;
  public static final int keyboard_text_entry_notification;
  public static final int loading;
  public static final int menu_add_network;
  public static final int menu_refresh;
  public static final int msg_being_paired;
  public static final int msg_unable_to_pair_to;
  public static final int nav_drawer_hide_accessibility;
  public static final int nav_drawer_show_accessibility;
  public static final int nav_launching_on_glass;
  public static final int nav_not_connected;
  public static final int notification_bluetooth_error;
  public static final int notification_bluetooth_error_action;
  public static final int notification_connected_to_glass;
  public static final int notification_low_battery;
  public static final int notification_pairing_error;
  public static final int notification_pairing_error_action;
  public static final int notification_screencasting_sub_text;
  public static final int notification_text_tethering_error;
  /**
   * Assigned 2131755355, the single value between notification_text_tethering_error (2131755354)
   * and the first open_ended_decorator name (2131755356).
   */
  public static final int ok;
  public static final int preference_terms_of_service_title;
  public static final int preference_terms_of_service_url;
  public static final int preference_third_party_licenses_title;
  public static final int removing_contact;
  public static final int retry;
  public static final int screenshare_notification_bar_title;
  public static final int select_language_desc_with_language;
  public static final int sendtoglass_analyzing_data;
  public static final int sendtoglass_initial_msg;
  public static final int sendtoglass_not_connected;
  public static final int sendtoglass_operation_not_supported;
  public static final int sendtoglass_request_sent;
  public static final int sendtoglass_sending_navigation;
  public static final int settings_title;
  /**
   * Thirty-seven setup_ names are blank finals, from this one through setup_try_again, more than
   * any other prefix in this group.
   */
  public static final int setup_account_no_dasher_dialog_text;
  public static final int setup_account_no_dasher_dialog_title;
  public static final int setup_account_no_gplus_dialog_text;
  public static final int setup_account_no_gplus_dialog_title;
  public static final int setup_account_no_gplus_relaunch_toast;
  public static final int setup_can_not_generate_bar_code;
  public static final int setup_cancelled_no_account;
  public static final int setup_check_setup_access_timeout;
  public static final int setup_check_setup_authentication_failed;
  public static final int setup_checking_accounts;
  public static final int setup_congratulations;
  public static final int setup_do_you_want_to_setup;
  public static final int setup_error_connected;
  public static final int setup_error_connected_details;
  public static final int setup_error_connected_title;
  public static final int setup_error_disconnected;
  public static final int setup_error_disconnected_details;
  public static final int setup_error_disconnected_title;
  public static final int setup_error_glass_unable_setup_details;
  public static final int setup_error_glass_unable_setup_title;
  public static final int setup_error_no_glass_found_details;
  public static final int setup_error_no_glass_found_title;
  public static final int setup_error_pairing_details;
  public static final int setup_error_pairing_title;
  public static final int setup_error_problem;
  public static final int setup_error_unable;
  public static final int setup_error_unable_no_cap;
  public static final int setup_error_verify_account;
  public static final int setup_finding_glass_to_pair;
  public static final int setup_glass_terms_of_service_v2;
  public static final int setup_pair_phone_and_glass;
  public static final int setup_setup_already;
  public static final int setup_sign_in_to_another_account;
  public static final int setup_terms_of_service;
  public static final int setup_terms_of_service_agree;
  public static final int setup_terms_of_service_start_v2;
  public static final int setup_try_again;
  public static final int side_drawer_title;
  public static final int sign_out_summary;
  public static final int sms_error_sending_sms;
  public static final int sms_label;
  public static final int sms_sending_sms;
  public static final int text_box_cancel;
  public static final int title_active_glassware;
  public static final int title_contacts;
  public static final int title_device;
  public static final int title_glassware_gallery;
  public static final int title_more_glassware;
  public static final int title_screencast;
  public static final int unable_to_start_text_box;
  public static final int unlock_device_unavailable;
  public static final int version_mismatch_require_glass_ota;
  public static final int version_mismatch_require_new_companion;
  public static final int view_in_play_store;
  public static final int wallpaper_error;
  public static final int wear_promo_mute_ui_body;
  public static final int wear_promo_mute_ui_button;
  public static final int wear_promo_mute_ui_title;
  public static final int wifi_add_network;
  public static final int wifi_dialog_button_cancel;
  public static final int wifi_is_not_available;
  public static final int wifi_is_on_tethering_is_off;
  public static final int wifi_is_turned_on;
  public static final int wifi_please_enter_password;
  public static final int wifi_secured_format;
  /**
   * The seven wifi_security_ blank finals get consecutive values, 2131755775 to 2131755781, in the
   * order eap, none, psk_generic, wep, wpa, wpa2, wpa_wpa2.
   */
  public static final int wifi_security_eap;
  public static final int wifi_security_none;
  public static final int wifi_security_psk_generic;
  public static final int wifi_security_wep;
  public static final int wifi_security_wpa;
  public static final int wifi_security_wpa2;
  public static final int wifi_security_wpa_wpa2;
  public static final int wifi_setup_no_connection;
  public static final int wifi_setup_no_network_found;
  public static final int wifi_setup_request_sent_to;
  /**
   * Last blank final. Its value, 2131755785, is one below wifi_show_password, the next declared
   * constant.
   */
  public static final int wifi_setup_scanning_wifi;

  /**
   * Runs once, when the class is first initialized, and is the only place the blank finals receive
   * values. Its assignments go in ascending value order, from 2131755047 up to 2131755785.
   */
  static
  {
    // Lowest static-block value, filling the gap between adding_contact (2131755046) and bluetooth
    // (2131755048).
    app_name = 2131755047;
    bluetooth_is_not_available = 2131755049;
    bluetooth_is_turned_on = 2131755050;
    build_type = 2131755053;
    button_sign_out = 2131755054;
    confirm_sign_out_title = 2131755077;
    // Sorts after confirmation_message_take_a_note (2131755085) and, as a prefix, before
    // connection_status_glass (2131755087).
    connect = 2131755086;
    contact_details_calling_header = 2131755090;
    contact_details_messaging_header = 2131755091;
    contact_persona_accessibility_not_selected = 2131755095;
    contact_persona_accessibility_selected = 2131755096;
    contact_persona_sub_label_email = 2131755097;
    contact_persona_sub_label_hangout = 2131755098;
    contact_persona_sub_label_sms = 2131755099;
    contacts_v2_device_page_button = 2131755101;
    contacts_v2_device_page_msg_body = 2131755102;
    contacts_v2_device_page_msg_title = 2131755103;
    contacts_v2_existing_user_tip_body = 2131755104;
    contacts_v2_existing_user_tip_title = 2131755105;
    contacts_v2_new_user_tip_body = 2131755107;
    contacts_v2_new_user_tip_title = 2131755108;
    device_connection_connected = 2131755114;
    device_connection_connecting = 2131755115;
    device_connection_no_connection = 2131755116;
    device_connection_using_proxy = 2131755118;
    device_empty_frame_loading_devices = 2131755119;
    device_empty_frame_no_devices_found = 2131755120;
    device_empty_frame_no_other_devices_found = 2131755121;
    device_info_battery_warning_text = 2131755122;
    device_list_map_location_unknown = 2131755127;
    device_list_status_bluetooth_not_available = 2131755128;
    device_list_status_loading_devices = 2131755129;
    device_list_status_no_devices_found = 2131755130;
    device_list_status_no_other_devices_found = 2131755131;
    device_list_tap_to_connect_to_glass = 2131755132;
    device_page_dismiss_button = 2131755133;
    dialog_dismiss_button = 2131755134;
    dialog_message_error_bluetooth = 2131755135;
    dialog_message_error_pairing = 2131755136;
    dialog_message_error_tethering = 2131755137;
    dialog_title_error_bluetooth = 2131755138;
    dialog_title_error_pairing = 2131755139;
    dialog_title_error_tethering = 2131755140;
    doze_device_page_button = 2131755259;
    doze_device_page_msg_body = 2131755260;
    doze_device_page_msg_title = 2131755261;
    // Sits between error_enable_hangouts_glassware_for_messaging (2131755270) and
    // error_get_my_glass_for_location (2131755272), both declared constants.
    error_generic = 2131755271;
    factory_reset_summary = 2131755290;
    factory_reset_title = 2131755291;
    feedback = 2131755292;
    feedback_subject = 2131755293;
    glass_default_name = 2131755296;
    glassware_detail_enable_failure = 2131755299;
    glassware_detail_more_info_button = 2131755301;
    glassware_detail_permission_list = 2131755302;
    glassware_detail_permission_list_separator = 2131755303;
    glassware_detail_privacy_button = 2131755305;
    glassware_detail_settings_button = 2131755306;
    glassware_detail_support_button = 2131755307;
    google_terms_of_service = 2131755309;
    help_and_feedback = 2131755312;
    keyboard_text_entry_notification = 2131755314;
    loading = 2131755316;
    menu_add_network = 2131755319;
    menu_refresh = 2131755322;
    msg_being_paired = 2131755328;
    msg_unable_to_pair_to = 2131755329;
    nav_drawer_hide_accessibility = 2131755336;
    nav_drawer_show_accessibility = 2131755337;
    nav_launching_on_glass = 2131755338;
    nav_not_connected = 2131755339;
    notification_bluetooth_error = 2131755345;
    notification_bluetooth_error_action = 2131755346;
    notification_connected_to_glass = 2131755347;
    notification_low_battery = 2131755348;
    notification_pairing_error = 2131755349;
    notification_pairing_error_action = 2131755350;
    notification_screencasting_sub_text = 2131755352;
    notification_text_tethering_error = 2131755354;
    ok = 2131755355;
    preference_terms_of_service_title = 2131755403;
    preference_terms_of_service_url = 2131755404;
    preference_third_party_licenses_title = 2131755405;
    removing_contact = 2131755423;
    retry = 2131755424;
    screenshare_notification_bar_title = 2131755428;
    select_language_desc_with_language = 2131755434;
    sendtoglass_analyzing_data = 2131755435;
    sendtoglass_initial_msg = 2131755436;
    sendtoglass_not_connected = 2131755437;
    sendtoglass_operation_not_supported = 2131755438;
    sendtoglass_request_sent = 2131755439;
    sendtoglass_sending_navigation = 2131755440;
    // Fills the single value between sendtoglass_share_target (2131755441) and the static-block
    // setup_account names. The four declared settings_ and setup_complete names that sort near it
    // lie on either side, 2131755442 to 2131755444 and 2131755456.
    settings_title = 2131755445;
    setup_account_no_dasher_dialog_text = 2131755446;
    setup_account_no_dasher_dialog_title = 2131755447;
    setup_account_no_gplus_dialog_text = 2131755448;
    setup_account_no_gplus_dialog_title = 2131755449;
    setup_account_no_gplus_relaunch_toast = 2131755450;
    setup_can_not_generate_bar_code = 2131755451;
    setup_cancelled_no_account = 2131755452;
    setup_check_setup_access_timeout = 2131755453;
    setup_check_setup_authentication_failed = 2131755454;
    setup_checking_accounts = 2131755455;
    setup_congratulations = 2131755457;
    setup_do_you_want_to_setup = 2131755458;
    // Sixteen setup_error_ names in an unbroken run, 2131755459 to 2131755474. Within each topic
    // the bare name, where present, comes first, then _details, then _title.
    setup_error_connected = 2131755459;
    setup_error_connected_details = 2131755460;
    setup_error_connected_title = 2131755461;
    setup_error_disconnected = 2131755462;
    setup_error_disconnected_details = 2131755463;
    setup_error_disconnected_title = 2131755464;
    setup_error_glass_unable_setup_details = 2131755465;
    setup_error_glass_unable_setup_title = 2131755466;
    setup_error_no_glass_found_details = 2131755467;
    setup_error_no_glass_found_title = 2131755468;
    setup_error_pairing_details = 2131755469;
    setup_error_pairing_title = 2131755470;
    setup_error_problem = 2131755471;
    setup_error_unable = 2131755472;
    setup_error_unable_no_cap = 2131755473;
    setup_error_verify_account = 2131755474;
    setup_finding_glass_to_pair = 2131755476;
    setup_glass_terms_of_service_v2 = 2131755478;
    setup_pair_phone_and_glass = 2131755480;
    setup_setup_already = 2131755485;
    setup_sign_in_to_another_account = 2131755487;
    setup_terms_of_service = 2131755490;
    setup_terms_of_service_agree = 2131755491;
    setup_terms_of_service_start_v2 = 2131755495;
    setup_try_again = 2131755498;
    side_drawer_title = 2131755508;
    sign_out_summary = 2131755509;
    sms_error_sending_sms = 2131755510;
    sms_label = 2131755513;
    sms_sending_sms = 2131755515;
    text_box_cancel = 2131755528;
    title_active_glassware = 2131755557;
    title_contacts = 2131755558;
    title_device = 2131755559;
    title_glassware_gallery = 2131755560;
    title_more_glassware = 2131755561;
    title_screencast = 2131755563;
    unable_to_start_text_box = 2131755565;
    unlock_device_unavailable = 2131755570;
    version_mismatch_require_glass_ota = 2131755571;
    version_mismatch_require_new_companion = 2131755572;
    view_in_play_store = 2131755573;
    // Sits between volume_muted (2131755722) and wear_accessibility_promo_video (2131755724), the
    // only static-block value inside the long voice_ to wear_ stretch of declared constants.
    wallpaper_error = 2131755723;
    wear_promo_mute_ui_body = 2131755749;
    wear_promo_mute_ui_button = 2131755750;
    wear_promo_mute_ui_title = 2131755751;
    wifi_add_network = 2131755766;
    wifi_dialog_button_cancel = 2131755767;
    wifi_is_not_available = 2131755768;
    wifi_is_on_tethering_is_off = 2131755769;
    wifi_is_turned_on = 2131755770;
    wifi_please_enter_password = 2131755772;
    wifi_secured_format = 2131755773;
    // One above the declared wifi_security (2131755774), which is a prefix of this name and so
    // sorts just before it.
    wifi_security_eap = 2131755775;
    wifi_security_none = 2131755776;
    wifi_security_psk_generic = 2131755777;
    wifi_security_wep = 2131755778;
    wifi_security_wpa = 2131755779;
    wifi_security_wpa2 = 2131755780;
    wifi_security_wpa_wpa2 = 2131755781;
    wifi_setup_no_connection = 2131755782;
    wifi_setup_no_network_found = 2131755783;
    wifi_setup_request_sent_to = 2131755784;
    // Highest static-block value, 2131755785. wifi_show_password continues the declared run at
    // 2131755786.
    wifi_setup_scanning_wifi = 2131755785;
  }
}
