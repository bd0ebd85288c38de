/*
 * Declares only the ShortNumberCost enum, four cost categories, and nothing else.
 */
package com.google.android.libraries.phonenumbers;

@Deprecated
public final class ShortNumberUtil {

    public static enum ShortNumberCost {
        TOLL_FREE,
        STANDARD_RATE,
        PREMIUM_RATE,
        UNKNOWN_COST;

    }

}
