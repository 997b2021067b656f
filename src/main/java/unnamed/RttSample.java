/*
 * Immutable value of a cell id, a timestamp and a duration in milliseconds. Equality and hash
 * cover all three fields, so equal samples collapse to one entry in a hash set.
 */
package unnamed;

import java.util.Objects;

final class RttSample {
  final int cellId;
  final long timestamp;
  final long durationMillis;

  public RttSample(int cellId, long timestamp, long durationMillis) {
    this.cellId = cellId;
    this.timestamp = timestamp;
    this.durationMillis = durationMillis;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof RttSample) {
      RttSample other = (RttSample) o;
      if (cellId == other.cellId && timestamp == other.timestamp
          && durationMillis == other.durationMillis) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Objects.hash(cellId, timestamp, durationMillis);
  }
}
