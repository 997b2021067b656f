/*
 * Parcelable holding a format code, start time, duration and timestamp; writeToParcel writes them
 * after a size header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.Duration;
import java.time.Instant;

public final class SatelliteTimingParcel implements Parcelable {

  public static final Parcelable.Creator CREATOR =
      new Codec(4);
  public int format = 0;
  public Instant startTime = Instant.EPOCH;

  public Duration duration = Duration.ZERO;

  public long timestamp = 0;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    int startPos = out.dataPosition();
    // Placeholder for the size, patched after the payload is written.
    out.writeInt(0);
    out.writeInt(format);
    out.writeLong(startTime.toEpochMilli());
    out.writeLong(duration.toMillis());
    out.writeLong(timestamp);
    int endPos = out.dataPosition();

    // The size counts the header itself: 4 + 4 + 8 + 8 + 8 = 32 bytes. Times are written as
    // milliseconds, so any finer precision is dropped.
    int dataSize = endPos - startPos;
    out.setDataPosition(startPos);
    out.writeInt(dataSize);
    // Restores the end position so later writes append after this object instead of overwriting
    // it.
    out.setDataPosition(endPos);
  }
}
