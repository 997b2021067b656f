package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** A flow operator: a drops each value equal to the one before it. */
public final class DistinctUntilChangedOperator {

  private DistinctUntilChangedOperator() {}

  public static Flow a(Flow flow) {
    return FlowKt.distinctUntilChanged(flow);
  }
}
