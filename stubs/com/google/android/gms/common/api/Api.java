// Stand-in for the Play services client library's com.google.android.gms.common.api.Api: names an
// API that a GoogleApiClient connects, with the builder of its in-process client and the key to
// find that client.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;

/**
 * An API a {@link GoogleApiClient} can connect: builds its {@link Client} on connect.
 */
public final class Api<O extends Api.ApiOptions> {

  /** Options given to an API. */
  public interface ApiOptions {
    /** Options an API must be given (may be null when none were set). */
    interface HasOptions extends ApiOptions {
    }

    /** Options an API takes no value for. */
    interface NotRequiredOptions extends ApiOptions {
    }
  }

  /** The in-process client of one API, built and connected by {@link GoogleApiClient}. */
  public interface Client {
    /** Connects the client; returns once it is usable. */
    void connect();

    /** Disconnects the client. */
    void disconnect();

    /** @return true while connected */
    boolean isConnected();
  }

  /** Finds an API's client in a connected {@link GoogleApiClient}. */
  public static final class ClientKey<C extends Client> {
  }

  /** Builds the client of an API. */
  public interface ClientBuilder<C extends Client, O> {
    /**
     * Builds the client; it reports a later suspension or failure to the given callbacks.
     */
    C buildClient(Context context, Looper looper, ClientSettings clientSettings, O options,
        GoogleApiClient.ConnectionCallbacks connectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener failedListener);

    /** @return the order in which clients are connected, highest first */
    int getPriority();
  }

  private final ClientBuilder<?, O> clientBuilder;
  private final ClientKey<?> clientKey;

  /** Creates an API from its client builder and client key. */
  public <C extends Client> Api(ClientBuilder<C, O> clientBuilder, ClientKey<C> clientKey) {
    this.clientBuilder = clientBuilder;
    this.clientKey = clientKey;
  }

  ClientBuilder<?, O> getClientBuilder() {
    return clientBuilder;
  }

  ClientKey<?> getClientKey() {
    return clientKey;
  }
}
