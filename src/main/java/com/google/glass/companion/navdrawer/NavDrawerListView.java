package com.google.glass.companion.navdrawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * The main ListView of the navigation drawer.
 */
public class NavDrawerListView extends ListView implements AdapterView.OnItemClickListener {
  /**
   * Callback interface for listeners to be notified when a drawer item has been selected.
   */
  public interface OnNavDrawerItemSelectedListener {
    /**
     * Called after the user selects a primary or secondary navigation drawer item. Will be called
     * immediately AFTER the {@link NavigationDrawerItem#onSelected(Context)} method is called on
     * the relevant item.
     */
    void onNavDrawerItemSelected(NavigationDrawerItem selectedItem);
  }

  /**
   * Custom adapter that allows for the easy inflation of the drawer views.
   */
  private static class NavDrawerAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Starts empty so getCount is 0 before setItems is called. setItems then keeps the caller's
     * list itself, so later edits to that list appear only after another notifyDataSetChanged.
     */
    private List<NavigationDrawerItem> items = Lists.newArrayList();

    public NavDrawerAdapter(Context context) {
      this.context = context;
    }

    /**
     * A null list is stored as given and would make getCount throw on the next layout.
     */
    public void setItems(List<NavigationDrawerItem> items) {
      this.items = items;
      notifyDataSetChanged();
    }

    @Override
    public int getCount() {
      return items.size();
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    /**
     * With ITEM_VIEW_TYPE_IGNORE the list does not recycle these rows, and each item's getView
     * inflates a new row anyway.
     */
    @Override
    public int getItemViewType(int position) {
      // We don't have multiple types yet.
      return AdapterView.ITEM_VIEW_TYPE_IGNORE;
    }

    @Override
    public NavigationDrawerItem getItem(int position) {
      return items.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      return items.get(position).getView(context, convertView, parent, position, getCount());
    }
  }

  private final Context context;

  private List<OnNavDrawerItemSelectedListener> onDrawerItemSelectedListeners =
      Lists.newArrayList();
  private NavDrawerAdapter adapter;
  private NavigationDrawerItem selectedFragmentItem;

  public NavDrawerListView(Context context, AttributeSet attrs) {
    super(context, attrs);

    this.context = context;

    adapter = new NavDrawerAdapter(context);

    setAdapter(adapter);
    setOnItemClickListener(this);
  }

  /**
   * Set the items to be displayed in the navdrawer.
   *
   * @param items the items to display in the navdrawer.
   */
  public void setItems(List<NavigationDrawerItem> items) {
    adapter.setItems(items);
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    NavigationDrawerItem item = adapter.getItem(position);

    // Only fragment items become the tracked and checked selection. An activity-launching item
    // leaves the previous fragment item selected and checked.
    if (!item.doesLaunchNewActivity()) {
      // The old item is unselected before the new one is stored. Picking the same item again runs
      // onUnselected and then onSelected on it.
      if (selectedFragmentItem != null) {
        selectedFragmentItem.onUnselected();
      }

      // Mark this as the active fragment.
      selectedFragmentItem = item;

      // Mark the item as checked in the list.
      setItemChecked(position, true);
    }

    // The item acts before listeners hear of it, as the interface promises.
    item.onSelected(context);
    notifyDrawerItemSelected(item);
  }

  /**
   * Calls the {@link AdapterView.OnItemClickListener#onItemClick} method immediately, indicating
   * that the item at the provided position has been selected.
   */
  public void selectItem(int position) {
    // Only the position is used, so the null view and -1 id are never read. An out-of-range
    // position throws from the item list.
    onItemClick(this, null, position, -1);
  }

  public void addOnNavDrawerItemSelectedListener(OnNavDrawerItemSelectedListener listener) {
    onDrawerItemSelectedListeners.add(listener);
  }

  public void removeOnNavDrawerItemSelectedListener(OnNavDrawerItemSelectedListener listener) {
    onDrawerItemSelectedListeners.remove(listener);
  }

  private void notifyDrawerItemSelected(NavigationDrawerItem selectedItem) {
    // Walks the live list, so adding or removing a listener from inside a callback throws
    // ConcurrentModificationException.
    for (OnNavDrawerItemSelectedListener listener : onDrawerItemSelectedListeners) {
      listener.onNavDrawerItemSelected(selectedItem);
    }
  }
}
