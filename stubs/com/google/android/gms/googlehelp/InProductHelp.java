/*
 * Stand-in for Play services' InProductHelp (com.google.android.gms.googlehelp), which no registry
 * serves apart from Play services themselves: a help screen opened on one page of help content:
 * the help it opens with (a) and the content URL (c), written and read as a safe parcel (fields 1
 * to 7).
 */
package com.google.android.gms.googlehelp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.ParcelableTypeCreator;

public class InProductHelp extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableTypeCreator(20);
    /** The help the screen opens with. */
    public final GoogleHelp a;
    public final String b;
    /** The URL of the help content shown. */
    public String c;
    public final int d;
    public final String e;
    public final int f;
    public final String g;

    public InProductHelp(GoogleHelp a, String b, String c, int d, String e, int f, String g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, a, flags);
        SafeParcelWriter.writeString(parcel, 2, b);
        SafeParcelWriter.writeString(parcel, 3, c);
        SafeParcelWriter.writeInt(parcel, 4, d);
        SafeParcelWriter.writeString(parcel, 5, e);
        SafeParcelWriter.writeInt(parcel, 6, f);
        SafeParcelWriter.writeString(parcel, 7, g);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
