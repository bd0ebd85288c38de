/*
 * Ranks stream items by the position of their original package in a separator-delimited list read
 * from GKeys, with lower positions sorting first. The static initializer calls updatePackageList
 * once, and callers can call it again. Each call rebuilds a shared static map from package name to
 * index, and compare looks up both items' packages in that map. Packages not in the list take the
 * index of the configured unknown-package entry if it is listed, otherwise the middle index of the
 * list.
 */
package com.google.android.clockwork.stream.ranker;

import android.util.Log;

import com.google.android.clockwork.host.GKeys;
import com.google.android.clockwork.stream.StreamItem;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * A comparator that sorts by the ordering of packages in GServices flag
 * GKeys.PACKAGE_RANKING, with earlier in the list being earlier in the ordering.
 */
public final class StreamItemPackageNameComparator implements Comparator<StreamItem> {

    private static final String TAG = "PackageNameComparator";

    private static int UNKNOWN_PACKAGE_INDEX;
    private static String UNKNOWN_PACKAGE = "unknown_package";
    private static Map<String, Integer> PACKAGE_RANKING = new HashMap<>();

    static {
        updatePackageList();
    }

    public static void updatePackageList() {
        UNKNOWN_PACKAGE = GKeys.PACKAGE_RANKING_UNKNOWN_PACKAGE.get();
        String delim = GKeys.PACKAGE_RANKING_SEPARATOR.get();
        String packageList = GKeys.PACKAGE_RANKING.get();
        // An empty list leaves the previous map and unknown index in place, so the earlier ranking
        // stays in effect.
        if (packageList.isEmpty()) {
            Log.e(TAG, "Couldn't find package ranking in gservices.");
        } else {
            setPackageList(packageList.split(delim));
        }
    }

    private static void setPackageList(String[] packages) {
        PACKAGE_RANKING.clear();
        for (int i = 0; i < packages.length; i++) {
            // A package listed twice keeps its later position.
            PACKAGE_RANKING.put(packages[i], i);
        }
        if (PACKAGE_RANKING.containsKey(UNKNOWN_PACKAGE)) {
            UNKNOWN_PACKAGE_INDEX = PACKAGE_RANKING.get(UNKNOWN_PACKAGE);
        } else {
            // For example, five listed packages and no unknown entry give index 2, so unlisted
            // packages sort after the first two and tie with the third.
            UNKNOWN_PACKAGE_INDEX = (PACKAGE_RANKING.size() / 2);
        }
    }

    @Override
    public final int compare(StreamItem lhs, StreamItem rhs) {
        int lhsPackageNameIndex = getPackageNameIndex(lhs.getOriginalPackageName()),
            rhsPackageNameIndex = getPackageNameIndex(rhs.getOriginalPackageName());

        // A smaller index sorts earlier. For example, indexes 2 and 5 give -3, so the item with
        // index 2 comes first.
        return lhsPackageNameIndex - rhsPackageNameIndex;
    }

    private static int getPackageNameIndex(String packageName) {
        return PACKAGE_RANKING.containsKey(packageName) ?
                PACKAGE_RANKING.get(packageName) : UNKNOWN_PACKAGE_INDEX;
    }
}
