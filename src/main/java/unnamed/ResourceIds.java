/*
 * Holds int ids for resource entries as public static final fields and has no methods, so callers
 * just read the fields. Most fields are initialized inline, which makes them constant variables
 * whose values the compiler copies into any class that reads them. Five fields (license,
 * license_activity_scrollview, license_activity_textview, license_list and dummy_placeholder) are
 * blank finals set in the static initializer. Their values are read from this class at run time,
 * and reading one triggers initialization of the class.
 */
package unnamed;

/**
 * Ids that are used as resource entries.
 *
 */
public final class ResourceIds {

  /**
   * Because this is a constant variable, a class reading it keeps the compiled-in number, so
   * changing it here takes effect there only after that class is recompiled. Reading it also does
   * not cause this class to be initialized.
   */
  public static final int add = 2131558449;

  public static final int always = 2131558469;

  public static final int beginning = 2131558455;

  public static final int bottom = 2131558482;

  public static final int cancel_action = 2131558676;

  public static final int chronometer = 2131558694;

  public static final int collapseActionView = 2131558470;

  public static final int custom = 2131558504;

  public static final int customPanel = 2131558503;

  public static final int decor_content_parent = 2131558517;

  public static final int default_activity_button = 2131558490;

  public static final int disableHome = 2131558437;

  public static final int homeAsUp = 2131558438;

  public static final int end = 2131558456;

  public static final int end_padder = 2131558701;

  public static final int expand_activities_button = 2131558488;

  public static final int expanded_menu = 2131558509;

  public static final int ifRoom = 2131558471;

  public static final int image = 2131558489;

  public static final int info = 2131558695;

  public static final int italic = 2131558452;

  /**
   * Blank final: it has no value until the static initializer runs, and the compiler requires that
   * block to assign it exactly once, so removing or duplicating that assignment breaks the build.
   */
  public static final int license;

  /**
   * Same blank-final rule as license; unlike the inline fields, it cannot be a case label in a
   * switch because it is not a constant expression.
   */
  public static final int license_activity_scrollview;

  /**
   * Blank final paired with license_activity_scrollview; its value comes from the static block,
   * one above the scrollview id.
   */
  public static final int license_activity_textview;

  /**
   * Blank final assigned in the static block; any class reading it gets the current value of this
   * field rather than a copied number.
   */
  public static final int license_list;

  public static final int line1 = 2131558699;

  public static final int line3 = 2131558700;

  public static final int listMode = 2131558434;

  public static final int list_item = 2131558491;

  public static final int media_actions = 2131558689;

  public static final int middle = 2131558457;

  public static final int multiply = 2131558444;

  public static final int never = 2131558472;

  public static final int none = 2131558439;

  public static final int normal = 2131558435;

  public static final int notification_background = 2131558697;

  public static final int notification_main_column = 2131558691;

  public static final int notification_main_column_container = 2131558690;

  public static final int progress_circular = 2131558407;

  public static final int progress_horizontal = 2131558408;

  public static final int right_icon = 2131558696;

  public static final int right_side = 2131558692;

  public static final int screen = 2131558445;

  public static final int split_action_bar = 2131558413;

  public static final int src_atop = 2131558446;

  public static final int src_in = 2131558447;

  public static final int src_over = 2131558448;

  public static final int status_bar_latest_event_content = 2131558677;

  public static final int tabMode = 2131558436;

  public static final int text2 = 2131558678;

  public static final int time = 2131558693;

  public static final int top = 2131558483;

  public static final int uniform = 2131558450;

  public static final int up = 2131558433;

  public static final int useLogo = 2131558443;

  public static final int withText = 2131558473;

  public static final int wrap_content = 2131558451;

  /**
   * Blank final set in the static block; it is a separate field from
   * ResourceLayouts.dummy_placeholder, which shares the name but holds a different number and is
   * an inline constant.
   */
  public static final int dummy_placeholder;

  /**
   * Upper-case names here are ordinary inline constants like the lower-case ones; the case
   * difference gets no special handling in this class.
   */
  public static final int ALT = 2131558463;

  public static final int CTRL = 2131558464;

  public static final int FUNCTION = 2131558465;

  public static final int META = 2131558466;

  public static final int SHIFT = 2131558467;

  public static final int SYM = 2131558468;

  public static final int action0 = 2131558675;

  public static final int action_bar = 2131558519;

  public static final int action_bar_activity_content = 2131558400;

  public static final int action_bar_container = 2131558518;

  public static final int action_bar_root = 2131558514;

  public static final int action_bar_spinner = 2131558401;

  public static final int action_bar_subtitle = 2131558485;

  public static final int action_bar_title = 2131558484;

  public static final int action_container = 2131558671;

  public static final int action_context_bar = 2131558520;

  public static final int action_divider = 2131558686;

  public static final int action_image = 2131558672;

  public static final int action_menu_divider = 2131558402;

  public static final int action_menu_presenter = 2131558403;

  public static final int action_mode_bar = 2131558516;

  public static final int action_mode_bar_stub = 2131558515;

  public static final int action_mode_close_button = 2131558486;

  public static final int action_text = 2131558548;

  public static final int actions = 2131558687;

  public static final int activity_chooser_view_content = 2131558487;

  public static final int alertTitle = 2131558507;

  public static final int buttonPanel = 2131558494;

  public static final int checkbox = 2131558510;

  public static final int contentPanel = 2131558497;

  public static final int edit_query = 2131558521;

  public static final int home = 2131558405;

  public static final int icon = 2131558492;

  public static final int icon_group = 2131558698;

  public static final int message = 2131558536;

  public static final int parentPanel = 2131558496;

  public static final int radio = 2131558512;

  public static final int scrollIndicatorDown = 2131558502;

  public static final int scrollIndicatorUp = 2131558498;

  public static final int scrollView = 2131558499;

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

  public static final int select_dialog_listview = 2131558533;

  public static final int shortcut = 2131558511;

  public static final int showCustom = 2131558440;

  public static final int showHome = 2131558441;

  public static final int showTitle = 2131558442;

  public static final int spacer = 2131558495;

  public static final int submenuarrow = 2131558513;

  public static final int submit_area = 2131558530;

  public static final int text = 2131558563;

  public static final int textSpacerNoButtons = 2131558501;

  public static final int textSpacerNoTitle = 2131558500;

  public static final int title = 2131558493;

  public static final int titleDividerNoCustom = 2131558508;

  public static final int title_template = 2131558506;

  /**
   * Last inline constant; a new field declared without an initializer must also get an assignment
   * in the static block below or the class fails to compile.
   */
  public static final int topPanel = 2131558505;

  // Assigned here rather than inline so the values are not compile-time constants.
  static {
    // Assignment order here does not matter, since none of these initializers reads another field.
    dummy_placeholder = 2131558578;
    license = 2131558640;
    license_activity_scrollview = 2131558641;
    license_activity_textview = 2131558642;
    license_list = 2131558643;
  }
}
