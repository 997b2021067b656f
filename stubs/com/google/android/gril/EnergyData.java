/*
 * Stand-in for gril's EnergyData (com.google.android.gril), the modem interface library, which no
 * registry serves: one reading of an energy rail, as the modem service reports them in a map keyed
 * by rail name. a is the time of the reading in milliseconds and b the energy the rail has used up
 * to then in microjoules; callers subtract two readings to get the energy over an interval.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

public class EnergyData implements Parcelable {
    public static final Parcelable.Creator<EnergyData> CREATOR = new Parcelable.Creator<EnergyData>() {
        @Override
        public EnergyData createFromParcel(Parcel parcel) {
            return new EnergyData(parcel);
        }

        @Override
        public EnergyData[] newArray(int size) {
            return new EnergyData[size];
        }
    };

    /** When the reading was taken, in milliseconds. */
    public long a;
    /** The energy used up to the reading, in microjoules. */
    public long b;

    public EnergyData() {
    }

    public EnergyData(Parcel parcel) {
        a = parcel.readLong();
        b = parcel.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(a);
        parcel.writeLong(b);
    }

    @Override
    public String toString() {
        return "EnergyData { timestampMs=" + a + " energyUws=" + b + "}";
    }
}
