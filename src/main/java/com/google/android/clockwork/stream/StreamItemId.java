/*
 * Abstract base for stream item ids, holding the package name; subclasses must be parcelable and
 * comparable.
 */
package com.google.android.clockwork.stream;

import android.os.Parcelable;

public abstract class StreamItemId implements Parcelable, Comparable<StreamItemId> {
    public final String packageName;

    public StreamItemId(String pkg) {
        packageName = pkg;
    }
}
