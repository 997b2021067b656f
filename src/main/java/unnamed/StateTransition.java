/*
 * Immutable pair returned by every state's processEvent: the state to run next and the context
 * passed to its enter. States return themselves with a null context when an event leaves them in
 * place. Equality and hashing cover both fields.
 */
package unnamed;

import java.util.Objects;

/** The state to move to next, together with the context it is entered with. */
final class StateTransition extends ValueBase {
  public final PendingTask nextState;
  public final StateContext context;

  public StateTransition(PendingTask nextState, StateContext context) {
    super(null);
    this.nextState = nextState;
    this.context = context;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof StateTransition) {
      StateTransition other = (StateTransition) o;
      // Objects.equals treats two null contexts as equal, so two stay-in-place results for the
      // same state compare equal.
      if (Objects.equals(nextState, other.nextState) && Objects.equals(context, other.context)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return ProtoEnums.hashOf(nextState, context);
  }

  @Override
  public final String toString() {
    Object[] values = {nextState, context};
    String[] names = "nextState;context".split(";");
    // The output has the form ezd[nextState=..., context=...], with ", " between pairs and none
    // after the last.
    StringBuilder builder = new StringBuilder("ezd[");
    for (int i = 0; i < names.length; i++) {
      builder.append(names[i]);
      builder.append("=");
      builder.append(values[i]);
      if (i != names.length - 1) {
        builder.append(", ");
      }
    }
    return builder.append("]").toString();
  }
}
