/*
 * Stand-in for a copied Compose selection modifier element, which TypedSwitchFunction 7 and 8
 * (built nowhere) only cast to before failing; no member of it is called.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;

public abstract class SelectionNode extends ModifierNodeElement {
}
