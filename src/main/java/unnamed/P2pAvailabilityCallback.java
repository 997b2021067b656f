package unnamed;

/**
 * Handed to P2pAvailabilityListener.register; the listener keeps only the latest one.
 */
public interface P2pAvailabilityCallback {
  /**
   * Receives a P2P availability update for the given subscription.
   */
  void onAvailabilityChanged(
      SatelliteSubscription subscription,
      boolean allowed
  );
}
