/*
 * Stand-in for Play services' AppParcelable (com.google.android.gms.wearable.internal), which no
 * registry serves apart from Play services themselves. One recommended app. Its fields are written
 * under the ids that unnamed.TypedParcelCreator2(2) reads back: packageName under 1, title under
 * 2, icon under 3, developer under 4, summary under 5, rating under 6, wearDetails under 7.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.TypedParcelCreator2;

public class AppParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator2(2);
    public final String packageName;
    public final String title;
    public final WebIconParcelable icon;
    public final String developer;
    public final String summary;
    public final Float rating;
    public final AppWearDetailsParcelable wearDetails;

    public AppParcelable(String packageName, String title, WebIconParcelable icon, String developer, String summary, Float rating, AppWearDetailsParcelable wearDetails) {
        this.packageName = packageName;
        this.title = title;
        this.icon = icon;
        this.developer = developer;
        this.summary = summary;
        this.rating = rating;
        this.wearDetails = wearDetails;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.packageName);
        SafeParcelWriter.writeString(parcel, 2, this.title);
        SafeParcelWriter.writeParcelable(parcel, 3, this.icon, flags);
        SafeParcelWriter.writeString(parcel, 4, this.developer);
        SafeParcelWriter.writeString(parcel, 5, this.summary);
        if (this.rating != null) {
            SafeParcelWriter.writeFloat(parcel, 6, this.rating);
        }
        SafeParcelWriter.writeParcelable(parcel, 7, this.wearDetails, flags);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
