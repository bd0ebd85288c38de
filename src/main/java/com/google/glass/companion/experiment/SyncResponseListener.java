/*
 * Handles a successful experiments response: it passes null to the service's request setter,
 * stores the returned experiment IDs in ExperimentDataStore, and stops the service.
 */
package com.google.glass.companion.experiment;

import com.android.volley.Response.Listener;
import com.google.android.apps.myglass.experiment.ExperimentDataStoreSyncService;
import com.google.glass.companion.CompanionSharedState;
import com.google.googlex.glass.frontend.api.proto.nano.GetExperimentsResponse;

public class SyncResponseListener implements Listener<GetExperimentsResponse> {

    final ExperimentDataStoreSyncService service;

    /** Listens for the sync requests of {@code service}. */
    public SyncResponseListener(ExperimentDataStoreSyncService service) {
        this.service = service;
    }

    @Override
    public void onResponse(GetExperimentsResponse response) {
        ExperimentDataStoreSyncService.setSyncRequest(service, null);

        // A null ID list is treated as empty, so a response with no experiments stores new int[0].
        int[] availableIds = (response.experimentId == null) ?
                new int[0] : response.experimentId;

        // The account is checked again because it may have been cleared while the request was in
        // flight; in that case the server's list is discarded.
        if (CompanionSharedState.getInstance().getSelectedAccount() == null) {
            ExperimentDataStoreSyncService.getLogger(service).d(
                    "No account found. Clearing experiment IDs.");
            ExperimentDataStore.getInstance().updateAvailableExperiments(
                    ExperimentDataStoreSyncService.getNoExperimentIds());
        } else {
            ExperimentDataStore.getInstance().updateAvailableExperiments(availableIds);
        }

        ExperimentDataStoreSyncService.getLogger(service).i("stopping service");
        // Ends the service started by the sync branch; the repeating alarm stays set.
        service.stopSelf();
    }
}
