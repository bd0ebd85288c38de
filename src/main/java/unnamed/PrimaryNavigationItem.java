/*
 * Top-level drawer entry that inflates its own row with its title, and shows the label bold while
 * it is selected if it is fragment based. activate and deactivate update the selected flag and the
 * most recently built label, then call NavigationItem, which swaps the fragment or starts the
 * intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class PrimaryNavigationItem extends NavigationItem {

    /**
     * Kept apart from the label because the adapter can rebuild the row at any time, and
     * createView reads this flag so a new row keeps its bold state.
     */
    private boolean selected = false;
    private TextView label;
    private View view;

    public PrimaryNavigationItem(int titleResId, int containerId, FragmentManager fragmentManager,
            Fragment fragment) {
        super(titleResId, containerId, fragmentManager, fragment);
    }

    public PrimaryNavigationItem(int titleResId, Intent intent) {
        super(titleResId, intent);
    }

    @Override
    public View createView(Context context, View convertView, ViewGroup parent, int position,
            int count) {
        this.view = LayoutInflater.from(context)
                .inflate(NavDrawerLayouts.nav_drawer_primary_item, parent, false);
        label = (TextView) view.findViewById(NavDrawerIds.text);
        label.setText(titleResId);
        if (!isIntentBased()) {
            int style = (selected ? Typeface.BOLD : Typeface.NORMAL);
            label.setTypeface(label.getTypeface(), style);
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
            // The current typeface may already be bold, so a normal copy is made from it; passing
            // NORMAL to the two-argument setTypeface would leave a bold typeface bold.
            label.setTypeface(Typeface.create(label.getTypeface(), Typeface.NORMAL));
        }
        super.deactivate();
    }
}
