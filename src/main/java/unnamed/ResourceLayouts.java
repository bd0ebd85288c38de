/*
 * Holds int ids for layout resource entries as public static final fields, with no methods. Most
 * are inline constant variables that compilers copy into reading classes. The three
 * libraries_social_licenses_* fields are blank finals given values in the static initializer, so
 * readers fetch them from this class at run time and trigger its initialization.
 */
package unnamed;

/**
 * Layouts that are used as resource entries.
 *
 */
public final class ResourceLayouts {

  /**
   * Unlike the field of the same name in ResourceIds, this one is an inline constant, so readers
   * use the compiled-in value and it can serve as a switch case label.
   */
  public static final int dummy_placeholder = 2130903091;

  /**
   * Blank final assigned in the static block; removing or repeating that assignment is a compile
   * error.
   */
  public static final int libraries_social_licenses_license_menu_activity;

  /**
   * Blank final; its static-block value is one below libraries_social_licenses_license_activity.
   */
  public static final int libraries_social_licenses_license;

  /**
   * Blank final read at run time, so a class referring to it sees the value this class holds when
   * loaded.
   */
  public static final int libraries_social_licenses_license_activity;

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

  public static final int notification_action = 2130903141;

  public static final int notification_action_tombstone = 2130903142;

  public static final int notification_media_action = 2130903144;

  public static final int notification_media_cancel_action = 2130903145;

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

  public static final int select_dialog_item_material = 2130903166;

  public static final int select_dialog_multichoice_material = 2130903167;

  public static final int select_dialog_singlechoice_material = 2130903168;

  public static final int support_simple_spinner_dropdown_item = 2130903180;

  /**
   * Last inline constant before the static block; fields added without an initializer need an
   * assignment there.
   */
  public static final int tooltip = 2130903201;

  // Assigned here rather than inline so the values are not compile-time constants.
  static {
    // Assigned in a different order than declared, which Java allows because each blank final only
    // needs one definite assignment before the block ends.
    libraries_social_licenses_license = 2130903114;
    libraries_social_licenses_license_activity = 2130903115;
    libraries_social_licenses_license_menu_activity = 2130903116;
  }
}
