package unnamed;

import com.android.volley.Response;
import com.google.googlex.glass.frontend.api.proto.nano.RemoveContactResponse;

/**
 * Listener that removes dialog when done and finishes the activity.
 */
final class RemoveContactListener implements Response.Listener<RemoveContactResponse> {
    final ContactDetailsFragment fragment;
    final RemovingContactDialog dialog;

    RemoveContactListener(ContactDetailsFragment fragment, RemovingContactDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    private void onRemoved(RemoveContactResponse response) {
        // Drops the cached enabled-contacts list so the next load no longer includes the removed
        // contact.
        RequestQueue.getInstance().invalidate(ServiceUrls.getEnabledContactsUrl());
        // Only assume we're in an attached activity when this request finishes; after a recreate
        // the fragment and the dialog held here are both detached.
        if (fragment.getActivity() != null) {
            dialog.dismissAllowingStateLoss();
            fragment.getActivity().finish();
        }
    }

    @Override
    public void onResponse(RemoveContactResponse response) {
        onRemoved(response);
    }
}
