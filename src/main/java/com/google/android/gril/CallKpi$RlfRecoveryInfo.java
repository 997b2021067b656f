/*
 * Carries two counters and an array of latencies in milliseconds through an Android Parcel.
 * writeToParcel and readFromParcel use the same field order, so a parcel written by one object
 * rebuilds an equal object through the Parcel constructor.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import unnamed.TypedParcelFactory;

public class CallKpi$RlfRecoveryInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelFactory(4);

    /**
     * Both counters start at -1 and keep that value when the no-argument constructor is used.
     */
    public int numOfRlfRecovery = -1;

    public int numOfRlfRecoverySuccess = -1;

    /**
     * Can stay null; Parcel round-trips a null int array, and toString prints it as "null".
     */
    public int[] rlfRecoverySuccessLatencyMs;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must read in exactly the order writeToParcel writes, or the fields shift into one another.
     */
    public void readFromParcel(Parcel source) {
        this.numOfRlfRecovery = source.readInt();
        this.numOfRlfRecoverySuccess = source.readInt();
        this.rlfRecoverySuccessLatencyMs = source.createIntArray();
    }

    @Override
    public String toString() {
        return "RlfRecoveryInfo { numOfRlfRecovery=" + this.numOfRlfRecovery + " numOfRlfRecoverySuccess=" + this.numOfRlfRecoverySuccess + " rlfRecoverySuccessLatencyMs=" + Arrays.toString(this.rlfRecoverySuccessLatencyMs) + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.numOfRlfRecovery);
        dest.writeInt(this.numOfRlfRecoverySuccess);
        dest.writeIntArray(this.rlfRecoverySuccessLatencyMs);
    }

    public CallKpi$RlfRecoveryInfo(Parcel source) {
        readFromParcel(source);
    }

    public CallKpi$RlfRecoveryInfo() {}
}
