/*
 * Holds one satellite session's mutable metrics: counters, modem link state, trigger source, start
 * time, record and session numbers, and antenna angles. Two static maps hold per-package version
 * (Long) and uid (Integer) values that every instance shares. resetApModemState posts its change
 * as a SatelliteTask onto a sequential executor, and MetricsSnapshotCallable reads all of these
 * fields into a snapshot.
 */
package unnamed;

import java.time.Instant;
import java.util.Optional;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.MoreExecutors;

public final class SatelliteMetricsCollector {
	public Instant sessionStartTime;
	public static final LoggerFactory logger = LoggerFactory.create("com/google/android/apps/scone/perfstats/SconeSatelliteMetricsCollector");
	public final Executor executor;

	public LinkEvent apModemState;

	public StatusCode sessionTriggerSource;
	static final Map packageLongValues;
	static final Map packageIntValues;

	public int keepAliveSentCount;

	public int keepAliveAckCount;

	/**
	 * The azimuth angle in degrees
	 */
	public double azimuthDegrees;

	/**
	 * The elevation angle in degrees
	 */
	public double elevationDegrees;

	public int sessionNumber;
	public int recordNumber;

	public Optional pendingSessionStart;

	static {
		// Seeds the same four package-name keys in both maps. Versions start at 0L and uids at -1,
		// the same values MetricsSnapshotCallable uses as defaults and that task code 2 restores.
		HashMap hashMap = new HashMap();
		Long zero = 0L;
		hashMap.put("com.google.android.apps.messaging", zero);
		hashMap.put("com.google.android.dialer", zero);
		hashMap.put("com.google.android.apps.stargate", zero);
		hashMap.put("com.google.android.apps.scone", zero);
		packageLongValues = hashMap;
		HashMap hashMap2 = new HashMap();
		Integer unset = -1;
		hashMap2.put("com.google.android.apps.messaging", unset);
		hashMap2.put("com.google.android.dialer", unset);
		hashMap2.put("com.google.android.apps.stargate", unset);
		hashMap2.put("com.google.android.apps.scone", unset);
		packageIntValues = hashMap2;
	}

	public SatelliteMetricsCollector(Executor executor) {
		this.recordNumber = -1;
		this.sessionNumber = 1;
		this.sessionTriggerSource = StatusCode.SOURCE_UNKNOWN;
		this.sessionStartTime = Instant.EPOCH;
		this.pendingSessionStart = Optional.empty();
		this.apModemState = LinkEvent.NONE;
		// Guava's sequential executor runs the submitted tasks one at a time, in the order they
		// were submitted, on the wrapped executor.
		this.executor = MoreExecutors.newSequentialExecutor(executor);
	}

	public final void resetApModemState() {
		Executor executor = this.executor;
		// Task code 6 sets apModemState to LinkEvent.NONE later on the executor, so this method
		// returns before the field changes.
		executor.execute(new SatelliteTask(this, 6));
	}
}
