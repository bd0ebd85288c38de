/*
 * A ServiceConnection that keeps the application's service reference in step with the binding. It
 * writes the CompanionService into the reference when the binding connects and clears it when the
 * connection drops.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.apps.myglass.CompanionApplication;

/**
 * Keeps the application's reference to the bound CompanionService up to date.
 */
public final class CompanionServiceConnection implements ServiceConnection {
  private final CompanionApplication application;

  public CompanionServiceConnection(CompanionApplication application) {
    this.application = application;
  }

  /**
   * Stores the service handed out by its {@link ServiceBinder}.
   */
  @Override
  public void onServiceConnected(ComponentName name, IBinder binder) {
    CompanionApplication.getLogger().i("CompanionService connected: %s", name);
    // The cast requires the binder to be a ServiceBinder; a binder of any other type throws
    // ClassCastException here.
    CompanionApplication.getServiceRef(application).set(((ServiceBinder) binder).getService());
  }

  /**
   * Clears the reference, so callers fall back to the default listener and handler.
   */
  @Override
  public void onServiceDisconnected(ComponentName name) {
    CompanionApplication.getLogger().i("CompanionService disconnected: %s", name);
    // The platform calls this when the service's process goes away and may call onServiceConnected
    // again later, which sets the reference once more.
    CompanionApplication.getServiceRef(application).set(null);
  }
}
