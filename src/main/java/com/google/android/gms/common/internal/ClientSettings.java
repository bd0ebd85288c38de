/*
 * Bundles an account name, a list of scope strings, a gravity value and a calling package into a
 * parcelable inner object. The outer class pairs that object with a View that stays outside the
 * parcel. Scope reads pass through to the inner object, which hands out copies so its list can't
 * be changed from outside.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.view.View;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ClientSettings {
    private final ParcelableClientSettings parcelableSettings;
    private final View view;

    /**
     * scopes must not be null, because the ArrayList copy made in the inner constructor throws
     * NullPointerException on null.
     */
    public ClientSettings(String accountName, Collection<String> scopes, int gravity, View view, String callingPackage) {
        this.parcelableSettings = new ParcelableClientSettings(accountName, scopes, gravity, callingPackage);
        this.view = view;
    }

    public final List<String> getScopes() {
        return this.parcelableSettings.getScopes();
    }

    public static final class ParcelableClientSettings implements SafeParcelable {
        public static final ParcelableClientSettingsCreator CREATOR =
            new ParcelableClientSettingsCreator();
        /**
         * Filled only by the constructor through addAll; duplicates and the input order are kept.
         */
        private final List<String> scopes = new ArrayList();
        private final String accountName;
        private final int gravity;
        private final String callingPackage;
        private final int versionCode;

        ParcelableClientSettings(int versionCode, String accountName, List<String> scopes, int gravity, String callingPackage) {
            this.versionCode = versionCode;
            this.accountName = accountName;
            this.scopes.addAll(scopes);
            this.gravity = gravity;
            this.callingPackage = callingPackage;
        }

        public ParcelableClientSettings(String accountName, Collection<String> scopes, int gravity, String callingPackage) {
            // Fixes version 3. The scopes are copied here and again by addAll, so later edits to
            // the caller's collection have no effect.
            this(3, accountName, new ArrayList(scopes), gravity, callingPackage);
        }

        public final String getAccountName() {
            return this.accountName;
        }

        public final int getGravity() {
            return this.gravity;
        }

        public final String getCallingPackage() {
            return this.callingPackage;
        }

        public final List<String> getScopes() {
            // Returns a new list on every call, so a caller's changes never reach the stored
            // scopes.
            return new ArrayList(this.scopes);
        }

        public final int describeContents() {
            return 0;
        }

        public final int getVersionCode() {
            return this.versionCode;
        }

        public final void writeToParcel(Parcel out, int flags) {
            ParcelableClientSettingsCreator.writeToParcel(this, out, flags);
        }
    }
}
