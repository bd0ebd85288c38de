/*
 * Handles a tap on a discovered Glass device. It stops scanning, disables the list, and records
 * the device as both preferred and selected, then branches on bond state. A bonded device finishes
 * pairing at once when the companion service is connected, or else the service is asked to connect
 * to the preferred device. A device still bonding only gets a toast. An unbonded device gets a
 * fresh pairing timeout and a bond attempt, and the error fragment with code 2 appears if that
 * attempt does not start.
 */
package unnamed;

import com.google.android.apps.myglass.setup.ErrorFragment;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.apps.myglass.CompanionApplication;
import com.google.android.apps.myglass.service.CompanionService;
import com.google.android.apps.myglass.setup.SetupFlowActivity;
import com.google.glass.bluetooth.BluetoothDeviceWrapper;
import com.google.glass.companion.R;
import com.google.glass.predicates.Assert;
import com.google.glass.userevent.UserEventAction;
import com.google.glass.userevent.UserEventHelper;

final class DeviceItemClickListener implements AdapterView.OnItemClickListener {
  final PairingFragment fragment;
  final ListView listView;

  DeviceItemClickListener(PairingFragment fragment, ListView listView) {
    this.fragment = fragment;
    this.listView = listView;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position,
      long id) {
    // position indexes fragment.devices, which the scan callbacks clear and extend, so scanning is
    // stopped before the list is read.
    fragment.stopScan();
    // The list stays disabled until resetPairingState re-enables it, blocking a second selection
    // while this one is handled.
    listView.setEnabled(false);
    BluetoothDeviceWrapper device = fragment.devices.get(position);
    // Stored as preferred before any branch, so the connect intent below targets this device.
    CompanionState.getInstance().setPreferredDevice(device);
    fragment.selectedDevice = device;
    fragment.deviceAdapter.notifyDataSetChanged();
    if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
      CompanionService service = CompanionApplication.fromContext(fragment.getActivity()).getService();
      // A null service is handled like a disconnected one: the connect intent is sent instead.
      if (service != null && service.isConnected()) {
        PairingFragment.logger.i("Device is already bond and connected. Start setup now.");
        fragment.userEventHelper.log(UserEventAction.COMPANION_SETUP_PAIRING_STARTED,
            UserEventHelper.createEventTuple("s", true));
        fragment.onPairingComplete();
      } else {
        Intent intent = new Intent("com.google.glass.companion.ACTION_CONNECT_PREFERRED_DEVICE");
        intent.setClass(fragment.getActivity(), CompanionService.class);
        fragment.getActivity().startService(intent);
        PairingFragment.logger.i(
            "Device is already bond but not connected, start connecting to it.");
      }
    } else {
      if (device.getBondState() == BluetoothDevice.BOND_BONDING) {
        ToastMaker.show(fragment.getActivity(),
            fragment.getString(R.string.msg_being_paired, device.getName()),
            Toast.LENGTH_LONG);
      } else {
        PairingFragment.logger.i("Try to bind with the device.");
        PairingFragment.logger.d("Starting pair timeout countdown");
        // Any earlier pairing timeout is removed before posting a new 60000 ms one, so at most one
        // is pending.
        fragment.handler.removeMessages(PairingFragment.PAIRING_TIMEOUT_MESSAGE_WHAT);
        fragment.handler.sendEmptyMessageDelayed(PairingFragment.PAIRING_TIMEOUT_MESSAGE_WHAT,
            PairingFragment.PAIRED_TIME_OUT_MILLIS);
        // Set before bonding starts, so BondTimeoutRunnable acts on this attempt.
        fragment.bondAttempted = true;
        // Test runs bond through the wrapper; otherwise BondUtils bonds the underlying device of
        // selectedDevice, which was set to this device above.
        boolean startedBonding = Assert.getIsTest()
            ? device.createBond()
            : BondUtils.createBond(fragment.selectedDevice.getDevice());
        if (!startedBonding) {
          // Clearing the selection keeps resetPairingState from calling removeBond on a device
          // whose bond never started.
          fragment.selectedDevice = null;
          fragment.userEventHelper.log(UserEventAction.COMPANION_SETUP_PAIRING_STARTED,
              UserEventHelper.createEventTuple("s", false));
          SetupFlowActivity.showFragment(ErrorFragment.create(2), fragment.getActivity());
        }
      }
    }
  }
}
