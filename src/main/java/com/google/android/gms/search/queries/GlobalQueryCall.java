/*
 * Defines a global search request and its response as SafeParcelable values. Request2 carries a
 * query string, a result limit, an int of flags and a GlobalSearchQuerySpecification. The Response
 * returns a Status, exposed through Result, together with a SearchResults. Each class keeps a
 * final versionCode, which is 1 from its public constructor or any value from its package-private
 * one.
 */
package com.google.android.gms.search.queries;

import android.os.Parcel;

import com.google.android.gms.appdatasearch.GlobalSearchQuerySpecification;
import com.google.android.gms.appdatasearch.SearchResults;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class GlobalQueryCall
{

    public static class Request2
        implements SafeParcelable
    {

        public static final e CREATOR = new e();
        public int flags;
        public String query;
        public GlobalSearchQuerySpecification querySpec;
        /**
         * Zero after the public constructor; nothing here checks that it is positive before the
         * request is parceled.
         */
        public int resultLimit;
        final int versionCode;

        @Override
        public int describeContents()
        {
            return 0;
        }

        public Request2()
        {
            versionCode = 1;
        }

        /**
         * The order is query, resultLimit, flags, querySpec. resultLimit and flags are both int,
         * so swapping them compiles and silently changes the request.
         */
        Request2(int versionCode, String query, int resultLimit, int flags, GlobalSearchQuerySpecification querySpec)
        {
            this.versionCode = versionCode;
            this.query = query;
            this.resultLimit = resultLimit;
            this.flags = flags;
            this.querySpec = querySpec;
        }

        /**
         * The parameter flags hides the Request2 field of the same name. Within this method, the
         * search flags are reachable only as this.flags.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags)
        {
            e.a(this, parcel, flags);
        }
    }


    public static class Response
        implements Result, SafeParcelable
    {

        public static final f CREATOR = new f();
        public SearchResults results;
        public Status status;
        final int versionCode;

        @Override
        public int describeContents()
        {
            return 0;
        }

        /**
         * Returns the field as is; it is null after the public constructor until status is set.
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

        Response(int versionCode, Status status, SearchResults results)
        {
            this.versionCode = versionCode;
            this.status = status;
            this.results = results;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags)
        {
            f.a(this, parcel, flags);
        }
    }

}
