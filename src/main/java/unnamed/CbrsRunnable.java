package unnamed;

/**
 * A task the CBRS subscription tracker posts to its own handler; kind picks what it runs. Kind 15
 * refreshes the tracker's subscription, the same refresh a SIM state broadcast triggers.
 */
final class CbrsRunnable implements Runnable {
    private final Object target;
    private final int kind;

    CbrsRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 15:
                ((CbrsSubscriptionTracker) this.target).refreshSubscription();
                return;
            default:
                // No caller posts any other kind.
                throw null;
        }
    }
}
