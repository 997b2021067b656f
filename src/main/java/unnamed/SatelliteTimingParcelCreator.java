/*
 * The creator of the satellite timing parcelable (SatelliteTimingParcel, kind 4) under
 * the name it calls it by (new SatelliteTimingParcelCreator(kind)). The
 * parcel is a sized block: its byte length (counting itself), the format, the start and duration in
 * milliseconds and the timestamp; reading goes on from the block's end. The first commit's Codec
 * reads the same block as its kind 4; once Codec compiles, SatelliteTimingParcel can name
 * new Codec(4) and this stand-in goes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.Duration;
import java.time.Instant;

public final class SatelliteTimingParcelCreator implements Parcelable.Creator {
    private final int type;

    public SatelliteTimingParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (this.type != 4) {
            throw new IllegalStateException("No parcelable of kind " + this.type);
        }
        int start = parcel.dataPosition();
        int size = parcel.readInt();
        SatelliteTimingParcel timing = new SatelliteTimingParcel();
        timing.format = parcel.readInt();
        timing.startTime = Instant.ofEpochMilli(parcel.readLong());
        timing.duration = Duration.ofMillis(parcel.readLong());
        timing.timestamp = parcel.readLong();
        parcel.setDataPosition(start + size);
        return timing;
    }

    @Override
    public Object[] newArray(int size) {
        if (this.type != 4) {
            throw new IllegalStateException("No parcelable of kind " + this.type);
        }
        return new SatelliteTimingParcel[size];
    }
}
