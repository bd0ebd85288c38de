package com.google.android.clockwork.stream;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds entry ids from a Parcel, using the package-private Parcel constructor.
 */
final class StreamItemEntryId$1 implements Parcelable.Creator<StreamItemEntryId> {
    @Override
    public final StreamItemEntryId createFromParcel(Parcel in) {
        return new StreamItemEntryId(in);
    }

    @Override
    public final StreamItemEntryId[] newArray(int size) {
        return new StreamItemEntryId[size];
    }
}
