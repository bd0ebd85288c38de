// Stand-in for the Play services wearable library's internal ConnectionApiImpl: the data layer's
// configured device connections, kept by the in-memory data layer.
package com.google.android.gms.wearable.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wearable.ConnectionApi;
import com.google.android.gms.wearable.ConnectionConfiguration;

/**
 * ConnectionApi on the {@link WearableDataLayer}: enabling a configuration connects its device's
 * node, disabling disconnects it.
 */
public class ConnectionApiImpl implements ConnectionApi {
  @Override
  public PendingResult<Status> disableConnection(GoogleApiClient client) {
    return enable(client, null, false);
  }

  @Override
  public PendingResult<Status> disableConnection(GoogleApiClient client, String nodeId) {
    return enable(client, nodeId, false);
  }

  @Override
  public PendingResult<Status> enableConnection(GoogleApiClient client) {
    return enable(client, null, true);
  }

  @Override
  public PendingResult<Status> enableConnection(GoogleApiClient client, String nodeId) {
    return enable(client, nodeId, true);
  }

  @Override
  public PendingResult<GetConfigResult> getConfig(GoogleApiClient client) {
    WearableClientImpl.from(client);
    final ConnectionConfiguration config = WearableDataLayer.getInstance().getConfig();
    return new PendingResult<GetConfigResult>(new GetConfigResult() {
      @Override
      public ConnectionConfiguration getConfig() {
        return config;
      }

      @Override
      public Status getStatus() {
        return new Status(Status.SUCCESS);
      }
    });
  }

  @Override
  public PendingResult<GetConfigsResult> getConfigs(GoogleApiClient client) {
    WearableClientImpl.from(client);
    final ConnectionConfiguration[] configs = WearableDataLayer.getInstance().getConfigs();
    return new PendingResult<GetConfigsResult>(new GetConfigsResult() {
      @Override
      public ConnectionConfiguration[] getConfigs() {
        return configs;
      }

      @Override
      public Status getStatus() {
        return new Status(Status.SUCCESS);
      }
    });
  }

  @Override
  public PendingResult<Status> putConfig(GoogleApiClient client,
      ConnectionConfiguration configuration) {
    WearableClientImpl.from(client);
    if (!configuration.isValid()) {
      return new PendingResult<Status>(new Status(Status.ERROR));
    }
    WearableDataLayer.getInstance().putConfig(configuration);
    return new PendingResult<Status>(new Status(Status.SUCCESS));
  }

  @Override
  public PendingResult<Status> removeConfig(GoogleApiClient client, String name) {
    WearableClientImpl.from(client);
    WearableDataLayer.getInstance().removeConfig(name);
    return new PendingResult<Status>(new Status(Status.SUCCESS));
  }

  /** Replaces the configurations with this one and connects it if it is enabled. */
  @Override
  public PendingResult<Status> setConfig(GoogleApiClient client,
      ConnectionConfiguration configuration) {
    WearableClientImpl.from(client);
    if (!configuration.isValid()) {
      return new PendingResult<Status>(new Status(Status.ERROR));
    }
    WearableDataLayer layer = WearableDataLayer.getInstance();
    for (ConnectionConfiguration old : layer.getConfigs()) {
      layer.removeConfig(old.getName());
    }
    layer.putConfig(configuration);
    if (configuration.isEnabled()) {
      layer.setConnectionEnabled(configuration.getName(), true);
    }
    return new PendingResult<Status>(new Status(Status.SUCCESS));
  }

  private PendingResult<Status> enable(GoogleApiClient client, String name, boolean enabled) {
    WearableClientImpl.from(client);
    boolean found = WearableDataLayer.getInstance().setConnectionEnabled(name, enabled);
    return new PendingResult<Status>(new Status(found ? Status.SUCCESS : Status.ERROR));
  }
}
