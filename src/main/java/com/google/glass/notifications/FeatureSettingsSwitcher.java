/*
 * Package-private contract for writing a feature's stored on/off setting.
 */
package com.google.glass.notifications;

interface FeatureSettingsSwitcher {
	abstract void changeFeatureSettings( boolean status );
}
