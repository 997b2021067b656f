package unnamed;

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.DelegatableNode;

/**
 * The theme-aware ripple node of SwitchTask2 kinds 5 and 6: it attaches a ripple node (c) while the
 * ripple configuration local is set and removes it when it is not.
 */
public final class xr extends RippleDelegatingNode implements CompositionLocalConsumerModifierNode {
  public DelegatableNode c;
}
