package unnamed;

/**
 * Tells the user when satellite messaging becomes available; the satellite phenotype turns its
 * notifications on and off.
 */
public interface P2pAvailabilityNotifier {
    void notifyAvailability(SatelliteSubscription data, boolean isAvailable);

    void enable();

    void disable();
}
