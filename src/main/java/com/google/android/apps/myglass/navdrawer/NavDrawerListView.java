/*
 * A list view for navigation items. Taps and selectItem both go through onItemClick, which keeps
 * track of one selected in-place item, activates the tapped item and then tells each listener in
 * the order it was added.
 */
package com.google.android.apps.myglass.navdrawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

import unnamed.NavigationAdapter;
import unnamed.NavigationItem;
import unnamed.NavigationListener;

public class NavDrawerListView extends ListView
  implements AdapterView.OnItemClickListener {

  private NavigationAdapter adapter;
  private NavigationItem selectedItem;
  /**
   * Duplicates are allowed, so a listener added twice is notified twice.
   */
  private List<NavigationListener> listeners = Lists.newArrayList();
  private final Context context;

  public NavDrawerListView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    this.context = context;
    this.adapter = new NavigationAdapter(context);
    setAdapter(this.adapter);
    setOnItemClickListener(this);
  }

  public void setItems(List<NavigationItem> items)
  {
    this.adapter.setItems(items);
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    NavigationItem item = this.adapter.getNavItem(position);
    // Intent-based items leave the current selection and checked row as they are. Any other item
    // deactivates the previous selection and takes its place.
    if (!item.isIntentBased()) {
      if (selectedItem != null) {
        selectedItem.deactivate();
      }

      selectedItem = item;
      setItemChecked(position, true);
    }

    item.activate(this.context);
    notifyListeners(item);
  }

  public final void selectItem(int position)
  {
    // Passes a null view and an id of -1, since onItemClick uses only the position.
    onItemClick(this, null, position, -1L);
  }

  public final void addListener(NavigationListener listener)
  {
    listeners.add(listener);
  }

  private final void notifyListeners(NavigationItem item)
  {
    Iterator itr = listeners.iterator();
    while (itr.hasNext())
      ((NavigationListener)itr.next()).onNavigationItemSelected(item);
  }
}
