/*
 * Holds nine radio measurement ints (RAT, band, channel, a current RSRP/RSCP and RSRQ/EcNo pair,
 * and two mean pairs) plus two PLMN strings. writeToParcel emits the nine ints and then the two
 * strings, and readFromParcel consumes them in exactly that order. A new field must therefore go
 * at the same position in both methods. Ints start at -1 and the strings start empty.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelableCreatorFactory;

public class CallKpi$CallDropInfo implements Parcelable {
    public int rat = -1;
    public int band = -1;
    public int channel = -1;
    public int rsrpRscp = -1;
    public int rsrqEcNo = -1;
    public int rsrpMean1 = -1;
    public int rsrqMean1 = -1;
    public int rsrpMean2 = -1;
    public int rsrqMean2 = -1;
    /**
     * These default to empty strings rather than null, so toString on a freshly built object shows
     * empty values. After readFromParcel they hold whatever readString returned.
     */
    public String hplmn = "";
    public String splmn = "";

    public CallKpi$CallDropInfo(Parcel parcel) {
        readFromParcel(parcel);
    }

    public CallKpi$CallDropInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(rat);
        parcel.writeInt(band);
        parcel.writeInt(channel);
        parcel.writeInt(rsrpRscp);
        parcel.writeInt(rsrqEcNo);
        parcel.writeInt(rsrpMean1);
        parcel.writeInt(rsrqMean1);
        parcel.writeInt(rsrpMean2);
        parcel.writeInt(rsrqMean2);
        // The strings go after all nine ints. readFromParcel reads hplmn before splmn, so swapping
        // these two lines alone would swap the values on the receiving side.
        parcel.writeString(hplmn);
        parcel.writeString(splmn);
    }

    public void readFromParcel(Parcel parcel) {
        rat = parcel.readInt();
        band = parcel.readInt();
        channel = parcel.readInt();
        rsrpRscp = parcel.readInt();
        rsrqEcNo = parcel.readInt();
        rsrpMean1 = parcel.readInt();
        rsrqMean1 = parcel.readInt();
        rsrpMean2 = parcel.readInt();
        rsrqMean2 = parcel.readInt();
        hplmn = parcel.readString();
        splmn = parcel.readString();
    }
 public static final Parcelable.Creator CREATOR = new ParcelableCreatorFactory(2);

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CallDropInfo {");
        builder.append(" rat=");
        builder.append(this.rat);
        builder.append(" band=");
        builder.append(this.band);
        builder.append(" channel=");
        builder.append(this.channel);
        builder.append(" rsrpRscp=");
        builder.append(this.rsrpRscp);
        builder.append(" rsrqEcNo=");
        builder.append(this.rsrqEcNo);
        builder.append(" rsrpMean1=");
        builder.append(this.rsrpMean1);
        builder.append(" rsrqMean1=");
        builder.append(this.rsrqMean1);
        builder.append(" rsrpMean2=");
        builder.append(this.rsrpMean2);
        builder.append(" rsrqMean2=");
        builder.append(this.rsrqMean2);
        builder.append(" hplmn=");
        builder.append(this.hplmn);
        builder.append(" splmn=");
        builder.append(this.splmn);
        builder.append("}");
        return builder.toString();
    }
}
