/*
 * Stand-in for Play services' AppRestrictionState (com.google.android.gms.auth.aang), which no
 * registry serves apart from Play services themselves: the restriction state an app has for an
 * account, a number written under id 1 of a safe parcel. AppRestriction and
 * AccountWithAppRestrictionState carry it and compare it with equals.
 */
package com.google.android.gms.auth.aang;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AppRestrictionState extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new AppRestrictionStateCreator();
    public final int state;

    public AppRestrictionState(int state) {
        this.state = state;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof AppRestrictionState && ((AppRestrictionState) obj).state == state;
    }

    @Override
    public int hashCode() {
        return state;
    }

    @Override
    public String toString() {
        return "AppRestrictionState{state=" + state + "}";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, state);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    private static final class AppRestrictionStateCreator implements Parcelable.Creator<AppRestrictionState> {
        @Override
        public AppRestrictionState createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int state = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if (SafeParcelReader.getFieldId(header) == 1) {
                    state = SafeParcelReader.readInt(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new AppRestrictionState(state);
        }

        @Override
        public AppRestrictionState[] newArray(int size) {
            return new AppRestrictionState[size];
        }
    }
}
