package unnamed;

/**
 * A per-subscription monitor of telephony events: the stats manager starts each monitor when its
 * subscription becomes active and stops it when the subscription goes away.
 */
interface DataCallMonitor {
    void startMonitoring();

    void stopMonitoring();
}
