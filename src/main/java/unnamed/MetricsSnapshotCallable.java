/*
 * Builds an immutable SconeSatelliteMetrics snapshot from the current state of one
 * SatelliteMetricsCollector. call() first fills a SconeSatelliteMetricsBuilder with default
 * values, then overwrites them with the collector's fields and the two static per-package maps. If
 * every required property counts as set, it returns the snapshot; otherwise it throws
 * IllegalStateException naming each missing property. The collector's fields are changed by
 * SatelliteTask runs on the collector's sequential executor, and this callable reads them directly
 * without any locking.
 */
package unnamed;

import java.time.Instant;
import java.util.Optional;

import java.util.Map;
import java.util.concurrent.Callable;

public final class MetricsSnapshotCallable implements Callable {
	
	/**
	 * Source of every live value copied into the snapshot. The maps read in call() are static, so
	 * they are shared by all collectors.
	 */
	public final SatelliteMetricsCollector collector;

	public MetricsSnapshotCallable(SatelliteMetricsCollector satelliteMetricsCollector) {
		this.collector = satelliteMetricsCollector;
	}

	@Override
	public final Object call() {
		// The builder starts with no properties marked as set. The flags test below depends on the
		// setters marking them.
		SconeSatelliteMetricsBuilder sconeSatelliteMetricsBuilder = new SconeSatelliteMetricsBuilder(null);
		sconeSatelliteMetricsBuilder.setDefaultVersionCode();
		sconeSatelliteMetricsBuilder.markKeepAliveAckReceived();
		sconeSatelliteMetricsBuilder.setApModemState(-1);
		sconeSatelliteMetricsBuilder.setRecordNumber(-1);
		sconeSatelliteMetricsBuilder.setCurrentLocation(Optional.empty());
		sconeSatelliteMetricsBuilder.setSessionNumber(1);
		sconeSatelliteMetricsBuilder.setSessionStartTime(Instant.EPOCH);
		sconeSatelliteMetricsBuilder.setKeepAliveSentCount(0);
		sconeSatelliteMetricsBuilder.setSessionTriggerSource(StatusCode.SOURCE_UNKNOWN);
		Long zeroVersion = Long.valueOf(0);
		sconeSatelliteMetricsBuilder.setSconeVersion(zeroVersion);
		sconeSatelliteMetricsBuilder.setStargateVersion(zeroVersion);
		sconeSatelliteMetricsBuilder.setDialerVersion(zeroVersion);
		sconeSatelliteMetricsBuilder.setBugleVersion(zeroVersion);
		Integer unsetUid = Integer.valueOf(-1);
		sconeSatelliteMetricsBuilder.setSconeUid(unsetUid);
		sconeSatelliteMetricsBuilder.setStargateUid(unsetUid);
		sconeSatelliteMetricsBuilder.setDialerUid(unsetUid);
		sconeSatelliteMetricsBuilder.setBugleUid(unsetUid);
		sconeSatelliteMetricsBuilder.setAzimuthDegrees(0.0);
		sconeSatelliteMetricsBuilder.setElevationDegrees(0.0);
		SatelliteMetricsCollector satelliteMetricsCollector = this.collector;
		// currentLocation takes the collector's pendingSessionStart Optional. That Optional is
		// empty until something fills it, and task code 2 empties it again.
		sconeSatelliteMetricsBuilder.setCurrentLocation(satelliteMetricsCollector.pendingSessionStart);
		sconeSatelliteMetricsBuilder.setRecordNumber(satelliteMetricsCollector.recordNumber);
		sconeSatelliteMetricsBuilder.markKeepAliveAckReceived();
		// Passes the numeric value of the collector's LinkEvent. LinkEvent.NONE is the starting
		// value and is restored by task code 6.
		sconeSatelliteMetricsBuilder.setApModemState(satelliteMetricsCollector.apModemState.number);
		sconeSatelliteMetricsBuilder.setDefaultVersionCode();
		sconeSatelliteMetricsBuilder.setSessionTriggerSource(satelliteMetricsCollector.sessionTriggerSource);
		sconeSatelliteMetricsBuilder.setSessionStartTime(satelliteMetricsCollector.sessionStartTime);
		sconeSatelliteMetricsBuilder.setKeepAliveSentCount(satelliteMetricsCollector.keepAliveSentCount);
		sconeSatelliteMetricsBuilder.setSessionNumber(satelliteMetricsCollector.sessionNumber);
		// Each map holds the same four package-name keys. Values start at 0L (versions) and -1
		// (uids), task code 2 resets them, and task code 1 recomputes them.
		Map map = SatelliteMetricsCollector.packageLongValues;
		sconeSatelliteMetricsBuilder.setSconeVersion((Long) map.get("com.google.android.apps.scone"));
		sconeSatelliteMetricsBuilder.setStargateVersion((Long) map.get("com.google.android.apps.stargate"));
		sconeSatelliteMetricsBuilder.setDialerVersion((Long) map.get("com.google.android.dialer"));
		sconeSatelliteMetricsBuilder.setBugleVersion((Long) map.get("com.google.android.apps.messaging"));
		Map map2 = SatelliteMetricsCollector.packageIntValues;
		sconeSatelliteMetricsBuilder.setSconeUid((Integer) map2.get("com.google.android.apps.scone"));
		sconeSatelliteMetricsBuilder.setStargateUid((Integer) map2.get("com.google.android.apps.stargate"));
		sconeSatelliteMetricsBuilder.setDialerUid((Integer) map2.get("com.google.android.dialer"));
		sconeSatelliteMetricsBuilder.setBugleUid((Integer) map2.get("com.google.android.apps.messaging"));
		// Both angles are 0.0 unless a caller has stored other values; task code 2 resets them to
		// 0.0.
		sconeSatelliteMetricsBuilder.setAzimuthDegrees(satelliteMetricsCollector.azimuthDegrees);
		sconeSatelliteMetricsBuilder.setElevationDegrees(satelliteMetricsCollector.elevationDegrees);
		// -1 means every bit in flags is set. sessionStartTime and sessionTriggerSource have no
		// bit and are checked for null instead.
		if (sconeSatelliteMetricsBuilder.flags == -1) {
			// Copied to a local so that the value null-checked here is the same one passed to the
			// constructor.
			Instant sessionStartTime = sconeSatelliteMetricsBuilder.sessionStartTime;
			if (sessionStartTime != null) {
				StatusCode sessionTriggerSource = sconeSatelliteMetricsBuilder.sessionTriggerSource;
				if (sessionTriggerSource != null) {
					// Argument order follows the SconeSatelliteMetrics constructor.
					// sessionTriggerSource comes after the four uids, not beside sessionStartTime.
					return new SconeSatelliteMetrics(sconeSatelliteMetricsBuilder.versionCode, sconeSatelliteMetricsBuilder.apModemState,
							sconeSatelliteMetricsBuilder.keepAliveSentCount, sconeSatelliteMetricsBuilder.currentLocation,
							sconeSatelliteMetricsBuilder.recordNumber, sessionStartTime, sconeSatelliteMetricsBuilder.sessionNumber,
							sconeSatelliteMetricsBuilder.sconeVersion, sconeSatelliteMetricsBuilder.stargateVersion,
							sconeSatelliteMetricsBuilder.dialerVersion, sconeSatelliteMetricsBuilder.bugleVersion,
							sconeSatelliteMetricsBuilder.sconeUid, sconeSatelliteMetricsBuilder.stargateUid,
							sconeSatelliteMetricsBuilder.dialerUid, sconeSatelliteMetricsBuilder.bugleUid, sessionTriggerSource,
							sconeSatelliteMetricsBuilder.azimuthDegrees, sconeSatelliteMetricsBuilder.elevationDegrees);
				}
			}
		}
		// Reached when a flag bit is clear or a null-checked property is null. Each missing name
		// is appended with a leading space. For example, if only bit 4 is clear, the message ends
		// in "properties: keepAliveSentCount". If flags is -1 but sessionTriggerSource is null,
		// the message lists only "sessionTriggerSource".
		StringBuilder sb = new StringBuilder();
		if ((sconeSatelliteMetricsBuilder.flags & 1) == 0) {
			sb.append(" versionCode");
		}
		if ((sconeSatelliteMetricsBuilder.flags & 2) == 0) {
			sb.append(" apModemState");
		}
		if ((sconeSatelliteMetricsBuilder.flags & 4) == 0) {
			sb.append(" keepAliveSentCount");
		}
		if ((sconeSatelliteMetricsBuilder.flags & 8) == 0) {
			sb.append(" keepAliveAckReceivedCount");
		}
		if ((sconeSatelliteMetricsBuilder.flags & 16) == 0) {
			sb.append(" recordNumber");
		}
		if (sconeSatelliteMetricsBuilder.sessionStartTime == null) {
			sb.append(" sessionStartTime");
		}
		if ((sconeSatelliteMetricsBuilder.flags & 32) == 0) {
			sb.append(" sessionNumber");
		}
		if ((sconeSatelliteMetricsBuilder.flags & 64) == 0) {
			sb.append(" sconeVersion");
		}
		if ((sconeSatelliteMetricsBuilder.flags & 128) == 0) {
			sb.append(" stargateVersion");
		}
		if ((sconeSatelliteMetricsBuilder.flags & 256) == 0) {
			sb.append(" dialerVersion");
		}
		if ((sconeSatelliteMetricsBuilder.flags & 512) == 0) {
			sb.append(" bugleVersion");
		}
		if ((sconeSatelliteMetricsBuilder.flags & 1024) == 0) {
			sb.append(" sconeUid");
		}
		if ((sconeSatelliteMetricsBuilder.flags & 2048) == 0) {
			sb.append(" stargateUid");
		}
		if ((sconeSatelliteMetricsBuilder.flags & 4096) == 0) {
			sb.append(" dialerUid");
		}
		if ((sconeSatelliteMetricsBuilder.flags & 8192) == 0) {
			sb.append(" bugleUid");
		}
		if (sconeSatelliteMetricsBuilder.sessionTriggerSource == null) {
			sb.append(" sessionTriggerSource");
		}
		if ((sconeSatelliteMetricsBuilder.flags & 16384) == 0) {
			sb.append(" azimuthDegrees");
		}
		if ((sconeSatelliteMetricsBuilder.flags & 32768) == 0) {
			sb.append(" elevationDegrees");
		}
		// String.valueOf on the StringBuilder yields the accumulated names. The exception leaves
		// call() without a snapshot.
		throw new IllegalStateException("Missing required properties:".concat(String.valueOf(sb)));
	}
}
