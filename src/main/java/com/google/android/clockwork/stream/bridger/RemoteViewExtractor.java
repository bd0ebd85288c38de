/*
 * Inflates a notification's custom content view, walks its visible views depth first collecting
 * non-empty TextView text in layout order, and splits the result into a title and a body. Callers
 * can then use isTitleAppropriateLength to judge whether the first text is short enough to be a
 * title.
 */
package com.google.android.clockwork.stream.bridger;

import android.app.Notification;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads title and text out of a notification that only has a custom content view.
 */
public class RemoteViewExtractor {
    /** Longest text that still reads as a title. */
    private static final int MAX_TITLE_LENGTH = 40;

    private RemoteViewExtractor() {
    }

    /**
     * Inflates the content view and returns its first non-empty text as the title and the others,
     * joined by newlines, as the text. Both are null when there is no view or it can't be shown.
     */
    public static Pair<CharSequence, CharSequence> extractRemoteViewText(Context context,
            Notification notification) {
        List<CharSequence> texts = new ArrayList<CharSequence>();
        if (notification.contentView != null) {
            try {
                // The FrameLayout only serves as the parent that apply inflates against; the view
                // is never shown. Any RuntimeException while applying leaves no texts, so both
                // results are null.
                View view = notification.contentView.apply(context, new FrameLayout(context));
                collectTexts(view, texts);
            } catch (RuntimeException e) {
                texts.clear();
            }
        }
        CharSequence title = texts.isEmpty() ? null : texts.remove(0);
        // Example: texts "Alice", "Hi", "Bye" give title "Alice" and text "Hi\nBye"; a single text
        // gives a null body.
        CharSequence text = texts.isEmpty() ? null : TextUtils.join("\n", texts);
        return Pair.create(title, text);
    }

    /** True for text short enough to serve as a title. */
    public static boolean isTitleAppropriateLength(CharSequence text) {
        // A 40-character text is accepted and a 41-character one is not; null is never a title.
        return text != null && text.length() <= MAX_TITLE_LENGTH;
    }

    private static void collectTexts(View view, List<CharSequence> texts) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (!TextUtils.isEmpty(text)) {
                texts.add(text);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
