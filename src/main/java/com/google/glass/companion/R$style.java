/*
 * Maps each style name to a fixed int id, so code can refer to a style in the package's resources
 * by number instead of by string. No method runs here. Every member is a public static final int
 * set from a literal, so Java treats each one as a compile-time constant and copies its value into
 * any class that reads it. Callers pass these numbers to Android APIs that take a style resource
 * id, such as Context.setTheme, TextView.setTextAppearance or obtainStyledAttributes, and the
 * platform resolves the number against the package's resource table. Nothing here can change, so
 * there is no shared state and no required call order.
 */
package com.google.glass.companion;

/**
 * Holds 465 int constants and nothing else, and cannot be subclassed because it is final. It
 * declares no constructor, so Java supplies a public no-argument one, but an instance carries no
 * state of its own. Fields are declared in character-code order of their names, with every
 * uppercase-initial name before the lowercase ones. The numbers follow a different order, so a
 * constant's value cannot be worked out from its position or from its neighbours; read the literal
 * itself.
 */
public final class R$style
{
  /**
   * The three AdjustedCard entries hold the smallest numbers in the class, 2131820544 through
   * 2131820546, and every other value is larger. Because these are compile-time constants,
   * changing a literal reaches a caller only when that caller is recompiled; a class built against
   * the old value keeps the old number. If a literal stops matching the id the packaged resource
   * table assigns to that style, lookups resolve some other style or throw
   * Resources.NotFoundException, and no error appears at compile time.
   */
  public static final int AdjustedCard = 2131820544;
  public static final int AdjustedCardFooter = 2131820545;
  public static final int AdjustedCardFooterRhs = 2131820546;
  /**
   * These two take 2131820547 and 2131820548, directly after the card styles, so the numbers run
   * on without a gap here.
   */
  public static final int AlertDialog_AppCompat = 2131820547;
  public static final int AlertDialog_AppCompat_Light = 2131820548;
  /**
   * The eight Animation entries run from 2131820549 to 2131820556 with no gaps, so declaration
   * order and numeric order agree. That agreement breaks further down and should not be relied on.
   */
  public static final int Animation_AppCompat_Dialog = 2131820549;
  public static final int Animation_AppCompat_DropDownUp = 2131820550;
  public static final int Animation_AppCompat_Tooltip = 2131820551;
  public static final int Animation_ContextualDialog = 2131820552;
  public static final int Animation_Modal = 2131820553;
  public static final int Animation_Modal_FadeIn = 2131820554;
  public static final int Animation_Modal_NoneIn = 2131820555;
  public static final int Animation_VoiceDialog = 2131820556;
  /**
   * The Base_ entries from here to Base_TextAppearance_Widget_AppCompat_Toolbar_Title hold the 53
   * numbers 2131820557 through 2131820609, although 55 fields sit in this stretch. The two
   * Light_Widget_PopupMenu text appearances take their numbers from a separate high block instead.
   */
  public static final int Base_AlertDialog_AppCompat = 2131820557;
  public static final int Base_AlertDialog_AppCompat_Light = 2131820558;
  public static final int Base_Animation_AppCompat_Dialog = 2131820559;
  public static final int Base_Animation_AppCompat_DropDownUp = 2131820560;
  public static final int Base_Animation_AppCompat_Tooltip = 2131820561;
  /**
   * Declaration order and numeric order swap by one step here.
   * Base_DialogWindowTitleBackground_AppCompat is 2131820563 but is listed before
   * Base_DialogWindowTitle_AppCompat at 2131820562, because 'B' sorts before '_' by character
   * code. The same rule explains every similar swap below, so before treating a number as unused,
   * check the whole class rather than the adjacent lines.
   */
  public static final int Base_DialogWindowTitleBackground_AppCompat = 2131820563;
  public static final int Base_DialogWindowTitle_AppCompat = 2131820562;
  public static final int Base_TextAppearance_AppCompat = 2131820564;
  public static final int Base_TextAppearance_AppCompat_Body1 = 2131820565;
  public static final int Base_TextAppearance_AppCompat_Body2 = 2131820566;
  public static final int Base_TextAppearance_AppCompat_Button = 2131820567;
  public static final int Base_TextAppearance_AppCompat_Caption = 2131820568;
  public static final int Base_TextAppearance_AppCompat_Display1 = 2131820569;
  public static final int Base_TextAppearance_AppCompat_Display2 = 2131820570;
  public static final int Base_TextAppearance_AppCompat_Display3 = 2131820571;
  public static final int Base_TextAppearance_AppCompat_Display4 = 2131820572;
  public static final int Base_TextAppearance_AppCompat_Headline = 2131820573;
  public static final int Base_TextAppearance_AppCompat_Inverse = 2131820574;
  public static final int Base_TextAppearance_AppCompat_Large = 2131820575;
  public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131820576;
  /**
   * These two jump to 2131820991 and 2131820992, although their neighbours are consecutive: the
   * Large_Inverse entry above is 2131820576 and the Medium entry below is 2131820577. Name sorting
   * puts them in this position. Their numbers come from the high block they share with the
   * V-numbered Base_ and Platform_ entries.
   */
  public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131820991;
  public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131820992;
  public static final int Base_TextAppearance_AppCompat_Medium = 2131820577;
  public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131820578;
  public static final int Base_TextAppearance_AppCompat_Menu = 2131820579;
  public static final int Base_TextAppearance_AppCompat_SearchResult = 2131820580;
  public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131820581;
  public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131820582;
  public static final int Base_TextAppearance_AppCompat_Small = 2131820583;
  public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131820584;
  public static final int Base_TextAppearance_AppCompat_Subhead = 2131820585;
  public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131820586;
  public static final int Base_TextAppearance_AppCompat_Title = 2131820587;
  public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131820588;
  public static final int Base_TextAppearance_AppCompat_Tooltip = 2131820589;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131820590;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131820591;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131820592;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131820593;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131820594;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131820595;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131820596;
  public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131820597;
  public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131820598;
  public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2131820599;
  public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131820600;
  public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131820601;
  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131820602;
  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131820603;
  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131820604;
  public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131820605;
  public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131820606;
  public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131820607;
  public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131820608;
  public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131820609;
  /**
   * The seven Base_ThemeOverlay entries take 2131820624 through 2131820630. They are listed before
   * the Base_Theme_ entries because 'O' sorts before '_', yet numerically they come after them.
   * The fourteen Base_Theme_ entries below fill 2131820610 through 2131820623 in a mixed order.
   * For example, Base_Theme_AppCompat_DialogWhenLarge at 2131820616 is listed ahead of
   * Base_Theme_AppCompat_Dialog_Alert at 2131820613, since 'W' sorts before '_'.
   */
  public static final int Base_ThemeOverlay_AppCompat = 2131820624;
  public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131820625;
  public static final int Base_ThemeOverlay_AppCompat_Dark = 2131820626;
  public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131820627;
  public static final int Base_ThemeOverlay_AppCompat_Dialog = 2131820628;
  public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131820629;
  public static final int Base_ThemeOverlay_AppCompat_Light = 2131820630;
  public static final int Base_Theme_AppCompat = 2131820610;
  public static final int Base_Theme_AppCompat_CompactMenu = 2131820611;
  public static final int Base_Theme_AppCompat_Dialog = 2131820612;
  /**
   * The number 2131820616 sits between the Dialog_MinWidth entry at 2131820615 and the Light entry
   * at 2131820617, even though it is declared before both of them.
   */
  public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131820616;
  public static final int Base_Theme_AppCompat_Dialog_Alert = 2131820613;
  public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131820614;
  public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131820615;
  public static final int Base_Theme_AppCompat_Light = 2131820617;
  public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131820618;
  public static final int Base_Theme_AppCompat_Light_Dialog = 2131820619;
  public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131820623;
  public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131820620;
  public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131820621;
  public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131820622;
  /**
   * The V-numbered Base_ entries from here through Base_V26_Widget_AppCompat_Toolbar take values
   * from a high block, 2131820982 to 2131821008. That block holds 27 numbers. The Base_V7 group is
   * not part of it and sits low, at 2131820631 to 2131820638. For example,
   * Base_V11_ThemeOverlay_AppCompat_Dialog is 2131820984, yet it is listed before
   * Base_V11_Theme_AppCompat_Dialog at 2131820982, because 'O' sorts before '_'.
   */
  public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 2131820984;
  public static final int Base_V11_Theme_AppCompat_Dialog = 2131820982;
  public static final int Base_V11_Theme_AppCompat_Light_Dialog = 2131820983;
  public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 2131820987;
  public static final int Base_V12_Widget_AppCompat_EditText = 2131820988;
  /**
   * Base_V21 spans 2131820993 to 2131820997. Platform_V21 then fills 2131820998 and 2131820999,
   * just before Base_V22 starts at 2131821000. Within the high block, numbers are grouped by the V
   * segment, with the Base_ group ahead of the Platform_ group for the same segment.
   */
  public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2131820997;
  public static final int Base_V21_Theme_AppCompat = 2131820993;
  public static final int Base_V21_Theme_AppCompat_Dialog = 2131820994;
  public static final int Base_V21_Theme_AppCompat_Light = 2131820995;
  public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131820996;
  public static final int Base_V22_Theme_AppCompat = 2131821000;
  public static final int Base_V22_Theme_AppCompat_Light = 2131821001;
  public static final int Base_V23_Theme_AppCompat = 2131821002;
  public static final int Base_V23_Theme_AppCompat_Light = 2131821003;
  public static final int Base_V26_Theme_AppCompat = 2131821006;
  public static final int Base_V26_Theme_AppCompat_Light = 2131821007;
  /**
   * 2131821008 is the largest value in the class. All values therefore lie between 2131820544 and
   * 2131821008, well inside the positive int range.
   */
  public static final int Base_V26_Widget_AppCompat_Toolbar = 2131821008;
  /**
   * The Base_V7 entries, 2131820631 through 2131820638, continue straight on from the last
   * Base_ThemeOverlay value, 2131820630. Base_Widget_AppCompat then resumes at 2131820639. In the
   * low block the run goes Base_Theme_, Base_ThemeOverlay, Base_V7, Base_Widget, which is not the
   * order of the declarations.
   */
  public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2131820635;
  public static final int Base_V7_Theme_AppCompat = 2131820631;
  public static final int Base_V7_Theme_AppCompat_Dialog = 2131820632;
  public static final int Base_V7_Theme_AppCompat_Light = 2131820633;
  public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131820634;
  public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131820636;
  public static final int Base_V7_Widget_AppCompat_EditText = 2131820637;
  public static final int Base_V7_Widget_AppCompat_Toolbar = 2131820638;
  /**
   * The Base_Widget_AppCompat entries here hold 2131820639 through 2131820695: 57 fields for 57
   * numbers. The ButtonBar swap below is the only place where they leave declaration order.
   */
  public static final int Base_Widget_AppCompat_ActionBar = 2131820639;
  public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131820640;
  public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131820641;
  public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131820642;
  public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131820643;
  public static final int Base_Widget_AppCompat_ActionButton = 2131820644;
  public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131820645;
  public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131820646;
  public static final int Base_Widget_AppCompat_ActionMode = 2131820647;
  public static final int Base_Widget_AppCompat_ActivityChooserView = 2131820648;
  public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131820649;
  public static final int Base_Widget_AppCompat_Button = 2131820650;
  /**
   * ButtonBar and ButtonBar_AlertDialog are listed before Button_Borderless, because 'B' sorts
   * before '_'. Their numbers, 2131820656 and 2131820657, come after the five Button_ entries,
   * which fill 2131820651 through 2131820655.
   */
  public static final int Base_Widget_AppCompat_ButtonBar = 2131820656;
  public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131820657;
  public static final int Base_Widget_AppCompat_Button_Borderless = 2131820651;
  public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131820652;
  public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131820653;
  public static final int Base_Widget_AppCompat_Button_Colored = 2131820654;
  public static final int Base_Widget_AppCompat_Button_Small = 2131820655;
  public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131820658;
  public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131820659;
  public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131820660;
  public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131820661;
  public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131820662;
  public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131820663;
  public static final int Base_Widget_AppCompat_EditText = 2131820664;
  public static final int Base_Widget_AppCompat_ImageButton = 2131820665;
  public static final int Base_Widget_AppCompat_Light_ActionBar = 2131820666;
  public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131820667;
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131820668;
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131820669;
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131820670;
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131820671;
  public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131820672;
  public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131820673;
  public static final int Base_Widget_AppCompat_ListMenuView = 2131820674;
  public static final int Base_Widget_AppCompat_ListPopupWindow = 2131820675;
  public static final int Base_Widget_AppCompat_ListView = 2131820676;
  public static final int Base_Widget_AppCompat_ListView_DropDown = 2131820677;
  public static final int Base_Widget_AppCompat_ListView_Menu = 2131820678;
  public static final int Base_Widget_AppCompat_PopupMenu = 2131820679;
  public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131820680;
  public static final int Base_Widget_AppCompat_PopupWindow = 2131820681;
  public static final int Base_Widget_AppCompat_ProgressBar = 2131820682;
  public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131820683;
  public static final int Base_Widget_AppCompat_RatingBar = 2131820684;
  public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2131820685;
  public static final int Base_Widget_AppCompat_RatingBar_Small = 2131820686;
  public static final int Base_Widget_AppCompat_SearchView = 2131820687;
  public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131820688;
  public static final int Base_Widget_AppCompat_SeekBar = 2131820689;
  public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2131820690;
  public static final int Base_Widget_AppCompat_Spinner = 2131820691;
  public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131820692;
  public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131820693;
  public static final int Base_Widget_AppCompat_Toolbar = 2131820694;
  public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131820695;
  /**
   * The 34 entries from BodyText to PersonCountText take the consecutive numbers 2131820696
   * through 2131820729, in declaration order. Every id is a plain int, so the compiler cannot tell
   * a theme id from a text-appearance or widget-style id. Choosing the right kind for each API
   * call is left to the caller.
   */
  public static final int BodyText = 2131820696;
  public static final int ContextualDialogTheme = 2131820697;
  public static final int ContextualDialogTheme_NoAnimation = 2131820698;
  public static final int CurrentTemperatureText = 2131820699;
  public static final int DetailOverlayText = 2131820700;
  public static final int ErrorDialogSubText = 2131820701;
  public static final int ErrorDialogText = 2131820702;
  public static final int ExtraLargeOverlayText = 2131820703;
  public static final int ExtraSmallText = 2131820704;
  public static final int FitSixLinesOverlayText = 2131820705;
  public static final int GenericCard = 2131820706;
  public static final int GenericCardInnerLhs = 2131820707;
  public static final int GenericCardInnerRhs = 2131820708;
  public static final int GenericCardLhs = 2131820709;
  public static final int GenericCardLhsImage = 2131820710;
  public static final int GenericCardRhs = 2131820711;
  /**
   * When an id like these is passed to Context.setTheme, the call has to come before the activity
   * inflates its views. Views that already exist keep the attributes they were created with.
   */
  public static final int GlassTheme = 2131820712;
  public static final int GlassTheme_FadeIn = 2131820713;
  public static final int GlassTheme_NoneIn = 2131820714;
  public static final int GlassTheme_Translucent = 2131820715;
  public static final int GlassTheme_Translucent_FadeIn = 2131820716;
  public static final int GuardPhraseText = 2131820717;
  public static final int HeadlineText = 2131820718;
  public static final int LargeOverlayText = 2131820719;
  public static final int LiveCardMenuTheme = 2131820720;
  public static final int MediumOverlayGrayText = 2131820721;
  public static final int MediumOverlayGreenText = 2131820722;
  public static final int MediumOverlayText = 2131820723;
  public static final int OverlayGrayText = 2131820724;
  public static final int OverlayGreenText = 2131820725;
  public static final int OverlayRedText = 2131820726;
  public static final int OverlayText = 2131820727;
  public static final int PaddedCard = 2131820728;
  public static final int PersonCountText = 2131820729;
  /**
   * The plain Platform_ entries take 2131820730 through 2131820734, and
   * Platform_Widget_AppCompat_Spinner takes 2131820735. The V-numbered Platform_ entries between
   * them belong to the high block.
   */
  public static final int Platform_AppCompat = 2131820730;
  public static final int Platform_AppCompat_Light = 2131820731;
  public static final int Platform_ThemeOverlay_AppCompat = 2131820732;
  public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131820733;
  public static final int Platform_ThemeOverlay_AppCompat_Light = 2131820734;
  /**
   * Each V-numbered Platform_ pair fills a gap between Base_ groups in the high block. The V11
   * pair at 2131820985 and 2131820986 follows Base_V11 at 2131820982 to 2131820984 and comes
   * before Base_V12 at 2131820987. The V14 pair at 2131820989 and 2131820990 comes just before the
   * two Light_Widget_PopupMenu entries at 2131820991 and 2131820992.
   */
  public static final int Platform_V11_AppCompat = 2131820985;
  public static final int Platform_V11_AppCompat_Light = 2131820986;
  public static final int Platform_V14_AppCompat = 2131820989;
  public static final int Platform_V14_AppCompat_Light = 2131820990;
  public static final int Platform_V21_AppCompat = 2131820998;
  public static final int Platform_V21_AppCompat_Light = 2131820999;
  public static final int Platform_V25_AppCompat = 2131821004;
  public static final int Platform_V25_AppCompat_Light = 2131821005;
  public static final int Platform_Widget_AppCompat_Spinner = 2131820735;
  /**
   * The RtlOverlay entries hold 2131820736 through 2131820747. SearchView_MagIcon, at 2131820747,
   * is listed before the Search_DropDown entries at 2131820742 through 2131820746, because 'V'
   * sorts before '_'.
   */
  public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131820736;
  public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131820737;
  public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131820738;
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131820739;
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131820740;
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131820741;
  public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131820747;
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131820742;
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131820743;
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131820744;
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131820745;
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131820746;
  /**
   * RtlUnderlay takes 2131820748 and 2131820749. SettingsFooterText through SubHeaderText then
   * continue at 2131820750 through 2131820753 with no gap.
   */
  public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131820748;
  public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131820749;
  public static final int SettingsFooterText = 2131820750;
  public static final int SettingsHeaderText = 2131820751;
  public static final int SmallOverlayText = 2131820752;
  public static final int SubHeaderText = 2131820753;
  /**
   * The TextAppearance_ entries from here to TextAppearance_Widget_AppCompat_Toolbar_Title fill
   * 2131820754 through 2131820819 in declaration order, 66 fields in all. TextView has two
   * setTextAppearance overloads: one takes only the id, and the other also takes a Context. Both
   * expect a style id such as these.
   */
  public static final int TextAppearance_AppCompat = 2131820754;
  public static final int TextAppearance_AppCompat_Body1 = 2131820755;
  public static final int TextAppearance_AppCompat_Body2 = 2131820756;
  public static final int TextAppearance_AppCompat_Button = 2131820757;
  public static final int TextAppearance_AppCompat_Caption = 2131820758;
  public static final int TextAppearance_AppCompat_Display1 = 2131820759;
  public static final int TextAppearance_AppCompat_Display2 = 2131820760;
  public static final int TextAppearance_AppCompat_Display3 = 2131820761;
  public static final int TextAppearance_AppCompat_Display4 = 2131820762;
  public static final int TextAppearance_AppCompat_Headline = 2131820763;
  public static final int TextAppearance_AppCompat_Inverse = 2131820764;
  public static final int TextAppearance_AppCompat_Large = 2131820765;
  public static final int TextAppearance_AppCompat_Large_Inverse = 2131820766;
  public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131820767;
  public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131820768;
  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131820769;
  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131820770;
  public static final int TextAppearance_AppCompat_Medium = 2131820771;
  public static final int TextAppearance_AppCompat_Medium_Inverse = 2131820772;
  public static final int TextAppearance_AppCompat_Menu = 2131820773;
  /**
   * The ten Notification entries run consecutively from 2131820774 to 2131820783. Within them,
   * each plain entry directly precedes its _Media form; for example, Info is 2131820775 and
   * Info_Media is 2131820776.
   */
  public static final int TextAppearance_AppCompat_Notification = 2131820774;
  public static final int TextAppearance_AppCompat_Notification_Info = 2131820775;
  public static final int TextAppearance_AppCompat_Notification_Info_Media = 2131820776;
  public static final int TextAppearance_AppCompat_Notification_Line2 = 2131820777;
  public static final int TextAppearance_AppCompat_Notification_Line2_Media = 2131820778;
  public static final int TextAppearance_AppCompat_Notification_Media = 2131820779;
  public static final int TextAppearance_AppCompat_Notification_Time = 2131820780;
  public static final int TextAppearance_AppCompat_Notification_Time_Media = 2131820781;
  public static final int TextAppearance_AppCompat_Notification_Title = 2131820782;
  public static final int TextAppearance_AppCompat_Notification_Title_Media = 2131820783;
  public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131820784;
  public static final int TextAppearance_AppCompat_SearchResult_Title = 2131820785;
  public static final int TextAppearance_AppCompat_Small = 2131820786;
  public static final int TextAppearance_AppCompat_Small_Inverse = 2131820787;
  public static final int TextAppearance_AppCompat_Subhead = 2131820788;
  public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131820789;
  public static final int TextAppearance_AppCompat_Title = 2131820790;
  public static final int TextAppearance_AppCompat_Title_Inverse = 2131820791;
  public static final int TextAppearance_AppCompat_Tooltip = 2131820792;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131820793;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131820794;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131820795;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131820796;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131820797;
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131820798;
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131820799;
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131820800;
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131820801;
  public static final int TextAppearance_AppCompat_Widget_Button = 2131820802;
  public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131820803;
  public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2131820804;
  public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2131820805;
  public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131820806;
  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131820807;
  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131820808;
  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131820809;
  public static final int TextAppearance_AppCompat_Widget_Switch = 2131820810;
  public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131820811;
  /**
   * The StatusBar_EventContent entries continue the same run, 2131820812 through 2131820816. The
   * three TextAppearance_Widget_AppCompat entries after them end it at 2131820819.
   */
  public static final int TextAppearance_StatusBar_EventContent = 2131820812;
  public static final int TextAppearance_StatusBar_EventContent_Info = 2131820813;
  public static final int TextAppearance_StatusBar_EventContent_Line2 = 2131820814;
  public static final int TextAppearance_StatusBar_EventContent_Time = 2131820815;
  public static final int TextAppearance_StatusBar_EventContent_Title = 2131820816;
  public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131820817;
  public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131820818;
  public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131820819;
  /**
   * The ThemeOverlay_AppCompat entries take 2131820842 through 2131820848. They are listed before
   * the Theme_ entries, which hold 2131820820 through 2131820841, so this group is reordered in
   * the same way as the Base_ThemeOverlay group above.
   */
  public static final int ThemeOverlay_AppCompat = 2131820842;
  public static final int ThemeOverlay_AppCompat_ActionBar = 2131820843;
  public static final int ThemeOverlay_AppCompat_Dark = 2131820844;
  public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131820845;
  public static final int ThemeOverlay_AppCompat_Dialog = 2131820846;
  public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2131820847;
  public static final int ThemeOverlay_AppCompat_Light = 2131820848;
  /**
   * The 21 Theme_AppCompat entries fill 2131820820 through 2131820840 in a mixed order. In the
   * DayNight group, DialogWhenLarge is 2131820827 but is listed before Dialog_Alert at 2131820825
   * and Dialog_MinWidth at 2131820826. NoActionBar then resumes the count at 2131820828.
   */
  public static final int Theme_AppCompat = 2131820820;
  public static final int Theme_AppCompat_CompactMenu = 2131820821;
  public static final int Theme_AppCompat_DayNight = 2131820822;
  public static final int Theme_AppCompat_DayNight_DarkActionBar = 2131820823;
  public static final int Theme_AppCompat_DayNight_Dialog = 2131820824;
  public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131820827;
  public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2131820825;
  public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131820826;
  public static final int Theme_AppCompat_DayNight_NoActionBar = 2131820828;
  public static final int Theme_AppCompat_Dialog = 2131820829;
  public static final int Theme_AppCompat_DialogWhenLarge = 2131820832;
  public static final int Theme_AppCompat_Dialog_Alert = 2131820830;
  public static final int Theme_AppCompat_Dialog_MinWidth = 2131820831;
  public static final int Theme_AppCompat_Light = 2131820833;
  public static final int Theme_AppCompat_Light_DarkActionBar = 2131820834;
  public static final int Theme_AppCompat_Light_Dialog = 2131820835;
  public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131820838;
  public static final int Theme_AppCompat_Light_Dialog_Alert = 2131820836;
  public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131820837;
  public static final int Theme_AppCompat_Light_NoActionBar = 2131820839;
  public static final int Theme_AppCompat_NoActionBar = 2131820840;
  /**
   * Theme_General at 2131820841 lies numerically between Theme_AppCompat_NoActionBar at 2131820840
   * and ThemeOverlay_AppCompat at 2131820842, although it is listed after both.
   */
  public static final int Theme_General = 2131820841;
  /**
   * The entries from here through UndoTextStyle take 2131820849 through 2131820859 in order, and
   * VoiceDialogTheme follows at 2131820860.
   */
  public static final int TimelineBluetoothDeviceName = 2131820849;
  public static final int TimelineLhs = 2131820850;
  public static final int TimelineLhsTextLabel = 2131820851;
  public static final int TimelineMessageLinkText = 2131820852;
  public static final int TimelineRhs = 2131820853;
  public static final int TimelineWifiNetworkName = 2131820854;
  public static final int TimelineWifiNoData = 2131820855;
  public static final int TipsViewText = 2131820856;
  public static final int ToastBarStyle = 2131820857;
  public static final int TopPaddedCard = 2131820858;
  public static final int UndoTextStyle = 2131820859;
  public static final int VoiceDialogTheme = 2131820860;
  /**
   * The Widget_AppCompat_ entries fill 2131820861 through 2131820934, 74 fields in all. They
   * repeat the ButtonBar swap: Widget_AppCompat_ButtonBar is 2131820878 but is listed before
   * Button_Borderless at 2131820873. A widget style id can be passed as the defStyleRes argument
   * of obtainStyledAttributes, where 0 means no default style; no value in this class is 0.
   */
  public static final int Widget_AppCompat_ActionBar = 2131820861;
  public static final int Widget_AppCompat_ActionBar_Solid = 2131820862;
  public static final int Widget_AppCompat_ActionBar_TabBar = 2131820863;
  public static final int Widget_AppCompat_ActionBar_TabText = 2131820864;
  public static final int Widget_AppCompat_ActionBar_TabView = 2131820865;
  public static final int Widget_AppCompat_ActionButton = 2131820866;
  public static final int Widget_AppCompat_ActionButton_CloseMode = 2131820867;
  public static final int Widget_AppCompat_ActionButton_Overflow = 2131820868;
  public static final int Widget_AppCompat_ActionMode = 2131820869;
  public static final int Widget_AppCompat_ActivityChooserView = 2131820870;
  public static final int Widget_AppCompat_AutoCompleteTextView = 2131820871;
  public static final int Widget_AppCompat_Button = 2131820872;
  public static final int Widget_AppCompat_ButtonBar = 2131820878;
  public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131820879;
  public static final int Widget_AppCompat_Button_Borderless = 2131820873;
  public static final int Widget_AppCompat_Button_Borderless_Colored = 2131820874;
  public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131820875;
  public static final int Widget_AppCompat_Button_Colored = 2131820876;
  public static final int Widget_AppCompat_Button_Small = 2131820877;
  public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131820880;
  public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131820881;
  public static final int Widget_AppCompat_CompoundButton_Switch = 2131820882;
  public static final int Widget_AppCompat_DrawerArrowToggle = 2131820883;
  public static final int Widget_AppCompat_DropDownItem_Spinner = 2131820884;
  public static final int Widget_AppCompat_EditText = 2131820885;
  public static final int Widget_AppCompat_ImageButton = 2131820886;
  public static final int Widget_AppCompat_Light_ActionBar = 2131820887;
  public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131820888;
  /**
   * The Light_ActionBar entries alternate with their _Inverse forms on consecutive numbers, from
   * 2131820888 for Solid to 2131820895 for TabView_Inverse.
   */
  public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131820889;
  public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131820890;
  public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131820891;
  public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131820892;
  public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131820893;
  public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131820894;
  public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131820895;
  public static final int Widget_AppCompat_Light_ActionButton = 2131820896;
  public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131820897;
  public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131820898;
  public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131820899;
  public static final int Widget_AppCompat_Light_ActivityChooserView = 2131820900;
  public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131820901;
  public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131820902;
  public static final int Widget_AppCompat_Light_ListPopupWindow = 2131820903;
  public static final int Widget_AppCompat_Light_ListView_DropDown = 2131820904;
  public static final int Widget_AppCompat_Light_PopupMenu = 2131820905;
  public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131820906;
  public static final int Widget_AppCompat_Light_SearchView = 2131820907;
  public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131820908;
  public static final int Widget_AppCompat_ListMenuView = 2131820909;
  public static final int Widget_AppCompat_ListPopupWindow = 2131820910;
  public static final int Widget_AppCompat_ListView = 2131820911;
  public static final int Widget_AppCompat_ListView_DropDown = 2131820912;
  public static final int Widget_AppCompat_ListView_Menu = 2131820913;
  public static final int Widget_AppCompat_NotificationActionContainer = 2131820914;
  public static final int Widget_AppCompat_NotificationActionText = 2131820915;
  public static final int Widget_AppCompat_PopupMenu = 2131820916;
  public static final int Widget_AppCompat_PopupMenu_Overflow = 2131820917;
  public static final int Widget_AppCompat_PopupWindow = 2131820918;
  public static final int Widget_AppCompat_ProgressBar = 2131820919;
  public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131820920;
  public static final int Widget_AppCompat_RatingBar = 2131820921;
  public static final int Widget_AppCompat_RatingBar_Indicator = 2131820922;
  public static final int Widget_AppCompat_RatingBar_Small = 2131820923;
  public static final int Widget_AppCompat_SearchView = 2131820924;
  public static final int Widget_AppCompat_SearchView_ActionBar = 2131820925;
  public static final int Widget_AppCompat_SeekBar = 2131820926;
  public static final int Widget_AppCompat_SeekBar_Discrete = 2131820927;
  public static final int Widget_AppCompat_Spinner = 2131820928;
  public static final int Widget_AppCompat_Spinner_DropDown = 2131820929;
  public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131820930;
  public static final int Widget_AppCompat_Spinner_Underlined = 2131820931;
  public static final int Widget_AppCompat_TextView_SpinnerItem = 2131820932;
  public static final int Widget_AppCompat_Toolbar = 2131820933;
  public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131820934;
  /**
   * Lowercase-initial names sort after every uppercase-initial name by character code. The 47
   * fields from here to the end take 2131820935 through 2131820981 in declaration order.
   */
  public static final int action_bar_adapter_item = 2131820935;
  public static final int action_bar_adapter_item_disabled = 2131820936;
  public static final int action_bar_adapter_item_selected = 2131820937;
  public static final int action_bar_adapter_item_unselected = 2131820938;
  public static final int action_bar_title = 2131820939;
  public static final int connectivity_list_item_device_text = 2131820940;
  public static final int connectivity_list_item_status_text = 2131820941;
  public static final int full_width_bottom_button = 2131820942;
  public static final int full_width_button = 2131820943;
  public static final int full_width_button_no_margin = 2131820944;
  /**
   * Each separator entry directly precedes its _no_sides_margin form on the next number; for
   * example, generic_horizontal_separator is 2131820950 and its _no_sides_margin form is
   * 2131820951.
   */
  public static final int generic_3_directions_layout_margin = 2131820945;
  public static final int generic_4_directions_layout_margin = 2131820946;
  public static final int generic_center_wrap_content = 2131820947;
  public static final int generic_content_list_view = 2131820948;
  public static final int generic_content_message = 2131820949;
  public static final int generic_horizontal_separator = 2131820950;
  public static final int generic_horizontal_separator_no_sides_margin = 2131820951;
  public static final int generic_parent_layout = 2131820952;
  public static final int generic_vertical_separator = 2131820953;
  public static final int generic_vertical_separator_no_sides_margin = 2131820954;
  public static final int info_body_text = 2131820955;
  public static final int info_title_text = 2131820956;
  public static final int keyboard_text_entry_mode_text = 2131820957;
  public static final int no_network_separator = 2131820958;
  public static final int notification_header_text = 2131820959;
  public static final int notification_list_element = 2131820960;
  public static final int notification_list_element_text = 2131820961;
  public static final int notification_list_view = 2131820962;
  public static final int screenshare_button = 2131820963;
  public static final int setup_flow_body_text_bold = 2131820964;
  public static final int setup_flow_error_title = 2131820965;
  public static final int setup_flow_header_text = 2131820966;
  public static final int setup_flow_image_overlay_text = 2131820967;
  public static final int setup_flow_listitem_text = 2131820968;
  public static final int setup_flow_listview = 2131820969;
  public static final int setup_flow_permission_text = 2131820970;
  public static final int setup_header_text_view = 2131820971;
  public static final int terms_of_service_text_big = 2131820972;
  public static final int terms_of_service_text_small = 2131820973;
  public static final int text_item_normal = 2131820974;
  public static final int user_input_content = 2131820975;
  public static final int user_input_label = 2131820976;
  public static final int users_input = 2131820977;
  public static final int wear_button_style = 2131820978;
  public static final int wear_dialog_text_bold = 2131820979;
  public static final int wear_dialog_text_light = 2131820980;
  /**
   * 2131820981 is the last number in the low block. The next number, 2131820982, belongs to
   * Base_V11_Theme_AppCompat_Dialog, so a number that looks free next to these lines may already
   * be taken elsewhere in the class.
   */
  public static final int wear_info_title_text = 2131820981;
}
