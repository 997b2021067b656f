/*
 * Gathers the sixteen flagged properties and three object properties for a SconeSatelliteMetrics
 * record, one setter at a time. SatelliteMetricsFactory fills it, then checks setBits and the two
 * required objects before it constructs the result. A setter may be called again: OR-ing the same
 * bit twice changes nothing, and the last value wins.
 */
package unnamed;

import java.time.Instant;
import java.util.Optional;

/**
 * Mutable builder for SconeSatelliteMetrics. Each primitive setter records one bit in setBits, while
 * object properties are tracked by being non-null. With all sixteen bits 0x1 to 0x8000 set,
 * setBits is 0xFFFF, which reads as -1 for a short.
 */
public final class SatelliteMetricsBuilder {

  /**
   * Holds 6 once setVersionCode has run; no setter stores any other value.
   */
  public int versionCode;
  public int apModemState;
  public int keepAliveSentCount;
  public int recordNumber;
  public Instant sessionStartTime;
  public int sessionNumber;
  public long sconeVersion;
  public long stargateVersion;
  public long dialerVersion;
  public long bugleVersion;
  public int sconeUid;
  public int stargateUid;
  public int dialerUid;
  public int bugleUid;
  public StatusCode sessionTriggerSource;
  public double azimuthDegrees;
  public double elevationDegrees;
  /** One bit per primitive property that has been set. */
  public short setBits;
  /**
   * Starts as Optional.empty(), so unlike sessionStartTime and sessionTriggerSource it is never
   * null, and the factory never reports it as missing.
   */
  public Optional currentLocation = Optional.empty();

  public final void setApModemState(int apModemState) {
    this.apModemState = apModemState;
    setBits |= 2;
  }

  public final void setAzimuthDegrees(double azimuthDegrees) {
    this.azimuthDegrees = azimuthDegrees;
    setBits |= 0x4000;
  }

  public final void setBugleUid(int bugleUid) {
    this.bugleUid = bugleUid;
    setBits |= 0x2000;
  }

  public final void setBugleVersion(long bugleVersion) {
    this.bugleVersion = bugleVersion;
    setBits |= 0x200;
  }

  /**
   * Object setters reject null at once with NullPointerException instead of leaving it to be
   * reported when the record is built.
   */
  public final void setCurrentLocation(Optional currentLocation) {
    if (currentLocation == null) {
      throw new NullPointerException("Null currentLocation");
    }
    this.currentLocation = currentLocation;
  }

  public final void setDialerUid(int dialerUid) {
    this.dialerUid = dialerUid;
    setBits |= 0x1000;
  }

  public final void setDialerVersion(long dialerVersion) {
    this.dialerVersion = dialerVersion;
    setBits |= 0x100;
  }

  public final void setElevationDegrees(double elevationDegrees) {
    this.elevationDegrees = elevationDegrees;
    // 0x8000 is the short's sign bit, so setBits is negative from here on; the compound |= narrows
    // the int result back to short.
    setBits |= 0x8000;
  }

  /**
   * Marks bit 8 without storing anything; no field holds an ack count, so this only satisfies the
   * completeness check.
   */
  public final void setKeepAliveAckReceived() {
    setBits |= 8;
  }

  public final void setKeepAliveSentCount(int keepAliveSentCount) {
    this.keepAliveSentCount = keepAliveSentCount;
    setBits |= 4;
  }

  public final void setRecordNumber(int recordNumber) {
    this.recordNumber = recordNumber;
    setBits |= 0x10;
  }

  public final void setSconeUid(int sconeUid) {
    this.sconeUid = sconeUid;
    setBits |= 0x400;
  }

  public final void setSconeVersion(long sconeVersion) {
    this.sconeVersion = sconeVersion;
    setBits |= 0x40;
  }

  public final void setSessionNumber(int sessionNumber) {
    this.sessionNumber = sessionNumber;
    setBits |= 0x20;
  }

  public final void setSessionStartTime(Instant sessionStartTime) {
    if (sessionStartTime == null) {
      throw new NullPointerException("Null sessionStartTime");
    }
    this.sessionStartTime = sessionStartTime;
  }

  public final void setSessionTriggerSource(StatusCode sessionTriggerSource) {
    if (sessionTriggerSource == null) {
      throw new NullPointerException("Null sessionTriggerSource");
    }
    this.sessionTriggerSource = sessionTriggerSource;
  }

  public final void setStargateUid(int stargateUid) {
    this.stargateUid = stargateUid;
    setBits |= 0x800;
  }

  public final void setStargateVersion(long stargateVersion) {
    this.stargateVersion = stargateVersion;
    setBits |= 0x80;
  }

  /**
   * Takes no argument and always stores 6.
   */
  public final void setVersionCode() {
    versionCode = 6;
    setBits |= 1;
  }
}
