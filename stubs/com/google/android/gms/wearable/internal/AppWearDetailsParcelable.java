/*
 * Stand-in for Play services' AppWearDetailsParcelable (com.google.android.gms.wearable.internal),
 * which no registry serves apart from Play services themselves. Whether an app has a watch part,
 * and its strings. Its fields are written under the ids that unnamed.TypedParcelCreator2(4) reads
 * back: hasWearApp under 1, details under 2.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

import unnamed.TypedParcelCreator2;

public class AppWearDetailsParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator2(4);
    public final boolean hasWearApp;
    public final List<String> details;

    public AppWearDetailsParcelable(boolean hasWearApp, List<String> details) {
        this.hasWearApp = hasWearApp;
        this.details = details;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, this.hasWearApp);
        SafeParcelWriter.writeStringList(parcel, 2, this.details);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
