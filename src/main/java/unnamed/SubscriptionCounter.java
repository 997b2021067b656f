package unnamed;

/** The older SatelliteConfigService's subscription counter; only count is called. */
public interface SubscriptionCounter {
    int count();
}
