/*
 * Applies an Intent's feature flag only when it agrees with the stored setting. A true flag
 * enables the feature only if the setting is already on, and a false flag disables it only if the
 * setting is already off. In every other case, nothing happens.
 */
package com.google.glass.notifications;

import android.content.Intent;

public class SimpleFeatureIntentSwitcher implements FeatureIntentSwitcher {

	private final FeatureSettingsHandler featureSettingsHandler;
	private FeatureIntentExtractor intentExtractor;
	
	public SimpleFeatureIntentSwitcher( final FeatureSettingsHandler featureEnabler, final FeatureIntentExtractor intentExtractor ){
		this.featureSettingsHandler = featureEnabler;
		this.intentExtractor = intentExtractor;
	}
	
	@Override
	public boolean switchFeature(Intent intent) {
		boolean featureChanged = false;
		if(this.intentExtractor.intentHasFeature(intent)){
			if(this.intentExtractor.isFeatureEnabled(intent) && this.featureSettingsHandler.isFeatureSettingsEnabled()){
				featureSettingsHandler.enableFeature(true);
				featureChanged = true;
			} else if(!this.intentExtractor.isFeatureEnabled(intent) && !this.featureSettingsHandler.isFeatureSettingsEnabled()){
				featureSettingsHandler.enableFeature(false);
				// Disabling is not reported as a change, so the result is true only after an
				// enable.
				featureChanged = false;
			}
		}
		return featureChanged;
	}

}
