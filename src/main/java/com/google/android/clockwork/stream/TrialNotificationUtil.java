/*
 * Declares a class whose body has no fields or methods.
 */
package com.google.android.clockwork.stream;

public class TrialNotificationUtil {

}
