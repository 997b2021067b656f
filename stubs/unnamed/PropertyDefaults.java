/*
 * Stand-in for a copied Compose semantics block (TypedSwitchFunction 0, built nowhere): the
 * default semantics it applies to a receiver. Which properties it sets no caller shows, so it
 * throws.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class PropertyDefaults {
    private PropertyDefaults() {}

    public static void applyDefaults(SemanticsPropertyReceiver receiver) {
        throw new UnsupportedOperationException("default semantics not known");
    }
}
