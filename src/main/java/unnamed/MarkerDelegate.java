/*
 * Declares the marker operations a delegate answers, as a Binder IInterface. Every method declares
 * RemoteException because a call may go through a binder to another object. Icons pass as
 * ObjectWrapper values, and equality and hashing have their own remote methods instead of relying
 * on equals and hashCode.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public interface MarkerDelegate extends IInterface {
    String getId() throws RemoteException;

    void setPosition(LatLng position) throws RemoteException;

    LatLng getPosition() throws RemoteException;

    void setTitle(String title) throws RemoteException;

    String getTitle() throws RemoteException;

    void setSnippet(String snippet) throws RemoteException;

    String getSnippet() throws RemoteException;

    void setDraggable(boolean draggable) throws RemoteException;

    boolean isDraggable() throws RemoteException;

    void setVisible(boolean visible) throws RemoteException;

    boolean isVisible() throws RemoteException;

    void remove() throws RemoteException;

    /**
     * The other delegate is compared by the implementation, so two handles to the same marker can
     * be matched even when they are different Java objects.
     */
    boolean equalsRemote(MarkerDelegate other) throws RemoteException;

    int hashCodeRemote() throws RemoteException;

    void setIcon(ObjectWrapper icon) throws RemoteException;

    /**
     * Both anchor coordinates are set together in one call.
     */
    void setAnchor(float u, float v) throws RemoteException;

    void setFlat(boolean flat) throws RemoteException;

    boolean isFlat() throws RemoteException;

    void setRotation(float rotation) throws RemoteException;

    float getRotation() throws RemoteException;

    void setInfoWindowAnchor(float u, float v) throws RemoteException;

    void setAlpha(float alpha) throws RemoteException;

    float getAlpha() throws RemoteException;

    void setZIndex(float zIndex) throws RemoteException;

    float getZIndex() throws RemoteException;

    void showInfoWindow() throws RemoteException;

    void hideInfoWindow() throws RemoteException;

    boolean isInfoWindowShown() throws RemoteException;

    ObjectWrapper getIcon() throws RemoteException;

    void setInfoWindowIcon(ObjectWrapper icon) throws RemoteException;
}
