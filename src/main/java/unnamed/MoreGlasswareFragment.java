/*
 * Lists glassware from a search request. The LoaderListFragment hooks supply the search URL, an
 * empty SearchGlasswareRequest and its parser, and both load callbacks go into onResponseLoaded.
 * That method keeps the whole response for the more-glassware button and hands the adapter only
 * the results tagged 2. onCreateView wraps the list in margin headers, margin footers and a button
 * footer, and a row click opens the details of that row's glassware.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.google.android.apps.myglass.base.GlasswareDetailsActivity;
import com.google.common.collect.Lists;
import com.google.glass.companion.R;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.protobuf.ProtoParser;
import com.google.googlex.glass.frontend.api.proto.nano.Glassware;
import com.google.googlex.glass.frontend.api.proto.nano.SearchGlasswareRequest;
import com.google.googlex.glass.frontend.api.proto.nano.SearchGlasswareResponse;
import com.google.protobuf.nano.MessageNano;

import java.util.List;

public final class MoreGlasswareFragment extends LoaderListFragment
{

  static final FormattingLogger logger = FormattingLoggers.getContextLogger();
  private GlasswareListAdapter adapter;
  /**
   * Holds the latest unfiltered response; MoreGlasswareClickListener passes it on, and it is null
   * before the first load.
   */
  SearchGlasswareResponse response;

  private static SearchGlasswareRequest buildRequest()
  {
    return new SearchGlasswareRequest();
  }

  @Override
  protected final String getAccountName()
  {
    return ServiceUrls.getSearchGlasswareUrl();
  }

  @Override
  protected final MessageNano getRequestMessage()
  {
    return buildRequest();
  }

  @Override
  protected final String getRegistryKey()
  {
    return "g";
  }

  @Override
  protected final ProtoParser getParser()
  {
    return ProtoParsers.forClass(SearchGlasswareResponse.class);
  }

  @Override
  public final void onLoadFinished(Loader loader, Object data)
  {
    onResponseLoaded(loader, (SearchGlasswareResponse)data);
  }

  @Override
  public final void onListItemClick(ListView listView, View view, int position, long id)
  {
    // The holder is read from the row's tag instead of indexing by position, because the two
    // header views shift the positions.
    GlasswareViewHolder holder = (GlasswareViewHolder)view.getTag();
    GlasswareDetailsActivity.start(getActivity(), holder.glassware);
  }

  @Override
  public final void onDataLoaded(Loader loader, MessageNano data)
  {
    onResponseLoaded(loader, (SearchGlasswareResponse)data);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View root = super.onCreateView(inflater, container, savedInstanceState);
    int margin = (int)getResources().getDimension(R.dimen.card_full_margin);
    ListView listView = (ListView)root.findViewById(android.R.id.list);
    // Side padding, plus a divider of the same height in the background color, leaves card-margin
    // gaps between the rows.
    listView.setPadding(margin, 0, margin, 0);
    listView.setDivider(new ColorDrawable(getResources().getColor(R.color.default_background)));
    listView.setDividerHeight(margin);
    // Headers and footers added with isSelectable false can't be clicked; only the button footer
    // is added as selectable.
    listView.addHeaderView(createCardMarginView(), null, false);
    listView.addHeaderView(inflater.inflate(R.layout.more_glassware_title_view, null), null, false);
    listView.addFooterView(createCardMarginView(), null, false);
    View buttonView = inflater.inflate(R.layout.more_glassware_button_view, null);
    listView.addFooterView(buttonView);
    listView.addFooterView(createCardMarginView(), null, false);
    ((Button)buttonView.findViewById(R.id.more_glassware_button)).setOnClickListener(new MoreGlasswareClickListener(this));
    // The adapter is created here, so onResponseLoaded depends on onCreateView having run first.
    adapter = new GlasswareListAdapter(LayoutInflater.from(getActivity()));
    setListAdapter(adapter);
    return root;
  }

  @Override
  protected final boolean shouldResetLoader()
  {
    // True only after a resume that happened before the last sync: resumed at 5000 and synced at
    // 8000 gives true, and 0 means never resumed and gives false.
    return lastResumeTimeMillis > 0L && lastResumeTimeMillis < CompanionState.getInstance().getLastSyncTime();
  }

  private void onResponseLoaded(Loader loader, SearchGlasswareResponse searchResponse)
  {
    super.onDataLoaded(loader, searchResponse);
    response = searchResponse;
    List list = Lists.newArrayList();
    Glassware[] results = searchResponse.result;
    int j = results.length;
    for (int i = 0; i < j; i++)
    {
      Glassware glassware = results[i];
      // Only glassware carrying tag 2 is listed here.
      for (int k = 0; k < glassware.tag.length; k++)
      {
        if (glassware.tag[k] == 2)
        {
          list.add(glassware);
        }
      }

    }

    adapter.setItems(list);
  }

}
