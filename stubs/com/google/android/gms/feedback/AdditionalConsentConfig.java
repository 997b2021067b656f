/*
 * Stand-in for Play services' AdditionalConsentConfig (com.google.android.gms.feedback), which no
 * registry serves apart from Play services themselves: extra consent texts shown with a feedback
 * report, written and read as a safe parcel (fields 2 to 7).
 */
package com.google.android.gms.feedback;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.TypedParcelableCreator;

public class AdditionalConsentConfig extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelableCreator(0);
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;
    public final Bundle extras;

    public AdditionalConsentConfig(String first, String second, String third, String fourth, String fifth, Bundle extras) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.extras = extras;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, first);
        SafeParcelWriter.writeString(parcel, 3, second);
        SafeParcelWriter.writeString(parcel, 4, third);
        SafeParcelWriter.writeString(parcel, 5, fourth);
        SafeParcelWriter.writeString(parcel, 6, fifth);
        SafeParcelWriter.writeBundle(parcel, 7, extras);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
