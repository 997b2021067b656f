/*
 * Holds one bandwidth measurement request and its minimum and maximum periods; closing it
 * unregisters it from the owner and refreshes the owner's cached bandwidth state.
 */
package unnamed;

import java.time.Duration;

/** A measurement req and its associated minPeriod and maxPeriod. */
public final class BandwidthMeasurementSession implements AutoCloseable {
  final NetworkManagerImpl owner;
  final Duration minPeriod;
  final Duration maxPeriod;

  public BandwidthMeasurementSession(
          NetworkManagerImpl owner, Duration minPeriod, Duration maxPeriod) {
    this.owner = owner;
    this.minPeriod = minPeriod;
    this.maxPeriod = maxPeriod;
  }

  @Override
  public final void close() {
    // The refresh runs only when this session was still registered, so closing an already removed
    // session does nothing.
    if (owner.bandwidthListeners.remove(this)) {
      owner.updateCachedBandwidthInfoState();
    }
  }
}
