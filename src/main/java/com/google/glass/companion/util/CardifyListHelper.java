package com.google.glass.companion.util;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.google.glass.companion.R;
import com.google.glass.predicates.Assert;

/** Helper class to configure {@code ListView}s to look like cards. */
public class CardifyListHelper {

  private CardifyListHelper() {}

  /**
   * Cardifies {@code view}. {@code view} should not have any associated
   * adapter yet.
   */
  public static void cardifyList(ListView view) {
    // This method modifies the view header and footers so data should
    // never be in this view when this method is called.
    Assert.assertNull(view.getAdapter());

    Resources res = view.getContext().getResources();

    // The same spacing is used for the parent's side padding and the top and bottom spacer
    // heights, so all four margins match.
    int spacing = (int) res.getDimension(R.dimen.card_full_margin);
    int dividerColor = res.getColor(R.color.separator);

    ((View) view.getParent()).setPadding(spacing, 0, spacing, 0);

    // Off so no divider is drawn between the spacer and border views. The 1px border views draw
    // that line instead.
    view.setHeaderDividersEnabled(false);
    view.setFooterDividersEnabled(false);

    view.setDivider(new ColorDrawable(dividerColor));
    // One pixel, matching the height of the border header and footer.
    view.setDividerHeight(1);

    view.setBackgroundDrawable(null);

    View footerSpacing;
    // Add a header that looks like card margin.
    footerSpacing = new View(view.getContext());
    footerSpacing.setLayoutParams(
        new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, spacing));
    // Order matters: margin first, then border, so the border sits inside the margin. The footers
    // reverse it. The false flag keeps every added view unselectable.
    view.addHeaderView(footerSpacing, null, false);

    // Add a non-selectable header that looks like the inner card border.
    View header = new View(view.getContext());
    header.setLayoutParams(
        new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 1));
    header.setBackgroundDrawable(new ColorDrawable(dividerColor));
    view.addHeaderView(header, null, false);

    // Add a footer that looks like the inner card border.
    footerSpacing = new View(view.getContext());
    footerSpacing.setLayoutParams(
        new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 1));
    footerSpacing.setBackgroundDrawable(new ColorDrawable(dividerColor));
    view.addFooterView(footerSpacing, null, false);

    // Add a footer that looks like card margin.
    footerSpacing = new View(view.getContext());
    footerSpacing.setLayoutParams(
        new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, spacing));
    view.addFooterView(footerSpacing, null, false);
  }
}
