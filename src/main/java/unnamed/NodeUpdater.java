package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compose's node Updater (the served runtime) as the compiled layouts call it: set hands a value to
 * the node being composed only when the node is new or the value changed since the last
 * composition; apply runs a step on the node every time.
 */
public final class NodeUpdater {
    private NodeUpdater() {}

    public static void set(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** The node's composite key hash, set as any other value. */
    public static void setHash(Composer composer, Integer hash, Function2 block) {
        set(composer, hash, block);
    }

    /** Runs block on the node being composed only when the node is new (Updater's init). */
    public static void init(Composer composer, Function1 block) {
        if (composer.getInserting()) {
            apply(composer, block);
        }
    }

    public static void apply(Composer composer, Function1 block) {
        composer.apply(Unit.INSTANCE, (Object node, Unit unit) -> {
            block.invoke(node);
            return Unit.INSTANCE;
        });
    }
}
