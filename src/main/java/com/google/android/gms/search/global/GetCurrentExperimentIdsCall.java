/*
 * Defines the request and response that are passed when the current experiment ids are fetched,
 * both as SafeParcelable values so they can travel in a Parcel. The Request carries only its
 * versionCode. The Response carries a Status and an int array of ids, and exposes the Status
 * through Result. Each class holds a CREATOR whose class it also hands to its own parceling call.
 */
package com.google.android.gms.search.global;

import android.os.Parcel;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class GetCurrentExperimentIdsCall
{

    public static class Response
        implements Result, SafeParcelable
    {

        public static final b CREATOR = new b();
        public int currentExperimentIds[];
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

        /**
         * Package-private, so only code in this package can build a Response with a versionCode
         * other than 1. The array is stored as passed, not copied, so later changes to it show
         * through.
         */
        Response(int versionCode, Status status, int currentExperimentIds[])
        {
            this.versionCode = versionCode;
            this.status = status;
            this.currentExperimentIds = currentExperimentIds;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags)
        {
            b.a(this, parcel, flags);
        }
    }


    public static class Request    implements SafeParcelable
    {

        public static final a CREATOR = new a();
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
            a.a(this, parcel, flags);
        }
    }

}
