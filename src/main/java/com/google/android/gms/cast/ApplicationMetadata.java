/*
 * Holds the metadata of one receiver application (id, display name, images, supported namespaces,
 * a sender app identifier and a launch URI) as a parcelable value. Instances come from one of two
 * constructors. The private no-argument constructor sets version 1 and empty lists. The package
 * constructor assigns every field as given. Getters return the fields directly, and writeToParcel
 * passes the object, parcel and flags on to a.a.
 */
package com.google.android.gms.cast;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.o;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.internal.jg;

import java.util.ArrayList;
import java.util.List;

public final class ApplicationMetadata implements SafeParcelable {
    public static final Parcelable.Creator<ApplicationMetadata> CREATOR = new a();
    String a_4;
    List<WebImage> c;
    String b;
    String e;
    Uri f;
    List<String> d;
    private final int g;

    /**
     * Leaves a_4, b, e and f null; only the two lists are non-null.
     */
    private ApplicationMetadata() {
        this.g = 1;
        this.c = new ArrayList();
        this.d = new ArrayList();
    }

    ApplicationMetadata(int versionCode, String applicationId, String name, List<WebImage> images, List<String> supportedNamespaces, String senderAppIdentifier, Uri senderAppLaunchUrl) {
        this.g = versionCode;
        this.a_4 = applicationId;
        this.b = name;
        this.c = images;
        this.d = supportedNamespaces;
        this.e = senderAppIdentifier;
        this.f = senderAppLaunchUrl;
    }

    final int a() {
        return this.g;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApplicationMetadata)) {
            return false;
        }
        ApplicationMetadata applicationMetadata = (ApplicationMetadata) obj;
        return jg.a(this.a_4, applicationMetadata.a_4) && jg.a(this.c, applicationMetadata.c) && jg.a(this.b, applicationMetadata.b) && jg.a(this.d, applicationMetadata.d) && jg.a(this.e, applicationMetadata.e) && jg.a(this.f, applicationMetadata.f);
    }

    public final String b() {
        return this.a_4;
    }

    /**
     * Getter letters do not match field letters: f() returns the image list c, while e() returns
     * the launch URI f.
     */
    public final List<WebImage> f() {
        return this.c;
    }

    public final String c() {
        return this.b;
    }

    public final String d() {
        return this.e;
    }

    public final Uri e() {
        return this.f;
    }

    public final int hashCode() {
        return o.a(Integer.valueOf(this.g), this.a_4, this.b, this.c, this.d, this.e, this.f);
    }

    /**
     * Returns only the name b, so the result is null when no name was set.
     */
    public final String toString() {
        return this.b;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        a.a(this, parcel, i);
    }
}
