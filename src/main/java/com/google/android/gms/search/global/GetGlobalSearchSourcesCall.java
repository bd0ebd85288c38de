/*
 * Defines a request for the global search sources and a response listing them, all as
 * SafeParcelable values. The Request holds one flag, includeDisabled. The Response holds a Status
 * and an array of GlobalSearchSource. Each source holds an array of CorpusInfo, and each corpus
 * holds an array of Feature, so one response nests three levels of arrays. Every class gets
 * versionCode 1 from its public constructor and takes any version through a package-private one.
 */
package com.google.android.gms.search.global;

import android.os.Parcel;

import com.google.android.gms.appdatasearch.Feature;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class GetGlobalSearchSourcesCall
{

    public static class CorpusInfo
        implements SafeParcelable
    {

        /**
         * Parcelable requires this public static CREATOR field. Its type, c, is also the class
         * that writeToParcel below calls with this object.
         */
        public static final c CREATOR = new c();
        public Feature features[];
        public String name;
        public boolean searchable;
        final int versionCode;

        /**
         * Returns 0, which tells the Parcelable framework that the parceled form holds no file
         * descriptors.
         */
        @Override
        public int describeContents()
        {
            return 0;
        }

        public CorpusInfo()
        {
            versionCode = 1;
        }

        /**
         * Name and features are kept by reference. A CorpusInfo from the public constructor
         * instead has a null name, a null features array and searchable false until they are
         * assigned.
         */
        CorpusInfo(int versionCode, String name, Feature features[], boolean searchable)
        {
            this.versionCode = versionCode;
            this.name = name;
            this.features = features;
            this.searchable = searchable;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags)
        {
            c.a(this, parcel, flags);
        }
    }


    public static class GlobalSearchSource
        implements SafeParcelable
    {

        public static final d CREATOR = new d();
        public CorpusInfo corpora[];
        public int displayOrder;
        public String displayName;
        public boolean defaultSource;
        public int iconResId;
        public String name;
        public String settingsAction;
        public int sourceType;
        public String suggestAction;
        final int versionCode;

        @Override
        public int describeContents()
        {
            return 0;
        }

        public GlobalSearchSource()
        {
            versionCode = 1;
        }

        /**
         * The parameters differ in order from the field declarations: name, sourceType, iconResId,
         * displayOrder, displayName, settingsAction, suggestAction, corpora, defaultSource.
         * Callers must follow this order, since several neighbours share a type; for example,
         * swapping iconResId and displayOrder would still compile. The corpora array is stored
         * without copying.
         */
        GlobalSearchSource(int versionCode, String name, int sourceType, int iconResId, int displayOrder, String displayName, 
                String settingsAction, String suggestAction, CorpusInfo corpora[], boolean defaultSource)
        {
            this.versionCode = versionCode;
            this.name = name;
            this.sourceType = sourceType;
            this.iconResId = iconResId;
            this.displayOrder = displayOrder;
            this.displayName = displayName;
            this.settingsAction = settingsAction;
            this.suggestAction = suggestAction;
            this.corpora = corpora;
            this.defaultSource = defaultSource;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags)
        {
            d.a(this, parcel, flags);
        }
    }


    public static class Response
        implements Result, SafeParcelable
    {

        public static final f CREATOR = new f();
        public GlobalSearchSource sources[];
        public Status status;
        final int versionCode;

        @Override
        public int describeContents()
        {
            return 0;
        }

        /**
         * Returns the field unchanged. A Response made with the public constructor gives null here
         * until status is set.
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

        Response(int versionCode, Status status, GlobalSearchSource sources[])
        {
            this.versionCode = versionCode;
            this.status = status;
            this.sources = sources;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags)
        {
            f.a(this, parcel, flags);
        }
    }


    public static class Request    implements SafeParcelable
    {

        public static final e CREATOR = new e();
        public boolean includeDisabled;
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
         * Package-private; the public constructor leaves includeDisabled false and versionCode 1.
         */
        Request(int versionCode, boolean includeDisabled)
        {
            this.versionCode = versionCode;
            this.includeDisabled = includeDisabled;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags)
        {
            e.a(this, parcel, flags);
        }
    }

}
