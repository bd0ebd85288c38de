package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.apps.myglass.experiment.ExperimentDataStoreSyncService;

/**
 * Logs a failed experiment sync and forgets its request; the next alarm syncs again.
 */
public final class ExperimentSyncErrorListener implements Response.ErrorListener {
  final ExperimentDataStoreSyncService service;

  public ExperimentSyncErrorListener(ExperimentDataStoreSyncService service) {
    this.service = service;
  }

  @Override
  public final void onErrorResponse(VolleyError error) {
    ExperimentDataStoreSyncService.getLogger(service).e("onErrorListener [error=%s]",
        error.getMessage());
    ExperimentDataStoreSyncService.setSyncRequest(service, null);
  }
}
