/*
 * Describes one cast device as a parcelable value: its id, address, names, port, icons, capability
 * bits and status number. The constructor turns the address string into an Inet4Address once.
 * Equality is based on that resolved address, not on the raw string. Getters return fields
 * unchanged, except the icon list, which is wrapped read-only.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.internal.jg;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CastDevice implements SafeParcelable {
    public static final Parcelable.Creator<CastDevice> CREATOR = new b();
    String a;
    private String c;
    private String e;
    private String f;
    private String g;
    private Inet4Address d;
    private int h;
    private List<WebImage> i;
    private int j;
    private int k;
    private final int b_3;

    /**
     * Defaults are version 3, no id or address, port -1, an empty icon list, capabilities 0 and
     * status -1.
     */
    private CastDevice() {
        this(3, null, null, null, null, null, -1, new ArrayList(), 0, -1);
    }

    CastDevice(int versionCode, String deviceId, String ipAddress, String friendlyName, String modelName, String deviceVersion, int servicePort, List<WebImage> icons, int capabilities, int status) {
        this.b_3 = versionCode;
        this.c = deviceId;
        this.a = ipAddress;
        // Keep the resolved address only when it is an IPv4 address.
        if (this.a != null) {
            try {
                InetAddress byName = InetAddress.getByName(this.a);
                if (byName instanceof Inet4Address) {
                    this.d = (Inet4Address) byName;
                }
            } catch (UnknownHostException e) {
                this.d = null;
            }
        }
        this.e = friendlyName;
        this.f = modelName;
        this.g = deviceVersion;
        this.h = servicePort;
        this.i = icons;
        this.j = capabilities;
        this.k = status;
    }

    final int a() {
        return this.b_3;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CastDevice) {
            CastDevice castDevice = (CastDevice) obj;
            // Devices without an id are only equal to other devices without an id.
            if (b() == null) {
                return castDevice.b() == null;
            }
            // Compares the resolved address d rather than the raw string a, so two strings that
            // resolve to the same IPv4 address count as equal.
            return jg.a(this.c, castDevice.c) && jg.a(this.d, castDevice.d) && jg.a(this.f, castDevice.f) && jg.a(this.e, castDevice.e) && jg.a(this.g, castDevice.g) && this.h == castDevice.h && jg.a(this.i, castDevice.i) && this.j == castDevice.j && this.k == castDevice.k;
        } else {
            return false;
        }
    }

    public final int h() {
        return this.j;
    }

    public final String b() {
        return this.c;
    }

    public final String c() {
        return this.e;
    }

    public final String d() {
        return this.f;
    }

    public final String e() {
        return this.g;
    }

    public final List<WebImage> g() {
        // Callers get a read-only view that still reflects the backing list i; writing to it
        // throws UnsupportedOperationException.
        return Collections.unmodifiableList(this.i);
    }

    public final int f() {
        return this.h;
    }

    public final int i() {
        return this.k;
    }

    public int hashCode() {
        // Hashes only the id, which stays consistent with equals: equal devices either share a
        // non-null id or both have none and hash to 0.
        return this.c == null ? 0 : this.c.hashCode();
    }

    public String toString() {
        return String.format("\"%s\" (%s)", new Object[]{this.e, this.c});
    }

    public void writeToParcel(Parcel parcel, int i) {
        b.a(this, parcel, i);
    }
}
