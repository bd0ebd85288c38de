/*
 * Shows the glassware found by a search, minus entries tagged 2, and opens a details screen for
 * the tapped row. launch serializes the whole SearchGlasswareResponse into an intent extra, and
 * onCreate parses those bytes back and filters the results. The filtered list goes to a
 * SimpleGlasswareListAdapter. onItemClick reads the glassware from the clicked row's view holder,
 * so the response field is only read during onCreate.
 */
package com.google.android.apps.myglass.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.common.collect.Lists;
import com.google.glass.companion.R;
import com.google.googlex.glass.frontend.api.proto.nano.Glassware;
import com.google.googlex.glass.frontend.api.proto.nano.SearchGlasswareResponse;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.util.List;

import unnamed.ActivityInjector;
import unnamed.SimpleGlasswareListAdapter;
import unnamed.SimpleGlasswareViewHolder;
import unnamed.ListViewStyler;

/**
 * Activity for displaying a list of glassware.
 */
public class MoreGlasswareActivity extends FragmentActivity implements AdapterView.OnItemClickListener {

  /**
   * Extra key shared by launch, which writes the bytes, and onCreate, which reads them; both must
   * use the same key.
   */
  private static final String GLASSWARE_RESPONSE = "glassware_response";
  private SearchGlasswareResponse searchResponse;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityInjector.inject(this);
    getActionBar().setTitle(R.string.title_more_glassware);
    setContentView(R.layout.more_glassware_list_view);
    final ListView listView = (ListView) findViewById(android.R.id.list);
    ListViewStyler.styleListView(listView);
    try {
      // Malformed bytes raise InvalidProtocolBufferNanoException, which is rethrown unchecked, so
      // the activity fails at creation instead of showing a partial list.
      searchResponse = (SearchGlasswareResponse) MessageNano.mergeFrom(
          new SearchGlasswareResponse(), getIntent().getByteArrayExtra(GLASSWARE_RESPONSE));
    } catch (InvalidProtocolBufferNanoException e) {
      throw new RuntimeException(e);
    }
    // Result order is kept and only entries carrying tag 2 are dropped. For example, results A
    // (tags 1), B (tags 2, 3) and C (no tags) give [A, C], and an empty result array gives an
    // empty list.
    List<Glassware> filtered = Lists.newArrayList();
    for (Glassware glassware : searchResponse.result) {
      // Glassware carrying tag 2 is left out of the list.
      boolean hideFromListing = false;
      // Scanning stops at the first tag equal to 2; an entry with no tags is always kept.
      for (int i = 0; i < glassware.tag.length; i++) {
        if (glassware.tag[i] == 2) {
          hideFromListing = true;
          break;
        }
      }
      if (!hideFromListing) {
        filtered.add(glassware);
      }
    }

    // Items are set before the adapter is attached, so the list first draws with the filtered
    // data.
    SimpleGlasswareListAdapter adapter = new SimpleGlasswareListAdapter(getLayoutInflater());
    adapter.setItems(filtered);
    listView.setAdapter(adapter);
    listView.setOnItemClickListener(this);
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    // Each row view must carry a SimpleGlasswareViewHolder as its tag. Any other tag makes this
    // cast throw.
    SimpleGlasswareViewHolder holder = (SimpleGlasswareViewHolder) view.getTag();
    GlasswareDetailsActivity.start(this, holder.glassware);
  }

  /**
   * The response travels as bytes, so the started activity works on its own parsed copy; changes
   * made to this response object after the call do not reach it.
   */
  public static void launch(Context context, SearchGlasswareResponse response) {
    Intent launch = new Intent(context, MoreGlasswareActivity.class);
    byte[] responseBytes = MessageNano.toByteArray(response);
    launch.putExtra(GLASSWARE_RESPONSE, responseBytes);
    context.startActivity(launch);
  }
}
