/*
 * Mutable per-pair totals that DefaultNetworkTracker.recordMetrics adds to, all durations in
 * uptime milliseconds: how many times validation was lost, how long it stayed lost, and how long
 * the network was in service since it first validated. rat and signalStrength repeat the map key
 * so toString can print it.
 */
package unnamed;

public final class CountMetrics {
    public int countOfFailures;
    public long validationFailureDuration;
    public long connectionInServiceDuration;
    public final RadioTechnology rat;
    public final SignalStrengthLevel signalStrength;

    public CountMetrics(RadioTechnology ratType, SignalStrengthLevel signalStrength) {
        this.countOfFailures = 0;
        this.validationFailureDuration = 0;
        this.connectionInServiceDuration = 0;
        this.rat = ratType;
        this.signalStrength = signalStrength;
    }

    /**
     * Prints each enum's value field, not its constant name.
     */
    @Override
    public final String toString() {
        int countOfFailures = this.countOfFailures;
        long validationFailureDuration = this.validationFailureDuration;
        long connectionInServiceDuration = this.connectionInServiceDuration;
        StringBuilder sb = new StringBuilder();
        sb.append("CountMetrics: ratType: ");
        sb.append(this.rat.value);
        sb.append(", signalStrength: ");
        sb.append(this.signalStrength.value);
        sb.append(", countOfFailures: ");
        sb.append(countOfFailures);
        sb.append(", validationFailureDuration: ");
        sb.append(validationFailureDuration);
        sb.append(", connectionInServiceDuration: ");
        sb.append(connectionInServiceDuration);
        return sb.toString();
    }
}
