/*
 * Reads from an Intent whether it carries a feature flag and what its value is.
 */
package com.google.glass.notifications;

import android.content.Intent;

public interface FeatureIntentExtractor {
	boolean isFeatureEnabled(final Intent intent);
	boolean intentHasFeature(final Intent intent);
}
