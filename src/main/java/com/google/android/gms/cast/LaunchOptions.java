/*
 * Carries two launch settings as a parcelable value: whether to relaunch a running application,
 * and a language string. equals, hashCode and toString use only those two fields and ignore the
 * version code.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.o;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.internal.jg;

import java.util.Locale;

public class LaunchOptions implements SafeParcelable {
    public static final Parcelable.Creator<LaunchOptions> CREATOR = new c();
    private boolean b;
    private String c_3;
    private final int a;

    public LaunchOptions() {
        // Defaults to no relaunch. The language is taken once from Locale.getDefault() through
        // jg.a, so later locale changes don't reach an existing instance.
        this(1, false, jg.a(Locale.getDefault()));
    }

    LaunchOptions(int versionCode, boolean relaunchIfRunning, String language) {
        this.a = versionCode;
        this.b = relaunchIfRunning;
        this.c_3 = language;
    }

    final int a() {
        return this.a;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LaunchOptions) {
            LaunchOptions launchOptions = (LaunchOptions) obj;
            return this.b == launchOptions.b && jg.a(this.c_3, launchOptions.c_3);
        } else {
            return false;
        }
    }

    public final String c() {
        return this.c_3;
    }

    public final boolean b() {
        return this.b;
    }

    public int hashCode() {
        return o.a(Boolean.valueOf(this.b), this.c_3);
    }

    public String toString() {
        // With b true and no language this prints "LaunchOptions(relaunchIfRunning=true,
        // language=null)".
        return String.format("LaunchOptions(relaunchIfRunning=%b, language=%s)", new Object[]{Boolean.valueOf(this.b), this.c_3});
    }

    public void writeToParcel(Parcel parcel, int i) {
        c.a(this, parcel, i);
    }
}
