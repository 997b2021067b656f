package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A code and name with the coded entries under them (CodeParcel). Codec kind 5 reads it back: a
 * size-prefixed block (the size counts its own four bytes) holding code, name, items in that
 * order; a reader skips what it does not know, and fields past the block keep their defaults.
 */
public final class CodeListParcel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Codec(5);
    public int code = 0;
    public String name;
    public CodeParcel[] items;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = parcel.dataPosition();
        parcel.writeInt(0);
        parcel.writeInt(this.code);
        parcel.writeString(this.name);
        parcel.writeTypedArray(this.items, flags);
        int end = parcel.dataPosition();
        parcel.setDataPosition(start);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
