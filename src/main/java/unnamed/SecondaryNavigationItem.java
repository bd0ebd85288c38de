/*
 * Intent-based drawer entry that shows an upper-cased title with a leading icon and shows a
 * divider only under the last row. Its only constructor is intent based, so the bold-selection
 * branches never run and activation only starts the intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class SecondaryNavigationItem extends NavigationItem {

    private boolean selected;
    private final int iconResId;
    private TextView label;

    public SecondaryNavigationItem(int titleResId, int iconResId, Intent intent) {
        super(titleResId, intent);
        this.iconResId = iconResId;
    }

    @Override
    public View createView(Context context, View convertView, ViewGroup parent, int position,
            int count) {
        View view = LayoutInflater.from(context)
                .inflate(NavDrawerLayouts.nav_drawer_secondary_item, parent, false);
        label = (TextView) view.findViewById(NavDrawerIds.text);
        // Upper-cases the resolved string in the default locale, so the string resource itself can
        // stay mixed case.
        label.setText(context.getText(titleResId).toString().toUpperCase());
        Drawable icon = context.getResources().getDrawable(iconResId);
        // The icon goes in the left slot at its intrinsic size, and the top, right and bottom
        // slots stay empty.
        label.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        if (!isIntentBased()) {
            int style = (selected ? Typeface.BOLD : Typeface.NORMAL);
            label.setTypeface(label.getTypeface(), style);
        }
        // With count 5, only position 4 shows the divider, while positions 0 to 3 set it to GONE
        // so it takes no space.
        if (position == count - 1) {
            view.findViewById(NavDrawerIds.bottom_divider).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(NavDrawerIds.bottom_divider).setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void activate(Context context) {
        selected = true;
        if (label != null && !isIntentBased()) {
            label.setTypeface(label.getTypeface(), Typeface.BOLD);
        }
        super.activate(context);
    }

    @Override
    public void deactivate() {
        selected = false;
        if (label != null && !isIntentBased()) {
            label.setTypeface(Typeface.create(label.getTypeface(), Typeface.NORMAL));
        }
        super.deactivate();
    }
}
