package com.google.glass.companion.experiment;

import com.android.volley.Response.Listener;
import com.google.glass.companion.CompanionSharedState;
import com.google.googlex.glass.frontend.api.proto.GetExperimentsNano.GetExperimentsResponse;

/**
 * Stores the experiment IDs from a sync response and then stops the service.
 */
class SyncResponseListener implements Listener<GetExperimentsResponse> {

    final ExperimentDataStoreSyncService service;

    SyncResponseListener(ExperimentDataStoreSyncService service) {
        this.service = service;
    }

    @Override
    public void onResponse(GetExperimentsResponse response) {
        service.request = null;

        // A missing id list from the server is treated as no available experiments.
        int[] availableIds = (response.experimentId == null) ?
                new int[0] : response.experimentId;

        // The account may have been removed while the request was in flight, so it is checked
        // again here rather than trusting the earlier check.
        if (CompanionSharedState.getInstance().getSelectedAccount() == null) {
            service.logger.d("No account found. Clearing experiment IDs.");
            ExperimentDataStore.getInstance().updateAvailableExperiments(
                    ExperimentDataStoreSyncService.EMPTY_EXPERIMENT_ID_LIST);
        } else {
            ExperimentDataStore.getInstance().updateAvailableExperiments(availableIds);
        }

        service.logger.i("stopping service");
        service.stopSelf();
    }
}
