package unnamed;

/**
 * Runs refreshUi on the UI thread after a proxy change.
 */
final class DeviceRefreshRunnable2 implements Runnable {
  final GlassDeviceInfoFragment fragment;

  DeviceRefreshRunnable2(GlassDeviceInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    fragment.refreshUi();
  }
}
