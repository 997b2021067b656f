package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What a callback flow runs when it closes (ConnectivityCoroutine 1, kind 0): the unregistering
 * action it was given.
 */
public final class FlowLambda implements Function0 {
    private final Function0 action;
    private final int kind;

    public FlowLambda(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 0) {
            throw new IllegalStateException("Unknown close kind " + kind);
        }
        action.invoke();
        return Unit.INSTANCE;
    }
}
