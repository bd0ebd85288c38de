/*
 * Formats phone numbers for display through Android's PhoneNumberUtils, taking the country from
 * the default locale.
 */
package com.google.glass.util;

import java.util.Locale;

/**
 * Phone number formatting, so that numbers are stored and compared in one form.
 */
public final class PhoneNumberUtils {

  private PhoneNumberUtils() {}

  /**
   * Returns {@code phoneNumber} formatted for display by the conventions of the default locale's
   * country, e.g. "(650) 555-1234" for "6505551234" in the US; the number as given if it can't be
   * formatted, and null for null.
   */
  public static String formatPhoneNumberForDisplay(String phoneNumber) {
    if (phoneNumber == null) {
      return null;
    }
    // The full name is needed because this class has the same simple name; the country is the
    // default locale's ISO code, which is empty for a locale with no country.
    String formatted = android.telephony.PhoneNumberUtils.formatNumber(phoneNumber,
        Locale.getDefault().getCountry());
    return formatted != null ? formatted : phoneNumber;
  }
}
