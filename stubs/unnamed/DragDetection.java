/*
 * Stand-in for the bundled foundation gesture copy's touch slop wait
 * (awaitPointerSlopOrCancellation under the copy's name). How it watches the pointer is not shown,
 * so it throws.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class DragDetection {
    private DragDetection() {
    }

    public static Object awaitSlopOrCancel(PointerScope scope, long pointerId, Function2 onSlop, Continuation continuation) {
        throw new UnsupportedOperationException("touch slop wait: not shown");
    }
}
