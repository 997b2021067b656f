/*
 * Stand-in for Play services' ConsentResponse (com.google.android.gms.wearable.internal), which no
 * registry serves apart from Play services themselves. The consents on record: a status, four
 * consent flags, the accounts' consents, a string and an optional time. Its fields are written
 * under the ids that unnamed.TypedParcelCreator2(13) reads back: statusCode under 1, firstConsent
 * under 2, secondConsent under 3, thirdConsent under 4, fourthConsent under 5, accountConsents
 * under 6, text under 7, time under 8.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

import unnamed.TypedParcelCreator2;

public class ConsentResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator2(13);
    public final int statusCode;
    public final boolean firstConsent;
    public final boolean secondConsent;
    public final boolean thirdConsent;
    public final boolean fourthConsent;
    public final List accountConsents;
    public final String text;
    public final Long time;

    public ConsentResponse(int statusCode, boolean firstConsent, boolean secondConsent, boolean thirdConsent, boolean fourthConsent, List accountConsents, String text, Long time) {
        this.statusCode = statusCode;
        this.firstConsent = firstConsent;
        this.secondConsent = secondConsent;
        this.thirdConsent = thirdConsent;
        this.fourthConsent = fourthConsent;
        this.accountConsents = accountConsents;
        this.text = text;
        this.time = time;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.statusCode);
        SafeParcelWriter.writeBoolean(parcel, 2, this.firstConsent);
        SafeParcelWriter.writeBoolean(parcel, 3, this.secondConsent);
        SafeParcelWriter.writeBoolean(parcel, 4, this.thirdConsent);
        SafeParcelWriter.writeBoolean(parcel, 5, this.fourthConsent);
        SafeParcelWriter.writeTypedList(parcel, 6, this.accountConsents);
        SafeParcelWriter.writeString(parcel, 7, this.text);
        if (this.time != null) {
            SafeParcelWriter.writeLong(parcel, 8, this.time);
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
