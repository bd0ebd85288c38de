/*
 * Receives scan callbacks for PairingFragment and asserts each runs on the UI thread. Scan start
 * clears the device list and stops the interval discovery keeper. Each found device cancels the
 * scan timeout, is added once if it has a name, and brings up the device list. Scan end cancels
 * the timeout, restores the pair button and status colour, restarts the keeper if the fragment is
 * resumed, and shows error code 1 when nothing was found and the scan was not cancelled.
 */
package unnamed;

import com.google.android.apps.myglass.setup.ErrorFragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.google.android.apps.myglass.setup.SetupFlowActivity;
import com.google.glass.bluetooth.BluetoothDeviceWrapper;
import com.google.glass.companion.R;
import com.google.glass.predicates.Assert;

final class DeviceScanListener implements BluetoothScanCallback {
  final PairingFragment fragment;

  DeviceScanListener(PairingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onScanStarted() {
    Assert.assertUiThread();
    fragment.devices.clear();
    fragment.discoveryKeeper.stop(fragment.getActivity());
    fragment.deviceAdapter.notifyDataSetChanged();
  }

  @Override
  public final void onDeviceFound(BluetoothDeviceWrapper device) {
    Assert.assertUiThread();
    // Every found callback, even for a repeat or nameless device, cancels the scan timeout, so
    // PairingTimeoutHandler only fires when no device is reported within 60000 ms of startScan.
    fragment.handler.removeMessages(PairingFragment.TIMEOUT_MESSAGE_WHAT);
    int index = fragment.devices.indexOf(device);
    // indexOf relies on BluetoothDeviceWrapper equality to skip repeats; devices with an empty or
    // null name are never listed.
    if (index == -1 && !TextUtils.isEmpty(device.getName())) {
      fragment.devices.add(device);
      // The optional hint appears once a second device is listed, e.g. when size reaches 2;
      // resetPairingState hides it again.
      if (fragment.devices.size() > 1) {
        View optionalHint = CompanionUtils.findViewByIdRecursive(fragment.deviceListView,
            R.id.optionalHint);
        optionalHint.setVisibility(View.VISIBLE);
      }
    }
    fragment.deviceAdapter.notifyDataSetChanged();
    fragment.showView(fragment.deviceListView);
  }

  @Override
  public final void onScanEnded(boolean isCancelled) {
    Assert.assertUiThread();
    fragment.handler.removeMessages(PairingFragment.TIMEOUT_MESSAGE_WHAT);
    Button pairGlassButton = (Button) CompanionUtils.findViewByIdAndType(
        fragment.startPairingView, R.id.pairButton, Button.class);
    pairGlassButton.setText(R.string.setup_pair_phone_and_glass);
    pairGlassButton.setEnabled(true);
    fragment.connectionStatusView
        .setGlassToPhoneColor(fragment.getResources().getColor(R.color.status_yellow));
    if (fragment.isResumed()) {
      // The keeper restarts only while resumed; onStop and the next scan start stop it again.
      fragment.discoveryKeeper.start(fragment.getActivity(), 58000L);
    }
    fragment.deviceAdapter.notifyDataSetChanged();
    // A cancelled scan that found nothing does not count as a failure.
    if (fragment.devices.isEmpty() && !isCancelled) {
      SetupFlowActivity.showFragment(ErrorFragment.create(1), fragment.getActivity());
    }
  }
}
