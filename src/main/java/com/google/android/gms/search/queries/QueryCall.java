/*
 * Defines a corpus query request and its response as SafeParcelable values. Request2 carries an
 * account name, a single corpus name and an array of corpus names side by side, a result limit, a
 * page offset and a QuerySpecification. Nothing in the class requires one corpus field or the
 * other, or checks that they agree. The Response returns a Status, exposed through Result, and a
 * SearchResults.
 */
package com.google.android.gms.search.queries;

import android.os.Parcel;

import com.google.android.gms.appdatasearch.QuerySpecification;
import com.google.android.gms.appdatasearch.SearchResults;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class QueryCall
{

    public static class Request2
        implements SafeParcelable
    {

        public static final g CREATOR = new g();
        public String accountName;
        public String corpusName;
        public String corpusNames[];
        /**
         * pageOffset and resultLimit both start at 0 under the public constructor; neither is
         * range-checked here.
         */
        public int pageOffset;
        public QuerySpecification querySpec;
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
         * The order is accountName, corpusName, corpusNames, resultLimit, pageOffset, querySpec.
         * The two adjacent ints, like the two leading strings, compile if swapped. The array and
         * spec are stored by reference.
         */
        Request2(int versionCode, String accountName, String corpusName, String corpusNames[], int resultLimit, int pageOffset, QuerySpecification querySpec)
        {
            this.versionCode = versionCode;
            this.accountName = accountName;
            this.corpusName = corpusName;
            this.corpusNames = corpusNames;
            this.resultLimit = resultLimit;
            this.pageOffset = pageOffset;
            this.querySpec = querySpec;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags)
        {
            g.a(this, parcel, flags);
        }
    }


    public static class Response
        implements Result, SafeParcelable
    {

        public static final h CREATOR = new h();
        public SearchResults results;
        public Status status;
        final int versionCode;

        @Override
        public int describeContents()
        {
            return 0;
        }

        /**
         * Returns the field unchanged. A Response from the public constructor gives null here, and
         * its results are null too, until they are set.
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

        /**
         * Passes this object, the target parcel and the flags, in that order, to h.a. Here h
         * resolves to the class of that name in this queries package.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags)
        {
            h.a(this, parcel, flags);
        }
    }

}
