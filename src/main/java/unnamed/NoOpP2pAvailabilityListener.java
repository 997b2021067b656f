/*
 * Listener whose register and unregister do nothing, so the callback passed in is never stored or
 * invoked.
 */
package unnamed;

final class NoOpP2pAvailabilityListener implements P2pAvailabilityListener {
  @Override
  public final void register(P2pAvailabilityCallback callback) { }

  @Override
  public final void unregister() { }

  public NoOpP2pAvailabilityListener() { }
}
