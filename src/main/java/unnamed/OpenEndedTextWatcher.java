/*
 * Mirrors every edit in the entry activity's input field by sending the whole current text plus
 * the cursor position through the activity. The before and after callbacks do nothing, so one
 * update goes out per text change.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.apps.myglass.base.OpenEndedInputEntryActivity;

/**
 * Observes a {@link OpenEndedInputEntryActivity}'s input field to handle text changes.
 */
public final class OpenEndedTextWatcher implements TextWatcher {
    final OpenEndedInputEntryActivity activity;

    public OpenEndedTextWatcher(OpenEndedInputEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The cursor is read from the input field because the start and count arguments describe
        // the changed span, not the selection.
        int selectionStart = OpenEndedInputEntryActivity.getInputField(activity).getSelectionStart();

        OpenEndedInputEntryActivity.sendUpdate(activity, s, selectionStart);
    }
}
