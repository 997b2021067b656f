package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An id with the timed counts under it (TimedParcel). Codec kind 8 reads it back: a size-prefixed
 * block (the size counts its own four bytes) holding id, children in that order; a reader skips
 * what it does not know, and fields past the block keep their defaults.
 */
public final class NestedParcel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Codec(8);
    public int id = 0;
    public TimedParcel[] children;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = parcel.dataPosition();
        parcel.writeInt(0);
        parcel.writeInt(this.id);
        parcel.writeTypedArray(this.children, flags);
        int end = parcel.dataPosition();
        parcel.setDataPosition(start);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
