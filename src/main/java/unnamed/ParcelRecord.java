/*
 * Parcelable record of two ints and a boolean, written and read in the order firstInt, secondInt,
 * flag; its CREATOR is ParcelableFactory kind 0, which calls the Parcel constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelRecord implements Parcelable {
    public int firstInt;
    public int secondInt;
    public boolean flag;
    public static final Parcelable.Creator CREATOR = new ParcelableFactory(0);

    public ParcelRecord() {
    }

    /**
     * Reads must follow writeToParcel's order, or the fields shift.
     */
    public ParcelRecord(Parcel parcel) {
        this.firstInt = parcel.readInt();
        this.secondInt = parcel.readInt();
        this.flag = parcel.readBoolean();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.firstInt);
        out.writeInt(this.secondInt);
        out.writeBoolean(this.flag);
    }
}
