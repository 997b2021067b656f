/*
 * Stand-in for Play services' WebIconParcelable (com.google.android.gms.wearable.internal), which no
 * registry serves apart from Play services themselves: the icon of a recommended app or of the
 * recommendations. The app reads none of its fields, so it writes an empty object, and
 * its creator skips every field a sender wrote, so a full icon still reads.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class WebIconParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<WebIconParcelable> CREATOR =
            new Parcelable.Creator<WebIconParcelable>() {
                @Override
                public WebIconParcelable createFromParcel(Parcel parcel) {
                    int end = SafeParcelReader.validateObjectHeader(parcel);
                    while (parcel.dataPosition() < end) {
                        SafeParcelReader.skipUnknownField(parcel, parcel.readInt());
                    }
                    SafeParcelReader.ensureAtEnd(parcel, end);
                    return new WebIconParcelable();
                }

                @Override
                public WebIconParcelable[] newArray(int size) {
                    return new WebIconParcelable[size];
                }
            };

    public WebIconParcelable() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
