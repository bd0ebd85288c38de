package com.google.glass.widget;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.glass.widget.CardScrollAdapter;

/**
 * Simple CardScrollAdapter for a single item containing some unknown data.
 */

public class SingleCardScrollAdapter extends CardScrollAdapter {

  private final View view;
  private final Object item;
  private final long itemId;
  private final boolean hasStableId;

  /**
   * Constructor. Defers all the data conversion logic to the caller by requiring both a data object
   * and the already-bound View representing it.
   * 
   * @param view The view to represent the contents of the object.
   * @param item The item of data to be represented by the {@code view}.
   */
  public SingleCardScrollAdapter(View view, Object item) {
    this.view = view;
    this.item = item;
    // Long.MIN_VALUE is a fixed id. hasStableIds() reports false, so the id is not meant to
    // identify the item.
    this.itemId = Long.MIN_VALUE;
    this.hasStableId = false;
  }

  /**
   * Constructor. Defers the data binding and data conversion logic to the caller by requiring both
   * a data object and the already-bound View representing it, as well as one particular number to
   * allow users (and implementations of {@code CardScrollAdapter}) to track the identity of this
   * object's ID.
   * 
   * @param view The view to represent the contents of the object.
   * @param item The item of data to be represented by the {@code view}.
   * @param itemId The identity of the particular item of data represented by the {@code view}.
   */
  public SingleCardScrollAdapter(View view, Object item, long itemId) {
    this.view = view;
    this.item = item;
    this.itemId = itemId;
    // Only this constructor makes hasStableIds() report true.
    this.hasStableId = true;
  }

  @Override
  public int getCount() {
    // There is always exactly one item. The position arguments below are ignored.
    return 1;
  }

  @Override
  public boolean hasStableIds() {
    return hasStableId;
  }

  @Override
  public long getItemId(int position) {
    return itemId;
  }

  public Object getItem() {
    return item;
  }

  @Override
  public Object getItem(int position) {
    return item;
  }

  public View getView() {
    return view;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // The same view instance is returned every time, and convertView is never used.
    return view;
  }

  @Override
  public int getPosition(Object item) {
    // Returns 0 only when the stored item equals the argument, otherwise -1. The stored item must
    // not be null.
    return (this.item.equals(item)) ? 0 : -1;
  }
}
