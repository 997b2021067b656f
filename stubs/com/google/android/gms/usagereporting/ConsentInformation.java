/*
 * Stand-in for Play services' ConsentInformation (com.google.android.gms.usagereporting), which no
 * registry serves apart from Play services themselves: the usage-reporting consent of each
 * account, written and read as a safe parcel (fields 1 to 3).
 */
package com.google.android.gms.usagereporting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

import unnamed.TypedParcelCreator;

public class ConsentInformation extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(5);
    public final List<ConsentInformation$AccountConsentInformation> accountConsentInformation;
    public final boolean isUserConsentRecorded;
    public final boolean isDeviceConsentRecorded;

    public ConsentInformation(List<ConsentInformation$AccountConsentInformation> accountConsentInformation, boolean isUserConsentRecorded, boolean isDeviceConsentRecorded) {
        this.accountConsentInformation = accountConsentInformation;
        this.isUserConsentRecorded = isUserConsentRecorded;
        this.isDeviceConsentRecorded = isDeviceConsentRecorded;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList(parcel, 1, accountConsentInformation);
        SafeParcelWriter.writeBoolean(parcel, 2, isUserConsentRecorded);
        SafeParcelWriter.writeBoolean(parcel, 3, isDeviceConsentRecorded);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
