// Stand-in for the device SDK's com.google.android.glass.widget.CardScrollAdapter: the adapter
// of a CardScrollView, a BaseAdapter that can also find an item's position.
package com.google.android.glass.widget;

import android.widget.BaseAdapter;

/**
 * Supplies the cards of a {@link CardScrollView}.
 */
public abstract class CardScrollAdapter extends BaseAdapter {

  /**
   * Returns the position of {@code item}, or {@code -1} if the adapter does not hold it.
   */
  public abstract int getPosition(Object item);

  /**
   * Returns the position as the id; adapters with stable ids override this.
   */
  @Override
  public long getItemId(int position) {
    return position;
  }
}
