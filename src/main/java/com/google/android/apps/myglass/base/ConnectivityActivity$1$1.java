package com.google.android.apps.myglass.base;

import android.bluetooth.BluetoothDevice;

import com.google.glass.bluetooth.BluetoothDeviceWrapper;

import unnamed.ConnectivityDeviceListener;

/**
 * A device wrapper that reports the name given at construction instead of the device's own. The
 * listener argument is not used.
 */
public class ConnectivityActivity$1$1 extends BluetoothDeviceWrapper {
	public ConnectivityActivity$1$1(ConnectivityDeviceListener connectivityDeviceListenerRef, BluetoothDevice BluetoothDevice, String device) {
		super(BluetoothDevice);
		this.deviceName = device;
	}

	final String deviceName;

	@Override
	public String getName() {
		return this.deviceName;
	}
}
