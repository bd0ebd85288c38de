package com.google.glass.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Parcel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Device identity, Glass detection, socket connect timeout and adapter state of the wrappers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BluetoothWrappersTest {

  private static BluetoothDevice device(String address, int deviceClass) {
    BluetoothDevice device =
        android.bluetooth.BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
    Parcel parcel = Parcel.obtain();
    parcel.writeInt(deviceClass);
    parcel.setDataPosition(0);
    shadowOf(device).setBluetoothClass(BluetoothClass.CREATOR.createFromParcel(parcel));
    parcel.recycle();
    return device;
  }

  @Test
  public void devicesAreFoundByAddressAndGlassByItsClass() {
    BluetoothDevice glass = device("F8:8F:CA:00:00:01", BluetoothClass.Device.WEARABLE_GLASSES);
    BluetoothDevice phone = device("00:11:22:33:44:55", BluetoothClass.Device.PHONE_SMART);

    Set<BluetoothDeviceWrapper> candidates = new HashSet<BluetoothDeviceWrapper>();
    candidates.add(new BluetoothDeviceWrapper(glass));
    assertTrue(candidates.contains(new BluetoothDeviceWrapper(
        android.bluetooth.BluetoothAdapter.getDefaultAdapter().getRemoteDevice(
            "F8:8F:CA:00:00:01"))));
    assertFalse(candidates.contains(new BluetoothDeviceWrapper(phone)));

    assertTrue(new BluetoothDeviceWrapper(glass).isGlass());
    assertFalse(new BluetoothDeviceWrapper(phone).isGlass());
    // The wrapper the provider builds from an intent without a device is no Glass.
    assertFalse(BluetoothDeviceWrapperProvider.getInstance().get(new Intent()).isGlass());

    // The app's broadcasts carry the wrapper as a parcelable.
    Parcel parcel = Parcel.obtain();
    parcel.writeParcelable(new BluetoothDeviceWrapper(glass), 0);
    parcel.setDataPosition(0);
    BluetoothDeviceWrapper read =
        parcel.readParcelable(BluetoothDeviceWrapper.class.getClassLoader());
    parcel.recycle();
    assertEquals("F8:8F:CA:00:00:01", read.getAddress());
  }

  @Test
  public void connectGivesUpAfterTheTimeout() throws Exception {
    BluetoothDeviceWrapper glass = new BluetoothDeviceWrapper(
        device("F8:8F:CA:00:00:02", BluetoothClass.Device.WEARABLE_GLASSES));
    BluetoothSocket socket =
        glass.createRfcommSocketToServiceRecord(BluetoothUuids.PROXY_UUID);
    android.bluetooth.BluetoothSocket platformSocket = platformSocketOf(socket);
    shadowOf(platformSocket).blockConnect();
    long start = System.currentTimeMillis();
    try {
      socket.connect(200L);
      fail("connect should time out");
    } catch (IOException expected) {
      assertTrue(System.currentTimeMillis() - start < 5000);
    }
    shadowOf(platformSocket).unblockConnect();
  }

  private static android.bluetooth.BluetoothSocket platformSocketOf(BluetoothSocket socket)
      throws Exception {
    java.lang.reflect.Field field = BluetoothSocket.class.getDeclaredField("socket");
    field.setAccessible(true);
    return (android.bluetooth.BluetoothSocket) field.get(socket);
  }

  @Test
  public void adapterStateReportsTheCurrentStateAndItsChanges() {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    final List<String> events = new ArrayList<String>();
    BluetoothAdapterState.Listener listener = new BluetoothAdapterState.Listener() {
      @Override
      public void onBluetoothAdapterEnabled() {
        events.add("enabled");
      }

      @Override
      public void onBluetoothAdapterDisabled() {
        events.add("disabled");
      }
    };
    BluetoothAdapterState state = new BluetoothAdapterState(app);
    state.addListener(listener);
    assertEquals("[enabled]", events.toString());

    app.sendBroadcast(stateIntent(android.bluetooth.BluetoothAdapter.STATE_TURNING_OFF));
    app.sendBroadcast(stateIntent(android.bluetooth.BluetoothAdapter.STATE_OFF));
    app.sendBroadcast(stateIntent(android.bluetooth.BluetoothAdapter.STATE_ON));
    shadowOf(android.os.Looper.getMainLooper()).idle();
    assertEquals("[enabled, disabled, enabled]", events.toString());

    state.removeListener(listener);
    app.sendBroadcast(stateIntent(android.bluetooth.BluetoothAdapter.STATE_OFF));
    shadowOf(android.os.Looper.getMainLooper()).idle();
    assertEquals(3, events.size());
  }

  private static Intent stateIntent(int state) {
    return new Intent(android.bluetooth.BluetoothAdapter.ACTION_STATE_CHANGED)
        .putExtra(android.bluetooth.BluetoothAdapter.EXTRA_STATE, state);
  }

  @Test
  public void appleAddressesAreRecognisedByTheirPrefix() {
    assertTrue(BluetoothMacAddress.isAppleMacAddress("a8:5b:78:12:34:56"));
    assertFalse(BluetoothMacAddress.isAppleMacAddress("00:11:22:33:44:55"));
    assertFalse(BluetoothMacAddress.isAppleMacAddress("A85B78123456"));
  }
}
