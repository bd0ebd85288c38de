/*
 * Defines the request and response for fetching pending experiment ids, both as SafeParcelable
 * values. The Request has nothing beyond its versionCode, and the Response carries a Status plus
 * an int array of ids, with the Status exposed through Result. Parceling in each class goes to the
 * class named by its CREATOR, here g for the request and h for the response.
 */
package com.google.android.gms.search.global;

import android.os.Parcel;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class GetPendingExperimentIdsCall
{

    public static class Response
        implements Result, SafeParcelable
    {

        public static final h CREATOR = new h();
        public int pendingExperimentIds[];
        public Status status;
        final int versionCode;

        @Override
        public int describeContents()
        {
            return 0;
        }

        /**
         * Returns the field as is. After the public constructor it is null, and
         * pendingExperimentIds is null too, until they are assigned.
         */
        @Override
        public Status getStatus()
        {
            return status;
        }

        public Response()
        {
            versionCode = 1;
        }

        /**
         * Package-private; stores the given array itself rather than a copy.
         */
        Response(int versionCode, Status status, int pendingExperimentIds[])
        {
            this.versionCode = versionCode;
            this.status = status;
            this.pendingExperimentIds = pendingExperimentIds;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags)
        {
            h.a(this, parcel, flags);
        }
    }


    public static class Request    implements SafeParcelable
    {

        public static final g CREATOR = new g();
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

        Request(int versionCode)
        {
            this.versionCode = versionCode;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags)
        {
            g.a(this, parcel, flags);
        }
    }

}
