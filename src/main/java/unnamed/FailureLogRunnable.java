package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * One Runnable for several small jobs with three captured values: kind picks the job in run(), and
 * first, second and third hold its arguments in the order the caller passes them. The trailing
 * array parameter of each constructor only selects an overload.
 *
 * <p>Kinds 14 and 15 are the listeners that log a done future's failure: first is the future,
 * second the printf-style message and third its arguments. Kind 14 logs through the satellite
 * future processor, kind 15 through the general one. The other kinds callers build (8 and 9, the
 * Nimbus load-test writers, and 13, the power state broadcast handler) show no work that this
 * version's classes can do, and throw.
 */
public final class FailureLogRunnable implements Runnable {
    private final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    private FailureLogRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public FailureLogRunnable(Object first, Object second, Object third, int kind, int[] marker) {
        this(first, second, third, kind);
    }

    public FailureLogRunnable(Object first, Object second, Object third, int kind, short[] marker) {
        this(first, second, third, kind);
    }

    public FailureLogRunnable(Object first, Object second, Object third, int kind, boolean[] marker) {
        this(first, second, third, kind);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 14:
                SatelliteFutureProcessor.reportFailure(
                        (ListenableFuture) this.first, (String) this.second, (Object[]) this.third);
                return;
            case 15:
                FutureProcessor.logOnFailure(
                        (ListenableFuture) this.first, (String) this.second, (Object[]) this.third);
                return;
            default:
                throw null;
        }
    }
}
