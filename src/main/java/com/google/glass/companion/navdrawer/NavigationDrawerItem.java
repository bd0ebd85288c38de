package com.google.glass.companion.navdrawer;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;

import com.google.glass.companion.R;
import com.google.glass.util.IntentSender;

/**
 * A primary or secondary navigation drawer item
 */
public abstract class NavigationDrawerItem {
  /**
   * An item is in exactly one mode. In fragment mode fragmentManager and fragment are set and
   * launchIntent is null. In activity mode it is the reverse. doesLaunchNewActivity decides which
   * fields onSelected reads.
   */
  protected final int titleResId;
  protected final boolean doesLaunchNewActivity;
  private final FragmentManager fragmentManager;
  private final Fragment fragment;
  private final Intent launchIntent;

  protected NavigationDrawerItem(int titleResId, FragmentManager fragmentManager,
      Fragment fragment) {
    this.titleResId = titleResId;
    this.fragmentManager = fragmentManager;
    this.fragment = fragment;
    this.launchIntent = null;
    this.doesLaunchNewActivity = false;
  }

  protected NavigationDrawerItem(int titleResId, Intent launchIntent) {
    this.titleResId = titleResId;
    this.launchIntent = launchIntent;
    this.fragmentManager = null;
    this.fragment = null;
    this.doesLaunchNewActivity = true;
  }

  public boolean doesLaunchNewActivity() {
    return doesLaunchNewActivity;
  }

  /**
   * Called when the item has been selected by the user. Will transition to the corresponding
   * fragment if this navdrawer item was constructed with a {@link Fragment} or launch the
   * corresponding intent if constructed with an {@link Intent}.
   */
  public void onSelected(Context context) {
    // Launch the activity or transition to the appropriate fragment.
    if (doesLaunchNewActivity) {
      // Activity items never touch fragmentManager, which is null for them.
      IntentSender.getInstance().startActivity(context, launchIntent);
    } else {
      // Replaces whatever fills content_frame with this item's fragment and uses the title
      // resource as the breadcrumb title.
      fragmentManager.beginTransaction().replace(R.id.content_frame, fragment)
          .setBreadCrumbTitle(titleResId).commit();
    }
  }

  /**
   * Called when the drawer is being replaced with another fragment and this view is about to be
   * detached from the window. Does nothing by default and should be overridden by subclasses to
   * provide any additional logic needed for detaching from the view.
   */
  public void onUnselected() {}

  public final int getTitleResId() {
    return titleResId;
  }

  /**
   * Called on every row bind with the row position and total row count, so a subclass can style
   * the last row differently.
   */
  public abstract View getView(Context context, View convertView, ViewGroup parent, int position,
      int count);

  /**
   * Returns the fragment for this drawer item or {@code null} if it is not a fragment-based drawer
   * item.
   */
  public Fragment getFragment() {
    return fragment;
  }
}
