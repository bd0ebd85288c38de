/*
 * Carries a request to begin a compound operation through a Parcel: the constructor stores a
 * version code, a name and two flags, and writing is handed to a.a.
 */
package com.google.android.gms.drive.realtime.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class BeginCompoundOperationRequest implements SafeParcelable {
    /**
     * Android looks up the creator through this public static field named CREATOR, so its name and
     * modifiers must stay.
     */
    public static final Creator<BeginCompoundOperationRequest> CREATOR = new a();
    final boolean isFinal;
    final boolean isNested;
    final String name;
    final int versionCode;

    BeginCompoundOperationRequest(int versionCode, boolean isNested, String name, boolean isFinal) {
        this.versionCode = versionCode;
        this.isNested = isNested;
        this.name = name;
        this.isFinal = isFinal;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        a.a(this, out, flags);
    }
}
