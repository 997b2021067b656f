package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The state flow builders that the compiled code calls from Java. */
public final class StateFlows {

  private StateFlows() {}

  public static <T> MutableStateFlow<T> create(T initialValue) {
    return StateFlowKt.MutableStateFlow(initialValue);
  }

  public static <T> MutableStateFlow<T> newState(T initialValue) {
    return StateFlowKt.MutableStateFlow(initialValue);
  }
}
