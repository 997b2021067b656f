/*
 * Pairs a P2pAvailabilityListenerImpl with a SatelliteSubscription, both set once by the
 * constructor.
 */
package unnamed;

public final class ListenerEntry {
  public final P2pAvailabilityListenerImpl listener;
  public final SatelliteSubscription info;

  public ListenerEntry(
      P2pAvailabilityListenerImpl listener,
      SatelliteSubscription info) {
    this.listener = listener;
    this.info = info;
  }
}
