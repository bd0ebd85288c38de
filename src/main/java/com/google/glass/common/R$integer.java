/*
 * Integer resource ids for lookups such as Resources.getInteger, which returns an int.
 * horizontal_scroll_deferred_load_animation_duration_ms and both sys_storage_threshold_ fields are
 * blank finals set in the static block; the others are compile-time constants.
 */
package com.google.glass.common;

public final class R$integer {

    public static final int activity_animation_duration_ms = 2131623938;
    public static final int card_attribution_animation_duration = 2131623940;
    public static final int card_attribution_delay = 2131623941;
    public static final int card_synchronicity_icon_duration = 2131623942;
    public static final int fragment_transition_animation_duration = 2131623947;

    static {
        // The static block sets each of the three blank finals once; removing a line leaves a
        // blank final unassigned and fails compilation.
        horizontal_scroll_deferred_load_animation_duration_ms = 2131623949; // integer:horizontal_scroll_deferred_load_animation_duration_ms
        sys_storage_threshold_bytes = 2131623956;
        sys_storage_threshold_percentage = 2131623957;

    }

    public static final int horizontal_scroll_deferred_load_animation_duration_ms;
    public static final int infos_error_duration_ms = 2131623950;
    public static final int infos_success_duration_ms = 2131623951;
    public static final int mark_as_seen_duration = 2131623952;
    public static final int max_lines_in_hangouts_timeline_card = 2131623953;
    public static final int max_lines_in_phone_call_timeline_card = 2131623954;

    public static final int sys_storage_threshold_bytes;
    public static final int sys_storage_threshold_percentage;
}
