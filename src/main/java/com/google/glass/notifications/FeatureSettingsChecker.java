/*
 * Reports whether a feature's stored setting is currently on.
 */
package com.google.glass.notifications;

public interface FeatureSettingsChecker {
	boolean isFeatureSettingsEnabled();
}
