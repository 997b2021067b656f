package unnamed;

/**
 * The success side of the bond-loss monitor's companion device request: the answer is the
 * companion device's address, which the bond-state handler compares each lost bond against.
 */
public final class BondlossCallback implements SuccessCallback {
    final BondlossStatsMonitor monitor;

    /** kind is the caller's callback number; this callback has one use. */
    public BondlossCallback(BondlossStatsMonitor monitor, int kind) {
        this.monitor = monitor;
    }

    @Override
    public final void onSuccess(Object result) {
        monitor.name = (String) result;
    }
}
