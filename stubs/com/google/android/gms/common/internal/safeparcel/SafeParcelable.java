// Stand-in for the Play services client library's
// com.google.android.gms.common.internal.safeparcel.SafeParcelable: a Parcelable written in the
// field-numbered "safe parcel" form of SafeParcelWriter.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

/**
 * A Parcelable whose fields are written with {@link SafeParcelWriter} and read with
 * {@link SafeParcelReader}.
 */
public interface SafeParcelable extends Parcelable {
}
