package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The flag that lets ActionLambda kind 1 send to its channel only once: the first call sets it,
 * later calls see it set and send nothing.
 */
public final class OneShot {
    public static final AtomicBoolean fired = new AtomicBoolean(false);

    private OneShot() {
    }
}
