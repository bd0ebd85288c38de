/*
 * Shows one contact's calling and messaging personas, lets the user choose the primary persona of
 * either kind, and lets them remove the contact. The contact is stored as proto bytes in the
 * fragment arguments. onAttach parses it into the contact field, onCreateView builds both lists
 * through the two row renderers, and onStart loads the photo. Row clicks and the remove button
 * both arrive at onClick. A row's tag goes to setPrimaryPersona, which sends the change, updates
 * the contact and its arguments at once, and redraws the lists. Remove sends a request and shows a
 * dialog until the response arrives.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.volley.Response;
import com.google.android.apps.myglass.CompanionApplication;
import com.google.glass.companion.R;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.protobuf.ProtoParser;
import com.google.glass.userevent.UserEventAction;
import com.google.googlex.glass.frontend.api.proto.nano.Contact;
import com.google.googlex.glass.frontend.api.proto.nano.ContactCallingPersona;
import com.google.googlex.glass.frontend.api.proto.nano.ContactMessagingPersona;
import com.google.googlex.glass.frontend.api.proto.nano.RemoveContactRequest;
import com.google.googlex.glass.frontend.api.proto.nano.RemoveContactResponse;
import com.google.googlex.glass.frontend.api.proto.nano.SetPrimaryContactCallingPersonaRequest;
import com.google.googlex.glass.frontend.api.proto.nano.SetPrimaryContactCallingPersonaResponse;
import com.google.googlex.glass.frontend.api.proto.nano.SetPrimaryContactMessagingPersonaRequest;
import com.google.googlex.glass.frontend.api.proto.nano.SetPrimaryContactMessagingPersonaResponse;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.util.Arrays;

/**
 * Fragment to show details about a contact.
 */
public final class ContactDetailsFragment extends Fragment implements View.OnClickListener {
    /**
     * Shared by the row renderers, which log through this class rather than through their own
     * loggers.
     */
    static final FormattingLogger logger = FormattingLoggers.getContextLogger();

    /**
     * Set in onAttach and replaced after each primary change; every rendering path and request
     * reads from it, so no method may run before onAttach.
     */
    private Contact contact;
    /**
     * Assigned in onCreateView and used in onStart, which relies on the view already existing.
     */
    private ImageView photoView;
    /**
     * The renderers hold this fragment as their click listener, so clicks on any row come back to
     * onClick.
     */
    private PersonaRowRenderer callingRow =
            new CallingPersonaRow(this, R.string.contact_details_calling_header, R.drawable.ic_phone);
    private PersonaRowRenderer messagingRow =
            new MessagingPersonaRow(this, R.string.contact_details_messaging_header, R.drawable.ic_mail);

    /**
     * @return The primary {@link ContactCallingPersona} for the {@link Contact} that is the subject
     *         of this fragment or {@code null} if no primary persona is known.
     */
    ContactCallingPersona getPrimaryCallingPersona() {
        // If several personas are flagged primary, the first one in array order wins; null means
        // none are flagged.
        ContactCallingPersona[] personas = contact.callingPersona;
        int count = personas.length;
        for (int i = 0; i < count; i++) {
            ContactCallingPersona persona = personas[i];
            if (persona.getPrimary()) {
                return persona;
            }
        }
        return null;
    }

    /**
     * The contact goes in the arguments as proto bytes, so the fragment manager can recreate the
     * fragment with it.
     */
    public static ContactDetailsFragment newInstance(Contact contact) {
        ContactDetailsFragment fragment = new ContactDetailsFragment();
        Bundle args = new Bundle();
        // The key "contactProto" must match the one read in onAttach and the one rewritten in
        // setPrimaryPersona.
        args.putByteArray("contactProto", MessageNano.toByteArray(contact));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Parsed again on every attach, so the arguments are the only copy that survives
            // recreation; bytes that fail to parse are rethrown unchecked and crash the screen.
            contact = Contact.parseFrom(getArguments().getByteArray("contactProto"));
        } catch (InvalidProtocolBufferNanoException e) {
            throw new RuntimeException(e);
        }
        activity.getActionBar().setTitle(contact.getName());
        activity.getActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getActionBar().setDisplayOptions(
                ActionBar.DISPLAY_USE_LOGO | ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is not attached here because the fragment manager adds it to the
        // container itself.
        View rootView = inflater.inflate(R.layout.contact_details, container, false);
        photoView = (ImageView) rootView.findViewById(R.id.image);
        // The remove button shares this listener with the persona rows, and onClick tells them
        // apart by view id.
        rootView.findViewById(R.id.btn_remove_contact).setOnClickListener(this);
        populateLists(rootView);
        return rootView;
    }

    /**
     * Refresh the UI based on the current state of the contact being viewed.
     */
    private void populateLists(View rootView) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        LinearLayout messaging = (LinearLayout) rootView.findViewById(R.id.messaging_content);
        // renderItems only appends views, so each container is cleared first; without this, a
        // refresh would show every row twice.
        messaging.removeAllViews();
        messagingRow.renderItems(inflater, getResources(), messaging,
                Arrays.asList(contact.messagingPersona));
        LinearLayout calling = (LinearLayout) rootView.findViewById(R.id.calling_content);
        calling.removeAllViews();
        callingRow.renderItems(inflater, getResources(), calling,
                Arrays.asList(contact.callingPersona));
    }

    /**
     * Refresh the UI based on the current state of the contact being viewed. Note that this assumes
     * {@link #onCreateView} has already been called and completed.
     */
    private void refresh() {
        // getView returns null before onCreateView has finished, which would make populateLists
        // throw.
        populateLists(getView());
    }

    @Override
    public void onStart() {
        super.onStart();

        // Load the contact photo.
        if (contact.photoUrl.length != 0) {
            // The previous drawable is cleared so an old image is not shown while the request
            // loads; only the first photo URL is used.
            photoView.setImageDrawable(null);
            RequestQueue.getInstance().add(new CardImageRequest(photoView, contact.photoUrl[0], null));
        } else {
            // No photos for this contact.
            photoView.setImageResource(R.drawable.default_contact);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Paired with onPageEnd in onPause, so each visible stretch of this page is logged as one
        // page session under the name "i".
        CompanionApplication.fromContext(getActivity()).getUserEventLogger().onPageStart("i");
    }

    @Override
    public void onPause() {
        super.onPause();

        CompanionApplication.fromContext(getActivity()).getUserEventLogger().onPageEnd("i");
    }

    @Override
    public void onClick(View item) {
        // Any click that is not the remove button is treated as a persona row.
        if (item.getId() == R.id.btn_remove_contact) {
            // Only a success listener is attached; on success it dismisses this dialog and
            // finishes the activity, unless the screen was recreated in the meantime.
            RemovingContactDialog removingDialog =
                    RemovingContactDialog.newInstance(R.string.removing_contact);

            RemoveContactRequest request = new RemoveContactRequest();
            // The server identifies the contact by its id together with its source.
            request.setContactId(contact.getContactId());
            request.setSource(contact.getSource());
            SettingsRequest removeRequest =
                    new SettingsRequest(getActivity(),
                            ServiceUrls.getRemoveContactUrl(), request,
                            ProtoParsers.forClass(RemoveContactResponse.class),
                            null);
            // This is the only listener on the request; the dialog stays open until the success
            // listener closes it.
            removeRequest.setResponseListener(new RemoveContactListener(this, removingDialog));
            RequestQueue.getInstance().add(removeRequest);
            CompanionApplication.fromContext(getActivity()).getUserEventHelper().log(
                    UserEventAction.COMPANION_CONTACT_REMOVED);
            // The dialog is shown after the request is queued and is not dismissed anywhere else
            // in this fragment.
            removingDialog.show(getFragmentManager(), "dialog");
        } else {
            // bindItem sets the row's tag to its persona message; a null tag or any other type
            // ends in IllegalArgumentException.
            setPrimaryPersona(item.getTag());
        }
    }

    /**
     * Set the selected persona as the primary for this {@link Contact} (if needed).
     *
     * @param persona An instance of {@link ContactCallingPersona} or
     *        {@link ContactMessagingPersona} representing the persona chosen.
     */
    private void setPrimaryPersona(Object persona) {
        Response.Listener<?> callback = new ContactUpdateListener(this);
        // All edits go to a copy, so contact is only replaced once the request has been built.
        Contact newContact = contact.clone();
        String primaryUrl;
        ExtendableMessageNano request;
        ProtoParser parser;

        if (persona instanceof ContactCallingPersona) {
            ContactCallingPersona callingPersona = (ContactCallingPersona) persona;

            primaryUrl = ServiceUrls.getSetCallingPersonaUrl();
            request =
                    new SetPrimaryContactCallingPersonaRequest().setContactId(contact.getContactId())
                            .setSource(contact.getSource())
                            .setPhoneNumber(callingPersona.getPhoneNumber());
            parser = ProtoParsers.forClass(SetPrimaryContactCallingPersonaResponse.class);

            for (int i = 0; i < newContact.callingPersona.length; i++) {
                // Full message comparison marks each persona primary only if it equals the chosen
                // one. For example, with three personas and the second one chosen, the flags
                // become false, true, false; a second exact duplicate would also be marked.
                newContact.callingPersona[i].setPrimary(MessageNano.messageNanoEquals(
                        newContact.callingPersona[i], callingPersona));
            }
        } else if (persona instanceof ContactMessagingPersona) {
            ContactMessagingPersona messagingPersona = (ContactMessagingPersona) persona;

            primaryUrl = ServiceUrls.getSetMessagingPersonaUrl();
            // Only one way of identifying the persona is sent: the SMS flag takes precedence over
            // email, and the source plus persona id are used only when neither is set.
            request =
                    new SetPrimaryContactMessagingPersonaRequest()
                            .setContactId(contact.getContactId()).setSource(contact.getSource());

            // Populate the selected messaging persona information into the request.
            if (messagingPersona.getUseSms()) {
                // The special case where sms is used.
                ((SetPrimaryContactMessagingPersonaRequest) request).setUseSms(true);
            } else if (messagingPersona.hasEmail()) {
                ((SetPrimaryContactMessagingPersonaRequest) request).setEmail(messagingPersona
                        .getEmail());
            } else {
                ((SetPrimaryContactMessagingPersonaRequest) request).setMessagingSource(messagingPersona
                        .getSource());
                ((SetPrimaryContactMessagingPersonaRequest) request)
                        .setMessagingPersonaId(messagingPersona.getPersonaId());
            }
            parser = ProtoParsers.forClass(SetPrimaryContactMessagingPersonaResponse.class);

            for (int i = 0; i < newContact.messagingPersona.length; i++) {
                // The messaging persona flags are updated by the same equality rule as the calling
                // ones.
                newContact.messagingPersona[i].setPrimary(MessageNano.messageNanoEquals(
                        newContact.messagingPersona[i], messagingPersona));
            }
        } else {
            // Any other persona type is rejected before anything is sent or changed.
            throw new IllegalArgumentException("Unknown persona type: " + persona);
        }

        // The request is queued before the local update. The UI therefore shows the new primary
        // without waiting for the server, and the callback only invalidates the cached
        // enabled-contacts list.
        SettingsRequest setPrimaryPersonaRequest =
                new SettingsRequest(getActivity(), primaryUrl, request, parser, null);
        setPrimaryPersonaRequest.setResponseListener(callback);
        RequestQueue.getInstance().add(setPrimaryPersonaRequest);

        // refresh redraws from the new contact, and because it changes the calling primary, any
        // messaging row set to SMS also shows the new phone number.
        contact = newContact.clone();
        refresh();
        // A recreated fragment reads the contact from its arguments, so they keep the choice too.
        getArguments().putByteArray("contactProto", MessageNano.toByteArray(contact));
    }

}
