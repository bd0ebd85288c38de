/*
 * Defines a document lookup request and its response as SafeParcelable values. Request2 names an
 * account, a package, an array of corpus names and a QuerySpecification. The Response returns a
 * Status, exposed through Result, and a DocumentResults. The unqualified CREATOR types a and b
 * resolve to classes of those names in this queries package, not to the same-named classes used by
 * the global package's calls.
 */
package com.google.android.gms.search.queries;

import android.os.Parcel;

import com.google.android.gms.appdatasearch.DocumentResults;
import com.google.android.gms.appdatasearch.QuerySpecification;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class GetDocumentsCall
{

    public static class Request2
        implements SafeParcelable
    {

        public static final a CREATOR = new a();
        public String accountName;
        public String corpusNames[];
        public String packageName;
        public QuerySpecification querySpec;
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
         * The order is accountName, packageName, corpusNames, querySpec; the two leading strings
         * are easy to swap without a compile error. The array and spec are stored by reference.
         */
        Request2(int versionCode, String accountName, String packageName, String corpusNames[], QuerySpecification querySpec)
        {
            this.versionCode = versionCode;
            this.accountName = accountName;
            this.packageName = packageName;
            this.corpusNames = corpusNames;
            this.querySpec = querySpec;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags)
        {
            a.a(this, parcel, flags);
        }
    }


    public static class Response
        implements Result, SafeParcelable
    {

        public static final b CREATOR = new b();
        public DocumentResults documents;
        public Status status;
        final int versionCode;

        @Override
        public int describeContents()
        {
            return 0;
        }

        /**
         * Returns the field unchanged. A Response from the public constructor gives null here, and
         * its documents are null as well, until they are assigned.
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

        Response(int versionCode, Status status, DocumentResults documents)
        {
            this.versionCode = versionCode;
            this.status = status;
            this.documents = documents;
        }

        /**
         * Passes this object, the target parcel and the caller's flags, in that order, to b.a.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags)
        {
            b.a(this, parcel, flags);
        }
    }

}
