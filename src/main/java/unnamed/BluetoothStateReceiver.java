/*
 * Reacts to Bluetooth broadcasts on behalf of CompanionService. Adapter state changes start or
 * stop the service scanner. ACL connections, GLASS_PING broadcasts from PingServerThread, and bond
 * changes of a bonded Glass device call triggerScan. An ACL disconnect may reconnect the headset
 * profile to the current Glass connection. Each action runs through a chain of checks that log and
 * return early when one fails. On API level 17 only, it also schedules and cancels handler
 * messages 101 and 102 on the service handler, the same codes BondStateHandler acts on.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.android.apps.myglass.service.CompanionService;
import com.google.glass.bluetooth.BluetoothDeviceWrapper;

import java.util.Iterator;
import java.util.List;

public final class BluetoothStateReceiver extends BroadcastReceiver
{
  /**
   * The service whose scanner, handler, connection and headset connector every branch works
   * through.
   */
  final CompanionService service;

  public BluetoothStateReceiver(CompanionService service)
  {
    this.service = service;
  }

  public final void onReceive(Context context, Intent intent)
  {
    String action = intent.getAction();
    CompanionService.getLogger().i("bluetoothStateChangeReceiver action = %s", new Object[] { action });
    if ("android.bluetooth.adapter.action.STATE_CHANGED".equals(action))
    {
      // A missing extra reads as 0, which differs from STATE_ON, so a broadcast without a previous
      // state counts as a change from not-on.
      int previousState = intent.getIntExtra("android.bluetooth.adapter.extra.PREVIOUS_STATE", 0);
      int state = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", 0);
      // On API 17, every adapter state change resets image quality to 100 and drops any pending
      // 102 message, so the 10 second timer set below restarts with each new state.
      if (Build.VERSION.SDK_INT == 17)
      {
        CompanionState.getInstance().setImageQuality(100);
        CompanionService.getHandler(this.service).removeMessages(102);
      }
      // Drops every pending 101 message, whatever device it carries, on any adapter state change.
      CompanionService.getHandler(this.service).removeMessages(101);
      // Only a change into STATE_ON starts the scanner and scans, and the return skips the 102
      // timer. For example, previous 11 and state 12 takes this branch, while a repeated 12 to 12
      // falls through and leaves the scanner running.
      if ((previousState != BluetoothAdapter.STATE_ON) && (state == BluetoothAdapter.STATE_ON))
      {
        CompanionService.getScanner(this.service).start();
        CompanionService.triggerScan(this.service);
        return;
      }
      if (state != BluetoothAdapter.STATE_ON)
        CompanionService.getScanner(this.service).stop();
      // While the adapter is turning on or off on API 17, message 102 fires after 10 s unless
      // another state change removes it first at the removeMessages(102) call above.
      if ((Build.VERSION.SDK_INT == 17) && ((state == BluetoothAdapter.STATE_TURNING_ON) || (state == BluetoothAdapter.STATE_TURNING_OFF)))
        CompanionService.getHandler(this.service).sendMessageDelayed(CompanionService.getHandler(this.service).obtainMessage(102), 10000L);
    }
    else
    {
      // A ping is acted on only if the device is Glass, bonded and no UUID fetch is pending, and
      // either the service has no connection or the device matches the preferred address.
      if (("android.bluetooth.device.action.ACL_CONNECTED".equals(action)) || ("com.google.glass.companion.GLASS_PING".equals(action)))
      {
        BluetoothDeviceWrapper pingedDevice = new BluetoothDeviceWrapper((BluetoothDevice)intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE"));
        if (!pingedDevice.isGlass())
        {
          CompanionService.getLogger().i("skip pinging since %s is not a Glass device", new Object[] { pingedDevice });
          return;
        }
        if (pingedDevice.getBondState() != BluetoothDevice.BOND_BONDED)
        {
          CompanionService.getLogger().i("skip pinging since %s is not bond", new Object[] { pingedDevice });
          return;
        }
        if (CompanionService.getUuidFetcher(this.service).hasPendingFetch())
        {
          CompanionService.getLogger().i("Skip since scanning is ongoing");
          return;
        }
        String preferredAddress = CompanionState.getInstance().getPreferredDeviceAddress();
        // Without a connection, any bonded Glass device can trigger a scan; with one, only the
        // preferred address can.
        if ((this.service.isConnected()) && (!CompanionService.equalsPreferred(this.service, preferredAddress, pingedDevice.getAddress())))
        {
          CompanionService.getLogger().i("Skip pinging since there is a connection and %s is not preferred.", new Object[] { pingedDevice });
          return;
        }
        CompanionService.getLogger().i("%s is pinging, try to establish connection to it...", new Object[] { pingedDevice });
        CompanionService.triggerScan(this.service);
        return;
      }
      if ("android.bluetooth.device.action.BOND_STATE_CHANGED".equals(action))
      {
        BluetoothDeviceWrapper bondedDevice = new BluetoothDeviceWrapper((BluetoothDevice)intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE"));
        CompanionService.getLogger().i("device %s", new Object[] { bondedDevice });
        if ((Build.VERSION.SDK_INT == 17) && ("android.bluetooth.device.action.BOND_STATE_CHANGED".equals(action)))
        {
          // Entering BOND_BONDING schedules a 101 message carrying this wrapper after 65 s, unless
          // hasMessages already reports one for it. Any other bond state removes it.
          if (intent.getIntExtra("android.bluetooth.device.extra.BOND_STATE", BluetoothDevice.BOND_NONE) == BluetoothDevice.BOND_BONDING)
          {
            if (!CompanionService.getHandler(this.service).hasMessages(101, bondedDevice))
              CompanionService.getHandler(this.service).sendMessageDelayed(CompanionService.getHandler(this.service).obtainMessage(101, bondedDevice), 65000L);
          }
          else
            CompanionService.getHandler(this.service).removeMessages(101, bondedDevice);
        }
        // The bond state here is read from the device through the wrapper, not from the intent's
        // bond extra.
        if ((BluetoothDevice.BOND_BONDED == bondedDevice.getBondState()) && (bondedDevice.isGlass()))
        {
          CompanionService.triggerScan(this.service);
          return;
        }
      }
      else if ("android.bluetooth.device.action.ACL_DISCONNECTED".equals(action))
      {
        BluetoothDevice disconnectedDevice = (BluetoothDevice)intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
        CompanionService.getLogger().i("Disconnected from device: %s", new Object[] { CompanionService.getDeviceDescriptionFor(this.service, disconnectedDevice) });
        // With no current connection there is no Glass device to point the headset profile at.
        if (!this.service.isConnected())
          return;
        List connectedDevices = CompanionService.getHeadsetConnector(this.service).getConnectedDevices();
        // A null or empty list skips the Glass check and goes straight to the reconnect below.
        if ((connectedDevices != null) && (!connectedDevices.isEmpty()))
        {
          Iterator iterator = connectedDevices.iterator();
          int glassFound = 0;
          while (iterator.hasNext())
          {
            BluetoothDeviceWrapper headset = new BluetoothDeviceWrapper((BluetoothDevice)iterator.next());
            if (headset.isGlass())
            {
              CompanionService.getLogger().i("Connected headset is Glass.");
              glassFound = 1;
            }
          }
          // glassFound becomes 1 if any connected headset is Glass; if none is, the existing
          // headset is left alone.
          if (glassFound == 0)
          {
            CompanionService.getLogger().i("HeadsetProfile is already connected to an existing device, not reconnecting Glass as headset.");
            return;
          }
        }
        CompanionService.getLogger().i("Connecting headset to Glass: %s", new Object[] { CompanionService.getConnection(this.service).getBluetoothDevice() });
        // The headset profile is connected to the device of the service's current connection, not
        // to the device that just disconnected.
        CompanionService.getHeadsetConnector(this.service).connectDevice(CompanionService.getConnection(this.service).getBluetoothDevice());
      }
    }
  }
}
