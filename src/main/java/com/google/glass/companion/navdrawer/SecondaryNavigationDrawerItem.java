/*
 * Renders a secondary drawer entry as an upper-cased title with an icon on its left, bolds it
 * while selected, and shows the bottom divider only on the last row. The selected flag is applied
 * each time getView inflates a new row, while onSelected and onUnselected restyle the most
 * recently inflated TextView directly. A new view is inflated on every getView call, so
 * convertView is never reused.
 */
package com.google.glass.companion.navdrawer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.glass.companion.R;

/**
 * A secondary navigation drawer item that includes a drawable icon.
 */
public class SecondaryNavigationDrawerItem extends NavigationDrawerItem {
  private final int iconResId;
  /**
   * Starts false; getView reads it so that a re-inflated row keeps its bold state.
   */
  private boolean selected;
  private TextView textView;

  public SecondaryNavigationDrawerItem(int titleResId, int iconResId,
      FragmentManager fragmentManager, Fragment fragment) {
    super(titleResId, fragmentManager, fragment);
    this.iconResId = iconResId;
  }

  public SecondaryNavigationDrawerItem(int titleResId, int iconResId, Intent launchIntent) {
    super(titleResId, launchIntent);
    this.iconResId = iconResId;
  }

  @Override
  public void onSelected(Context context) {
    selected = true;

    // textView is null until the first getView call, and items that launch an activity keep the
    // layout's typeface.
    if (textView != null && !doesLaunchNewActivity()) {
      textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
    }
    super.onSelected(context);
  }

  @Override
  public void onUnselected() {
    selected = false;

    if (textView != null && !doesLaunchNewActivity()) {
      // setTypeface with NORMAL alone would keep a bold typeface as it is, so a non-bold variant
      // is derived first.
      textView.setTypeface(Typeface.create(textView.getTypeface(), Typeface.NORMAL));
    }
    super.onUnselected();
  }

  @Override
  public View getView(Context context, View convertView, ViewGroup parent, int position,
      int count) {
    // Create the view.
    View view =
        LayoutInflater.from(context).inflate(R.layout.nav_drawer_secondary_item, parent, false);

    // Save the textview for later.
    textView = (TextView) view.findViewById(R.id.text);

    // Set initial text and uppercase it.
    textView.setText(context.getText(titleResId).toString().toUpperCase());

    // Add the icon to the left.
    textView.setCompoundDrawablesWithIntrinsicBounds(
        context.getResources().getDrawable(iconResId), null, null, null);

    // Only fragment items show selection in bold.
    if (!doesLaunchNewActivity()) {
      textView.setTypeface(textView.getTypeface(), selected ? Typeface.BOLD : Typeface.NORMAL);
    }

    // Hide the bottom divider if this isn't the last item.
    if (position == count - 1) {
      // position and count come from the adapter. With count 5, only the row at position 4 shows
      // its divider, and the other four rows hide theirs with GONE so the divider takes no space.
      view.findViewById(R.id.bottom_divider).setVisibility(View.VISIBLE);
    } else {
      view.findViewById(R.id.bottom_divider).setVisibility(View.GONE);
    }

    return view;
  }
}
