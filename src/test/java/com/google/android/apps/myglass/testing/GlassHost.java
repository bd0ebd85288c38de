/*
 * Shared static state links the tests to ShadowGlassBluetoothDevice. pair() creates the
 * GlassDevice, marks it bonded and reachable, resets the socket count and broadcasts Bluetooth
 * turning on. The package-private onSocket receives each socket opened to the device and either
 * refuses it or wires its streams to the GlassDevice. deliverStarts and runStartedServices replay
 * the service starts Robolectric records, and await spins the main looper until a condition holds.
 */
package com.google.android.apps.myglass.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.os.ParcelUuid;

import com.google.android.apps.myglass.service.CompanionService;
import com.google.glass.companion.CompanionConstants;
import com.google.glass.companion.device.GlassDevice;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothSocket;

/**
 * The host side of the device link for tests and the start command: pairs a {@link GlassDevice}
 * stand-in with the phone and turns Bluetooth on, so that CompanionService finds the device and
 * connects to it. Needs {@link ShadowGlassBluetoothDevice} in the Robolectric config.
 */
public final class GlassHost {
  /**
   * The same address is used for the scanned device and the bonded one, so both resolve to one
   * BluetoothDevice.
   */
  public static final String ADDRESS = "F8:8F:CA:00:00:01";

  private static GlassDevice glass;
  /**
   * Volatile, so a value written on one thread is seen by reads on another.
   */
  private static volatile boolean reachable;
  private static volatile int socketCount;

  private GlassHost() {
  }

  /** Bonds a new stand-in device, turns Bluetooth on and tells the app so; returns the device. */
  public static GlassDevice pair() {
    // Each call replaces the device and resets reachability and the socket count.
    glass = new GlassDevice();
    reachable = true;
    socketCount = 0;
    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    BluetoothDevice device = adapter.getRemoteDevice(ADDRESS);
    ShadowGlassBluetoothDevice shadowDevice = Shadow.extract(device);
    shadowDevice.setName(glass.getName());
    shadowDevice.setBondState(BluetoothDevice.BOND_BONDED);
    shadowDevice.setBluetoothClass(glassesClass());
    // The device reports SECURE_UUID as its only service, and the SDP fetch of UUIDs reports
    // success.
    shadowDevice.setUuids(new ParcelUuid[] {CompanionConstants.SECURE_UUID});
    shadowDevice.setFetchUuidsWithSdpResult(true);
    shadowOf(adapter).setBondedDevices(Collections.singleton(device));
    shadowOf(adapter).setEnabled(true);
    // The OFF to ON broadcast makes the app's listeners react as if Bluetooth had just come on.
    RuntimeEnvironment.getApplication().sendBroadcast(
        new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
            .putExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, BluetoothAdapter.STATE_OFF)
            .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
    return glass;
  }

  /** The stand-in paired last. */
  public static GlassDevice glass() {
    return glass;
  }

  /** Whether the device answers a connection; an unreachable device refuses the socket. */
  public static void setReachable(boolean isReachable) {
    reachable = isReachable;
  }

  /** How many sockets the app has opened to the device. */
  public static int socketCount() {
    return socketCount;
  }

  static void onSocket(BluetoothDevice device, UUID uuid, BluetoothSocket socket) {
    socketCount++;
    ShadowBluetoothSocket shadowSocket = Shadow.extract(socket);
    if (!reachable) {
      // A closed socket fails its connect with this exception.
      shadowSocket.setConnectException(new IOException("Device not reachable"));
      try {
        socket.close();
      } catch (IOException e) {
        throw new IllegalStateException(e);
      }
      return;
    }
    // The device is read once into a local, so a pair() call running at the same time can't swap
    // it partway through.
    GlassDevice peer = glass;
    // What the app writes goes to the device, and what the device writes is fed to the app's
    // input.
    peer.attach(shadowSocket.getOutputStreamSink(), shadowSocket.getInputStreamFeeder());
  }

  /**
   * Hands the starts of CompanionService that the app has made to the running {@code service}, as
   * Android would; returns their actions, in order.
   */
  public static List<String> deliverStarts(CompanionService service) {
    // Idling first lets pending work post its service starts.
    shadowOf(Looper.getMainLooper()).idle();
    List<String> actions = new ArrayList<>();
    for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication())
        .getNextStartedService()) != null; ) {
      // Starts that name no component, or that name another class, are consumed and dropped.
      if (intent.getComponent() != null
          && CompanionService.class.getName().equals(intent.getComponent().getClassName())) {
        actions.add(intent.getAction());
        // The start id counts up from 1 within this call, and the flags are 0.
        service.onStartCommand(intent, 0, actions.size());
      }
    }
    return actions;
  }

  /**
   * Runs the services of the given types that the app has started, in order, as Android would;
   * the app's other starts are dropped. Returns whether any ran.
   */
  @SafeVarargs
  public static boolean runStartedServices(Class<? extends Service>... types) {
    boolean ran = false;
    for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication())
        .getNextStartedService()) != null; ) {
      for (Class<? extends Service> type : types) {
        if (intent.getComponent() != null
            && type.getName().equals(intent.getComponent().getClassName())) {
          // Each matching start builds a new service instance, so no state carries over between
          // runs.
          Robolectric.buildService(type, intent).create().startCommand(0, 1);
          ran = true;
        }
      }
    }
    return ran;
  }

  /**
   * Runs the main looper until {@code condition} holds or {@code timeoutMs} of real time pass;
   * returns whether it holds.
   */
  public static boolean await(BooleanSupplier condition, long timeoutMs) {
    // Uses wall-clock time: each round idles the looper, checks the condition, then sleeps 10 ms,
    // so 5000 ms allows roughly 500 rounds.
    long end = System.currentTimeMillis() + timeoutMs;
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) {
        return true;
      }
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        // The interrupt flag is restored, and the wait counts as failed.
        return false;
      }
    }
    // One last check after the deadline.
    return condition.getAsBoolean();
  }

  private static BluetoothClass glassesClass() {
    Parcel parcel = Parcel.obtain();
    parcel.writeInt(BluetoothClass.Device.WEARABLE_GLASSES);
    // The position is reset to 0 so that CREATOR reads back the class value just written.
    parcel.setDataPosition(0);
    BluetoothClass bluetoothClass = BluetoothClass.CREATOR.createFromParcel(parcel);
    parcel.recycle();
    return bluetoothClass;
  }
}
