/*
 * Combines enabling a feature, checking its stored setting and changing that setting.
 */
package com.google.glass.notifications;

public interface FeatureSettingsHandler extends FeatureEnabler, FeatureSettingsChecker, FeatureSettingsSwitcher{
}
