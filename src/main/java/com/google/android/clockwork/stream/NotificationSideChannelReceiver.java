package com.google.android.clockwork.stream;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

/**
 * Cancels side-channelled notifications for packages that are added, removed, restarted,
 * changed to a non-enabled state or become unavailable.
 */
public class NotificationSideChannelReceiver extends BroadcastReceiver {
    private static final String TAG = "NotifSideChannelRecv";

    /**
     * Fetched once, when the receiver is constructed.
     */
    private final StreamManager mStreamManager;

    public NotificationSideChannelReceiver() {
        mStreamManager = StreamManager.getInstance();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "onReceive: " + action);
        }

        // Broadcasts for any other action are ignored.
        if (!action.equals(Intent.ACTION_PACKAGE_ADDED)
                && !action.equals(Intent.ACTION_PACKAGE_REMOVED)
                && !action.equals(Intent.ACTION_PACKAGE_RESTARTED)
                && !action.equals(Intent.ACTION_PACKAGE_CHANGED)
                && !action.equals(Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE)) {
            return;
        }

        String[] pkgs;
        if (action.equals(Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE)) {
            // Apps on storage that have become unavailable.
            pkgs = intent.getStringArrayExtra(Intent.EXTRA_CHANGED_PACKAGE_LIST);
        } else {
            Uri data = intent.getData();
            if (data == null) {
                return;
            }
            // Package broadcasts carry a "package:" URI, and its scheme-specific part is the
            // package name.
            String ssp = data.getSchemeSpecificPart();
            if (ssp == null) {
                return;
            }

            // On pkg changed, only cancel when the package isn't enabled, so that a package
            // that changes but stays enabled keeps its notifications.
            if (action.equals(Intent.ACTION_PACKAGE_CHANGED)) {
                // If the pkg is enabled or default state, stop here.
                try {
                    PackageManager pm = context.getPackageManager();
                    // An unknown package throws IllegalArgumentException. It is logged, and the
                    // package's side-channelled notifications are still cancelled.
                    int state = pm.getApplicationEnabledSetting(ssp);
                    // Disabled states fall through and cancel; only enabled and default states
                    // keep the notifications.
                    if (state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                            || state == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
                        return;
                    }
                } catch (IllegalArgumentException e) {
                    Log.i(TAG, "Exception trying to look up app enabled setting", e);
                }
            }
            pkgs = new String[] {ssp};
        }

        // Cancel all side-channelled notifications for each package.
        if (pkgs != null && pkgs.length > 0) {
            for (String pkg : pkgs) {
                if (Log.isLoggable(TAG, Log.DEBUG)) {
                    Log.d(TAG, "Cancelling side channelled notifications for '"
                            + pkg + "' in response to action " + action);
                }
                mStreamManager.cancelAllSideChannelledForPackage(pkg);
            }
        }
    }
}
