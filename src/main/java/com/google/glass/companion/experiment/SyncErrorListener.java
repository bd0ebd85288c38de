package com.google.glass.companion.experiment;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

/** An {@link ErrorListener} that logs the error and clears the pending sync request. */
class SyncErrorListener implements ErrorListener {

    final ExperimentDataStoreSyncService service;

    SyncErrorListener(ExperimentDataStoreSyncService service) {
        this.service = service;
    }

    @Override
    public void onErrorResponse(VolleyError e) {
        service.logger.e("onErrorListener [error=%s]", e.getMessage());
        // Clearing the field means the next sync finds no request left to cancel.
        service.request = null;
    }
}
