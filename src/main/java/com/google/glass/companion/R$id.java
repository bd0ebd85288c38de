/*
 * Gives each listed name a fixed int identifier, held as a public static final field of a class
 * with no methods or instance state. Code reads a value by name, such as R$id.title, and passes
 * the number to Android calls that take a view or menu id. Each field is a compile-time constant,
 * so javac copies its number into every class that reads it. A changed value therefore reaches
 * callers only after they are recompiled, and the constants can serve as switch case labels.
 * Fields are listed in name order, but their values do not follow that order, and they range from
 * 2131558400 to 2131558800.
 */
package com.google.glass.companion;

public final class R$id {
    /**
     * Capitalised names sort before every lower-case name in character order, which is why this
     * block opens the list. ALT, CTRL, FUNCTION, META, SHIFT and SYM hold the six consecutive
     * values 2131558463 through 2131558468.
     */
    public static final int ALT = 2131558463;
    public static final int CTRL = 2131558464;
    public static final int FUNCTION = 2131558465;
    public static final int META = 2131558466;
    public static final int SHIFT = 2131558467;
    public static final int SYM = 2131558468;
    /**
     * Close spellings are separate constants with unrelated numbers: accountList is 2131558633,
     * accountName is 2131558738 and account_check_web_view is 2131558538. Picking the wrong one
     * still compiles, because every field has the same int type, so only the name guards against a
     * mix-up.
     */
    public static final int accountList = 2131558633;
    public static final int accountName = 2131558738;
    public static final int account_check_web_view = 2131558538;
    public static final int action0 = 2131558675;
    public static final int action_bar = 2131558519;
    /**
     * At 2131558400 this is the smallest value in the class. The neighbouring action_bar entries
     * are scattered: action_bar is 2131558519, action_bar_container is 2131558518 and
     * action_bar_root is 2131558514, so neighbouring names say nothing about neighbouring numbers.
     */
    public static final int action_bar_activity_content = 2131558400;
    public static final int action_bar_adapter_title = 2131558539;
    public static final int action_bar_arrow = 2131558542;
    public static final int action_bar_container = 2131558518;
    public static final int action_bar_logo = 2131558540;
    public static final int action_bar_root = 2131558514;
    public static final int action_bar_spinner = 2131558401;
    public static final int action_bar_subtitle = 2131558485;
    public static final int action_bar_title = 2131558484;
    public static final int action_button = 2131558545;
    public static final int action_container = 2131558671;
    public static final int action_context_bar = 2131558520;
    public static final int action_divider = 2131558686;
    public static final int action_icon = 2131558547;
    public static final int action_image = 2131558672;
    public static final int action_menu_divider = 2131558402;
    public static final int action_menu_presenter = 2131558403;
    public static final int action_mode_bar = 2131558516;
    public static final int action_mode_bar_stub = 2131558515;
    public static final int action_mode_close_button = 2131558486;
    public static final int action_screencast = 2131558688;
    public static final int action_text = 2131558548;
    public static final int actions = 2131558687;
    public static final int activity_chooser_view_content = 2131558487;
    /**
     * add (2131558449) closes a run of six adjacent values that starts at multiply (2131558444)
     * and continues through screen, src_atop, src_in and src_over. The run shows only when the
     * fields are sorted by value, since the names sit far apart in this alphabetical list.
     */
    public static final int add = 2131558449;
    public static final int adjust_height = 2131558458;
    public static final int adjust_width = 2131558459;
    public static final int agree = 2131558745;
    public static final int agree_message = 2131558746;
    public static final int album_art = 2131558655;
    public static final int alertTitle = 2131558507;
    public static final int always = 2131558469;
    public static final int artist_name = 2131558658;
    /**
     * auto, dark, light, bottom and top hold 2131558479 to 2131558483 in that order. This block of
     * adjacent values cuts across the alphabetical order of declaration.
     */
    public static final int auto = 2131558479;
    public static final int background_image = 2131558647;
    public static final int battery_warning_container = 2131558596;
    public static final int battery_warning_text = 2131558597;
    public static final int beginning = 2131558455;
    public static final int bluetooth_device_card = 2131558549;
    public static final int bluetooth_icon = 2131558550;
    public static final int body = 2131558757;
    public static final int bodyTextView = 2131558780;
    public static final int bottom = 2131558482;
    public static final int bottom_divider = 2131558666;
    public static final int btn_pair = 2131558720;
    public static final int btn_privacy_policy = 2131558628;
    public static final int btn_remove_contact = 2131558562;
    public static final int buttonPanel = 2131558494;
    public static final int buttons = 2131558627;
    public static final int calling_content = 2131558561;
    public static final int calling_icon = 2131558567;
    public static final int cancel_action = 2131558676;
    public static final int cancel_button = 2131558636;
    public static final int card_image = 2131558630;
    public static final int card_image_frame = 2131558629;
    public static final int checkImage = 2131558589;
    public static final int checkbox = 2131558510;
    public static final int child_view = 2131558404;
    public static final int chronometer = 2131558694;
    public static final int close = 2131558580;
    public static final int collapseActionView = 2131558470;
    public static final int connected_device_status = 2131558553;
    public static final int connectionStatus = 2131558704;
    public static final int contacts_v2_tip_body = 2131558574;
    public static final int contacts_v2_tip_title = 2131558573;
    public static final int container = 2131558576;
    public static final int contentContainer = 2131558644;
    public static final int contentPanel = 2131558497;
    public static final int content_frame = 2131558662;
    public static final int continueButton = 2131558575;
    public static final int cover = 2131558762;
    public static final int creator_name = 2131558761;
    public static final int creator_picture = 2131558760;
    public static final int custom = 2131558504;
    public static final int customPanel = 2131558503;
    public static final int dark = 2131558480;
    public static final int dashLine = 2131558734;
    public static final int decor_content_parent = 2131558517;
    public static final int default_activity_button = 2131558490;
    public static final int description = 2131558625;
    public static final int description_icon = 2131558543;
    public static final int description_text = 2131558544;
    /**
     * Three similar names map to three numbers: deviceList is 2131558707, deviceListView is
     * 2131558706 and device_list is 2131558555. The camelCase and underscore spellings are not
     * aliases, so switching from one to the other changes the value used.
     */
    public static final int deviceList = 2131558707;
    public static final int deviceListView = 2131558706;
    public static final int device_info = 2131558557;
    public static final int device_list = 2131558555;
    public static final int device_list_status = 2131558559;
    public static final int device_name = 2131558554;
    /**
     * disableHome belongs to the adjacent run from listMode (2131558434) to useLogo (2131558443).
     * In order of value the run is listMode, normal, tabMode, disableHome, homeAsUp, none,
     * showCustom, showHome, showTitle and useLogo.
     */
    public static final int disableHome = 2131558437;
    public static final int drawer_layout = 2131558661;
    public static final int dummy_placeholder = 2131558578;
    public static final int edit_query = 2131558521;
    public static final int empty_frame = 2131558556;
    public static final int empty_secondary_menu_message = 2131558776;
    public static final int enable_photo_sync = 2131558710;
    public static final int enable_photo_sync_notification = 2131558712;
    public static final int end = 2131558456;
    public static final int end_padder = 2131558701;
    public static final int errorButton = 2131558736;
    public static final int errorDetailsView = 2131558735;
    public static final int errorTitleView = 2131558733;
    public static final int expand_activities_button = 2131558488;
    public static final int expanded_menu = 2131558509;
    public static final int failed_overlay = 2131558759;
    public static final int finishButton = 2131558572;
    public static final int footer = 2131558770;
    public static final int fragment_container = 2131558732;
    public static final int glassToPhoneLink = 2131558551;
    public static final int glass_setup_fragment_status = 2131558588;
    public static final int glassware_icon = 2131558584;
    public static final int google_apps_not_supported_hint = 2131558535;
    public static final int gradient = 2131558582;
    public static final int gradient_view = 2131558648;
    public static final int gridView = 2131558779;
    public static final int headerView = 2131558645;
    public static final int header_text = 2131558565;
    public static final int home = 2131558405;
    public static final int homeAsUp = 2131558438;
    public static final int horizontal = 2131558474;
    public static final int hybrid = 2131558460;
    public static final int icon = 2131558492;
    public static final int icon_and_label_layout = 2131558583;
    public static final int icon_group = 2131558698;
    public static final int icon_only = 2131558476;
    public static final int ifRoom = 2131558471;
    public static final int image = 2131558489;
    public static final int info = 2131558695;
    public static final int input_box_editText = 2131558635;
    public static final int input_box_summary_text = 2131558634;
    public static final int italic = 2131558452;
    public static final int keyboard_text_entry_editText = 2131558638;
    public static final int keyboard_text_entry_progressBar = 2131558639;
    public static final int label = 2131558585;
    public static final int large = 2131558453;
    public static final int license = 2131558640;
    public static final int license_activity_scrollview = 2131558641;
    public static final int license_activity_textview = 2131558642;
    public static final int license_list = 2131558643;
    public static final int light = 2131558481;
    /**
     * The class defines line1 and line3 only, with the adjacent values 2131558699 and 2131558700,
     * so a line position cannot be turned into an id by adding an offset.
     */
    public static final int line1 = 2131558699;
    public static final int line3 = 2131558700;
    public static final int list = 2131558737;
    public static final int listMode = 2131558434;
    /**
     * list (2131558737), listView (2131558674) and list_item (2131558491) are three distinct
     * identifiers. listMode, declared just above, belongs to the unrelated run that starts at
     * 2131558434.
     */
    public static final int listView = 2131558674;
    public static final int list_item = 2131558491;
    public static final int loading = 2131558716;
    public static final int location_frame = 2131558607;
    public static final int map = 2131558756;
    public static final int map_frame = 2131558609;
    public static final int map_view_holder = 2131558610;
    public static final int media_actions = 2131558689;
    /**
     * Every menu_ field except menu_browse_website lies between 2131558791 and 2131558798. By
     * value the order is menu_setup, menu_refresh, menu_add_network, menu_help, menu_start_debug,
     * menu_stop_debug, menu_send_keyboard_input and menu_cancel_keyboard_input.
     * menu_browse_website holds 2131558406 instead.
     */
    public static final int menu_add_network = 2131558793;
    public static final int menu_browse_website = 2131558406;
    public static final int menu_cancel_keyboard_input = 2131558798;
    public static final int menu_help = 2131558794;
    public static final int menu_refresh = 2131558792;
    public static final int menu_scroll_view = 2131558778;
    public static final int menu_send_keyboard_input = 2131558797;
    public static final int menu_setup = 2131558791;
    public static final int menu_start_debug = 2131558795;
    public static final int menu_stop_debug = 2131558796;
    public static final int message = 2131558536;
    public static final int message_recipient = 2131558771;
    public static final int messaging_content = 2131558560;
    public static final int messaging_icon = 2131558568;
    public static final int microphone_container = 2131558649;
    public static final int middle = 2131558457;
    public static final int more_container = 2131558683;
    public static final int more_glassware_button = 2131558650;
    public static final int more_photos = 2131558685;
    public static final int mosaic = 2131558653;
    public static final int mosaic_title = 2131558763;
    public static final int mosaic_wrapper = 2131558652;
    public static final int ms_dialog = 2131558646;
    public static final int multiply = 2131558444;
    public static final int name = 2131558566;
    public static final int nav_container = 2131558541;
    public static final int nav_drawer = 2131558664;
    public static final int nav_drawer_container = 2131558663;
    public static final int network_content = 2131558604;
    public static final int never = 2131558472;
    public static final int no_network_text = 2131558668;
    public static final int non_video = 2131558765;
    public static final int none = 2131558439;
    public static final int normal = 2131558435;
    /**
     * notification_main_column_container (2131558690) and notification_main_column (2131558691)
     * are adjacent. notification_background (2131558697), notification_toggle (2131558673) and
     * notification_switch_area (2131558711) fall elsewhere, so the shared prefix does not group
     * the values.
     */
    public static final int notification_background = 2131558697;
    public static final int notification_main_column = 2131558691;
    public static final int notification_main_column_container = 2131558690;
    public static final int notification_switch_area = 2131558711;
    public static final int notification_toggle = 2131558673;
    public static final int ok_button = 2131558747;
    public static final int on_off_switch = 2131558622;
    public static final int open_on_phone_icon = 2131558772;
    public static final int optionalHint = 2131558708;
    public static final int overlay = 2131558714;
    public static final int overlay_icon = 2131558767;
    /**
     * pairButton (2131558705) and pair_button (2131558595) differ only in spelling style yet are
     * separate numbers. pair_button_frame is 2131558594, one below pair_button.
     */
    public static final int pairButton = 2131558705;
    public static final int pair_button = 2131558595;
    public static final int pair_button_frame = 2131558594;
    public static final int parentPanel = 2131558496;
    public static final int participants = 2131558758;
    public static final int password = 2131558787;
    public static final int permission_text = 2131558626;
    public static final int phoneToCloudLink = 2131558552;
    public static final int photo_count = 2131558600;
    public static final int photo_grid = 2131558601;
    public static final int photo_loading_progress = 2131558599;
    public static final int placeholder = 2131558766;
    public static final int primary = 2131558534;
    public static final int primary_title = 2131558623;
    public static final int profile_photo = 2131558755;
    /**
     * progressBar is 2131558577 and progress_bar is 2131558537. progress_circular and
     * progress_horizontal are 2131558407 and 2131558408, so no two of these progress names share a
     * value.
     */
    public static final int progressBar = 2131558577;
    public static final int progressContainer = 2131558603;
    public static final int progress_bar = 2131558537;
    public static final int progress_circular = 2131558407;
    public static final int progress_horizontal = 2131558408;
    public static final int promo_action_button = 2131558619;
    public static final int promo_body = 2131558616;
    public static final int promo_button_separator = 2131558618;
    public static final int promo_contacts_v2 = 2131558409;
    public static final int promo_content = 2131558612;
    public static final int promo_dismiss_button = 2131558617;
    public static final int promo_doze = 2131558410;
    public static final int promo_mute_ui = 2131558411;
    public static final int promo_title = 2131558615;
    public static final int promo_video_holder = 2131558613;
    public static final int promo_video_view = 2131558614;
    public static final int promo_wear = 2131558412;
    public static final int promo_wrapper = 2131558591;
    public static final int radio = 2131558512;
    public static final int recent_photos_container = 2131558598;
    public static final int refresh = 2131558715;
    public static final int refresh_container = 2131558669;
    public static final int rendered_html = 2131558754;
    public static final int right_icon = 2131558696;
    public static final int right_side = 2131558692;
    public static final int root = 2131558579;
    public static final int sad_cloud = 2131558667;
    public static final int satellite = 2131558461;
    public static final int screen = 2131558445;
    public static final int screenshare_display_prompt = 2131558718;
    public static final int screenshare_frame = 2131558717;
    public static final int screenshare_not_connected_prompt = 2131558719;
    public static final int scrollIndicatorDown = 2131558502;
    public static final int scrollIndicatorUp = 2131558498;
    /**
     * scrollView (2131558499) and scroll_view (2131558587) are distinct constants.
     * scrollIndicatorUp (2131558498) and scrollIndicatorDown (2131558502) sit near scrollView but
     * not at a fixed step on each side of it.
     */
    public static final int scrollView = 2131558499;
    public static final int scroll_view = 2131558587;
    /**
     * The search values form a compact block from edit_query at 2131558521 to search_voice_btn at
     * 2131558532. By value the order is edit_query, search_bar, search_badge, search_button,
     * search_edit_frame, search_mag_icon, search_plate, search_src_text, search_close_btn,
     * submit_area, search_go_btn and search_voice_btn, which differs from the name order here.
     */
    public static final int search_badge = 2131558523;
    public static final int search_bar = 2131558522;
    public static final int search_button = 2131558524;
    public static final int search_close_btn = 2131558529;
    public static final int search_edit_frame = 2131558525;
    public static final int search_go_btn = 2131558531;
    public static final int search_mag_icon = 2131558526;
    public static final int search_plate = 2131558527;
    public static final int search_src_text = 2131558528;
    public static final int search_voice_btn = 2131558532;
    public static final int secondary_title = 2131558624;
    public static final int security = 2131558782;
    public static final int select_dialog_listview = 2131558533;
    public static final int send_button = 2131558637;
    public static final int sender_name = 2131558749;
    public static final int sender_picture = 2131558748;
    public static final int separator = 2131558546;
    /**
     * The setting_ values run from setting_title at 2131558721 through setting_value,
     * setting_details, setting_extra_details1, setting_extra_details2 and setting_info to
     * setting_extra_info at 2131558727. settings_container shares the prefix but holds 2131558670.
     */
    public static final int setting_details = 2131558723;
    public static final int setting_extra_details1 = 2131558724;
    public static final int setting_extra_details2 = 2131558725;
    public static final int setting_extra_info = 2131558727;
    public static final int setting_info = 2131558726;
    public static final int setting_title = 2131558721;
    public static final int setting_value = 2131558722;
    public static final int settings_container = 2131558670;
    public static final int setupAnotherGlass = 2131558739;
    public static final int setupStatus = 2131558590;
    public static final int setup_detail_hint = 2131558730;
    public static final int setup_general_hint = 2131558729;
    /**
     * setup_header (2131558728), setup_general_hint (2131558729), setup_detail_hint (2131558730)
     * and setup_header_separator (2131558731) are adjacent. The camelCase setupStatus and
     * setupAnotherGlass hold 2131558590 and 2131558739.
     */
    public static final int setup_header = 2131558728;
    public static final int setup_header_separator = 2131558731;
    public static final int shortcut = 2131558511;
    public static final int showCustom = 2131558440;
    public static final int showHome = 2131558441;
    public static final int showTitle = 2131558442;
    public static final int show_password = 2131558788;
    public static final int single_track_layout = 2131558656;
    public static final int skipSetup = 2131558740;
    public static final int small = 2131558454;
    public static final int small_icon = 2131558632;
    public static final int software_version = 2131558606;
    public static final int software_version_item = 2131558605;
    public static final int source_icon = 2131558751;
    public static final int spacer = 2131558495;
    public static final int split_action_bar = 2131558413;
    public static final int src_atop = 2131558446;
    public static final int src_in = 2131558447;
    public static final int src_over = 2131558448;
    /**
     * ssid (2131558781) and wifi_ssid (2131558785) are separate identifiers, and so are security
     * (2131558782) and wifi_security (2131558786). In both pairs the bare name sits four below its
     * wifi_ counterpart. password (2131558787) is instead four above wifi_password (2131558783).
     */
    public static final int ssid = 2131558781;
    public static final int standard = 2131558477;
    public static final int start = 2131558744;
    public static final int startPairingView = 2131558702;
    public static final int status = 2131558593;
    public static final int status_bar_latest_event_content = 2131558677;
    public static final int status_connecting = 2131558558;
    public static final int status_title = 2131558592;
    public static final int streaming_text = 2131558742;
    public static final int streaming_text_main = 2131558743;
    public static final int sub_text = 2131558564;
    public static final int submenuarrow = 2131558513;
    public static final int submit_area = 2131558530;
    public static final int sync = 2131558753;
    public static final int tabMode = 2131558436;
    /**
     * The tag_ fields hold consecutive values in declaration order, from 2131558414 for
     * tag_cell_layout_type to 2131558432 for tag_timeline_database_adapter_read_callback. up
     * follows at 2131558433.
     */
    public static final int tag_cell_layout_type = 2131558414;
    public static final int tag_horizontal_scroll_bound_view = 2131558415;
    public static final int tag_horizontal_scroll_item_position = 2131558416;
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
    public static final int tag_setup_companion_setup_string = 2131558431;
    public static final int tag_timeline_database_adapter_read_callback = 2131558432;
    public static final int terrain = 2131558462;
    /**
     * text (2131558563), text2 (2131558678) and textView (2131558741) are unrelated numbers, so
     * text2 is not text plus one.
     */
    public static final int text = 2131558563;
    public static final int text2 = 2131558678;
    public static final int textSpacerNoButtons = 2131558501;
    public static final int textSpacerNoTitle = 2131558500;
    public static final int textView = 2131558741;
    public static final int thumbnail = 2131558654;
    /**
     * thumbnail_1 to thumbnail_3 are 2131558680 to 2131558682, but thumbnail_4 is 2131558684
     * because more_container holds 2131558683. Adding an index to thumbnail_1, for example
     * 2131558680 + 3, would land on more_container, so each thumbnail is read from its own field.
     */
    public static final int thumbnail_1 = 2131558680;
    public static final int thumbnail_2 = 2131558681;
    public static final int thumbnail_3 = 2131558682;
    public static final int thumbnail_4 = 2131558684;
    public static final int thumbnail_container = 2131558679;
    public static final int time = 2131558693;
    public static final int timeline_item_footer = 2131558750;
    public static final int timestamp = 2131558608;
    public static final int tip = 2131558586;
    public static final int tips = 2131558768;
    public static final int title = 2131558493;
    public static final int titleDividerNoCustom = 2131558508;
    public static final int title_template = 2131558506;
    public static final int toast_bar = 2131558611;
    public static final int top = 2131558483;
    public static final int topPanel = 2131558505;
    public static final int top_divider = 2131558665;
    public static final int top_image_frame = 2131558620;
    public static final int track_name = 2131558657;
    public static final int uniform = 2131558450;
    public static final int unpublished_image = 2131558631;
    public static final int up = 2131558433;
    public static final int useLogo = 2131558443;
    public static final int vertical = 2131558475;
    public static final int video = 2131558764;
    public static final int video_hint = 2131558651;
    public static final int video_holder = 2131558569;
    public static final int video_thumbnail = 2131558570;
    public static final int video_view = 2131558571;
    public static final int viewfinder = 2131558713;
    public static final int vignettes = 2131558621;
    public static final int voice_input_prompt = 2131558769;
    public static final int voice_menu_dialog_root = 2131558777;
    public static final int voice_menu_items = 2131558775;
    public static final int voice_menu_primary_scroll_view = 2131558774;
    public static final int voice_menu_top_layout = 2131558773;
    public static final int waitForPairingView = 2131558709;
    public static final int wallpaper_item = 2131558602;
    /**
     * wear_menu_mute_glassware (2131558799) and wear_menu_disable_sync (2131558800) continue
     * straight after the menu_ block, and 2131558800 is the largest value in the class.
     */
    public static final int wear_menu_disable_sync = 2131558800;
    public static final int wear_menu_mute_glassware = 2131558799;
    public static final int wear_synchronicity = 2131558752;
    public static final int web_view = 2131558581;
    public static final int wide = 2131558478;
    /**
     * wifi_ap_list (2131558789) and wifi_picker (2131558790) are adjacent, with show_password just
     * below at 2131558788.
     */
    public static final int wifi_ap_list = 2131558789;
    public static final int wifi_icon = 2131558784;
    public static final int wifi_password = 2131558783;
    public static final int wifi_picker = 2131558790;
    public static final int wifi_security = 2131558786;
    public static final int wifi_ssid = 2131558785;
    public static final int withText = 2131558473;
    public static final int wrap_content = 2131558451;
    /**
     * youtubePlayerView comes last only by name. Its value, 2131558703, sits mid-range, just after
     * startPairingView at 2131558702.
     */
    public static final int youtubePlayerView = 2131558703;
}
