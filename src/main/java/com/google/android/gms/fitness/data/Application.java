/*
 * Identifies an application by package name, name and label, as a value that can go through a
 * Parcel. Both constructors end in the package-private one, which sets name to empty, so equals,
 * hashCode and toString see a name of "" for every instance. The version is stored but left out of
 * equality.
 */
package com.google.android.gms.fitness.data;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.internal.km;

public final class Application implements SafeParcelable {
    /**
     * Built through the private constructor, so its version is 1 and the second argument is
     * dropped, leaving name empty and label null.
     */
    public static final Application DEFAULT = new Application("com.google.android.gms", String.valueOf(6174000), null);
    public static final Creator<Application> CREATOR = new a();
    private final String label;
    private final String name;
    private final String packageName;
    private final int version;

    Application(int version, String packageName, String name, String label) {
        this.version = version;
        this.packageName = (String) com.google.android.gms.common.internal.p.a((Object) packageName);
        // the given name is not kept; the name is always empty
        this.name = "";
        this.label = label;
    }

    private Application(String packageName, String name, String label) {
        this(1, packageName, "", label);
    }

    /**
     * packageName is compared with String.equals, so it must be non-null on this instance; version
     * plays no part.
     */
    private boolean isSameAs(Application other) {
        return this.packageName.equals(other.packageName) && com.google.android.gms.common.internal.o.a(this.name, other.name) && com.google.android.gms.common.internal.o.a(this.label, other.label);
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object o) {
        return this == o || ((o instanceof Application) && isSameAs((Application) o));
    }

    final int getVersion() {
        return this.version;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final String getName() {
        return this.name;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int hashCode() {
        return com.google.android.gms.common.internal.o.a(this.packageName, this.name, this.label);
    }

    /**
     * Goes through the private constructor, so the copy always carries version 1 whatever this
     * instance's version is.
     */
    final Application copy() {
        return new Application(km.a(this.packageName), km.a(this.name), km.a(this.label));
    }

    public final String toString() {
        return String.format("Application{%s:%s:%s}", new Object[]{this.packageName, this.name, this.label});
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        a.a(this, parcel, flags);
    }
}
