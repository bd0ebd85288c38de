/*
 * Backs the navigation drawer list with NavigationItem objects and lets each item build its own
 * row from its position and the total count.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * Navigation drawer adapter.
 */
public final class NavigationAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Starts empty, so getCount is 0 before setItems is called; setItems keeps the caller's list
     * itself, and every element must be a NavigationItem or the casts fail.
     */
    private List items = Lists.newArrayList();

    public NavigationAdapter(Context context) {
        this.context = context;
    }

    /**
     * Sets items and notifies adapter that data changed.
     * @param items navigation items
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getNavItem(position);
    }

    public NavigationItem getNavItem(int position) {
        return (NavigationItem) items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Tells the list not to recycle these rows, which matches createView inflating a new row
        // on every call.
        return IGNORE_ITEM_VIEW_TYPE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NavigationItem menuItem = (NavigationItem) items.get(position);
        return menuItem.createView(context, convertView, parent, position, getCount());
    }
}
