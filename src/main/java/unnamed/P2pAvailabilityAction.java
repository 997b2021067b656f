/*
 * Extends the availability callback with separate no-argument hooks for losing and gaining
 * availability.
 */
package unnamed;

public interface P2pAvailabilityAction extends P2pAvailabilityCallback {
  void onUnavailable();

  void onAvailable();
}
