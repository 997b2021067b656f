/*
 * Pairs an interruption length in milliseconds with a cause code, and copies both to and from a
 * Parcel as two ints, durationMs first. durationMs starts at -1, while cause starts at the int
 * default of 0. The Parcel constructor fills the fields through readFromParcel, so both paths read
 * in the same order.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelableCreatorFactory;

public class CallKpi$AudioInterrupt implements Parcelable {
    public int durationMs = -1;
    public int cause;

    public CallKpi$AudioInterrupt(Parcel parcel) {
        readFromParcel(parcel);
    }

    public CallKpi$AudioInterrupt() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(durationMs);
        parcel.writeInt(cause);
    }

    public void readFromParcel(Parcel parcel) {
        durationMs = parcel.readInt();
        cause = parcel.readInt();
    }
 public static final Parcelable.Creator CREATOR = new ParcelableCreatorFactory(1);

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AudioInterrupt {");
        builder.append(" durationMs=");
        builder.append(this.durationMs);
        builder.append(" cause=");
        builder.append(this.cause);
        builder.append("}");
        return builder.toString();
    }
}
