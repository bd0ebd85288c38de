/*
 * Base for location calls whose result is a Status; a failed call's result is the failure Status
 * itself, returned unchanged.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

abstract class StatusApiCall extends LocationApiRequest {
    public StatusApiCall(ApiClient apiClient) {
        super(apiClient);
    }

    private static Status toStatus(Status status) {
        return status;
    }

    @Override
    public final Result createFailedResult(Status status) {
        return toStatus(status);
    }
}
