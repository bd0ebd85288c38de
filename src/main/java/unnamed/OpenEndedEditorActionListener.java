/*
 * Sends the typed open-ended input when the keyboard's Done action fires on the entry field.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.android.apps.myglass.base.OpenEndedInputEntryActivity;

/**
 * Listens for editor actions in the {@link OpenEndedInputEntryActivity}.
 */
public final class OpenEndedEditorActionListener implements TextView.OnEditorActionListener {
    final OpenEndedInputEntryActivity activity;

    public OpenEndedEditorActionListener(OpenEndedInputEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // Only IME_ACTION_DONE is consumed. Returning false for every other action lets the
        // TextView apply its default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            OpenEndedInputEntryActivity.sendInput(activity);
            return true;
        }
        return false;
    }

}
