package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The layout node's constructor and setters from Compose's ComposeUiNode (the served ui library),
 * as the compiled layouts hand them to the composer.
 */
public final class ComposeUiNodeOps {
    private ComposeUiNodeOps() {}

    public static final Function0 constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();

    /**
     * The step some compiled layouts run once on each new node (ComposeUiNode's init step in the
     * Compose they were compiled against). The served ui library has no such step, so it does
     * nothing.
     */
    public static final Function1 init = node -> Unit.INSTANCE;
}
