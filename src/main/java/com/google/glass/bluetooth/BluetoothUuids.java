/*
 * Holds Bluetooth SDP service names and ParcelUuid identifiers as static constants in an abstract
 * class, so callers read them without creating an instance.
 */
package com.google.glass.bluetooth;

import android.os.ParcelUuid;

/**
 * Contains all UUIDs, and other vaguely interesting data, for communicating with various 
 * Bluetooth interfaces on Android
 */
public abstract class BluetoothUuids {

	public static final String BLUETOOTH_HANDSFREE_SDP_NAME = "Handsfree";
	public static final String PROXY_SDP_NAME = "Glass Proxy";

	/**
	 * ParcelUuid.fromString runs during class initialization, so a malformed string here would
	 * make loading the whole class fail.
	 */
	public static final ParcelUuid PROXY_UUID = ParcelUuid.fromString(
			"fafbdd20-83f0-4389-addf-917ac9dae5b1");

	/**
	 * These four UUIDs share every group except the first.
	 */
	public static final ParcelUuid BLUETOOTH_NAP_UUID = ParcelUuid.fromString(
			"00001116-0000-1000-8000-00805F9B34FB");
	public static final ParcelUuid BLUETOOTH_HEADSET_UUID = ParcelUuid.fromString(
			"00001108-0000-1000-8000-00805F9B34FB");
	public static final ParcelUuid BLUETOOTH_HANDSFREE_UUID = ParcelUuid.fromString(
			"0000111E-0000-1000-8000-00805F9B34FB");
	public static final ParcelUuid BLUETOOTH_HANDSFREE_AUDIO_GATEWAY_UUID = ParcelUuid.fromString(
			"0000111F-0000-1000-8000-00805F9B34FB");

}
