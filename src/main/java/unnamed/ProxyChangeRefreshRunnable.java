/*
 * Runnable bound to one fragment that calls its refreshUi on every run and holds no other state.
 */
package unnamed;

/**
 * Runs refreshUi on the UI thread after a proxy change.
 */
final class ProxyChangeRefreshRunnable implements Runnable {
  final GlassDeviceInfoFragment fragment;

  ProxyChangeRefreshRunnable(GlassDeviceInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    fragment.refreshUi();
  }
}
