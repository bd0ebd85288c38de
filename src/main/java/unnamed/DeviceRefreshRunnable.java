/*
 * Runs GlassDeviceInfoFragment.refreshUi, which asserts the UI thread, so onConnectionChanged
 * posts it with runOnUiThread.
 */
package unnamed;

final class DeviceRefreshRunnable implements Runnable {
  final GlassDeviceInfoFragment fragment;

  DeviceRefreshRunnable(GlassDeviceInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    fragment.refreshUi();
  }
}
