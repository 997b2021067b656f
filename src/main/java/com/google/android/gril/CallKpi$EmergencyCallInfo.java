/*
 * Holds three scan times in milliseconds, for CS, LTE and NR, plus a location status code. They
 * are written to a Parcel as four ints in that order. readFromParcel reads the same four in the
 * same order, which the Parcel constructor depends on. Every field starts at -1, so a default
 * object shows -1 for all four in toString.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelableCreatorFactory;

public class CallKpi$EmergencyCallInfo implements Parcelable {
    public int csScanTimeMs = -1;
    public int lteScanTimeMs = -1;
    public int nrScanTimeMs = -1;
    public int emergencyLocationStatus = -1;

    public CallKpi$EmergencyCallInfo(Parcel parcel) {
        readFromParcel(parcel);
    }

    public CallKpi$EmergencyCallInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(csScanTimeMs);
        parcel.writeInt(lteScanTimeMs);
        parcel.writeInt(nrScanTimeMs);
        parcel.writeInt(emergencyLocationStatus);
    }

    /**
     * Reads positionally with no tag or length, so a Parcel written with a different field layout
     * yields shifted values without any error.
     */
    public void readFromParcel(Parcel parcel) {
        csScanTimeMs = parcel.readInt();
        lteScanTimeMs = parcel.readInt();
        nrScanTimeMs = parcel.readInt();
        emergencyLocationStatus = parcel.readInt();
    }
 public static final Parcelable.Creator CREATOR = new ParcelableCreatorFactory(4);

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("EmergencyCallInfo {");
        builder.append(" csScanTimeMs=");
        builder.append(this.csScanTimeMs);
        builder.append(" lteScanTimeMs=");
        builder.append(this.lteScanTimeMs);
        builder.append(" nrScanTimeMs=");
        builder.append(this.nrScanTimeMs);
        builder.append(" emergencyLocationStatus=");
        builder.append(this.emergencyLocationStatus);
        builder.append("}");
        return builder.toString();
    }
}
