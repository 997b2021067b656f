/*
 * Two-int parcelable record: writeToParcel writes firstInt then secondInt, and the Parcel
 * constructor reads them back in that same order, with ParcelableFactory kind 3 as its creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelPair implements Parcelable {
    public int firstInt;
    public int secondInt;
    public static final Parcelable.Creator CREATOR = new ParcelableFactory(3);

    public ParcelPair() {
    }

    public ParcelPair(Parcel parcel) {
        this.firstInt = parcel.readInt();
        this.secondInt = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.firstInt);
        out.writeInt(this.secondInt);
    }
}
