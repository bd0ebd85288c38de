// Stand-in for the Play services client library's com.google.android.gms.common.api.GoogleApiClient:
// connects its APIs' clients in-process at once (no Play services app) and tells the callbacks.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ClientSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Connects the added APIs' clients in-process: {@link #connect} builds and connects every client
 * and then calls {@link ConnectionCallbacks#onConnected} on the calling thread.
 */
public class GoogleApiClient {

  /** Told when the client connects or its connection is suspended. */
  public interface ConnectionCallbacks {
    /** Called once every API's client is connected. */
    void onConnected(Bundle connectionHint);

    /** Called when a client lost its connection; cause as the client gives it. */
    void onConnectionSuspended(int cause);
  }

  /** Told when connecting fails. */
  public interface OnConnectionFailedListener {
    /** Called with the reason a connection failed. */
    void onConnectionFailed(ConnectionResult result);
  }

  /** Builds a {@link GoogleApiClient}. */
  public static final class Builder {
    private final Context context;
    private final List<Api<?>> apis = new ArrayList<Api<?>>();
    private final List<ConnectionCallbacks> connectionCallbacks =
        new ArrayList<ConnectionCallbacks>();
    private final List<OnConnectionFailedListener> failedListeners =
        new ArrayList<OnConnectionFailedListener>();

    /** Starts a builder for the given context. */
    public Builder(Context context) {
      this.context = context;
    }

    /** Adds an API to connect; its client gets no options. */
    public Builder addApi(Api<?> api) {
      apis.add(api);
      return this;
    }

    /** Adds a listener for connection events. */
    public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
      connectionCallbacks.add(callbacks);
      return this;
    }

    /** Adds a listener for failed connections. */
    public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
      failedListeners.add(listener);
      return this;
    }

    /** Builds the client; nothing connects until {@link GoogleApiClient#connect}. */
    public GoogleApiClient build() {
      return new GoogleApiClient(this);
    }
  }

  private final Context context;
  private final Looper looper;
  private final List<Api<?>> apis;
  private final List<ConnectionCallbacks> connectionCallbacks;
  private final List<OnConnectionFailedListener> failedListeners;
  private final Map<Api.ClientKey<?>, Api.Client> clients =
      new LinkedHashMap<Api.ClientKey<?>, Api.Client>();
  private volatile boolean connecting;
  private volatile boolean connected;

  /** Passes the clients' own reports of suspension or failure on to this client's listeners. */
  private final ConnectionCallbacks clientCallbacks = new ConnectionCallbacks() {
    @Override
    public void onConnected(Bundle connectionHint) {
      // Connecting is synchronous: connect() reports once every client is connected.
    }

    @Override
    public void onConnectionSuspended(int cause) {
      connected = false;
      for (ConnectionCallbacks callbacks : connectionCallbacks) {
        callbacks.onConnectionSuspended(cause);
      }
    }
  };

  private final OnConnectionFailedListener clientFailedListener =
      new OnConnectionFailedListener() {
        @Override
        public void onConnectionFailed(ConnectionResult result) {
          connected = false;
          connecting = false;
          for (OnConnectionFailedListener listener : failedListeners) {
            listener.onConnectionFailed(result);
          }
        }
      };

  private GoogleApiClient(Builder builder) {
    this.context = builder.context;
    this.looper = builder.context.getMainLooper();
    this.apis = new ArrayList<Api<?>>(builder.apis);
    this.connectionCallbacks =
        new CopyOnWriteArrayList<ConnectionCallbacks>(builder.connectionCallbacks);
    this.failedListeners =
        new CopyOnWriteArrayList<OnConnectionFailedListener>(builder.failedListeners);
    Collections.sort(apis, new Comparator<Api<?>>() {
      @Override
      public int compare(Api<?> a, Api<?> b) {
        return Integer.compare(b.getClientBuilder().getPriority(),
            a.getClientBuilder().getPriority());
      }
    });
  }

  /**
   * Builds (once) and connects every API's client, then calls onConnected. Does nothing while
   * connected.
   */
  public void connect() {
    synchronized (this) {
      if (connected || connecting) {
        return;
      }
      connecting = true;
      ClientSettings settings = new ClientSettings(null, Collections.<String>emptyList(), 0, null,
          context.getPackageName());
      for (Api<?> api : apis) {
        Api.Client client = clients.get(api.getClientKey());
        if (client == null) {
          client = api.getClientBuilder().buildClient(context, looper, settings, null,
              clientCallbacks, clientFailedListener);
          clients.put(api.getClientKey(), client);
        }
        client.connect();
        if (!connecting) {
          // A client reported a failure while connecting.
          return;
        }
      }
      connecting = false;
      connected = true;
    }
    // This stub calls onConnected on the calling thread before connect() returns; in the library
    // connect() returns at once and the callbacks arrive later, after the connection to Play
    // services is made.
    for (ConnectionCallbacks callbacks : connectionCallbacks) {
      callbacks.onConnected(null);
    }
  }

  /** Disconnects every client. */
  public void disconnect() {
    synchronized (this) {
      connecting = false;
      connected = false;
      for (Api.Client client : clients.values()) {
        client.disconnect();
      }
    }
  }

  /** Disconnects and connects again. */
  public void reconnect() {
    disconnect();
    connect();
  }

  /** @return true once every client is connected */
  public boolean isConnected() {
    return connected;
  }

  /** @return true while connect() is running */
  public boolean isConnecting() {
    return connecting;
  }

  /** @return the looper the clients were built with (the main looper) */
  public Looper getLooper() {
    return looper;
  }

  /**
   * Returns the client of the API with the given key, or null if that API was not added or the
   * client has not connected yet.
   */
  @SuppressWarnings("unchecked")
  public <C extends Api.Client> C getClient(Api.ClientKey<C> key) {
    synchronized (this) {
      return (C) clients.get(key);
    }
  }
}
