/*
 * Stand-in for Play services' OfflineSuggestion (com.google.android.gms.googlehelp), which no
 * registry serves apart from Play services themselves: a help suggestion kept for offline use,
 * written and read as a safe parcel (fields 2 to 5).
 */
package com.google.android.gms.googlehelp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.TypedParcelableCreator;

public class OfflineSuggestion extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelableCreator(2);
    public final String id;
    public final String title;
    public final String snippet;
    public final String url;

    public OfflineSuggestion(String id, String title, String snippet, String url) {
        this.id = id;
        this.title = title;
        this.snippet = snippet;
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, id);
        SafeParcelWriter.writeString(parcel, 3, title);
        SafeParcelWriter.writeString(parcel, 4, url);
        SafeParcelWriter.writeString(parcel, 5, snippet);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
