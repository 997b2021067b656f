package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A code with a tag and a value. Codec kind 1 reads it back: a size-prefixed block (the size
 * counts its own four bytes) holding code, tag, value in that order; a reader skips what it does
 * not know, and fields past the block keep their defaults.
 */
public final class TaggedParcelable implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Codec(1);
    public int code = 0;
    public String tag;
    public String value;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = parcel.dataPosition();
        parcel.writeInt(0);
        parcel.writeInt(this.code);
        parcel.writeString(this.tag);
        parcel.writeString(this.value);
        int end = parcel.dataPosition();
        parcel.setDataPosition(start);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
