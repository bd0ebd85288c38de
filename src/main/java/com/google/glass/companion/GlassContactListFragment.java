/*
 * Shows the user's enabled Glass contacts as a card list and lets them add more. The loader base
 * class builds a request from createRequest, fetches it from getUrl and decodes it with
 * getResponseParser; onLoadFinished then hands the contacts to the adapter. The adapter fills each
 * row and loads its photo in the background. The add menu item opens AddContactActivity unless the
 * list is full, and a RESULT_OK reply reloads the list. The adapter is created in onAttach, so it
 * is null until the fragment is attached.
 */
package com.google.glass.companion;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.glass.companion.server.ServerConnection;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.protobuf.ProtoParser;
import com.google.googlex.glass.frontend.api.proto.ContactProto.Contact;
import com.google.googlex.glass.frontend.api.proto.GetEnabledContactsNano.GetEnabledContactsRequest;
import com.google.googlex.glass.frontend.api.proto.GetEnabledContactsNano.GetEnabledContactsResponse;

import java.util.Arrays;
import java.util.List;

/**
 * Displays a list of all Glass contacts.
 */
public class GlassContactListFragment extends LoaderListFragment<
    GetEnabledContactsRequest, GetEnabledContactsResponse> {
  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();
  /**
   * Created in onAttach. Every later method here calls setData or getCount on it without a null
   * check.
   */
  private GlassContactsAdapter adapter;
  /**
   * Used both as the menu item id and as the startActivityForResult request code, so one constant
   * links the menu click to the result handling.
   */
  private static final int ADD_CONTACT_RESULT = 1;
  /**
   * Compared with the adapter's current row count, so the limit applies to the loaded list, not to
   * a count on the server.
   */
  private static final int MAX_CONTACTS = 10;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    adapter = new GlassContactsAdapter(LayoutInflater.from(activity));
    this.setListAdapter(adapter);
  }

  @Override
  protected boolean isEntireListCardified() {
    return true;
  }

  /**
   * Data for each item in the list.
   */
  private static class ViewHolder {
    public View contentView;
    public ImageView imageView;
    public TextView name;
    public View messagingIcon;
    public View callingIcon;
    public String iconUrl;
    /**
     * The photo load started by the last bind, kept so the next bind of this row can cancel it.
     */
    public ImageViewBindRequest activeRequest;
    public Contact data;
  }

  /**
   * Adapter for the list of {@link Contact}s.
   */
  private class GlassContactsAdapter extends ResourceListAdapter<Contact, ViewHolder> {

    public GlassContactsAdapter(LayoutInflater inflater) {
      super(inflater, R.layout.contact_list_item);
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
      ViewHolder vh = new ViewHolder();
      vh.contentView = view;
      vh.imageView = (ImageView) view.findViewById(R.id.image);
      vh.name = (TextView) view.findViewById(R.id.name);
      vh.messagingIcon = view.findViewById(R.id.messaging_icon);
      vh.callingIcon = view.findViewById(R.id.calling_icon);
      return vh;
    }

    @Override
    protected void bind(ViewHolder vh, Contact contact) {
      // Stored on the holder before the photo branch, which reads vh.iconUrl to decide between a
      // network load and the default image.
      vh.iconUrl = contact.getPopupPhotoUrl();

      // Kill any active requests for this View
      if (vh.activeRequest != null) {
        vh.activeRequest.cancel();
        vh.activeRequest = null;
      }

      if (!TextUtils.isEmpty(vh.iconUrl)) {
        // Clears the image first so a reused row does not keep showing another contact's photo
        // while the new one loads.
        vh.imageView.setImageDrawable(null);
        vh.activeRequest = new ImageViewBindRequest(vh.imageView, vh.iconUrl, null);
        ServerConnection.getInstance().postTask(vh.activeRequest);
      } else {
        vh.imageView.setImageResource(R.drawable.default_contact_thumb);
      }

      String nameStr = contact.getName();
      // The accessibility text adds a phrase for each channel the contact has. A contact named
      // "Ana" with both personas gives "Ana <has phone text> <has email text> ", with a trailing
      // space.
      StringBuilder contentDescription = new StringBuilder();

      vh.name.setText(nameStr);
      contentDescription.append(nameStr).append(' ');

      vh.data = contact;

      // An empty persona array hides the icon entirely (GONE frees its space), and no phone phrase
      // is added.
      if (contact.callingPersona.length == 0) {
        vh.callingIcon.setVisibility(View.GONE);
      } else {
        vh.callingIcon.setVisibility(View.VISIBLE);
        contentDescription.append(
            GlassContactListFragment.this.getString(R.string.contact_list_accessibility_has_phone))
            .append(' ');
      }

      if (contact.messagingPersona.length == 0) {
        vh.messagingIcon.setVisibility(View.GONE);
      } else {
        vh.messagingIcon.setVisibility(View.VISIBLE);
        contentDescription.append(
            GlassContactListFragment.this.getString(R.string.contact_list_accessibility_has_email))
            .append(' ');
      }

      vh.contentView.setContentDescription(contentDescription.toString());
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    // Order 1 places the item among the menu entries; SHOW_AS_ACTION_IF_ROOM puts it on the action
    // bar when space allows.
    MenuItem addContact = menu.add(Menu.NONE, ADD_CONTACT_RESULT, 1, R.string.menu_add_contact);
    addContact.setIcon(R.drawable.ic_action_add_person);
    addContact.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Handle menu item selection
    if (item.getItemId() == ADD_CONTACT_RESULT) {
      // With 10 contacts loaded, 10 >= 10 holds, so the toast shows the too_many_contacts text
      // with MAX_CONTACTS (10) formatted in, and the add screen is not opened.
      if (adapter.getCount() >= MAX_CONTACTS) {
        // Contacts limit reached. Show message
        Toast.makeText(getActivity(), getString(R.string.too_many_contacts, MAX_CONTACTS),
            Toast.LENGTH_LONG).show();
      } else {
        onAddContactSelected();
      }
      // Returning true marks the click as handled, so the superclass never sees this id.
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  private void onAddContactSelected() {
    Intent newContactIntent = new Intent(getActivity(), AddContactActivity.class);
    startActivityForResult(newContactIntent, ADD_CONTACT_RESULT);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    // Refresh the list after a contact was added successfully
    if (resultCode != Activity.RESULT_OK) {
      logger.d("Activity did not return RESULT_OK.  Ignoring result");
      return;
    }
    if (requestCode == ADD_CONTACT_RESULT) {
      refreshData();
    }
  }

  /**
   * Fills the list with the loaded contacts.
   */
  @Override
  public void onLoadFinished(
      Loader<GetEnabledContactsResponse> loader, GetEnabledContactsResponse response) {
    super.onLoadFinished(loader, response);
    // Replaces the whole list with the response's contact array, in response order.
    adapter.setData(Arrays.asList(response.contact));
  }

  /**
   * @param contacts the contacts to replace the contents in the list with
   */
  public void setGlassContacts(List<Contact> contacts) {
    // Replaces the rows directly without a load, so the next load result overwrites this list.
    adapter.setData(contacts);
  }

  @Override
  public void onListItemClick(ListView l, View v, int position, long id) {
    // The row's tag must hold the ViewHolder that bind last filled; vh.data is that row's contact.
    ViewHolder vh = (ViewHolder) v.getTag();
    ContactDetailsActivity.startContactDetailsActivity(getActivity(), vh.data);
  }

  @Override
  protected String getUrl() {
    return MyGlassServerConstants.getGetEnabledContactsUrl();
  }

  @Override
  protected ProtoParser<GetEnabledContactsResponse> getResponseParser() {
    return CompanionNanoUtils.createParser(GetEnabledContactsResponse.class);
  }

  @Override
  protected GetEnabledContactsRequest createRequest() {
    return new GetEnabledContactsRequest();
  }

  @Override
  protected View inflateEmptyView(LayoutInflater inflater, ViewGroup parent) {
    // Passing the parent without attaching lets the layout's params apply while the base class
    // decides where the view goes.
    View emptyView = inflater.inflate(R.layout.empty_list, parent, false);
    TextView text = ((TextView) emptyView.findViewById(R.id.text));
    text.setText(R.string.no_contacts);
    return emptyView;
  }

  @Override
  protected String getPageKey() {
    return "c";
  }
}
