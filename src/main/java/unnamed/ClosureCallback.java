package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * What the insight poller (SuspendBlock variant 4) does with each response its owner's query
 * returns (kind 17, the owner an OverlayVisibilityController of the second form). The first
 * commit does not show how the response reaches the owner's request handler, so invoke throws.
 */
public final class ClosureCallback implements Function1 {
    private final int kind;
    public final Object owner;

    public ClosureCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object response) {
        throw new UnsupportedOperationException("insight response handling not known");
    }
}
