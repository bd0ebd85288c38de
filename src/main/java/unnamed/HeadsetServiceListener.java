/*
 * Receives the headset profile proxy and stores it in HeadsetProxy.headset, setting it back to
 * null when the service disconnects.
 */
package unnamed;

import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;

final class HeadsetServiceListener implements BluetoothProfile.ServiceListener {

  final HeadsetProxy proxy;

  HeadsetServiceListener(HeadsetProxy headsetProxy) {
    proxy = headsetProxy;
  }

  @Override
  public final void onServiceConnected(int profile, BluetoothProfile proxy) {
    assert profile == BluetoothProfile.HEADSET;
    HeadsetProxy.logger.d("Headset service connected.");
    // The explicit this is needed because the parameter named proxy hides the field of the same
    // name.
    this.proxy.headset = (BluetoothHeadset) proxy;
  }

  @Override
  public final void onServiceDisconnected(int profile) {
    HeadsetProxy.logger.d("Headset service disconnected.");
    proxy.headset = null;
  }
}
