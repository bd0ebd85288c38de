/*
 * Defines a request for phrase affinity over a set of terms and corpus specs, and its response,
 * all as SafeParcelable values. Request2 holds a String array of terms and a
 * PhraseAffinityCorpusSpec array. The Response holds a Status, exposed through Result, and a
 * PhraseAffinityResponse. Public constructors set versionCode to 1 and leave every other field at
 * its Java default.
 */
package com.google.android.gms.search.queries;

import android.os.Parcel;

import com.google.android.gms.appdatasearch.PhraseAffinityCorpusSpec;
import com.google.android.gms.appdatasearch.PhraseAffinityResponse;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class GetPhraseAffinityCall
{

    public static class Request2
        implements SafeParcelable
    {

        public static final c CREATOR = new c();
        public PhraseAffinityCorpusSpec corpusSpecs[];
        public String terms[];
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
         * Takes terms before corpusSpecs, the reverse of their field order. Both arrays are kept
         * as passed, not copied.
         */
        Request2(int versionCode, String terms[], PhraseAffinityCorpusSpec corpusSpecs[])
        {
            this.versionCode = versionCode;
            this.terms = terms;
            this.corpusSpecs = corpusSpecs;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags)
        {
            c.a(this, parcel, flags);
        }
    }


    public static class Response
        implements Result, SafeParcelable
    {

        public static final d CREATOR = new d();
        public PhraseAffinityResponse phraseAffinity;
        public Status status;
        final int versionCode;

        @Override
        public int describeContents()
        {
            return 0;
        }

        /**
         * Returns the field unchanged. After the public constructor it is null, and so is
         * phraseAffinity, until a value is assigned.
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
         * Package-private, so only this package can give a Response a versionCode other than 1.
         */
        Response(int versionCode, Status status, PhraseAffinityResponse phraseAffinity)
        {
            this.versionCode = versionCode;
            this.status = status;
            this.phraseAffinity = phraseAffinity;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags)
        {
            d.a(this, parcel, flags);
        }
    }

}
