/*
 * Holds one immutable snapshot of satellite-session metrics: modem state, keep-alive count,
 * optional location, record and session numbers with a start time, four version/uid pairs, a
 * trigger status, and azimuth and elevation in degrees. The constructor copies each argument into
 * a public final field. equals, hashCode and toString all read every one of the eighteen fields,
 * so a field added later must be added to all three to keep equal objects hashing alike.
 */
package unnamed;

import java.time.Instant;
import java.util.Optional;

public final class SconeSatelliteMetrics {
    public final int versionCode;
    public final int apModemState;
    public final int keepAliveSentCount;
    public final Optional currentLocation;
    public final int recordNumber;
    public final Instant sessionStartTime;
    public final int sessionNumber;

    public final long sconeVersion;
    public final long stargateVersion;
    public final long dialerVersion;
    public final long bugleVersion;
    public final int sconeUid;
    public final int stargateUid;
    public final int dialerUid;
    public final int bugleUid;

    public final double azimuthDegrees;
    public final double elevationDegrees;
    public final StatusCode sessionTriggerSource;

  /**
   * Throwing null raises NullPointerException, so an instance can only come from the full
   * constructor.
   */
  public SconeSatelliteMetrics() {
    throw null;
  }

  /**
   * sessionTriggerSource comes before the two angles here but after them in the field list, so
   * callers must follow this parameter order. No nulls are checked, yet equals and hashCode
   * dereference currentLocation, sessionStartTime and sessionTriggerSource, so those must be
   * non-null or both methods throw NullPointerException.
   */
  public SconeSatelliteMetrics(
      int versionCode,
      int apModemState,
      int keepAliveSentCount,
      Optional currentLocation,
      int recordNumber,
      Instant sessionStartTime,
      int sessionNumber,
      long sconeVersion,
      long stargateVersion,
      long dialerVersion,
      long bugleVersion,
      int sconeUid,
      int stargateUid,
      int dialerUid,
      int bugleUid,
      StatusCode sessionTriggerSource,
      double azimuthDegrees,
      double elevationDegrees) 
      {
    this.versionCode = versionCode;
    this.apModemState = apModemState;
    this.keepAliveSentCount = keepAliveSentCount;
    this.currentLocation = currentLocation;
    this.recordNumber = recordNumber;
    this.sessionStartTime = sessionStartTime;
    this.sessionNumber = sessionNumber;
    this.sconeVersion = sconeVersion;
    this.stargateVersion = stargateVersion;
    this.dialerVersion = dialerVersion;
    this.bugleVersion = bugleVersion;
    this.sconeUid = sconeUid;
    this.stargateUid = stargateUid;
    this.dialerUid = dialerUid;
    this.bugleUid = bugleUid;
    this.sessionTriggerSource = sessionTriggerSource;
    this.azimuthDegrees = azimuthDegrees;
    this.elevationDegrees = elevationDegrees;

  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SconeSatelliteMetrics) {
      SconeSatelliteMetrics that = (SconeSatelliteMetrics) o;
      // The doubles are compared by bit pattern, so NaN equals NaN and 0.0 differs from -0.0, as
      // with Double.equals; this keeps equals consistent with the bit-based hash below.
      return versionCode == that.versionCode
          && apModemState == that.apModemState
          && keepAliveSentCount == that.keepAliveSentCount
          && currentLocation.equals(that.currentLocation)
          && recordNumber == that.recordNumber
          && sessionStartTime.equals(that.sessionStartTime)
          && sessionNumber == that.sessionNumber
          && sconeVersion == that.sconeVersion
          && stargateVersion == that.stargateVersion
          && dialerVersion == that.dialerVersion
          && bugleVersion == that.bugleVersion
          && sconeUid == that.sconeUid
          && stargateUid == that.stargateUid
          && dialerUid == that.dialerUid
          && bugleUid == that.bugleUid
          && sessionTriggerSource.equals(that.sessionTriggerSource)
          && Double.doubleToLongBits(azimuthDegrees) == Double.doubleToLongBits(that.azimuthDegrees)
          && Double.doubleToLongBits(elevationDegrees) == Double.doubleToLongBits(that.elevationDegrees);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing in the field's int form;
    // int overflow wraps silently, which is part of the mixing.
    int h = 1;
    h *= 1000003;
    h ^= versionCode;
    h *= 1000003;
    h ^= apModemState;
    h *= 1000003;
    h ^= keepAliveSentCount;
    // Extra multiply: one slot of the sequence mixes in no value
    h *= 1000003;
    h *= 1000003;
    h ^= currentLocation.hashCode();
    h *= 1000003;
    h ^= recordNumber;
    h *= 1000003;
    h ^= sessionStartTime.hashCode();
    h *= 1000003;
    h ^= sessionNumber;
    h *= 1000003;
    // A long folds to an int by XOR-ing its high and low halves, as Long.hashCode does; for
    // example 0x100000001 gives 1 ^ 0x100000001 = 0x100000000, which truncates to 0.
    h ^= (int) ((sconeVersion >>> 32) ^ sconeVersion);
    h *= 1000003;
    h ^= (int) ((stargateVersion >>> 32) ^ stargateVersion);
    h *= 1000003;
    h ^= (int) ((dialerVersion >>> 32) ^ dialerVersion);
    h *= 1000003;
    h ^= (int) ((bugleVersion >>> 32) ^ bugleVersion);
    h *= 1000003;
    h ^= sconeUid;
    h *= 1000003;
    h ^= stargateUid;
    h *= 1000003;
    h ^= dialerUid;
    h *= 1000003;
    h ^= bugleUid;
    h *= 1000003;
    h ^= sessionTriggerSource.hashCode();
    h *= 1000003;
    // Doubles fold their raw bits the same way, matching Double.hashCode and the bit comparison in
    // equals.
    h ^= (int) ((Double.doubleToLongBits(azimuthDegrees) >>> 32) ^ Double.doubleToLongBits(azimuthDegrees));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(elevationDegrees) >>> 32) ^ Double.doubleToLongBits(elevationDegrees));
    return h;
  }

  @Override
  public String toString() {
    // Fields print in declaration order, and keepAliveAckReceivedCount is always printed as the
    // fixed text 0 because no field backs it.
    return "SconeSatelliteMetrics{"
        + "versionCode=" + versionCode + ", "
        + "apModemState=" + apModemState + ", "
        + "keepAliveSentCount=" + keepAliveSentCount + ", "
        + "keepAliveAckReceivedCount=0, "
        + "currentLocation=" + currentLocation + ", "
        + "recordNumber=" + recordNumber + ", "
        + "sessionStartTime=" + sessionStartTime + ", "
        + "sessionNumber=" + sessionNumber + ", "
        + "sconeVersion=" + sconeVersion + ", "
        + "stargateVersion=" + stargateVersion + ", "
        + "dialerVersion=" + dialerVersion + ", "
        + "bugleVersion=" + bugleVersion + ", "
        + "sconeUid=" + sconeUid + ", "
        + "stargateUid=" + stargateUid + ", "
        + "dialerUid=" + dialerUid + ", "
        + "bugleUid=" + bugleUid + ", "
        + "sessionTriggerSource=" + sessionTriggerSource + ", "
        + "azimuthDegrees=" + azimuthDegrees + ", "
        + "elevationDegrees=" + elevationDegrees
        + "}";
  }

}
