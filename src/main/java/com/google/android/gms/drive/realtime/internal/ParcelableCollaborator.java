/*
 * Describes one collaborator as a parcelable record of a version code, two flags and five strings.
 * Identity rests on the session id alone: equals and hashCode read only sessionId, and toString
 * lists every field except the version code.
 */
package com.google.android.gms.drive.realtime.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class ParcelableCollaborator implements SafeParcelable {
    public static final Creator<ParcelableCollaborator> CREATOR = new b();
    final String color;
    final String displayName;
    final boolean isAnonymous;
    final boolean isMe;
    final String photoUrl;
    final String sessionId;
    final String userId;
    final int versionCode;

    ParcelableCollaborator(int versionCode, boolean isMe, boolean isAnonymous, String sessionId, String userId, String displayName, String color, String photoUrl) {
        this.versionCode = versionCode;
        this.isMe = isMe;
        this.isAnonymous = isAnonymous;
        this.sessionId = sessionId;
        this.userId = userId;
        this.displayName = displayName;
        this.color = color;
        this.photoUrl = photoUrl;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Two collaborators with the same sessionId are equal even if displayName, color or any other
     * field differs; sessionId on this instance must be non-null or the call throws
     * NullPointerException.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParcelableCollaborator)) {
            return false;
        }
        return this.sessionId.equals(((ParcelableCollaborator) obj).sessionId);
    }

    /**
     * Uses only sessionId so it agrees with equals; a null sessionId throws here as well.
     */
    public int hashCode() {
        return this.sessionId.hashCode();
    }

    public String toString() {
        return "Collaborator [isMe=" + this.isMe + ", isAnonymous=" + this.isAnonymous + ", sessionId=" + this.sessionId + ", userId=" + this.userId + ", displayName=" + this.displayName + ", color=" + this.color + ", photoUrl=" + this.photoUrl + "]";
    }

    public void writeToParcel(Parcel out, int flags) {
        b.a(this, out, flags);
    }
}
