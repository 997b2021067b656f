/*
 * Calls one of the two preview composables with the stored change flags: variant 0 calls
 * showPreview and any other variant calls showPreviewWithContext, both with the flags' low bit set
 * and passed through updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeLambdaWithFlags implements Function2 {
    private final int variant;
    public final int flags;

    public ComposeLambdaWithFlags(int flags, int variant) {
        this.variant = variant;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // The second argument b is not read by either variant.
        if (variant != 0) {
            Composer composer = (Composer) a;
            ManagedConfigurationGrpc.showPreviewWithContext(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
            return Unit.INSTANCE;
        }
        Composer composer = (Composer) a;
        ManagedConfigurationGrpc.showPreview(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
