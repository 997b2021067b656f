/*
 * Collects the values for a SconeSatelliteMetrics in public mutable fields, one setter per value.
 * Each primitive setter stores its argument and ORs a distinct bit into flags. The three reference
 * setters reject null and set no bit, so flags tracks only the sixteen primitive slots.
 */
package unnamed;

import java.time.Instant;
import java.util.Optional;

public final class SconeSatelliteMetricsBuilder {
    // Bit set recording which fields have been assigned
    public short flags;
    public int versionCode;
    public int apModemState;
    public int keepAliveSentCount;
    public int recordNumber;
    public int sessionNumber;
    public long sconeVersion;
    public long stargateVersion;
    public long dialerVersion;
    public long bugleVersion;
    public int sconeUid;
    public int stargateUid;
    public int dialerUid;
    public int bugleUid;
    public double azimuthDegrees;
    public double elevationDegrees;
    public StatusCode sessionTriggerSource;
    public Instant sessionStartTime;
    public Optional currentLocation;

    /**
     * Throwing null raises NullPointerException, so the byte[] constructor is the only usable one.
     */
    public SconeSatelliteMetricsBuilder() {
        throw null;
    }

    /**
     * The argument only selects this overload. currentLocation starts as Optional.empty() so it is
     * never null, while sessionStartTime and sessionTriggerSource stay null until set.
     */
    public SconeSatelliteMetricsBuilder(byte[] unused) {
        this.currentLocation = Optional.empty();
    }

    /**
     * Takes no argument: versionCode is always 6 when set this way.
     */
    public void setDefaultVersionCode() {
        this.versionCode = 6;
        this.flags |= 0x1;
    }

    public void setApModemState(int apModemState) {
        this.apModemState = apModemState;
        this.flags |= 0x2;
    }

    public void setKeepAliveSentCount(int keepAliveSentCount) {
        this.keepAliveSentCount = keepAliveSentCount;
        this.flags |= 0x4;
    }

    /**
     * Sets bit 0x8 but stores nothing, since no acknowledgement count field exists.
     */
    public void markKeepAliveAckReceived() {
        this.flags |= 0x8;
    }

    /**
     * Nulls are rejected, but no flag bit is set, so flags cannot show whether the default empty
     * location was replaced.
     */
    public void setCurrentLocation(Optional currentLocation) {
        if (currentLocation == null) {
          throw new NullPointerException("Null currentLocation");
        }
        this.currentLocation = currentLocation;
    }

    public void setRecordNumber(int recordNumber) {
        this.recordNumber = recordNumber;
        this.flags |= 0x10;
    }

    public void setSessionStartTime(Instant sessionStartTime) {
        if (sessionStartTime == null) {
          throw new NullPointerException("Null sessionStartTime");
        }
        this.sessionStartTime = sessionStartTime;
    }

    public void setSessionNumber(int sessionNumber) {
        this.sessionNumber = sessionNumber;
        this.flags |= 0x20;
    }

    public void setSconeVersion(long sconeVersion) {
        this.sconeVersion = sconeVersion;
        this.flags |= 0x40;
    }

    public void setStargateVersion(long stargateVersion) {
        this.stargateVersion = stargateVersion;
        this.flags |= 0x80;
    }

    public void setDialerVersion(long dialerVersion) {
        this.dialerVersion = dialerVersion;
        this.flags |= 0x100;
    }

    public void setBugleVersion(long bugleVersion) {
        this.bugleVersion = bugleVersion;
        this.flags |= 0x200;
    }

    public void setSconeUid(int sconeUid) {
        this.sconeUid = sconeUid;
        this.flags |= 0x400;
    }

    public void setStargateUid(int stargateUid) {
        this.stargateUid = stargateUid;
        this.flags |= 0x800;
    }

    public void setDialerUid(int dialerUid) {
        this.dialerUid = dialerUid;
        this.flags |= 0x1000;
    }

    public void setBugleUid(int bugleUid) {
        this.bugleUid = bugleUid;
        this.flags |= 0x2000;
    }

    public void setAzimuthDegrees(double azimuthDegrees) {
        this.azimuthDegrees = azimuthDegrees;
        this.flags |= 0x4000;
    }

    /**
     * Bit 0x8000 is the short's sign bit, so flags turns negative once this is called; with all
     * sixteen bits set it equals -1.
     */
    public void setElevationDegrees(double elevationDegrees) {
        this.elevationDegrees = elevationDegrees;
        this.flags |= 0x8000;
    }

    /**
     * The argument is stored as sessionTriggerSource despite its parameter name. Nulls throw, and
     * no flag bit is set.
     */
    public void setSessionTriggerSource(StatusCode loopBackSource) {
        if (loopBackSource == null) {
          throw new NullPointerException("Null sessionTriggerSource");
        }
        this.sessionTriggerSource = loopBackSource;
    }
}
