/*
 * Immutable value object holding one satellite metrics record: app versions and uids per package,
 * session identity and trigger, modem state, keep-alive count, location and pointing angles.
 * Equality and hashing cover every field, and both treat the two doubles by their bit patterns so
 * they stay consistent with each other. toString also prints a keepAliveAckReceivedCount that no
 * field holds.
 */
package unnamed;

import java.time.Instant;
import java.util.Optional;

public final class SatelliteMetrics2 {

  public final int versionCode;
  public final int apModemState;
  public final int keepAliveSentCount;
  /**
   * equals and hashCode call methods on this field, on sessionStartTime and on
   * sessionTriggerSource without null checks. A null in any of them throws NullPointerException
   * there, and the constructor does not check for it.
   */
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
  public final StatusCode sessionTriggerSource;
  public final double azimuthDegrees;
  public final double elevationDegrees;

  /**
   * Takes every field by position; the argument order matches the field order, which is also the
   * order equals, hashCode and toString use.
   */
  public SatelliteMetrics2(int versionCode, int apModemState, int keepAliveSentCount,
      Optional currentLocation, int recordNumber, Instant sessionStartTime, int sessionNumber,
      long sconeVersion, long stargateVersion, long dialerVersion, long bugleVersion, int sconeUid,
      int stargateUid, int dialerUid, int bugleUid, StatusCode sessionTriggerSource,
      double azimuthDegrees, double elevationDegrees) {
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

  public final double getAzimuthDegrees() {
    return azimuthDegrees;
  }

  public final double getElevationDegrees() {
    return elevationDegrees;
  }

  public final int getApModemState() {
    return apModemState;
  }

  public final int getKeepAliveSentCount() {
    return keepAliveSentCount;
  }

  public final int getRecordNumber() {
    return recordNumber;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any other type, including null, falls through to false.
    if (o instanceof SatelliteMetrics2) {
      SatelliteMetrics2 that = (SatelliteMetrics2) o;
      if (versionCode == that.versionCode && apModemState == that.apModemState
          && keepAliveSentCount == that.keepAliveSentCount
          && currentLocation.equals(that.currentLocation) && recordNumber == that.recordNumber
          && sessionStartTime.equals(that.sessionStartTime) && sessionNumber == that.sessionNumber
          && sconeVersion == that.sconeVersion && stargateVersion == that.stargateVersion
          && dialerVersion == that.dialerVersion && bugleVersion == that.bugleVersion
          && sconeUid == that.sconeUid && stargateUid == that.stargateUid
          && dialerUid == that.dialerUid && bugleUid == that.bugleUid
          && sessionTriggerSource.equals(that.sessionTriggerSource)) {
        // Doubles are compared by bit pattern rather than with ==, so NaN equals NaN while 0.0 and
        // -0.0 differ; these are the same bits that hashCode mixes in.
        if (Double.doubleToLongBits(azimuthDegrees) == Double.doubleToLongBits(that.azimuthDegrees)
            && Double.doubleToLongBits(elevationDegrees)
                == Double.doubleToLongBits(that.elevationDegrees)) {
          return true;
        }
      }
    }
    return false;
  }

  public final int getSessionNumber() {
    return sessionNumber;
  }

  public final int getVersionCode() {
    return versionCode;
  }

  public final long getBugleVersion() {
    return bugleVersion;
  }

  /**
   * Follows a multiply-by-1000003-then-XOR scheme starting from 1: 0xf4243 is 1000003, so the
   * first term equals 1 * 1000003 ^ versionCode. -721379959 is 1000003 squared wrapped to 32 bits,
   * which is two steps merged into one because XOR with zero changes nothing.
   */
  @Override
  public final int hashCode() {
    // The constant folds in the always-zero keepAliveAckReceivedCount.
    int hash = (((versionCode ^ 0xf4243) * 1000003 ^ apModemState) * 1000003 ^ keepAliveSentCount)
        * -721379959 ^ currentLocation.hashCode();
    hash = (hash * 1000003 ^ recordNumber) * 1000003 ^ sessionStartTime.hashCode();
    hash = hash * 1000003 ^ sessionNumber;
    // Each long is folded to an int by XORing its high and low halves, as Long.hashCode does; for
    // example 0x100000002 gives 1 ^ 2 = 3.
    hash = hash * 1000003 ^ (int) (sconeVersion ^ sconeVersion >>> 32);
    hash = hash * 1000003 ^ (int) (stargateVersion ^ stargateVersion >>> 32);
    hash = hash * 1000003 ^ (int) (dialerVersion ^ dialerVersion >>> 32);
    hash = hash * 1000003 ^ (int) (bugleVersion ^ bugleVersion >>> 32);
    hash = hash * 1000003 ^ sconeUid;
    hash = hash * 1000003 ^ stargateUid;
    hash = hash * 1000003 ^ dialerUid;
    hash = hash * 1000003 ^ bugleUid;
    hash = hash * 1000003 ^ sessionTriggerSource.hashCode();
    long azimuthBits = Double.doubleToLongBits(azimuthDegrees);
    hash = hash * 1000003 ^ (int) (azimuthBits ^ azimuthBits >>> 32);
    long elevationBits = Double.doubleToLongBits(elevationDegrees);
    // The XOR operands are swapped compared with the azimuth line, but XOR is commutative, so the
    // fold is the same.
    return hash * 1000003 ^ (int) (elevationBits >>> 32 ^ elevationBits);
  }

  public final long getDialerVersion() {
    return dialerVersion;
  }

  public final long getSconeVersion() {
    return sconeVersion;
  }

  public final long getStargateVersion() {
    return stargateVersion;
  }

  public final StatusCode getSessionTriggerSource() {
    return sessionTriggerSource;
  }

  public final Instant getSessionStartTime() {
    return sessionStartTime;
  }

  public final Optional getCurrentLocation() {
    return currentLocation;
  }

  @Override
  public final String toString() {
    // String.valueOf prints "null" for a null reference instead of throwing, unlike equals and
    // hashCode.
    String currentLocationText = String.valueOf(currentLocation);
    String sessionStartTimeText = String.valueOf(sessionStartTime);
    String sessionTriggerSourceText = String.valueOf(sessionTriggerSource);
    // The prefix names SconeSatelliteMetrics, and keepAliveAckReceivedCount is printed as the
    // literal 0, so the text does not mirror this class's name or fields exactly.
    return "SconeSatelliteMetrics{versionCode=" + versionCode + ", apModemState=" + apModemState
        + ", keepAliveSentCount=" + keepAliveSentCount
        + ", keepAliveAckReceivedCount=0, currentLocation=" + currentLocationText
        + ", recordNumber=" + recordNumber + ", sessionStartTime=" + sessionStartTimeText
        + ", sessionNumber=" + sessionNumber + ", sconeVersion=" + sconeVersion
        + ", stargateVersion=" + stargateVersion + ", dialerVersion=" + dialerVersion
        + ", bugleVersion=" + bugleVersion + ", sconeUid=" + sconeUid + ", stargateUid="
        + stargateUid + ", dialerUid=" + dialerUid + ", bugleUid=" + bugleUid
        + ", sessionTriggerSource=" + sessionTriggerSourceText + ", azimuthDegrees="
        + azimuthDegrees + ", elevationDegrees=" + elevationDegrees + "}";
  }

  public SatelliteMetrics2() {
    throw null;
  }
}
