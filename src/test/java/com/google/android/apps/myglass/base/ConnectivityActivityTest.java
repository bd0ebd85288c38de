/*
 * Opens the device screen with Bluetooth enabled and an account selected, and checks that it
 * finishes and starts the setup flow. A bonded device of class WEARABLE_GLASSES is then announced
 * with an ACTION_FOUND broadcast, as a scan would announce it. The test checks that the found
 * device is listed in R.id.device_list, and that tapping its row starts the preferred-device
 * connect service and records the device's address as preferred. The activity's views are still
 * used after it finishes, since Robolectric keeps them in place.
 */
package com.google.android.apps.myglass.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.myglass.setup.SetupFlowActivity;
import com.google.glass.companion.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import unnamed.CompanionState;

/**
 * The device screen: it hands over to the setup flow; Glass found by the scan are listed, and
 * tapping a bonded one asks the service to connect it.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityActivityTest {

  @Test
  public void listsFoundGlassAndConnectsTheTappedBondedOne() {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    CompanionState.getInstance().setSelectedAccount("user@example.com");
    // setup() runs create, start, postCreate, resume and visible in one call.
    ConnectivityActivity activity = Robolectric.buildActivity(ConnectivityActivity.class).setup().get();
    // The screen hands over to the setup flow, past its welcome page.
    Intent setup = shadowOf(activity).getNextStartedActivity();
    assertEquals(SetupFlowActivity.class.getName(), setup.getComponent().getClassName());
    assertTrue(setup.getBooleanExtra("skip_welcome", false));
    assertTrue(activity.isFinishing());

    BluetoothDevice glass = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
    shadowOf(glass).setName("Glass 1");
    // BluetoothClass offers no public constructor taking a class int, so the device class is built
    // through ReflectionHelpers.
    shadowOf(glass).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class,
        ClassParameter.from(int.class, BluetoothClass.Device.WEARABLE_GLASSES)));
    shadowOf(glass).setBondState(BluetoothDevice.BOND_BONDED);
    app.sendBroadcast(
        new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, glass));
    // Idling the main looper delivers the broadcast to the receivers before the list is read.
    shadowOf(Looper.getMainLooper()).idle();

    ListView list = activity.findViewById(R.id.device_list);
    // populateItems lays out the adapter's rows, so getChildAt returns real row views.
    shadowOf(list).populateItems();
    // Header rows come first, so the header count is the position of the first device row.
    int position = list.getHeaderViewsCount();
    View row = list.getChildAt(position);
    assertEquals("Glass 1", ((TextView) row.findViewById(R.id.device_info)).getText().toString());
    // The position also serves as the item id.
    list.performItemClick(row, position, position);

    // Other services may have started first. The loop drains them until the connect action appears
    // or the queue is empty.
    Intent connect = shadowOf(app).getNextStartedService();
    while (connect != null && !"com.google.glass.companion.ACTION_CONNECT_PREFERRED_DEVICE".equals(
        connect.getAction())) {
      connect = shadowOf(app).getNextStartedService();
    }
    assertEquals("com.google.glass.companion.ACTION_CONNECT_PREFERRED_DEVICE", connect.getAction());
    assertEquals("00:11:22:33:44:55", CompanionState.getInstance().getPreferredDeviceAddress());
  }
}
