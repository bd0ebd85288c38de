/*
 * Adapts the activity's device list into rows that show each device's name. A row is disabled
 * while its device equals the activity's selected device. getView draws such a row with the
 * connecting status view shown and a distinct background.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.apps.myglass.base.ConnectivityActivity;
import com.google.glass.bluetooth.BluetoothDeviceWrapper;
import com.google.glass.companion.R;

import java.util.List;

/**
 * Array adapter for the Glass devices.
 */
public final class DeviceListAdapter
        extends ArrayAdapter<BluetoothDeviceWrapper> {

    /**
     * Constructor.
     *
     * @param context   the context
     * @param resource  the resource
     * @param textId    the text id
     * @param devices   the devices
     */
    public DeviceListAdapter(ConnectivityActivity connectivityActivity, Context context,
            int resource, int textId, List<BluetoothDeviceWrapper> devices) {
        super(context, resource, textId, devices);
        this.activity = connectivityActivity;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        View statusConnecting = view.findViewById(R.id.status_connecting);
        // Both branches set visibility and background, so a recycled convertView never keeps
        // another row's connecting look.
        if (!isEnabled(position)) {
            statusConnecting.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.color.connecting_device_background);
        } else {
            statusConnecting.setVisibility(View.GONE);
            view.setBackgroundResource(android.R.color.white);
        }
        TextView deviceInfo = (TextView) view.findViewById(R.id.device_info);
        BluetoothDeviceWrapper deviceWrapper =
                (BluetoothDeviceWrapper) ConnectivityActivity.getDevices(activity).get(position);
        deviceInfo.setText(deviceWrapper.getName());
        // The device is stored as the row's tag so code holding the view can read it back.
        view.setTag(deviceWrapper);
        return view;
    }

    @Override
    public final boolean isEnabled(int position) {
        // With no selection every row is enabled; otherwise only the row equal to the selected
        // device is disabled.
        return (ConnectivityActivity.getSelectedDevice(activity) == null)
            || (!ConnectivityActivity.getSelectedDevice(activity).equals(getItem(position)));
    }

    final ConnectivityActivity activity;
}
