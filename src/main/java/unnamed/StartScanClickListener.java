/*
 * Click listener that forwards every click to the fragment's startScan and keeps no state of its
 * own.
 */
package unnamed;

import android.view.View;

/**
 * Starts a scan on click. startScan disables the button until the scan finishes.
 */
final class StartScanClickListener implements View.OnClickListener {
  final PairingFragment fragment;

  StartScanClickListener(PairingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    fragment.startScan();
  }
}
