/*
 * Stand-in for Play services' ConnectionRestrictions (com.google.android.gms.wearable), which no
 * registry serves apart from Play services themselves. The data item filters and two string lists
 * that restrict a connection. Its fields are written under the ids that
 * unnamed.TypedParcelCreator(12) reads back: filters under 1, firstStrings under 2, secondStrings
 * under 3.
 */
package com.google.android.gms.wearable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

import unnamed.TypedParcelCreator;

public class ConnectionRestrictions extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(12);
    public final List filters;
    public final List<String> firstStrings;
    public final List<String> secondStrings;

    public ConnectionRestrictions(List filters, List<String> firstStrings, List<String> secondStrings) {
        this.filters = filters;
        this.firstStrings = firstStrings;
        this.secondStrings = secondStrings;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList(parcel, 1, this.filters);
        SafeParcelWriter.writeStringList(parcel, 2, this.firstStrings);
        SafeParcelWriter.writeStringList(parcel, 3, this.secondStrings);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
