/*
 * Holds a named index reference for passing through a Parcel: a version code, a name, an integer
 * position and an inclusive flag, all fixed at construction.
 */
package com.google.android.gms.drive.realtime.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class ParcelableIndexReference implements SafeParcelable {
    public static final Creator<ParcelableIndexReference> CREATOR = new c();
    final int index;
    final boolean isInclusive;
    final String name;
    final int versionCode;

    ParcelableIndexReference(int versionCode, String name, int index, boolean isInclusive) {
        this.versionCode = versionCode;
        this.name = name;
        this.index = index;
        this.isInclusive = isInclusive;
    }

    /**
     * Returning 0 tells Android the flattened form holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        c.a(this, out, flags);
    }
}
