/*
 * Callbacks for CompanionService's binary exponential backoff while connecting to one Glass
 * device. Each try connects if the device is bonded; otherwise it closes the backoff. Success,
 * final failure and the unbonded case all set the service's backoff reference to null, so
 * getConnectBackoff returns null once the retries end.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import com.google.android.apps.myglass.service.CompanionService;
import com.google.glass.util.BinaryExponentialBackoff;

public final class ConnectRetryCallbacks extends BinaryExponentialBackoff.SimpleCallbacks
{
  final BluetoothDevice device;
  final CompanionService service;

  public ConnectRetryCallbacks(CompanionService service, BluetoothDevice device)
  {
    this.service = service;
    this.device = device;
  }

  public final void onFailure(BinaryExponentialBackoff backoff)
  {
    CompanionService.getLogger().e("Unable to connect to Glass device %s. Giving up.", new Object[] { CompanionService.getDeviceDescriptionFor(this.service, this.device) });
    CompanionService.setConnectBackoff(this.service, null);
  }

  public final void onSuccess(BinaryExponentialBackoff backoff)
  {
    CompanionService.setConnectBackoff(this.service, null);
  }

  public final void onTry(BinaryExponentialBackoff backoff, int attempt)
  {
    // Attempt 0 is the first try and logs nothing; attempts 1 and up log a retry warning.
    if (attempt > 0)
      CompanionService.getLogger().w("Connecting to Glass device %sfailed; retry attempt %s", new Object[] { CompanionService.getDeviceDescriptionFor(this.service, this.device), Integer.valueOf(attempt) });
    // Only a bonded device is connected.
    if (this.device.getBondState() == BluetoothDevice.BOND_BONDED)
    {
      CompanionService.connectToDeviceFor(this.service, this.device);
      return;
    }
    CompanionService.getLogger().i("Skip retryPolicy for %s", new Object[] { CompanionService.getDeviceDescriptionFor(this.service, this.device) });
    // The backoff may already be cleared, so it is closed and nulled only if still set.
    if (CompanionService.getConnectBackoff(this.service) != null)
    {
      CompanionService.getConnectBackoff(this.service).close();
      CompanionService.setConnectBackoff(this.service, null);
    }
  }
}
