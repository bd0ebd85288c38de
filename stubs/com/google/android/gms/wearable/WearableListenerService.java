// Stand-in for the Play services wearable library's
// com.google.android.gms.wearable.WearableListenerService: a service that receives the data layer's
// events while it runs.
package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.google.android.gms.wearable.internal.WearableDataLayer;

/**
 * Receives data item changes, messages and peer changes from the data layer from its creation to
 * its destruction. Callbacks run on the main thread.
 */
public abstract class WearableListenerService extends Service {
  private final IBinder binder = new Binder();

  @Override
  public void onCreate() {
    super.onCreate();
    WearableDataLayer.getInstance().addService(this);
  }

  @Override
  public void onDestroy() {
    WearableDataLayer.getInstance().removeService(this);
    super.onDestroy();
  }

  @Override
  public IBinder onBind(Intent intent) {
    // Returns the binder for any intent, unlike the library's service, which returns it only for
    // the BIND_LISTENER action and null otherwise.
    return binder;
  }

  /** Data items changed; the buffer is closed after the call. */
  public void onDataChanged(DataEventBuffer dataEvents) {
  }

  public void onMessageReceived(MessageEvent messageEvent) {
  }

  public void onPeerConnected(Node peer) {
  }

  public void onPeerDisconnected(Node peer) {
  }
}
