/*
 * Renders a primary drawer entry as a plain text row and keeps its bold state in step with
 * selection. onSelected and onUnselected flip the selected flag and restyle the last inflated
 * TextView if there is one. getView inflates a fresh row on every call, ignoring convertView, and
 * reapplies the flag, so a row rebuilt after selection still shows bold.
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
 * A primary navigation drawer item.
 */
public class PrimaryNavigationDrawerItem extends NavigationDrawerItem {
  /**
   * Outlives each inflated row: getView reads it to choose the typeface for the new TextView.
   */
  private boolean selected = false;
  private TextView textView;
  private View view;

  public PrimaryNavigationDrawerItem(int titleResId, FragmentManager fragmentManager,
      Fragment fragment) {
    super(titleResId, fragmentManager, fragment);
  }

  public PrimaryNavigationDrawerItem(int titleResId, Intent intent) {
    super(titleResId, intent);
  }

  @Override
  public void onSelected(Context context) {
    selected = true;

    // textView stays null until getView has run once; items that launch an activity are never
    // bolded.
    if (textView != null && !doesLaunchNewActivity()) {
      textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
    }
    super.onSelected(context);
  }

  @Override
  public void onUnselected() {
    selected = false;

    if (textView != null && !doesLaunchNewActivity()) {
      // Typeface.create is needed here because setTypeface with NORMAL would keep the bold already
      // built into the current typeface.
      textView.setTypeface(Typeface.create(textView.getTypeface(), Typeface.NORMAL));
    }
    super.onUnselected();
  }

  @Override
  public View getView(Context context, View convertView, ViewGroup parent, int position,
      int count) {
    // Create the view.
    view = LayoutInflater.from(context).inflate(R.layout.nav_drawer_primary_item, parent, false);

    // Save the textview for later.
    textView = (TextView) view.findViewById(R.id.text);

    // Set initial text.
    textView.setText(titleResId);
    if (!doesLaunchNewActivity()) {
      textView.setTypeface(textView.getTypeface(), selected ? Typeface.BOLD : Typeface.NORMAL);
    }

    return view;
  }
}
