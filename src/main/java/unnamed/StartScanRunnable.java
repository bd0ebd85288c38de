/*
 * Calls startScan on its fragment; scheduleScan posts it to the fragment's handler so the scan
 * starts on that handler's thread.
 */
package unnamed;

final class StartScanRunnable implements Runnable {
  final PairingFragment fragment;

  StartScanRunnable(PairingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    fragment.startScan();
  }
}
