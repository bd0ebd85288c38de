/*
 * Applies a feature on/off request carried by an Intent and reports the outcome.
 */
package com.google.glass.notifications;

import android.content.Intent;

public interface FeatureIntentSwitcher {
	boolean switchFeature(Intent intent);
}
