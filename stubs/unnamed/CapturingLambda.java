/*
 * Stand-in for a part of the Compose runtime/UI copy the app bundles (shrunk names no registry serves under these classes), as DispatchLambda (kind 3) makes it over the changed set and the registry (kind 6) and calls it for each
 * observer. What it does with an observer is not shown, so invoke throws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CapturingLambda implements Function1 {
    public final Object first;
    public final Object second;
    public final int kind;

    public CapturingLambda(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object observer) {
        throw new UnsupportedOperationException("observer notification: not shown");
    }
}
