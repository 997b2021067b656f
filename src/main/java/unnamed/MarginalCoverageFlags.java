/*
 * Per-call marginal coverage state: two flags fixed at construction, two mutable flags that start
 * false, and a trigger that can be set later.
 */
package unnamed;

public final class MarginalCoverageFlags {
    public MarginalCoverageTrigger trigger;
    public final boolean inMarginalCoverage;
    public boolean wasMarginal = false;
    public boolean wasReported = false;
    public final boolean wifiCallingActive;

    public MarginalCoverageFlags(boolean inMarginalCoverage, boolean wifiCallingActive) {
        this.inMarginalCoverage = inMarginalCoverage;
        this.wifiCallingActive = wifiCallingActive;
    }
}
