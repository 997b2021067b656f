/*
 * Holds a handover count, a success count and a list of per-handover success records, and
 * serializes the two ints followed by the list. readFromParcel mirrors that order and reloads list
 * elements through the HandoverSuccess class loader. The two counts and the list are stored
 * independently, and nothing here ties numOfHandoverSuccess to the list size.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import unnamed.ParcelableCreatorFactory;

public class CallKpi$HandoverInfo implements Parcelable {
    public int numOfHandover = -1;
    public int numOfHandoverSuccess = -1;
    /**
     * Null after the no-argument constructor; readFromParcel always replaces it with a new
     * ArrayList before filling it, since readList appends to the list it receives.
     */
    public List<CallKpi$HandoverSuccess> handoverSuccess;

    public CallKpi$HandoverInfo(Parcel parcel) {
        readFromParcel(parcel);
    }

    public CallKpi$HandoverInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(numOfHandover);
        parcel.writeInt(numOfHandoverSuccess);
        parcel.writeList(this.handoverSuccess);
    }

    public void readFromParcel(Parcel parcel) {
        numOfHandover = parcel.readInt();
        numOfHandoverSuccess = parcel.readInt();
        this.handoverSuccess = new ArrayList();
        parcel.readList(this.handoverSuccess, CallKpi$HandoverSuccess.class.getClassLoader());
    }
 public static final Parcelable.Creator CREATOR = new ParcelableCreatorFactory(5);

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("HandoverInfo {");
        builder.append(" numOfHandover=");
        builder.append(this.numOfHandover);
        builder.append(" numOfHandoverSuccess=");
        builder.append(this.numOfHandoverSuccess);
        builder.append(" handoverSuccess=");
        builder.append(this.handoverSuccess);
        builder.append("}");
        return builder.toString();
    }
}
