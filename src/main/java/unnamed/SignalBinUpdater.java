/*
 * Adds a sample count to one of five signal-strength bins in a subscription's call statistics and
 * records sample as activeLevel. The thresholds are checked from highest to lowest, so each run
 * adds to exactly one total.
 */
package unnamed;

public final class SignalBinUpdater implements Runnable {

    public final ImsRelayMetricsCollector owner;
    public final ConnectivityMonitorEventMetadata signalSource;
    public final double signalStrength;
    public final int count;
    public final int sample;

    public SignalBinUpdater(ImsRelayMetricsCollector owner, ConnectivityMonitorEventMetadata signalSource, double signalStrength, int count, int sample) {
        this.owner = owner;
        this.signalSource = signalSource;
        this.signalStrength = signalStrength;
        this.count = count;
        this.sample = sample;
    }

    @Override
    public final void run() {
        // Finds the subscription's tracker from the id carried by the event metadata.
        int intValue = (Integer)this.signalSource.subscriptionId.get();
        CallStatsAccumulator callStats = owner.getSubscriptionState(intValue).callStats;
        callStats.activeLevel = this.sample;
        // At or above POWER_RATE_HIGH, count goes to totalDuration; at or above
        // POWER_RATE_MID_HIGH, to totalCount; and so on down to totalActive below POWER_RATE_LOW.
        // Double.compare ranks NaN above every threshold, so a NaN strength lands in
        // totalDuration.
        int comparison = Double.compare((double)this.signalStrength, (double) CallStatsAccumulator.POWER_RATE_HIGH);
        long countLong = this.count;
        if (comparison >= 0) {
            callStats.totalDuration += countLong;
        } else if (Double.compare(this.signalStrength, CallStatsAccumulator.POWER_RATE_MID_HIGH) >= 0) {
            callStats.totalCount += countLong;
        } else if (Double.compare(this.signalStrength, CallStatsAccumulator.POWER_RATE_MID) >= 0) {
            callStats.totalEnergy += countLong;
        } else if (Double.compare(this.signalStrength, CallStatsAccumulator.POWER_RATE_LOW) >= 0) {
            callStats.totalIdle += countLong;
        } else {
            callStats.totalActive += countLong;
        }
    }

}
