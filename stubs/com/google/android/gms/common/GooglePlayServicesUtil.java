// Stand-in for the Play services client library's com.google.android.gms.common.GooglePlayServicesUtil:
// availability of Play services, which here are the in-process stand-ins of stubs/ and so always
// available, and the error dialog and intent for a failure code.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Checks for Play services and helps the user resolve a failure.
 */
public final class GooglePlayServicesUtil {
  /** Play services are missing. */
  public static final int SERVICE_MISSING = 1;
  /** Play services need an update. */
  public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;
  /** Play services are disabled. */
  public static final int SERVICE_DISABLED = 3;
  /** The installed Play services are not genuine. */
  public static final int SERVICE_INVALID = 9;

  private static final String GMS_PACKAGE = "com.google.android.gms";

  private GooglePlayServicesUtil() {
  }

  /**
   * @return 0: the Play services stand-ins run in this process, so they are always available
   */
  public static int isGooglePlayServicesAvailable(Context context) {
    // In this stub the result is always SUCCESS, with no look at the device; the library's method
    // checks the installed Play services package and returns codes such as SERVICE_MISSING or
    // SERVICE_VERSION_UPDATE_REQUIRED when it is absent or too old.
    return ConnectionResult.SUCCESS;
  }

  /** @return true for failures the user can fix (install, update or enable Play services) */
  public static boolean isUserRecoverableError(int errorCode) {
    switch (errorCode) {
      case SERVICE_MISSING:
      case SERVICE_VERSION_UPDATE_REQUIRED:
      case SERVICE_DISABLED:
      case SERVICE_INVALID:
        return true;
      default:
        return false;
    }
  }

  /**
   * @return a dialog telling of the failure whose button starts its resolution for the given
   *     request code, or null for a code the user cannot fix
   */
  public static Dialog getErrorDialog(final int errorCode, final Activity activity,
      final int requestCode, DialogInterface.OnCancelListener cancelListener) {
    final Intent intent = resolutionIntent(errorCode);
    if (intent == null) {
      return null;
    }
    return new AlertDialog.Builder(activity)
        .setMessage("Google Play services are not available (error " + errorCode + ").")
        .setOnCancelListener(cancelListener)
        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            activity.startActivityForResult(intent, requestCode);
          }
        })
        .create();
  }

  /** @return an intent resolving the failure, or null for a code the user cannot fix */
  public static PendingIntent getErrorPendingIntent(int errorCode, Context context,
      int requestCode) {
    Intent intent = resolutionIntent(errorCode);
    if (intent == null) {
      return null;
    }
    return PendingIntent.getActivity(context, requestCode, intent,
        PendingIntent.FLAG_IMMUTABLE);
  }

  private static Intent resolutionIntent(int errorCode) {
    switch (errorCode) {
      case SERVICE_MISSING:
      case SERVICE_VERSION_UPDATE_REQUIRED:
      case SERVICE_INVALID:
        return new Intent(Intent.ACTION_VIEW,
            Uri.parse("market://details?id=" + GMS_PACKAGE)).setPackage("com.android.vending");
      case SERVICE_DISABLED:
        return new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", GMS_PACKAGE, null));
      default:
        return null;
    }
  }
}
