/*
 * Describes a device by address, name, supported profile names and data types, in a form that can
 * go through a Parcel. Both lists are held as read-only views, the getters hand out those views,
 * and equality covers the four descriptive fields but not the version code.
 */
package com.google.android.gms.fitness.data;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.internal.kl;

import java.util.Collections;
import java.util.List;

public class BleDevice implements SafeParcelable {
    public static final Creator<BleDevice> CREATOR = new b();
    private final String address;
    private final List<DataType> dataTypes;
    private final String name;
    private final List<String> supportedProfiles;
    private final int versionCode;

    BleDevice(int versionCode, String address, String name, List<String> supportedProfiles, List<DataType> dataTypes) {
        this.versionCode = versionCode;
        this.address = address;
        this.name = name;
        // Collections.unmodifiableList wraps the caller's list without copying it: callers of the
        // getters cannot change it, but changes made to the original list still show, and a null
        // list throws NullPointerException here.
        this.supportedProfiles = Collections.unmodifiableList(supportedProfiles);
        this.dataTypes = Collections.unmodifiableList(dataTypes);
    }

    /**
     * name and address use String.equals, so both must be non-null on this instance.
     */
    private boolean isSameAs(BleDevice other) {
        return this.name.equals(other.name) && this.address.equals(other.address) && kl.a(other.supportedProfiles, this.supportedProfiles) && kl.a(this.dataTypes, other.dataTypes);
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        return o == this || ((o instanceof BleDevice) && isSameAs((BleDevice) o));
    }

    public final String getAddress() {
        return this.address;
    }

    public final List<DataType> getDataTypes() {
        return this.dataTypes;
    }

    public final String getName() {
        return this.name;
    }

    public final List<String> getSupportedProfiles() {
        return this.supportedProfiles;
    }

    final int getVersionCode() {
        return this.versionCode;
    }

    /**
     * Built from the same four fields that equals compares, leaving out versionCode.
     */
    public int hashCode() {
        return com.google.android.gms.common.internal.o.a(this.name, this.address, this.supportedProfiles, this.dataTypes);
    }

    public String toString() {
        return com.google.android.gms.common.internal.o.a(this).a("name", this.name).a("address", this.address).a("dataTypes", this.dataTypes).a("supportedProfiles", this.supportedProfiles).toString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        b.a(this, dest, flags);
    }
}
