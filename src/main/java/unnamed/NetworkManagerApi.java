/*
 * Declares the network manager operations: TCP stats and RTT lookups, bandwidth measurement
 * sessions and schedules, timeout, retry and poll settings, and adding and removing callbacks. The
 * register and add methods each take an Executor with the callback. Every method but query is
 * abstract, and query throws UnsupportedOperationException for any request unless an
 * implementation overrides it.
 */
package unnamed;

import java.time.Duration;
import java.util.Optional;

import java.util.concurrent.Executor;

/** SconeNetworkManager API. */
public interface NetworkManagerApi {
  boolean requestTcpStats(TcpStatsRequest request);

  Optional findLevelRange(int measuredLevel, int location);

  BandwidthMeasurementSession startMeasurement(Duration minPeriod, Duration maxPeriod);

  SessionCloseable createSchedule(Duration minPeriod, int threshold, int min, int max);

  Optional lookupTcpRtt(ConnectionInfo connection);

  void setTimeoutWindow(
      int fastTimeoutMillis, long minTimeoutMillis, long maxTimeoutMillis);

  void setRetryWindow(
      int retryCount, long minRetryWindowMillis, long maxRetryWindowMillis);

  void setPollMode(int mode);

  public void registerCallback(Executor executor, RecyclerViewDelegate callback);

  public void unregisterCallback(RecyclerViewDelegate callback);

  public void registerNetDiagCallback(Executor executor, RecyclerViewDelegate callback);

  public void unregisterNetDiagCallback(RecyclerViewDelegate callback);

  boolean addCallback(Executor executor, TelephonyStatsWriter callback);

  boolean removeCallback(TelephonyStatsWriter callback);

  /**
   * The insight query that SuspendBlock variant 4 sends for the pending app ids. This version of
   * the API does not carry it, so it throws.
   */
  default Optional query(InsightRequest request) {
    throw new UnsupportedOperationException("insight query not in this API version");
  }
}
