package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** The terminal flow operators that the compiled code calls from Java. */
public final class FlowTerminals {

  private FlowTerminals() {}

  /** The first value of the flow; it throws NoSuchElementException for an empty one. */
  public static Object first(Flow flow, Continuation continuation) {
    return FlowKt.first(flow, continuation);
  }
}
