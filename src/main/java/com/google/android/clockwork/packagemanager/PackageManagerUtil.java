/*
 * Looks up a package's entry in the wearable data layer and reads from it either the APK asset,
 * opened as a file descriptor, or the lists of permissions granted and not granted on the host. A
 * package name becomes a data item path by appending it to a feature-scoped prefix, and the
 * reverse mapping strips that prefix again. Both readers fetch the item through the
 * WearableClient, decode it as a DataMap and report a missing item or key as no result.
 */
package com.google.android.clockwork.packagemanager;

import android.content.Context;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.clockwork.host.WearableHost;
import com.google.android.clockwork.host.WearableHostUtil;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.wearable.gmsclient.WearableClient;
import com.google.android.wearable.gmsclient.WearableException;

import java.util.List;

/**
 * Utility methods to alter wear client's state
 */
public class PackageManagerUtil {
    private static final String TAG = "WearablePkgInstaller";
    /**
     * Prefix shared by both name mappings; a data item name counts as a package item only if it
     * starts with exactly this string.
     */
    private static final String PACKAGE_PREPEND_KEY =
        WearableHostUtil.pathWithFeature(Constants.FEATURE_TAG, "/package/");

    public static String getDataItemNameFromPackageName(String packageName) {
        return PACKAGE_PREPEND_KEY + packageName;
    }

    /**
     * Inverse of getDataItemNameFromPackageName: a null name or one without the prefix gives null,
     * and a name equal to the prefix gives an empty package name.
     */
    public static String getPackageNameFromDataItemName(String dataItemName) {
        if (dataItemName != null && dataItemName.startsWith(PACKAGE_PREPEND_KEY)) {
            return dataItemName.substring(PACKAGE_PREPEND_KEY.length());
        } else {
            return null;
        }
    }

    /**
     * Returns the apk file descriptor for the APK of the package named {@code packageName},
     * or {@code null} if none is found.
     *
     * {@link WearableClient} usage must be done on a separate thread, so this
     * should be called on a worker thread.
     */
    public static ParcelFileDescriptor getPackageFdForPackageWithName(Context context, String packageName) {
        WearableClient client = WearableHost.getClient(context);
        // A missing client throws here, unlike getPermissionsForPackage, which logs and returns
        // false.
        if (client == null) {
            throw new IllegalStateException("Wearable client is null.");
        }

        try {
            DataItem dataItem = client.getDataManager().getDataItem(
                getDataItemNameFromPackageName(packageName));
            if (dataItem == null) {
                Log.e(TAG, "Could not find dataItem for package: " + packageName);
                return null;
            }
            final DataMapItem dataMapItem = DataMapItem.fromDataItem(dataItem);
            if (dataMapItem == null) {
                return null;
            }
            final DataMap dataMap = dataMapItem.getDataMap();
            // The item holds a map from wearable id to a per-wearable map; the first entry in
            // keySet order that carries an APK asset wins and the rest are not checked.
            final DataMap wearablesMap = dataMap.getDataMap(Constants.KEY_WEARABLES);
            if (wearablesMap != null) {
                for (String wearableId : wearablesMap.keySet()) {
                    final DataMap apkMap = wearablesMap.getDataMap(wearableId);
                    if (apkMap != null) {
                        final Asset asset = apkMap.getAsset(Constants.KEY_APK);
                        // Should only have one matched wearable.
                        if (asset != null) {
                            return client.getAssetManager().getFdForAsset(asset);
                        }
                    }
                }
            }
            // Reached when there is no wearables map or no entry holds an APK asset.
            Log.e(TAG, "Did not find an asset for " + packageName);
        } catch (RemoteException e) {
            Log.e(TAG, "Error finding asset for package: " + packageName, e);
        } catch (WearableException e) {
            Log.e(TAG, "Error finding asset for package: " + packageName, e);
        }
        // Null covers both a missing asset and a remote or wearable error, so callers cannot tell
        // them apart.
        return null;
    }

    /**
     * Fetches list of <em>granted</em> and <em>ungranted</em> permissions for a given package.
     */
    public static boolean getPermissionsForPackage(Context context,
                                                   String packageName,
                                                   List<String> hostGrantedPermissions,
                                                   List<String> hostUngrantedPermissions) {
        // Null arguments throw rather than return false, because results are delivered by
        // appending into the caller's lists.
        if (packageName == null || hostGrantedPermissions == null || hostUngrantedPermissions == null) {
            throw new IllegalStateException("Either package name or perms list were null.");
        }

        WearableClient client = WearableHost.getClient(context);
        if (client == null) {
            Log.e(TAG, "WearableClient is null.");
            return false;
        }

        try {
            DataItem dataItem = client.getDataManager().getDataItem(
                    getDataItemNameFromPackageName(packageName));
            if (dataItem == null) {
                Log.e(TAG, "Could not find dataItem for package: " + packageName);
                return false;
            }

            final DataMapItem dataMapItem = DataMapItem.fromDataItem(dataItem);
            final DataMap dataMap = dataMapItem.getDataMap();

            // Each list is appended to only when its key is present, so a missing key leaves that
            // list as passed in and the call still returns true.
            if (dataMap.containsKey(Constants.KEY_GRANTED_PERMISSIONS_LIST)) {
                hostGrantedPermissions.addAll(dataMap.getStringArrayList(
                        Constants.KEY_GRANTED_PERMISSIONS_LIST));
            }
            if (dataMap.containsKey(Constants.KEY_UNGRANTED_PERMISSIONS_LIST)) {
                hostUngrantedPermissions.addAll(dataMap.getStringArrayList(
                        Constants.KEY_UNGRANTED_PERMISSIONS_LIST));
            }
            return true;

        } catch (RemoteException e) {
            Log.e(TAG, "Error finding asset for package: " + packageName, e);
        } catch (WearableException e) {
            Log.e(TAG, "Error finding asset for package: " + packageName, e);
        }
        // Remote and wearable errors are logged and reported as false.
        return false;

    }
}
