package com.google.android.clockwork.stream;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds group ids from a Parcel, using the package-private Parcel constructor.
 */
final class StreamItemGroupId$1 implements Parcelable.Creator<StreamItemGroupId> {
    @Override
    public final StreamItemGroupId createFromParcel(Parcel in) {
        return new StreamItemGroupId(in);
    }

    @Override
    public final StreamItemGroupId[] newArray(int size) {
        return new StreamItemGroupId[size];
    }
}
