/*
 * Stand-in for the bundled helper that SuspendLambdaImpl case 0 collects a state into its
 * collector with, starting from an initial value. Nothing builds that case and the first commit
 * does not show the helper, so it throws.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowUtils {
    private FlowUtils() {
    }

    public static Object collectState(Object state, Float initial, Object collector, Continuation continuation) {
        throw new UnsupportedOperationException("state collection of SuspendLambdaImpl case 0 not known");
    }
}
