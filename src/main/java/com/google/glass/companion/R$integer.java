/*
 * Gives each name an int identifier for an integer resource, of the kind Android's
 * Resources.getInteger accepts. The field holds only the identifier, so a name ending in _ms or
 * _duration is not itself a time. Values rise by exactly one in declaration order, from
 * abc_config_activityDefaultDur at 2131623936 to wear_notification_video_width at 2131623960,
 * twenty-five fields in all.
 */
package com.google.glass.companion;

public final class R$integer {
    public static final int abc_config_activityDefaultDur = 2131623936;
    public static final int abc_config_activityShortDur = 2131623937;
    public static final int activity_animation_duration_ms = 2131623938;
    public static final int cancel_button_image_alpha = 2131623939;
    public static final int card_attribution_animation_duration = 2131623940;
    public static final int card_attribution_delay = 2131623941;
    public static final int card_synchronicity_icon_duration = 2131623942;
    public static final int config_tooltipAnimTime = 2131623943;
    public static final int contact_v2_star_video_height = 2131623944;
    public static final int contact_v2_star_video_width = 2131623945;
    public static final int fade_duration = 2131623946;
    public static final int fragment_transition_animation_duration = 2131623947;
    public static final int google_play_services_version = 2131623948;
    public static final int horizontal_scroll_deferred_load_animation_duration_ms = 2131623949;
    public static final int infos_error_duration_ms = 2131623950;
    public static final int infos_success_duration_ms = 2131623951;
    public static final int mark_as_seen_duration = 2131623952;
    public static final int max_lines_in_hangouts_timeline_card = 2131623953;
    public static final int max_lines_in_phone_call_timeline_card = 2131623954;
    /**
     * These compile-time constants are copied into the classes that read them. Renumbering any of
     * them, for example moving status_bar_notification_info_maxnum off 2131623955, therefore needs
     * every caller recompiled.
     */
    public static final int status_bar_notification_info_maxnum = 2131623955;
    public static final int sys_storage_threshold_bytes = 2131623956;
    public static final int sys_storage_threshold_percentage = 2131623957;
    public static final int thumbnail_grid_columns = 2131623958;
    public static final int wear_notification_video_height = 2131623959;
    public static final int wear_notification_video_width = 2131623960;
}
