/*
 * Holds one timed sample: a data source, start and end times in nanoseconds, an array of values,
 * an original source that may be null, and raw and insert timestamps. A point comes either
 * straight from its fields or from a raw point whose sources are given as positions in a list,
 * resolved by findDataSource. The time getters convert the stored nanoseconds to any TimeUnit, and
 * equality covers the source, both times, the values and the original source, not the timestamps
 * or version.
 */
package com.google.android.gms.fitness.data;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DataPoint implements SafeParcelable {
    public static final Creator<DataPoint> CREATOR = new d();
    private final DataSource dataSource;
    private long endTime;
    private long insertTime;
    private DataSource originalDataSource;
    private long rawTime;
    private long startTime;
    private final int versionCode;
    private final Value[] values;

    DataPoint(int versionCode, DataSource dataSource, long startTime, long endTime, Value[] values, DataSource originalDataSource, long rawTimestamp, long insertTimestamp) {
        this.versionCode = versionCode;
        this.dataSource = dataSource;
        this.originalDataSource = originalDataSource;
        this.startTime = startTime;
        this.endTime = endTime;
        this.values = values;
        this.rawTime = rawTimestamp;
        this.insertTime = insertTimestamp;
    }

    /**
     * Always records version 4; the raw point's two source positions are looked up in dataSources,
     * and its other fields pass straight into the matching parameters.
     */
    DataPoint(List<DataSource> dataSources, RawDataPoint rawDataPoint) {
        this(4, findDataSource(dataSources, rawDataPoint.e), rawDataPoint.b, rawDataPoint.c, rawDataPoint.d, findDataSource(dataSources, rawDataPoint.f), rawDataPoint.g, rawDataPoint.h);
    }

    /**
     * Bounds check before get: with two sources, index 1 gives the second one, while -1 or 2 give
     * null instead of throwing.
     */
    private static DataSource findDataSource(List<DataSource> dataSources, int index) {
        return (index < 0 || index >= dataSources.size()) ? null : dataSources.get(index);
    }

    private boolean isSameAs(DataPoint other) {
        return com.google.android.gms.common.internal.o.a(this.dataSource, other.dataSource) && this.startTime == other.startTime && this.endTime == other.endTime && Arrays.equals(this.values, other.values) && com.google.android.gms.common.internal.o.a(this.originalDataSource, other.originalDataSource);
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object o) {
        return this == o || ((o instanceof DataPoint) && isSameAs((DataPoint) o));
    }

    public final DataSource getDataSource() {
        return this.dataSource;
    }

    /**
     * TimeUnit.convert truncates toward zero, so an endTime of 1,500,000,000 ns gives 1 for
     * SECONDS and 1500 for MILLISECONDS.
     */
    public final long getEndTime(TimeUnit timeUnit) {
        return timeUnit.convert(this.endTime, TimeUnit.NANOSECONDS);
    }

    public final long getEndTimeNanos() {
        return this.endTime;
    }

    public final long getInsertTime() {
        return this.insertTime;
    }

    public final DataSource getOriginalDataSource() {
        return this.originalDataSource;
    }

    public final long getRawTime() {
        return this.rawTime;
    }

    public final long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(this.startTime, TimeUnit.NANOSECONDS);
    }

    public final long getStartTimeNanos() {
        return this.startTime;
    }

    /**
     * Returns the array this point holds, not a copy, so writes to it change what equals and
     * toString see.
     */
    public final Value[] getValues() {
        return this.values;
    }

    public final int getVersionCode() {
        return this.versionCode;
    }

    /**
     * Uses only dataSource, startTime and endTime, all of which equals also compares.
     */
    public final int hashCode() {
        return com.google.android.gms.common.internal.o.a(this.dataSource, Long.valueOf(this.startTime), Long.valueOf(this.endTime));
    }

    public final String toString() {
        return String.format("DataPoint{%s@[%s, %s,raw=%s,insert=%s](%s %s)}", new Object[]{Arrays.toString(this.values), Long.valueOf(this.endTime), Long.valueOf(this.startTime), Long.valueOf(this.rawTime), Long.valueOf(this.insertTime), this.dataSource, this.originalDataSource});
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        d.a(this, parcel, flags);
    }
}
