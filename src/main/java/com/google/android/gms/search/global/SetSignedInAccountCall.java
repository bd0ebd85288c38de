/*
 * Defines a request that passes an account name, an account id and an int of flags, and a response
 * that returns only a Status. Both are SafeParcelable values. Each has a public constructor that
 * sets versionCode to 1 and a package-private constructor taking every field. The Response exposes
 * its Status through Result.
 */
package com.google.android.gms.search.global;

import android.os.Parcel;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class SetSignedInAccountCall
{

    public static class Response
        implements Result, SafeParcelable
    {

        public static final l CREATOR = new l();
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
            l.a(this, parcel, flags);
        }
    }


    public static class Request    implements SafeParcelable
    {

        public static final k CREATOR = new k();
        public String accountId;
        public String accountName;
        public int flags;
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
         * The order is accountName, accountId, flags, not the field declaration order. Both
         * strings are String, so swapping the first two would compile unnoticed.
         */
        Request(int versionCode, String accountName, String accountId, int flags)
        {
            this.versionCode = versionCode;
            this.accountName = accountName;
            this.accountId = accountId;
            this.flags = flags;
        }

        /**
         * Here the parameter named flags hides the request's flags field of the same name. Within
         * this method, the account flags are reachable only as this.flags, and the bare name means
         * the Parcel write flags.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags)
        {
            k.a(this, parcel, flags);
        }
    }

}
