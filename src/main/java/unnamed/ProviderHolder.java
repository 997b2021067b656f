/*
 * Declares a composition local with structural equality whose default, from DefaultProvider id 2,
 * is FallbackValues.DEFAULT when no value is provided.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class ProviderHolder {
    public static final ProvidableCompositionLocal LOCAL;

    static {
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        LOCAL = CompositionLocalKt.compositionLocalOf(policy, new DefaultProvider(2));
    }
}
