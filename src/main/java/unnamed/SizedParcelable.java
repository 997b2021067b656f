package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A count and the time it was taken (a long). Codec kind 2 reads it back: a size-prefixed block
 * (the size counts its own four bytes) holding count, timestamp in that order; a reader skips
 * what it does not know, and fields past the block keep their defaults.
 */
public final class SizedParcelable implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Codec(2);
    public int count = 0;
    public long timestamp = 0;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = parcel.dataPosition();
        parcel.writeInt(0);
        parcel.writeInt(this.count);
        parcel.writeLong(this.timestamp);
        int end = parcel.dataPosition();
        parcel.setDataPosition(start);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
