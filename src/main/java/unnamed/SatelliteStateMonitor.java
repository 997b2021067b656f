package unnamed;

/**
 * The satellite state monitor the older graph builds (ComponentFactory3 kind 12) from four
 * bindings it resolves itself. Nothing reads it, so it keeps them only.
 */
public final class SatelliteStateMonitor {
    public final mcl firstProvider;
    public final mcl secondProvider;
    public final mcl thirdProvider;
    public final mcl fourthProvider;

    public SatelliteStateMonitor(mcl firstProvider, mcl secondProvider, mcl thirdProvider, mcl fourthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }
}
