/*
 * Stand-in for Play services' GetAppThemeResponse (com.google.android.gms.wearable.internal),
 * which no registry serves apart from Play services themselves. An app's theme. Its fields are
 * written under the ids that unnamed.TypedParcelCreator2(19) reads back: statusCode under 2,
 * appTheme under 3.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.wearable.AppTheme;

import unnamed.TypedParcelCreator2;

public class GetAppThemeResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator2(19);
    public final int statusCode;
    public final AppTheme appTheme;

    public GetAppThemeResponse(int statusCode, AppTheme appTheme) {
        this.statusCode = statusCode;
        this.appTheme = appTheme;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.statusCode);
        SafeParcelWriter.writeParcelable(parcel, 3, this.appTheme, flags);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
