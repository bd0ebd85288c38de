/*
 * Keeps a Bluetooth proxy thread tied to the adapter's state. onCreate registers the service as a
 * listener on a BluetoothAdapterState. Each enable callback builds a new ProxySocketThread and
 * hands it the previous one, while a disable callback or onDestroy shuts the current one down. The
 * static getters expose the logger and an instance's adapter to other classes.
 */
package com.google.android.apps.myglass.proxy;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.glass.bluetooth.BluetoothAdapter;
import com.google.glass.bluetooth.BluetoothAdapterState;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

import unnamed.ProxySocketThread;

/**
 * Service which runs the Bluetooth proxy while the Bluetooth adapter is enabled.
 */
public class ProxyService extends Service implements BluetoothAdapterState.Listener {

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  private ProxySocketThread bluetoothProxy;

  private BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
  private BluetoothAdapterState adapterState;

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // START_STICKY asks the system to recreate the service after it is killed, without a new start
    // request.
    return Service.START_STICKY;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    logger.i("Service created.");

    adapterState = new BluetoothAdapterState(this);
    adapterState.addListener(this);
  }

  @Override
  public void onDestroy() {
    if (bluetoothProxy != null) {
      bluetoothProxy.shutdown();
    }
    adapterState.removeListener(this);
    super.onDestroy();
    logger.i("Service destroyed.");
  }

  @Override
  public IBinder onBind(Intent intent) {
    // Returning null means clients cannot bind; the service runs only through startService.
    return null;
  }

  @Override
  public void onBluetoothAdapterEnabled() {
    // The field is not cleared on disable, so the thread that was shut down, or null on the first
    // enable, is passed to the new one.
    bluetoothProxy = new ProxySocketThread(this, bluetoothProxy);
  }

  @Override
  public void onBluetoothAdapterDisabled() {
    // A disable that arrives before any enable finds null and does nothing.
    if (bluetoothProxy != null) {
      bluetoothProxy.shutdown();
    }
  }

  /**
   * Returns the service logger.
   */
  public static FormattingLogger getLogger() {
    return logger;
  }

  public static BluetoothAdapter getBluetoothAdapter(ProxyService instance) {
    return instance.bluetoothAdapter;
  }
}
