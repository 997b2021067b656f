/*
 * Stand-in for Play services' AppTheme (com.google.android.gms.wearable), which no registry serves
 * apart from Play services themselves. The look a companion app asks for: five values and the
 * icon, headline, description and call-to-action parts. Its fields are written under the ids that
 * unnamed.TypedParcelCreator(9) reads back: first under 1, second under 2, third under 3, fourth
 * under 4, fifth under 5, icon under 6, headline under 7, description under 8, callToAction under
 * 9.
 */
package com.google.android.gms.wearable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.TypedParcelCreator;

public class AppTheme extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(9);
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final int fifth;
    public final AppTheme$Icon icon;
    public final AppTheme$Headline headline;
    public final AppTheme$Description description;
    public final AppTheme$CallToAction callToAction;

    public AppTheme(int first, int second, int third, int fourth, int fifth, AppTheme$Icon icon, AppTheme$Headline headline, AppTheme$Description description, AppTheme$CallToAction callToAction) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.icon = icon;
        this.headline = headline;
        this.description = description;
        this.callToAction = callToAction;
    }

    /** The older form without the parts, which stay null. */
    public AppTheme(int first, int second, int third, int fourth, int fifth) {
        this(first, second, third, fourth, fifth, null, null, null, null);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.first);
        SafeParcelWriter.writeInt(parcel, 2, this.second);
        SafeParcelWriter.writeInt(parcel, 3, this.third);
        SafeParcelWriter.writeInt(parcel, 4, this.fourth);
        SafeParcelWriter.writeInt(parcel, 5, this.fifth);
        SafeParcelWriter.writeParcelable(parcel, 6, this.icon, flags);
        SafeParcelWriter.writeParcelable(parcel, 7, this.headline, flags);
        SafeParcelWriter.writeParcelable(parcel, 8, this.description, flags);
        SafeParcelWriter.writeParcelable(parcel, 9, this.callToAction, flags);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
