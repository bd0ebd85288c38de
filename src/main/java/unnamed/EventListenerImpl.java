/*
 * Neither callback receives the changed value. Each reads it back from the CompanionState
 * singleton, so the logged device or flag is whatever the state holds when the callback runs. Both
 * write at info level.
 */
package unnamed;

import com.google.android.apps.myglass.CompanionApplication;

/**
 * The application's listener on {@link CompanionState}: records connection and photo flag changes
 * in the log.
 */
public final class EventListenerImpl implements ConnectionStateListener {
  private final CompanionApplication application;

  public EventListenerImpl(CompanionApplication application) {
    this.application = application;
  }

  @Override
  public void onConnectionChanged() {
    CompanionApplication.getLogger().i("Connection changed, connected device: %s",
        CompanionState.getInstance().getConnectedDevice());
  }

  @Override
  public void onPhotoFlagChanged() {
    CompanionApplication.getLogger().i("Photo flag changed: %s",
        CompanionState.getInstance().isPhotoFlag());
  }
}
