/*
 * Parcelable record of a count and a timestamp, both starting at zero, written to the parcel as
 * one size-prefixed block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CountRecord implements Parcelable {
    public static final Parcelable.Creator CREATOR = new IndexedCreator(2);
    public int count = 0;
    public long timestamp = 0;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Reserve a size slot, write the fields, then backfill the block size
        int start = parcel.dataPosition();
        // The block size includes its own slot: 4 bytes for the size, 4 for the int count and 8
        // for the long timestamp give 16.
        parcel.writeInt(0);
        parcel.writeInt(this.count);
        parcel.writeLong(this.timestamp);
        int end = parcel.dataPosition();
        parcel.setDataPosition(start);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
