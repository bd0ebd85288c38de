/*
 * Base adapter that keeps its own list of items and recycles row views through a holder stored in
 * each view's tag. Subclasses supply createHolder, called once per newly inflated row, and
 * bindHolder, called on every getView with the item at that position. setItems and clear must run
 * on the UI thread and notify observers after each change.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.common.collect.Lists;
import com.google.glass.predicates.Assert;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A list adapter that sorts its items when a comparator is present and
 * provides a convenience implementation for creating views.
 */
public abstract class SortedListAdapter extends BaseAdapter {
    private final List items = Lists.newArrayList();
    private final int layoutResId;
    private final LayoutInflater inflater;
    private Comparator comparator;

    protected SortedListAdapter(LayoutInflater inflater, int layoutResId) {
        this.inflater = inflater;
        this.layoutResId = layoutResId;
    }

    /**
     * Set the list of items to be displayed. This will replace the current
     * list.
     */
    public final void setItems(List items) {
        Assert.assertUiThread();
        this.items.clear();
        // The caller's list is copied, so later changes to it do not reach the adapter until
        // setItems is called again.
        this.items.addAll(items);
        if (comparator != null) {
            Collections.sort(this.items, comparator);
        }
        notifyDataSetChanged();
    }

    /**
     * Removes all items from the list.
     */
    public final void clear() {
        Assert.assertUiThread();
        this.items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public long getItemId(int position) {
        // Ids are only positions, which is why hasStableIds reports false: after new items are
        // set, the same id can name a different item.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view already carries the holder made when it was inflated, so only new views
        // pay for inflation and createHolder.
        if (convertView == null) {
            convertView = inflater.inflate(layoutResId, parent, false);
            Object holder = createHolder(convertView);
            convertView.setTag(holder);
        }
        bindHolder(convertView.getTag(), items.get(position));
        return convertView;
    }

    protected abstract Object createHolder(View convertView);

    protected abstract void bindHolder(Object holder, Object item);
}
