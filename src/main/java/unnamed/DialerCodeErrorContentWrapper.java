/*
 * Restart body for the two ModemConfigUtil composables: variant 0 reruns GripPreview and any other
 * variant reruns GripContent, passing the stored changed mask.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DialerCodeErrorContentWrapper implements Function2 {
    private final int variant;
    /**
     * Changed mask saved from the original call. Bit 0 is ORed in before it is passed on, so a
     * stored 0 becomes updateChangedFlags(1).
     */
    public final int modifier;


    public DialerCodeErrorContentWrapper(int modifier, int variant) {
        this.variant = variant;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ModemConfigUtil.GripPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.modifier | 1));
                return Unit.INSTANCE;
        }
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ModemConfigUtil.GripContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.modifier | 1));
        return Unit.INSTANCE;
    }
}
