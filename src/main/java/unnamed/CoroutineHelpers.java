package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Intrinsics, channel and flow helpers that the compiled code calls from Java. */
public final class CoroutineHelpers {

  private CoroutineHelpers() {}

  public static Continuation intercepted(Continuation continuation) {
    return IntrinsicsKt.intercepted(continuation);
  }

  public static Object collect(Flow flow, Continuation continuation) {
    return FlowKt.collect(flow, continuation);
  }

  public static Flow buffer(Flow flow, int capacity) {
    return FlowKt.buffer(flow, capacity, BufferOverflow.SUSPEND);
  }

  public static Object awaitClose(ProducerScope scope, Function0 block, Continuation continuation) {
    return ProduceKt.awaitClose(scope, block, continuation);
  }

  public static void cancelScope(CoroutineScope scope) {
    CoroutineScopeKt.cancel(scope, null);
  }
}
