/*
 * Single callback that switches a feature on or off.
 */
package com.google.glass.notifications;

public interface FeatureEnabler {
	void enableFeature( boolean enabled );
}
