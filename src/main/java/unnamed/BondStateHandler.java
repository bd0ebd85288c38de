/*
 * Acts on the two delayed codes that BluetoothStateReceiver schedules on API 17: 101 carries a
 * BluetoothDeviceWrapper and 102 carries nothing. Either may write its own code as
 * CompanionState's image quality. Other codes are ignored.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Message;

import com.google.android.apps.myglass.service.CompanionService;
import com.google.glass.bluetooth.BluetoothDeviceWrapper;

public final class BondStateHandler extends Handler
{
  public BondStateHandler(CompanionService service)
  {
  }

  public final void handleMessage(Message msg)
  {
    switch (msg.what)
    {
    default:
      return;
    case 101:
      // Quality 101 is set only if the device is still bonding when the delayed message
      // arrives.
      if (((BluetoothDeviceWrapper)msg.obj).getBondState() == BluetoothDevice.BOND_BONDING)
      {
        CompanionState.getInstance().setImageQuality(101);
      }
      return;
    case 102:
      // Unlike 101, code 102 sets its value with no further check.
      CompanionState.getInstance().setImageQuality(102);
      return;
    }
  }
}
