/*
 * Value object describing one traffic burst found by SegmentedTrafficLogic: its start timestamp,
 * its duration, and the average speed and speed coefficient of variation of its samples. Equality
 * compares all four fields with ==, and toString prints them as ezw[name=value, ...] in
 * declaration order.
 */
package unnamed;

final class SegmentBurst extends ValueBase {
  public final long startTime;
  public final long durationMs;
  public final double avgSpeedKbps;
  public final double speedCv;

  public SegmentBurst(long startTime, long durationMs, double avgSpeedKbps, double speedCv) {
    super(null);
    this.startTime = startTime;
    this.durationMs = durationMs;
    this.avgSpeedKbps = avgSpeedKbps;
    this.speedCv = speedCv;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof SegmentBurst) {
      SegmentBurst other = (SegmentBurst) o;
      if (startTime == other.startTime
          && durationMs == other.durationMs
          && avgSpeedKbps == other.avgSpeedKbps
          && speedCv == other.speedCv) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Combines the four field hashes in declaration order as ((h(startTime) * 31 + h(durationMs))
    // * 31 + h(avgSpeedKbps)) * 31 + h(speedCv), with int overflow wrapping, so equal bursts hash
    // alike.
    int result = ErrorLogger.hashLong(startTime);
    result = result * 31 + ErrorLogger.hashLong(durationMs);
    result = result * 31 + TelephonyStatsWriter.hashDouble(avgSpeedKbps);
    result = result * 31 + TelephonyStatsWriter.hashDouble(speedCv);
    return result;
  }

  @Override
  public final String toString() {
    Object[] values = {startTime, durationMs, avgSpeedKbps, speedCv};
    String[] names = "startTime;durationMs;avgSpeedKbps;speedCv".split(";");
    StringBuilder builder = new StringBuilder("ezw[");
    for (int i = 0; i < names.length; i++) {
      builder.append(names[i]);
      builder.append("=");
      builder.append(values[i]);
      if (i != names.length - 1) {
        builder.append(", ");
      }
    }
    return builder.append("]").toString();
  }
}
