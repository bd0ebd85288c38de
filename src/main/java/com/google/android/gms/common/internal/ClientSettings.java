package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.view.View;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ClientSettings {
    private final ParcelableClientSettings a_4;
    private final View b;

    /**
     * The view stays in this outer object only; just the account, scopes, gravity and calling
     * package go into the parcelable part.
     */
    public ClientSettings(String accountName, Collection<String> scopes, int i, View view, String callingPackage) {
        this.a_4 = new ParcelableClientSettings(accountName, scopes, i, callingPackage);
        this.b = view;
    }

    public final List<String> a() {
        return this.a_4.d();
    }

    public static final class ParcelableClientSettings implements SafeParcelable {
        public static final ParcelableClientSettingsCreator CREATOR =
            new ParcelableClientSettingsCreator();
        private final List<String> c = new ArrayList();
        private final String b;
        private final int d;
        private final String e;
        private final int a_4;

        ParcelableClientSettings(int versionCode, String accountName, List<String> scopes, int gravity, String callingPackage) {
            this.a_4 = versionCode;
            this.b = accountName;
            // Scopes must be non-null; they are copied, so later changes to the caller's
            // collection do not reach this list.
            this.c.addAll(scopes);
            this.d = gravity;
            this.e = callingPackage;
        }

        public ParcelableClientSettings(String accountName, Collection<String> scopes, int gravity, String callingPackage) {
            // Public construction always uses version code 3 and copies the scopes once more
            // before they are added.
            this(3, accountName, new ArrayList(scopes), gravity, callingPackage);
        }

        public final String a() {
            return this.b;
        }

        public final int b() {
            return this.d;
        }

        public final String c() {
            return this.e;
        }

        public final List<String> d() {
            // A fresh copy on every call, so callers cannot change the stored scopes.
            return new ArrayList(this.c);
        }

        public final int describeContents() {
            return 0;
        }

        public final int e() {
            return this.a_4;
        }

        public final void writeToParcel(Parcel out, int flags) {
            ParcelableClientSettingsCreator.writeToParcel(this, out, flags);
        }
    }
}
