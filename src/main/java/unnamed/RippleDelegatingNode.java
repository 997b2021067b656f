package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatingNode;

/**
 * Compose's DelegatingNode with its delegate and undelegate under the names SwitchTask2 kind 5
 * calls (K, J); built with an interaction source, bounded flag, color and alpha it is the ripple
 * node that kind attaches.
 */
public class RippleDelegatingNode extends DelegatingNode {
  public InteractionSource d;
  public boolean a;
  public Object e;
  public Object f;

  public RippleDelegatingNode() {}

  public RippleDelegatingNode(InteractionSource d, boolean a, Object e, Object f) {
    this.d = d;
    this.a = a;
    this.e = e;
    this.f = f;
  }

  public final void J(DelegatableNode node) {
    undelegate(node);
  }

  public final void K(DelegatableNode node) {
    delegate(node);
  }
}
