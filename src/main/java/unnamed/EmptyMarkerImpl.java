/*
 * Implements ParcelMarker with no members of its own.
 */
package unnamed;

public final class EmptyMarkerImpl implements ParcelMarker {
}
