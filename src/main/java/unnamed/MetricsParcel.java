/*
 * Serializes a batch of CountRecord entries, together with flags, a timestamp and a duration, into
 * an Android Parcel, and prefixes the payload with its own byte length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.Instant;

public final class MetricsParcel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Codec(3);
    public CountRecord[] entries;
    public int flags = 0;
    public Instant timestamp = Instant.EPOCH;
    public long duration = 0;

    /**
     * Recursively ORs the describeContents of every Parcelable found in nested arrays. Nulls and
     * non-Parcelable values add 0.
     */
    private final int combineContents(Object obj) {
        if (obj == null) return 0;
        if (obj instanceof Object[]) {
            int i = 0;
            for (Object obj2 : (Object[]) obj) {
                i |= combineContents(obj2);
            }
            return i;
        } else {
            if (obj instanceof Parcelable) {
                return ((Parcelable) obj).describeContents();
            }
            return 0;
        }
    }

    @Override
    public final int describeContents() {
        return combineContents(this.entries);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes 0 as a placeholder, writes the fields, then seeks back and overwrites the
        // placeholder with the total size including its own 4 bytes. With an empty entries array
        // the size is 4+4+8+8+4 = 28. The last setDataPosition moves back past the payload so that
        // later writes follow it.
        int iDataPosition = parcel.dataPosition();
        parcel.writeInt(0);
        parcel.writeInt(this.flags);
        // The timestamp is stored as epoch milliseconds, which is 0 for the default EPOCH.
        parcel.writeLong(this.timestamp.toEpochMilli());
        parcel.writeLong(this.duration);
        parcel.writeTypedArray(this.entries, flags);
        int iDataPosition2 = parcel.dataPosition();
        parcel.setDataPosition(iDataPosition);
        parcel.writeInt(iDataPosition2 - iDataPosition);
        parcel.setDataPosition(iDataPosition2);
    }
}
