/*
 * Switches a backing service on or off by a boolean.
 */
package com.google.glass.notifications;

public interface ServiceEnabler {
	void enableService(boolean enabled);
}
