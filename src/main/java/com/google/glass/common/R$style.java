/*
 * Style and theme resource ids, used wherever a style id is taken, for example by
 * Activity.setTheme or as a Dialog constructor's theme argument. ContextualDialogTheme and
 * ContextualDialogTheme_NoAnimation are blank finals set by the static block; all others are
 * compile-time constants. Values rise in name order with gaps: Animation_VoiceDialog is
 * 2131820556, and the next field, ContextualDialogTheme, is 2131820697.
 */
package com.google.glass.common;

public final class R$style {

    public static final int AdjustedCard = 2131820544;
    public static final int AdjustedCardFooter = 2131820545;
    public static final int AdjustedCardFooterRhs = 2131820546;
    public static final int Animation_ContextualDialog = 2131820552;
    public static final int Animation_Modal = 2131820553;
    public static final int Animation_Modal_FadeIn = 2131820554;
    public static final int Animation_Modal_NoneIn = 2131820555;
    public static final int Animation_VoiceDialog = 2131820556;

    static {
        // The two themes get adjacent values, 2131820697 and 2131820698, just below
        // CurrentTemperatureText at 2131820699. They are declared after this block but may still
        // be assigned here, because only their simple names appear on the left of the assignment.
        ContextualDialogTheme = 2131820697; // style:ContextualDialogTheme
        ContextualDialogTheme_NoAnimation = 2131820698; // style:ContextualDialogTheme_NoAnimation

    }


    public static final int ContextualDialogTheme;

    public static final int ContextualDialogTheme_NoAnimation;
    public static final int CurrentTemperatureText = 2131820699;
    public static final int DetailOverlayText = 2131820700;
    public static final int ErrorDialogSubText = 2131820701;
    public static final int ErrorDialogText = 2131820702;
    public static final int ExtraLargeOverlayText = 2131820703;
    public static final int FitSixLinesOverlayText = 2131820705;
    public static final int GenericCard = 2131820706;
    public static final int GenericCardInnerLhs = 2131820707;
    public static final int GenericCardInnerRhs = 2131820708;
    public static final int GenericCardLhs = 2131820709;
    public static final int GenericCardLhsImage = 2131820710;
    public static final int GenericCardRhs = 2131820711;
    /**
     * A theme set with Activity.setTheme has to be applied before the activity creates its views,
     * since views read theme attributes when they are inflated.
     */
    public static final int GlassTheme = 2131820712;
    public static final int GlassTheme_FadeIn = 2131820713;
    public static final int GlassTheme_NoneIn = 2131820714;
    public static final int GlassTheme_Translucent = 2131820715;
    public static final int GlassTheme_Translucent_FadeIn = 2131820716;
    public static final int GuardPhraseText = 2131820717;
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
    public static final int SettingsFooterText = 2131820750;
    public static final int SettingsHeaderText = 2131820751;
    /**
     * The values jump from SmallOverlayText (2131820752) to TimelineBluetoothDeviceName
     * (2131820849), though the order still follows the names.
     */
    public static final int SmallOverlayText = 2131820752;
    public static final int TimelineBluetoothDeviceName = 2131820849;
    public static final int TimelineLhs = 2131820850;
    public static final int TimelineLhsTextLabel = 2131820851;
    public static final int TimelineMessageLinkText = 2131820852;
    public static final int TimelineRhs = 2131820853;
    public static final int TimelineWifiNetworkName = 2131820854;
    public static final int TimelineWifiNoData = 2131820855;
    public static final int TipsViewText = 2131820856;
    public static final int TopPaddedCard = 2131820858;
    public static final int VoiceDialogTheme = 2131820860;
}
