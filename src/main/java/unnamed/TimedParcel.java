package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.Duration;
import java.time.Instant;

/**
 * A count over a time window: the id, the window (written as milliseconds), the count and a time
 * (written as epoch milliseconds). Codec kind 7 reads it back: a size-prefixed block (the
 * size counts its own four bytes) holding id, window, count, timestamp in that order; a reader
 * skips what it does not know, and fields past the block keep their defaults.
 */
public final class TimedParcel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Codec(7);
    public int id = 0;
    public Duration window = Duration.ZERO;
    public long count = 0;
    public Instant timestamp = Instant.EPOCH;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = parcel.dataPosition();
        parcel.writeInt(0);
        parcel.writeInt(this.id);
        parcel.writeLong(this.window.toMillis());
        parcel.writeLong(this.count);
        parcel.writeLong(this.timestamp.toEpochMilli());
        int end = parcel.dataPosition();
        parcel.setDataPosition(start);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
