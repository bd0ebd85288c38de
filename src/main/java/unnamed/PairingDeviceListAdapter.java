/*
 * Backs the device list on PairingFragment's pairing screen by reading fragment.devices,
 * fragment.scanner and fragment.selectedDevice on every call, so the adapter keeps no copy of its
 * own. getView fills one reusable row layout in one of two modes: a device row with its name, or
 * the trailing progress row. isEnabled decides which device row is drawn as connecting, and
 * getView uses it for that choice.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.glass.bluetooth.BluetoothDeviceWrapper;
import com.google.glass.companion.R;

final class PairingDeviceListAdapter extends BaseAdapter {
  /**
   * Shared with the fragment, so changes to its device list show only after the adapter is told
   * its data changed.
   */
  final PairingFragment fragment;
  /**
   * A single object for the spinner row, so getItem returns the same instance on every call.
   */
  private final Object placeholder = new Object();

  PairingDeviceListAdapter(PairingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final int getCount() {
    // While scanning, one spinner row follows the devices. Example: 2 devices while scanning gives
    // 3 rows, and position 2 maps to the placeholder.
    return fragment.devices.size() + (fragment.scanner.isScanning() ? 1 : 0);
  }

  @Override
  public final Object getItem(int position) {
    return position < fragment.devices.size() ? fragment.devices.get(position) : placeholder;
  }

  @Override
  public final long getItemId(int position) {
    // Ids are positions, so a device's id shifts when devices before it are added or removed.
    return position;
  }

  @Override
  public final View getView(int position, View view, ViewGroup parent) {
    if (view == null) {
      // Inflated without attaching to parent. A recycled view skips this, and the code below
      // resets every part of it.
      view = fragment.getActivity().getLayoutInflater()
          .inflate(R.layout.device_list_item, parent, false);
    }
    View statusView =
        CompanionUtils.findViewByIdRecursive(view, R.id.status_connecting);
    View progressBar =
        CompanionUtils.findViewByIdRecursive(view, R.id.progressBar);
    TextView deviceInfoView = (TextView) CompanionUtils.findViewByIdAndType(
        view, R.id.device_info, TextView.class);
    // Device rows show the name. The row past the devices shows only the progress bar.
    if (position < fragment.devices.size()) {
      BluetoothDeviceWrapper device = fragment.devices.get(position);
      deviceInfoView.setText(device.getName());
      deviceInfoView.setVisibility(View.VISIBLE);
      progressBar.setVisibility(View.GONE);
      // The selected device's row is disabled and drawn with the connecting status and background.
      if (!isEnabled(position)) {
        statusView.setVisibility(View.VISIBLE);
        view.setBackgroundResource(R.color.connecting_device_background);
      } else {
        statusView.setVisibility(View.GONE);
        view.setBackgroundResource(R.color.transparent_background);
      }
    } else {
      deviceInfoView.setVisibility(View.GONE);
      progressBar.setVisibility(View.VISIBLE);
      statusView.setVisibility(View.GONE);
      view.setBackgroundResource(R.color.transparent_background);
    }

    return view;
  }

  @Override
  public final boolean isEnabled(int position) {
    // Disabled rows are the spinner row and the row equal to selectedDevice.
    return position < fragment.devices.size()
        && (fragment.selectedDevice == null
            || !fragment.selectedDevice.equals(getItem(position)));
  }
}
