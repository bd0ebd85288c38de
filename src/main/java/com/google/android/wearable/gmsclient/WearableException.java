/*
 * Checked exception for failed data layer requests, built either from a message or from an
 * underlying cause.
 */
package com.google.android.wearable.gmsclient;

/**
 * A wearable data layer request that failed for a reason other than a lost connection.
 */
public class WearableException extends Exception {

    public WearableException(String message) {
        super(message);
    }

    public WearableException(Throwable cause) {
        super(cause);
    }
}
