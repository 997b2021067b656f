/*
 * Stand-in for Play services' ConnectionConfiguration (com.google.android.gms.wearable), which no
 * registry serves apart from Play services themselves: one of the wearable connections, as the
 * config responses carry it. The app reads none of its fields, so it writes an empty object, and
 * its creator skips every field a sender wrote, so a full configuration still reads.
 */
package com.google.android.gms.wearable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class ConnectionConfiguration extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionConfiguration> CREATOR =
            new Parcelable.Creator<ConnectionConfiguration>() {
                @Override
                public ConnectionConfiguration createFromParcel(Parcel parcel) {
                    int end = SafeParcelReader.validateObjectHeader(parcel);
                    while (parcel.dataPosition() < end) {
                        SafeParcelReader.skipUnknownField(parcel, parcel.readInt());
                    }
                    SafeParcelReader.ensureAtEnd(parcel, end);
                    return new ConnectionConfiguration();
                }

                @Override
                public ConnectionConfiguration[] newArray(int size) {
                    return new ConnectionConfiguration[size];
                }
            };

    public ConnectionConfiguration() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
