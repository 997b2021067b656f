/*
 * Holds a composition local with structural equality whose default, from DefaultProvider id 0, is
 * null. It also has a helper that tests whether a position lies in a selection's handle range.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class SelectionUtils {
    public static final ProvidableCompositionLocal LOCAL;

    static {
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        LOCAL = CompositionLocalKt.compositionLocalOf(policy, new DefaultProvider(0));
    }

    public static final boolean isHandleAt(SelectionState selectionState, long j) {
        PositionRange handleRange = selectionState.getHandleRange();
        // A missing handle range counts as no handle at any position.
        if (handleRange != null) {
            return handleRange.contains(j);
        }
        return false;
    }
}
