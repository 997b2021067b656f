package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Flow operators under their short names: a with a key selector drops each value whose key equals
 * the one before it, a with a suspending transform maps each value; the field a is the default
 * channel capacity of the operators that buffer.
 */
public final class nul {

  public static final int a = Channel.BUFFERED;

  private nul() {}

  public static Flow a(Flow flow, Function1 keySelector) {
    return FlowKt.distinctUntilChangedBy(flow, keySelector);
  }

  public static Flow a(Flow flow, Function2 transform) {
    return FlowKt.map(flow, transform);
  }
}
