/*
 * Stand-in for a part of the Compose runtime/UI copy the app bundles (shrunk names no registry
 * serves under these classes), as DispatchLambda (default kind) hands it to the notifier's
 * scheduler (kind 15): the step that sends the pending apply notifications, which is not shown, so
 * invoke throws.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RunnableLambda implements Function0 {
    public final Object target;
    public final int kind;

    public RunnableLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("apply notification send: not shown");
    }
}
