/*
 * Shows a list of strings from the subclass's getTextArray and reports the tapped row's index to
 * the hosting activity, which must implement OnItemSelectedListener. onAttach captures the
 * activity as the listener, onCreate builds the adapter, and onListItemClick forwards the
 * position.
 */
package com.google.glass.companion.view;

import android.app.Activity;
import android.app.ListFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.glass.companion.R;

/**
 * Fragment showing a list of text items.
 */
public abstract class TextListViewFragment  extends ListFragment {
  private OnItemSelectedListener listener;
  
  public interface OnItemSelectedListener {
    void onItemSelected(int position);
  }
  
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A host that does not implement the interface fails here, when the fragment is attached,
    // rather than on the first tap.
    try {
      listener = (OnItemSelectedListener) activity;
    } catch (ClassCastException e) {
      throw new ClassCastException(
          new StringBuilder().append(
          new StringBuilder().append(activity.toString()).append(
          " must implement ").toString())
              .append(TextListViewFragment.class.getSimpleName()).toString());
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.simple_list_view, container, false);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getTextArray is read once, in onCreate, and each string fills R.id.text inside a
    // simple_list_item row.
    setListAdapter(new ArrayAdapter<String>(getActivity(),
        R.layout.simple_list_item, R.id.text, getTextArray()));
  }

  @Override
  public void onListItemClick(ListView listView, View view, int position, 
            long id) {
      // position is the adapter index, which is also the index into the array returned by
      // getTextArray.
      listener.onItemSelected(position);
  }
  
  protected abstract String[] getTextArray();
}
