package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The watch settings screen's Compose content (SettingsActivity's setContent lambda, kind 9; the
 * only kind built). The screen's composables are not in the tree, so drawing it throws.
 */
public final class SettingsContent implements Function2 {
    private final int kind;
    private final Object owner;

    public SettingsContent(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException(
                "watch settings content (kind " + kind + ") of " + owner + " not known");
    }
}
