package unnamed;

import com.android.volley.Response;
import com.google.android.apps.myglass.experiment.ExperimentDataStoreSyncService;
import com.google.googlex.glass.frontend.api.proto.nano.GetExperimentsResponse;

/**
 * Stores the experiment ids that a sync returned, then stops the service.
 */
public final class ExperimentSyncResponseListener implements Response.Listener {
  final ExperimentDataStoreSyncService service;

  public ExperimentSyncResponseListener(ExperimentDataStoreSyncService service) {
    this.service = service;
  }

  @Override
  public final void onResponse(Object response) {
    ExperimentDataStoreSyncService.setSyncRequest(service, null);
    int[] ids = ((GetExperimentsResponse) response).experimentId;
    // The account may have gone while the request was in flight.
    if (CompanionState.getInstance().getAccount() == null || ids == null) {
      ExperimentOverrides.getInstance().clearExperiments(
          ExperimentDataStoreSyncService.getNoExperimentIds());
    } else {
      ExperimentOverrides.getInstance().clearExperiments(ids);
    }
    ExperimentDataStoreSyncService.getLogger(service).i("stopping service");
    service.stopSelf();
  }
}
