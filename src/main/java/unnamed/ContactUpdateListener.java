package unnamed;

import com.android.volley.Response;

/**
 * Response handler for when a contact is updated.
 */
final class ContactUpdateListener implements Response.Listener<Object> {
    ContactUpdateListener(ContactDetailsFragment fragment) {
    }

    /**
     * The response body is ignored. Only the cached enabled-contacts list is invalidated, so it
     * reloads with the new primary.
     */
    @Override
    public void onResponse(Object responseObject) {
        // Refresh the enabled contacts.
        RequestQueue.getInstance().invalidate(ServiceUrls.getEnabledContactsUrl());
    }
}
