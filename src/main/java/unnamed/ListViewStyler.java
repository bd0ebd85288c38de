/*
 * Applies card styling to a ListView before any adapter is set. The parent view gets the card
 * margin as horizontal padding, and the built-in header and footer dividers are turned off. Items
 * are separated by 1-pixel separator-colored lines, and non-selectable spacer views are added
 * above and below the list.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.google.glass.companion.R;
import com.google.glass.predicates.Assert;

/**
 * Helper class for applying UX styling to the Card ListViews.
 */
public final class ListViewStyler {
  public static void styleListView(ListView listView) {
    // Header and footer views are added below, so the caller must style the list before attaching
    // an adapter, and the assertion checks this.
    Assert.assertNull(listView.getAdapter());

    Context context = listView.getContext();
    Resources resources = context.getResources();
    // getDimension returns a float, so the cast truncates any fractional pixels from the margin.
    int margin = (int)resources.getDimension(R.dimen.card_full_margin);
    int color = resources.getColor(R.color.separator);

    // The parent gets the card margin as horizontal padding
    ((View) listView.getParent()).setPadding(margin, 0, margin, 0);

    listView.setHeaderDividersEnabled(false);
    listView.setFooterDividersEnabled(false);
    listView.setDivider(new ColorDrawable(color));
    listView.setDividerHeight(1);
    listView.setBackgroundDrawable(null);

    // Headers go in order: first a margin-tall empty spacer, then a 1-pixel separator line, so the
    // first item has a line above it like the lines between items.
    View header = new View(listView.getContext());
    header.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
        margin));
    // Passing false for isSelectable keeps the spacer from being clicked or selected like a list
    // item.
    listView.addHeaderView(header, null, false);

    header = new View(listView.getContext());
    header.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 1));
    header.setBackgroundDrawable(new ColorDrawable(color));
    listView.addHeaderView(header, null, false);

    // Footers mirror the headers: a 1-pixel line directly under the last item, then a margin-tall
    // spacer.
    View footer = new View(listView.getContext());
    footer.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 1));
    footer.setBackgroundDrawable(new ColorDrawable(color));
    listView.addFooterView(footer, null, false);

    footer = new View(listView.getContext());
    footer.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
        margin));
    listView.addFooterView(footer, null, false);
  }
}
