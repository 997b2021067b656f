/*
 * Stand-in for Play services' AppRecommendationsResponse
 * (com.google.android.gms.wearable.internal), which no registry serves apart from Play services
 * themselves. The recommended apps and their icon. Its fields are written under the ids that
 * unnamed.TypedParcelCreator2(3) reads back: statusCode under 1, apps under 2, icon under 3.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

import unnamed.TypedParcelCreator2;

public class AppRecommendationsResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator2(3);
    public final int statusCode;
    public final List apps;
    public final WebIconParcelable icon;

    public AppRecommendationsResponse(int statusCode, List apps, WebIconParcelable icon) {
        this.statusCode = statusCode;
        this.apps = apps;
        this.icon = icon;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.statusCode);
        SafeParcelWriter.writeTypedList(parcel, 2, this.apps);
        SafeParcelWriter.writeParcelable(parcel, 3, this.icon, flags);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
