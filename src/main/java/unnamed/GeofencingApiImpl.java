/*
 * GeofencingApi with no members of its own, instantiated in LocationServices.
 */
package unnamed;

public final class GeofencingApiImpl implements GeofencingApi {
    public GeofencingApiImpl() {

    }
}
