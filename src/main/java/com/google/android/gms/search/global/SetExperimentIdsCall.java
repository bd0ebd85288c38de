/*
 * Defines a request that sends experiment ids as a raw byte array, together with a replace flag,
 * and a response that carries only a Status. Both are SafeParcelable values whose public
 * constructors fix versionCode at 1. The Response exposes its Status through Result, and its
 * getStatus returns null until a status is set.
 */
package com.google.android.gms.search.global;

import android.os.Parcel;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class SetExperimentIdsCall
{

    public static class Response
        implements Result, SafeParcelable
    {

        public static final j CREATOR = new j();
        public Status status;
        final int versionCode;

        @Override
        public int describeContents()
        {
            return 0;
        }

        @Override
        public Status getStatus()
        {
            return status;
        }

        public Response()
        {
            versionCode = 1;
        }

        Response(int versionCode, Status status)
        {
            this.versionCode = versionCode;
            this.status = status;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags)
        {
            j.a(this, parcel, flags);
        }
    }


    public static class Request    implements SafeParcelable
    {

        public static final i CREATOR = new i();
        /**
         * Left false by the public constructor, together with a null serializedExperimentIds,
         * until the caller assigns them.
         */
        public boolean replace;
        public byte serializedExperimentIds[];
        final int versionCode;

        @Override
        public int describeContents()
        {
            return 0;
        }

        public Request()
        {
            versionCode = 1;
        }

        /**
         * Takes the byte array before the replace flag, the reverse of their field order. The
         * array is kept by reference, so the caller should not reuse or change it before the
         * request is parceled.
         */
        Request(int versionCode, byte serializedExperimentIds[], boolean replace)
        {
            this.versionCode = versionCode;
            this.serializedExperimentIds = serializedExperimentIds;
            this.replace = replace;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags)
        {
            i.a(this, parcel, flags);
        }
    }

}
