/*
 * Plural resource ids for Resources.getQuantityString(id, quantity, ...), which picks the text
 * form for the count's plural category. All six are blank finals set in the static block, to
 * consecutive values 2131689474 to 2131689479.
 */
package com.google.glass.common;

public final class R$plurals {
    public static final int time_days;
    public static final int time_hours;
    public static final int time_minutes;
    public static final int time_months;
    public static final int time_weeks;
    public static final int time_years;

    static {
        time_days = 2131689474;
        time_hours = 2131689475;
        time_minutes = 2131689476;
        time_months = 2131689477;
        time_weeks = 2131689478;
        time_years = 2131689479;
    }
}
