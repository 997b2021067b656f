package unnamed;

import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The step a saved-state registry runs when it attaches to its owner, chosen by kind. Kind 20
 * (SupportUtils.createFlow) adds the Recreator to the owner's lifecycle, so the classes registered
 * for automatic recreation are rebuilt when the owner is recreated.
 */
public final class FlowFactory implements Function0 {
    private final Object owner;
    private final int kind;

    public FlowFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 20: {
                SavedStateRegistryOwner registryOwner = (SavedStateRegistryOwner) owner;
                registryOwner.getLifecycle().addObserver(new Recreator(registryOwner));
                return Unit.INSTANCE;
            }
            default:
                // No caller shows what the other kinds run.
                throw new IllegalArgumentException("Unknown attach step " + kind);
        }
    }
}
