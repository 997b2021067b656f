/*
 * Stand-in for the copied Compose semantics keys: flag is the boolean property that
 * TypedSwitchFunction 5 (built nowhere) sets on a receiver. Which property it is no caller shows,
 * so setting it throws.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class PropertyKeys {
    public static final BooleanKey flag = new BooleanKey();

    private PropertyKeys() {}

    public static final class BooleanKey {
        public void set(SemanticsPropertyReceiver receiver, boolean value) {
            throw new UnsupportedOperationException("semantics flag not known");
        }
    }
}
