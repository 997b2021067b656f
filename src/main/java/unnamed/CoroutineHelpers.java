package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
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

  /** flow with a buffer of the channel's default size, so a slow collector does not hold up the source. */
  public static Flow buffered(Flow flow) {
    return buffer(flow, Channel.BUFFERED);
  }

  /** Emits every value of flow to collector (emitAll). */
  public static Object collectInto(FlowCollector collector, Flow flow, Continuation continuation) {
    return FlowKt.emitAll(collector, flow, continuation);
  }

  public static Object awaitClose(ProducerScope scope, Function0 block, Continuation continuation) {
    return ProduceKt.awaitClose(scope, block, continuation);
  }

  public static void cancelScope(CoroutineScope scope) {
    CoroutineScopeKt.cancel(scope, null);
  }
}
