/*
 * Identifies a notification group by package name and group key, with value equality, matching
 * hashing, a Parcel round trip and an ordering against other item ids. writeToParcel and the
 * Parcel constructor write and read the package and then the key, so the two must keep the same
 * order.
 */
package com.google.android.clockwork.stream;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class StreamItemGroupId extends StreamItemId {
    public final String groupKey;

    public StreamItemGroupId(String pkg, String key) {
        super(pkg);
        this.groupKey = key;
    }

    @Override
    public String toString() {
        return "StreamItemGroupId[" + packageName + ", group=" + groupKey + "]";
    }

    @Override
    public boolean equals(Object o) {
        boolean equal = false;
        if (o instanceof StreamItemGroupId) {
            StreamItemGroupId other = (StreamItemGroupId) o;
            // This id's groupKey and packageName must be non-null, since they are the receivers of
            // equals.
            equal = groupKey.equals(other.groupKey)
                    && packageName.equals(other.packageName);
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal ids always share a hash.
        return Arrays.hashCode(new Object[] { packageName, groupKey });
    }

    /* Parcelable methods */

    @Override
    public int describeContents() {
        return 0;
    }

    StreamItemGroupId(Parcel in) {
        super(in.readString());
        groupKey = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(groupKey);
    }

    public static final Parcelable.Creator<StreamItemGroupId> CREATOR =
            new Parcelable.Creator<StreamItemGroupId>() {
                @Override
                public final StreamItemGroupId createFromParcel(Parcel in) {
                    return new StreamItemGroupId(in);
                }

                @Override
                public final StreamItemGroupId[] newArray(int size) {
                    return new StreamItemGroupId[size];
                }
            };

    @Override
    public int compareTo(StreamItemId another) {
        // Ids sort by package first. Within one package an entry id sorts before any group id,
        // because this returns 1 against an entry id, and groups then compare by key.
        int cmp = packageName.compareTo(another.packageName);
        if (cmp == 0) {
            if (another instanceof StreamItemEntryId) {
                cmp = 1;
            } else {
                StreamItemGroupId anotherGroup = (StreamItemGroupId) another;
                cmp = groupKey.compareTo(anotherGroup.groupKey);
            }
        }
        return cmp;
    }
}
