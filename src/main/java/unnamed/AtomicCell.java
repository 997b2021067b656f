package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** One value shared by a future's cancellation listener and the block it runs. */
public final class AtomicCell extends AtomicReference {
    public AtomicCell(Object initial) {
        super(initial);
    }
}
