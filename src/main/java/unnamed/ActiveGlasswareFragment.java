/*
 * Shows the user's glassware in a list, using the loading flow of LoaderListFragment. It gives
 * that base class the endpoint URL, the UserGlasswareRequest to send, a registry key and a parser
 * for UserGlasswareResponse. When the load finishes, onLoadFinished passes the result to
 * onDataLoaded, which replaces the adapter's items with the response's result array. A row click
 * reads the glassware from the row's view holder and opens its details.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.apps.myglass.base.GlasswareDetailsActivity;
import com.google.common.collect.Lists;
import com.google.glass.protobuf.ProtoParser;
import com.google.googlex.glass.frontend.api.proto.nano.UserGlasswareRequest;
import com.google.googlex.glass.frontend.api.proto.nano.UserGlasswareResponse;
import com.google.protobuf.nano.MessageNano;

/**
 * Lists the glassware the user has turned on, as cards; a card opens the glassware's details.
 */
public final class ActiveGlasswareFragment extends LoaderListFragment {

  private GlasswareListAdapter adapter;

  @Override
  protected final String getAccountName() {
    return ServiceUrls.getUserGlasswareUrl();
  }

  @Override
  protected final MessageNano getRequestMessage() {
    return new UserGlasswareRequest();
  }

  @Override
  protected final String getRegistryKey() {
    return "a";
  }

  @Override
  protected final ProtoParser getParser() {
    return ProtoParsers.forClass(UserGlasswareResponse.class);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    View root = super.onCreateView(inflater, container, bundle);
    // The adapter exists only after onCreateView, so onDataLoaded must not run before it.
    adapter = new GlasswareListAdapter(LayoutInflater.from(getActivity()));
    setListAdapter(adapter);
    return root;
  }

  @Override
  public final void onLoadFinished(Loader loader, Object data) {
    // The loader's data is untyped; the cast relies on the parser from getParser having produced
    // it.
    onDataLoaded(loader, (MessageNano) data);
  }

  @Override
  public final void onDataLoaded(Loader loader, MessageNano data) {
    super.onDataLoaded(loader, data);
    // Copies the result array into a new list for the adapter; the cast assumes the response type
    // named in getParser.
    adapter.setItems(Lists.newArrayList(((UserGlasswareResponse) data).result));
  }

  @Override
  public final void onListItemClick(ListView listView, View view, int position, long id) {
    // Relies on the adapter having set a GlasswareViewHolder as each row's tag.
    GlasswareViewHolder holder = (GlasswareViewHolder) view.getTag();
    GlasswareDetailsActivity.start(getActivity(), holder.glassware);
  }

  /**
   * A resume time of 0 never triggers a reset. Example: last resumed at 1000 and last sync at 1500
   * gives true, so the list loads again.
   */
  @Override
  protected final boolean shouldResetLoader() {
    // Reload when glassware was turned on or off since this page was last shown.
    return lastResumeTimeMillis > 0L
        && lastResumeTimeMillis < CompanionState.getInstance().getLastSyncTime();
  }
}
