/*
 * Stand-in for Play services' Term (com.google.android.gms.wearable), which no registry serves
 * apart from Play services themselves. One term a user is asked to accept. Its fields are written
 * under the ids that unnamed.TypedParcelCreator(17) reads back: firstInt under 1, firstString
 * under 2, flag under 3, secondString under 4, thirdString under 5, secondInt under 6.
 */
package com.google.android.gms.wearable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.TypedParcelCreator;

public class Term extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(17);
    public final int firstInt;
    public final String firstString;
    public final boolean flag;
    public final String secondString;
    public final String thirdString;
    public final int secondInt;

    public Term(int firstInt, String firstString, boolean flag, String secondString, String thirdString, int secondInt) {
        this.firstInt = firstInt;
        this.firstString = firstString;
        this.flag = flag;
        this.secondString = secondString;
        this.thirdString = thirdString;
        this.secondInt = secondInt;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.firstInt);
        SafeParcelWriter.writeString(parcel, 2, this.firstString);
        SafeParcelWriter.writeBoolean(parcel, 3, this.flag);
        SafeParcelWriter.writeString(parcel, 4, this.secondString);
        SafeParcelWriter.writeString(parcel, 5, this.thirdString);
        SafeParcelWriter.writeInt(parcel, 6, this.secondInt);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
