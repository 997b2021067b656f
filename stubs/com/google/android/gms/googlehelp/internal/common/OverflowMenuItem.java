/*
 * Stand-in for Play services' OverflowMenuItem
 * (com.google.android.gms.googlehelp.internal.common), which no registry serves apart from Play
 * services themselves: an item of the help screen menu, written and read as a safe parcel (fields
 * 2 to 4).
 */
package com.google.android.gms.googlehelp.internal.common;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.TypedParcelableCreator;

public class OverflowMenuItem extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelableCreator(3);
    public final int id;
    public final String title;
    public final Intent intent;

    public OverflowMenuItem(int id, String title, Intent intent) {
        this.id = id;
        this.title = title;
        this.intent = intent;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, id);
        SafeParcelWriter.writeString(parcel, 3, title);
        SafeParcelWriter.writeParcelable(parcel, 4, intent, flags);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
