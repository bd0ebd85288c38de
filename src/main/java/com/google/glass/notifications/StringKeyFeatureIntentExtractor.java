/*
 * Reads a feature flag from the single boolean Intent extra named by the constructor key.
 */
package com.google.glass.notifications;

import android.content.Intent;

public class StringKeyFeatureIntentExtractor implements FeatureIntentExtractor {
	private final String intentKey;
	
	public StringKeyFeatureIntentExtractor(final String intentKey){
		this.intentKey = intentKey;
	}
	
	@Override
	public boolean intentHasFeature(Intent intent) {
		return intent != null && intent.hasExtra(intentKey);
	}

	@Override
	public boolean isFeatureEnabled(Intent intent) {
		// A null intent or a missing extra gives false, and a present extra that is not a boolean
		// also reads as false.
		return intentHasFeature(intent) && intent.getBooleanExtra(intentKey, false);
	}

}
