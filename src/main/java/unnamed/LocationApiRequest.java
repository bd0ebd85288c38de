/*
 * Base for location calls; it ties every subclass to LocationServices.API through the BaseApiCall
 * constructor.
 */
package unnamed;

public abstract class LocationApiRequest extends BaseApiCall {
    public LocationApiRequest(ApiClient apiClient) {
        super(LocationServices.API, apiClient);
    }
}
