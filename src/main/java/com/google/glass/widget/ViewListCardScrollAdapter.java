package com.google.glass.widget;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.glass.widget.CardScrollAdapter;

import java.util.List;

/**
 * A simple implementation of {@link CardScrollAdapter} that pages through a list of views.
 * This is distinct from a SingleCardScrollAdapter which only presents one "card".
 */
public class ViewListCardScrollAdapter extends CardScrollAdapter {

  /**
   * Stays null until setViews is called. Every element must be a View, because getView casts it.
   */
  private List views;

  /* (non-Javadoc)
   * @see com.google.android.glass.widget.CardScrollAdapter#getCount()
   */
  @Override
  public int getCount() {
    // A null list counts as empty. getItem, getPosition and getView still need a list.
    return (views != null) ? views.size() : 0;
  }

  /* (non-Javadoc)
   * @see com.google.android.glass.widget.CardScrollAdapter#getItem(int)
   */
  @Override
  public Object getItem(int position) {
    return views.get(position);
  }

  /* (non-Javadoc)
   * @see com.google.android.glass.widget.CardScrollAdapter#getPosition(java.lang.Object)
   */
  @Override
  public int getPosition(Object item) {
    // Uses equals and returns -1 when the item is not in the list.
    return views.indexOf(item);
  }

  /* (non-Javadoc)
   * @see com.google.android.glass.widget.CardScrollAdapter#getView(int, android.view.View, android.view.ViewGroup)
   */
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    return (View)views.get(position);
  }

  /**
   * Sets the list of views to page.
   */
  public void setViews(List views) {
    // The list is kept by reference. Changing it later needs another setViews or
    // notifyDataSetChanged call.
    this.views = views;
    notifyDataSetChanged();
  }
}
