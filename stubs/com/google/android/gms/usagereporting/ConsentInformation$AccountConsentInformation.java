/*
 * Stand-in for Play services' ConsentInformation.AccountConsentInformation
 * (com.google.android.gms.usagereporting), which no registry serves apart from Play services
 * themselves: the usage-reporting consent of one account, written and read as a safe parcel
 * (fields 1 to 3).
 */
package com.google.android.gms.usagereporting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

import unnamed.TypedParcelCreator;

public class ConsentInformation$AccountConsentInformation extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(4);
    public final String accountName;
    public final byte[] consentToken;
    public final List<Integer> consentStates;

    public ConsentInformation$AccountConsentInformation(String accountName, byte[] consentToken, List<Integer> consentStates) {
        this.accountName = accountName;
        this.consentToken = consentToken;
        this.consentStates = consentStates;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, accountName);
        SafeParcelWriter.writeByteArray(parcel, 2, consentToken);
        SafeParcelWriter.writeIntegerList(parcel, 3, consentStates);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
