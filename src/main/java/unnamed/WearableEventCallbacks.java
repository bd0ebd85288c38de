/*
 * Declares the callbacks one side receives: data holders, entity updates, notifications,
 * capability info, channel and message events, peer connects and disconnects, and connected-node
 * lists. Each method throws RemoteException and the interface extends IInterface. This lets an
 * implementation be reached through an Android binder proxy, where a failed call surfaces as that
 * exception.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.wearable.internal.AmsEntityUpdateParcelable;
import com.google.android.gms.wearable.internal.AncsNotificationParcelable;
import com.google.android.gms.wearable.internal.CapabilityInfoParcelable;
import com.google.android.gms.wearable.internal.ChannelEventParcelable;
import com.google.android.gms.wearable.internal.MessageEventParcelable;
import com.google.android.gms.wearable.internal.NodeParcelable;

import java.util.List;

public interface WearableEventCallbacks extends IInterface {
    public void onDataHolder(DataHolder dataHolder) throws RemoteException;

    public void onAmsEntityUpdate(AmsEntityUpdateParcelable entityUpdate) throws RemoteException;

    public void onAncsNotification(AncsNotificationParcelable notification) throws RemoteException;

    public void onCapabilityInfo(CapabilityInfoParcelable capabilityInfo) throws RemoteException;

    public void onChannelEvent(ChannelEventParcelable channelEvent) throws RemoteException;

    public void onMessageEvent(MessageEventParcelable messageEvent) throws RemoteException;

    public void onPeerConnected(NodeParcelable node) throws RemoteException;

    /**
     * The raw List fixes no element type, so the compiler checks nothing about its contents.
     */
    public void onConnectedNodes(List nodes) throws RemoteException;

    public void onPeerDisconnected(NodeParcelable node) throws RemoteException;
}
