package unnamed;

/**
 * A task that hands a second value to a first on an executor; the kind picks the hand-over. Kind
 * 18 delivers a radio issue from the PMS debug manager's callback stub (ModemStateCallbackStub
 * mode 1) to the registered radio issue listener.
 */
public final class PairRunnable implements Runnable {
    public final Object first;
    public final Object second;
    private final int kind;

    public PairRunnable(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // What the listener does with a delivered radio issue is not shown by any caller.
        throw new UnsupportedOperationException("PairRunnable kind " + kind);
    }
}
