/*
 * Converts notification text to HTML for sending and back to styled text on receipt; both
 * directions return null for null input.
 */
package com.google.android.clockwork.stream.bridger;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

/**
 * Carries styled notification text across nodes as HTML.
 */
public class CharSequenceUtil {
    private CharSequenceUtil() {
    }

    /** Returns the text as HTML, keeping its styles; null for null. */
    public static String charSequenceToHtml(CharSequence text) {
        if (text == null) {
            return null;
        }
        // Html.toHtml takes a Spanned, so plain strings are first wrapped in a SpannableString
        // that has no spans.
        Spanned spanned = text instanceof Spanned ? (Spanned) text : new SpannableString(text);
        return Html.toHtml(spanned);
    }

    /** Returns the text as HTML, or defaultValue for null text. */
    public static String charSequenceToHtml(CharSequence text, String defaultValue) {
        return text == null ? defaultValue : charSequenceToHtml(text);
    }

    /** Returns the styled text of the HTML without trailing line breaks; null for null. */
    public static CharSequence htmlToCharSequence(String html) {
        if (html == null) {
            return null;
        }
        CharSequence text = Html.fromHtml(html);
        int end = text.length();
        // fromHtml renders paragraph ends as trailing line breaks; for example "a\n\n" has length
        // 3, end falls 3, 2, 1, and "a" is returned. Line breaks inside the text stay.
        while (end > 0 && text.charAt(end - 1) == '\n') {
            end--;
        }
        return text.subSequence(0, end);
    }
}
