/*
 * Records how a reference shifted, as a parcelable record of an old id, a new id, a position and a
 * shift count, with a version code.
 */
package com.google.android.gms.drive.realtime.internal.event;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class ReferenceShiftedDetails implements SafeParcelable {
    public static final Creator<ReferenceShiftedDetails> CREATOR = new d();
    final String newId;
    final String oldId;
    final int position;
    final int shiftCount;
    final int versionCode;

    /**
     * The first argument, named version here, is stored as versionCode; the other four map one to
     * one onto fields.
     */
    ReferenceShiftedDetails(int version, String oldId, String newId, int position, int shiftCount) {
        this.versionCode = version;
        this.oldId = oldId;
        this.newId = newId;
        this.position = position;
        this.shiftCount = shiftCount;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        d.a(this, out, flags);
    }
}
