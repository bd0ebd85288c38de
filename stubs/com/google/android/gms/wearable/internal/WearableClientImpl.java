// Stand-in for the Play services wearable library's internal WearableClientImpl: the wearable
// API's client inside a GoogleApiClient, connected to the in-memory data layer.
package com.google.android.gms.wearable.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Wearable;

/**
 * The wearable API's client: connecting attaches it to this process's {@link WearableDataLayer}.
 */
public class WearableClientImpl implements Api.Client {
  private final Context context;
  private volatile boolean connected;

  public WearableClientImpl(Context context, Looper looper,
      GoogleApiClient.ConnectionCallbacks connectionCallbacks,
      GoogleApiClient.OnConnectionFailedListener failedListener) {
    this.context = context;
  }

  @Override
  public void connect() {
    // Connects at once without reaching Play services, and the callbacks given to the constructor
    // are ignored and never called, unlike the library's client, which connects asynchronously and
    // then reports to them.
    connected = true;
  }

  @Override
  public void disconnect() {
    connected = false;
  }

  @Override
  public boolean isConnected() {
    return connected;
  }

  Context getContext() {
    return context;
  }

  /**
   * @return the connected wearable client of the api client
   * @throws IllegalStateException when the api client is not connected
   */
  static WearableClientImpl from(GoogleApiClient client) {
    WearableClientImpl impl = client.getClient(Wearable.CLIENT_KEY);
    if (impl == null || !impl.isConnected()) {
      throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }
    return impl;
  }
}
