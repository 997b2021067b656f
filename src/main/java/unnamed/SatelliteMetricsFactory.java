/*
 * Fills a SatelliteMetricsBuilder in two passes: first every property gets a default, then each is
 * overwritten with the collector's value or a map lookup. The record is built only when all
 * sixteen setBits bits are set and sessionStartTime and sessionTriggerSource are non-null.
 * Otherwise call throws IllegalStateException listing every gap.
 */
package unnamed;

import java.time.Instant;
import java.util.Optional;

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Builds a SconeSatelliteMetrics snapshot from the collector's current fields and the shared package
 * maps.
 */
public final class SatelliteMetricsFactory implements Callable {

  public final SconeSatelliteMetricsCollector collector;

  public SatelliteMetricsFactory(SconeSatelliteMetricsCollector collector) {
    this.collector = collector;
  }

  @Override
  public final Object call() {
    // These defaults equal the collector constructor's starting values (-1 for apModemState and
    // the uids, 0 for the versions, record number 1, EPOCH, SOURCE_UNKNOWN); each one is replaced
    // below.
    SatelliteMetricsBuilder builder = new SatelliteMetricsBuilder();
    builder.setVersionCode();
    builder.setKeepAliveSentCount(0);
    builder.setKeepAliveAckReceived();
    builder.setApModemState(-1);
    builder.setCurrentLocation(Optional.empty());
    builder.setRecordNumber(/* recordNumber= */ 1);
    builder.setSessionStartTime(Instant.EPOCH);
    builder.setSessionNumber(0);
    builder.setSessionTriggerSource(StatusCode.SOURCE_UNKNOWN);
    builder.setSconeVersion(0L);
    builder.setStargateVersion(0L);
    builder.setDialerVersion(0L);
    builder.setBugleVersion(0L);
    builder.setSconeUid(-1);
    builder.setStargateUid(-1);
    builder.setDialerUid(-1);
    builder.setBugleUid(-1);
    builder.setAzimuthDegrees(0.0);
    builder.setElevationDegrees(0.0);
    SconeSatelliteMetricsCollector collector = this.collector;
    // This setter and the two other object setters throw NullPointerException here if the
    // collector holds null, before any completeness check runs.
    builder.setCurrentLocation(collector.currentLocation);
    builder.setApModemState(collector.apModemState);
    builder.setKeepAliveSentCount(collector.keepAliveSentCount);
    builder.setKeepAliveAckReceived();
    builder.setVersionCode();
    builder.setSessionTriggerSource(collector.sessionTriggerSource);
    builder.setSessionStartTime(collector.sessionStartTime);
    builder.setSessionNumber(collector.sessionNumber);
    builder.setRecordNumber(collector.recordNumber);
    // Each get is unboxed into a long or int parameter, so a package key missing from a map throws
    // NullPointerException. The collector's static block puts all four keys into both maps.
    Map versions = SconeSatelliteMetricsCollector.versionByPackage;
    builder.setSconeVersion((Long) versions.get("com.google.android.apps.scone"));
    builder.setStargateVersion((Long) versions.get("com.google.android.apps.stargate"));
    builder.setDialerVersion((Long) versions.get("com.google.android.dialer"));
    builder.setBugleVersion((Long) versions.get("com.google.android.apps.messaging"));
    Map uids = SconeSatelliteMetricsCollector.uidByPackage;
    builder.setSconeUid((Integer) uids.get("com.google.android.apps.scone"));
    builder.setStargateUid((Integer) uids.get("com.google.android.apps.stargate"));
    builder.setDialerUid((Integer) uids.get("com.google.android.dialer"));
    builder.setBugleUid((Integer) uids.get("com.google.android.apps.messaging"));
    builder.setAzimuthDegrees(collector.azimuthDegrees);
    builder.setElevationDegrees(collector.elevationDegrees);
    // setBits is a short, so 0xFFFF sign-extends to -1 in this comparison. With only
    // elevationDegrees unset it would be 0x7FFF, which is 32767, and the check would fail.
    if (builder.setBits == -1) {
      Instant sessionStartTime = builder.sessionStartTime;
      if (sessionStartTime != null) {
        StatusCode sessionTriggerSource = builder.sessionTriggerSource;
        if (sessionTriggerSource != null) {
          return new SconeSatelliteMetrics(builder.versionCode, builder.apModemState,
              builder.keepAliveSentCount, builder.currentLocation, builder.recordNumber,
              sessionStartTime, builder.sessionNumber, builder.sconeVersion,
              builder.stargateVersion, builder.dialerVersion, builder.bugleVersion,
              builder.sconeUid, builder.stargateUid, builder.dialerUid, builder.bugleUid,
              sessionTriggerSource, builder.azimuthDegrees, builder.elevationDegrees);
        }
      }
    }
    // Each absent property appends a space and its name; for example, missing sconeUid and
    // bugleUid gives "Missing required properties: sconeUid bugleUid".
    StringBuilder missing = new StringBuilder();
    if ((builder.setBits & 1) == 0) {
      missing.append(" versionCode");
    }
    if ((builder.setBits & 2) == 0) {
      missing.append(" apModemState");
    }
    if ((builder.setBits & 4) == 0) {
      missing.append(" keepAliveSentCount");
    }
    // The ack flag is reported under the name keepAliveAckReceivedCount, although no count is
    // stored.
    if ((builder.setBits & 8) == 0) {
      missing.append(" keepAliveAckReceivedCount");
    }
    if ((builder.setBits & 0x10) == 0) {
      missing.append(" recordNumber");
    }
    if (builder.sessionStartTime == null) {
      missing.append(" sessionStartTime");
    }
    if ((builder.setBits & 0x20) == 0) {
      missing.append(" sessionNumber");
    }
    if ((builder.setBits & 0x40) == 0) {
      missing.append(" sconeVersion");
    }
    if ((builder.setBits & 0x80) == 0) {
      missing.append(" stargateVersion");
    }
    if ((builder.setBits & 0x100) == 0) {
      missing.append(" dialerVersion");
    }
    if ((builder.setBits & 0x200) == 0) {
      missing.append(" bugleVersion");
    }
    if ((builder.setBits & 0x400) == 0) {
      missing.append(" sconeUid");
    }
    if ((builder.setBits & 0x800) == 0) {
      missing.append(" stargateUid");
    }
    if ((builder.setBits & 0x1000) == 0) {
      missing.append(" dialerUid");
    }
    if ((builder.setBits & 0x2000) == 0) {
      missing.append(" bugleUid");
    }
    if (builder.sessionTriggerSource == null) {
      missing.append(" sessionTriggerSource");
    }
    if ((builder.setBits & 0x4000) == 0) {
      missing.append(" azimuthDegrees");
    }
    if ((builder.setBits & 0x8000) == 0) {
      missing.append(" elevationDegrees");
    }
    throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
  }
}
