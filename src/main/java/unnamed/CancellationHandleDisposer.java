/*
 * Adapts a coroutine DisposableHandle to a completion or cancellation callback that releases it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

/** On cancellation, disposes the handle it was given (variant 1). */
public final class CancellationHandleDisposer implements Function1<Throwable, Unit> {
    private final DisposableHandle handle;
    private final int variant;

    public CancellationHandleDisposer(DisposableHandle handle, int variant) {
        this.handle = handle;
        this.variant = variant;
    }

    @Override
    public Unit invoke(Throwable cause) {
        // The cause is not checked, so a null cause (normal completion) disposes the handle too.
        handle.dispose();
        return Unit.INSTANCE;
    }
}
