package com.google.glass.companion.experiment;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.google.android.apps.myglass.experiment.ExperimentDataStoreSyncService;

/** An {@link ErrorListener} that logs the error and clears the pending sync request. */
public class SyncErrorListener implements ErrorListener {

    final ExperimentDataStoreSyncService service;

    /** Listens for the sync requests of {@code service}. */
    public SyncErrorListener(ExperimentDataStoreSyncService service) {
        this.service = service;
    }

    @Override
    public void onErrorResponse(VolleyError e) {
        ExperimentDataStoreSyncService.getLogger(service).e("onErrorListener [error=%s]",
                e.getMessage());
        // Clearing the field means the next sync finds no request left to cancel.
        ExperimentDataStoreSyncService.setSyncRequest(service, null);
    }
}
