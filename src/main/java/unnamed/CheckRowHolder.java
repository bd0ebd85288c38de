/*
 * Caches the label and checkbox found in one inflated row, so the notification adapter can rebind
 * a recycled row without looking up its child views again.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.glass.companion.R;

final class CheckRowHolder {

    private final TextView label;
    private final CheckBox checkBox;

    public CheckRowHolder(NotificationAdapter adapter, View view) {

        label = (TextView) view.findViewById(R.id.text);
        checkBox = (CheckBox) view.findViewById(R.id.checkbox);
    }

    public final TextView getLabel() {

        return label;
    }

    public final CheckBox getCheckBox() {

        return checkBox;
    }
}
