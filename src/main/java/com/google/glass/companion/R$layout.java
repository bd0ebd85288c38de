/*
 * Maps each layout name to a fixed int, so other code can pass a layout by number instead of by
 * string. All 176 fields are public static final int and hold distinct positive values. The values
 * rise by exactly one from 2130903040 to 2130903215 in declaration order, and that order also
 * follows the names. The class has no methods and no mutable state, so readers only take a value
 * and hand it on. Android's packed resource ID puts the package in the top byte, the resource type
 * in the next byte and the entry in the low 16 bits, so every value here shares the prefix 0x7F03.
 */
package com.google.glass.companion;

/**
 * Being final and holding only constants, the class cannot be subclassed and needs no instance.
 * Each field is a compile-time constant, so javac copies its number into every class that reads
 * it; changing a value here without recompiling those readers leaves them using the old number.
 */
public final class R$layout
{
  /**
   * 2130903040 is 0x7F030000, the lowest value in the class: entry 0 under type byte 0x03. Each
   * later field adds one, so a field's value minus 2130903040 equals its position counted from
   * zero.
   */
  public static final int abc_action_bar_title_item = 2130903040;
  public static final int abc_action_bar_up_container = 2130903041;
  public static final int abc_action_bar_view_list_nav_layout = 2130903042;
  public static final int abc_action_menu_item_layout = 2130903043;
  public static final int abc_action_menu_layout = 2130903044;
  public static final int abc_action_mode_bar = 2130903045;
  public static final int abc_action_mode_close_item_material = 2130903046;
  public static final int abc_activity_chooser_view = 2130903047;
  public static final int abc_activity_chooser_view_list_item = 2130903048;
  public static final int abc_alert_dialog_button_bar_material = 2130903049;
  public static final int abc_alert_dialog_material = 2130903050;
  public static final int abc_alert_dialog_title_material = 2130903051;
  public static final int abc_dialog_title_material = 2130903052;
  public static final int abc_expanded_menu_layout = 2130903053;
  public static final int abc_list_menu_item_checkbox = 2130903054;
  public static final int abc_list_menu_item_icon = 2130903055;
  public static final int abc_list_menu_item_layout = 2130903056;
  public static final int abc_list_menu_item_radio = 2130903057;
  public static final int abc_popup_menu_header_item_layout = 2130903058;
  public static final int abc_popup_menu_item_layout = 2130903059;
  public static final int abc_screen_content_include = 2130903060;
  public static final int abc_screen_simple = 2130903061;
  public static final int abc_screen_simple_overlay_action_mode = 2130903062;
  public static final int abc_screen_toolbar = 2130903063;
  public static final int abc_search_dropdown_item_icons_2line = 2130903064;
  public static final int abc_search_view = 2130903065;
  public static final int abc_select_dialog_material = 2130903066;
  /**
   * First name without the abc_ prefix, yet the count does not restart: 2130903067 minus
   * 2130903040 gives 27, matching the 27 abc_ fields declared above it.
   */
  public static final int account_list_item = 2130903067;
  public static final int account_list_view = 2130903068;
  public static final int account_verification_fragment = 2130903069;
  public static final int account_verification_fragment_v2 = 2130903070;
  public static final int action_bar_adapter_item = 2130903071;
  public static final int action_bar_progress_bar = 2130903072;
  public static final int action_bar_title = 2130903073;
  public static final int actionable_toast_row = 2130903074;
  public static final int bluetooth_settings_item = 2130903075;
  public static final int connection_status = 2130903076;
  public static final int connectivity = 2130903077;
  public static final int connectivity_list_item = 2130903078;
  public static final int connectivity_scan_status = 2130903079;
  public static final int contact_details = 2130903080;
  public static final int contact_details_item = 2130903081;
  public static final int contact_details_item_header = 2130903082;
  public static final int contact_details_list_item_separator = 2130903083;
  public static final int contact_list_item = 2130903084;
  public static final int contact_picker_list_item = 2130903085;
  public static final int contacts_v2_star_fragment = 2130903086;
  public static final int contacts_v2_tip_fragment = 2130903087;
  public static final int contacts_v2_tutorial = 2130903088;
  public static final int device_list_item = 2130903089;
  public static final int dogfood_warning = 2130903090;
  public static final int dummy_placeholder = 2130903091;
  public static final int empty_frame_layout = 2130903092;
  public static final int empty_layout = 2130903093;
  public static final int empty_list = 2130903094;
  public static final int enable_action_dialog = 2130903095;
  public static final int entity_item_view = 2130903096;
  public static final int entity_item_view_contents = 2130903097;
  public static final int entity_scroller = 2130903098;
  public static final int fast_scroll_label = 2130903099;
  public static final int glass_setup_fragment = 2130903100;
  public static final int glassdeviceinfo_list_item = 2130903101;
  public static final int glassdeviceinfo_list_separator = 2130903102;
  public static final int glassdeviceinfo_promo_card = 2130903103;
  public static final int glassware_detail = 2130903104;
  public static final int glassware_detail_button = 2130903105;
  public static final int glassware_gallery_list_item = 2130903106;
  public static final int glassware_simple_list_item = 2130903107;
  public static final int glassware_vignette_item = 2130903108;
  public static final int google_account_fragment = 2130903109;
  public static final int infos = 2130903110;
  public static final int input_box_dialog = 2130903111;
  public static final int keyboard_text_entry_view = 2130903112;
  public static final int language_list_item = 2130903113;
  /**
   * 2130903114 is 0x7F03004A, entry 74. Reading the low half in hexadecimal is the quickest way to
   * match a printed ID back to its position in this list.
   */
  public static final int libraries_social_licenses_license = 2130903114;
  public static final int libraries_social_licenses_license_activity = 2130903115;
  public static final int libraries_social_licenses_license_menu_activity = 2130903116;
  public static final int live_card_notification = 2130903117;
  public static final int loader_list_fragment = 2130903118;
  public static final int message_dialog = 2130903119;
  public static final int microphone_view = 2130903120;
  public static final int more_glassware_button_view = 2130903121;
  public static final int more_glassware_list_view = 2130903122;
  public static final int more_glassware_title_view = 2130903123;
  /**
   * The eleven mosaic_cell_ fields run without a gap from 2130903124 to 2130903134, so subtracting
   * mosaic_cell_big gives 0 through 10 across the run. mosaic_wrapper follows directly at
   * 2130903135.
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
  public static final int native_home = 2130903137;
  public static final int nav_drawer_primary_item = 2130903138;
  public static final int nav_drawer_secondary_item = 2130903139;
  public static final int network_failure_view = 2130903140;
  public static final int notification_action = 2130903141;
  public static final int notification_action_tombstone = 2130903142;
  public static final int notification_layout_activity = 2130903143;
  public static final int notification_media_action = 2130903144;
  public static final int notification_media_cancel_action = 2130903145;
  public static final int notification_photos = 2130903146;
  /**
   * The notification_template_ fields span 2130903147 to 2130903157, eleven consecutive entries.
   * They sit together only because the name order places them side by side; no other rule keeps
   * them adjacent.
   */
  public static final int notification_template_big_media = 2130903147;
  public static final int notification_template_big_media_custom = 2130903148;
  public static final int notification_template_big_media_narrow = 2130903149;
  public static final int notification_template_big_media_narrow_custom = 2130903150;
  public static final int notification_template_custom_big = 2130903151;
  public static final int notification_template_icon_group = 2130903152;
  public static final int notification_template_lines_media = 2130903153;
  public static final int notification_template_media = 2130903154;
  public static final int notification_template_media_custom = 2130903155;
  public static final int notification_template_part_chronometer = 2130903156;
  public static final int notification_template_part_time = 2130903157;
  public static final int nowtown_card = 2130903158;
  public static final int overlay_image_view = 2130903159;
  public static final int pairing_fragment = 2130903160;
  public static final int photo_sync_settings = 2130903161;
  public static final int qr_scan = 2130903162;
  public static final int refresh_progress_view_switcher = 2130903163;
  public static final int screenshare_activity = 2130903164;
  public static final int screenshare_chooser = 2130903165;
  public static final int select_dialog_item_material = 2130903166;
  public static final int select_dialog_multichoice_material = 2130903167;
  public static final int select_dialog_singlechoice_material = 2130903168;
  public static final int settings_rhs = 2130903169;
  public static final int setup = 2130903170;
  public static final int setup_activity_v2 = 2130903171;
  public static final int setup_complete_fragment = 2130903172;
  public static final int setup_error_fragment = 2130903173;
  public static final int simple_list_item = 2130903174;
  public static final int simple_list_view = 2130903175;
  public static final int skip_setup_fragment = 2130903176;
  public static final int smooth_rotating_tips_view = 2130903177;
  public static final int streaming_text_view = 2130903178;
  public static final int string_checkbox_row = 2130903179;
  /**
   * Every value stays well below Integer.MAX_VALUE (2147483647), so each fits in an int with the
   * sign bit clear and compares as a positive number. The whole table uses only 176 of the 65536
   * entries that the low 16 bits allow.
   */
  public static final int support_simple_spinner_dropdown_item = 2130903180;
  public static final int synced_photo = 2130903181;
  public static final int synced_photo_place_holder = 2130903182;
  public static final int terms_of_service = 2130903183;
  public static final int terms_of_service_v2 = 2130903184;
  public static final int text_fragment = 2130903185;
  public static final int timeline_activity = 2130903186;
  /**
   * The fourteen timeline_item_ fields run from 2130903187 to 2130903200 in one unbroken block,
   * each one above the previous.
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
  public static final int tooltip = 2130903201;
  public static final int unlock_device = 2130903202;
  public static final int vertical_divider = 2130903203;
  public static final int voice_input_prompt = 2130903204;
  public static final int voice_input_view_footer = 2130903205;
  public static final int voice_menu = 2130903206;
  public static final int voice_menu_dialog = 2130903207;
  public static final int voice_menu_item = 2130903208;
  public static final int wallpaper_settings = 2130903209;
  public static final int welcome_fragment = 2130903210;
  public static final int wifi_info_view = 2130903211;
  public static final int wifi_list_item = 2130903212;
  public static final int wifi_password_view = 2130903213;
  public static final int wifi_picker_fragment = 2130903214;
  /**
   * Last and largest value: 0x7F0300AF, entry 175. Since the lowest is entry 0, the class holds
   * 176 IDs with no gaps. No two fields share a number, so any of them can serve as a case label
   * in one switch without a duplicate-label error.
   */
  public static final int wifi_setup = 2130903215;
}
