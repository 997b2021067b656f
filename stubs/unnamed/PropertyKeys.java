/*
 * Stand-in for the copied Compose semantics keys: flag is the boolean property that
 * TypedSwitchFunction 5 (built nowhere) sets on a receiver. Which property it is no caller shows,
 * so setting it throws. SemanticsUtils reads four more keys: the mergeable marker (merging it
 * into a configuration is not shown: throws) and the enabled, text and editable text properties it
 * looks up in a node's configuration.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class PropertyKeys {
    public static final BooleanKey flag = new BooleanKey();

    public static final MergeKey MERGEABLE = new MergeKey();
    public static final Object ENABLED = new Object();
    public static final Object TEXT = new Object();
    public static final Object EDITABLE_TEXT = new Object();

    private PropertyKeys() {}

    public static final class MergeKey {
        public void merge(PropertyMap map, PropertyMerger merger) {
            throw new UnsupportedOperationException("semantics merge marker: not shown");
        }
    }

    public static final class BooleanKey {
        public void set(SemanticsPropertyReceiver receiver, boolean value) {
            throw new UnsupportedOperationException("semantics flag not known");
        }
    }
}
