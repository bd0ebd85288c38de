/*
 * Holds an in-memory list of items for a list view, inflates one row layout per view and hands
 * each item to subclass hooks for binding. setData, setSorted and clearData assert that they run
 * on the UI thread, change the list and then notify observers. A comparator, once set, is
 * reapplied by every later setData. getView stores the holder made by createViewHolder in the
 * view's tag, so a recycled row skips inflation and only rebinds.
 */
package com.google.glass.companion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.common.collect.Lists;
import com.google.glass.predicates.Assert;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class ResourceListAdapter<Data, ViewHolder> extends BaseAdapter {

  private final List<Data> listData = Lists.newArrayList();
  private final LayoutInflater inflater;
  private final int layout;
  private Comparator<? super Data> comparator;

  protected ResourceListAdapter(LayoutInflater inflater, int layout) {
    this.inflater = inflater;
    this.layout = layout;
  }

  public void setData(List<Data> data) {
    Assert.assertUiThread();
    listData.clear();
    listData.addAll(data);
    if (comparator != null) {
      Collections.sort(listData, comparator);
    }
    notifyDataSetChanged();
  }

  /**
   * Returns the live internal list, not a copy.
   */
  public List<Data> getData() {
    return listData;
  }

  public void setSorted(Comparator<? super Data> comparator) {
    Assert.assertUiThread();
    this.comparator = comparator;
    // On an empty list the comparator is still stored, but sorting and notification are skipped.
    if (listData.size() != 0) {
      Collections.sort(listData, comparator);
      notifyDataSetChanged();
    }
  }

  public void clearData() {
    Assert.assertUiThread();
    listData.clear();
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return listData.size();
  }

  @Override
  public Data getItem(int position) {
    return listData.get(position);
  }

  @Override
  public boolean hasStableIds() {
    return false;
  }

  @Override
  public long getItemId(int position) {
    // Ids are positions, which agrees with hasStableIds returning false.
    return position;
  }

  @Override
  public final View getView(int position, View view, ViewGroup parent) {
    if (view == null) {
      view = inflater.inflate(layout, parent, false);
      view.setTag(createViewHolder(view));
    }
    bind((ViewHolder) view.getTag(), listData.get(position));
    return view;
  }

  protected abstract ViewHolder createViewHolder(View view);

  protected abstract void bind(ViewHolder viewHolder, Data data);
}
