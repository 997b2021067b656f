/*
 * Static forwarders to Kotlin runtime functions: enum entries, continuation interception, the
 * default CoroutineContext.Element operations, and several flow and channel operators. Each method
 * passes its arguments straight on and returns the library's result, and the class keeps no state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** Intrinsics, context-element defaults and flow operators under their short names. */
public final class nhh {

  private nhh() {}

  public static EnumEntries e(Enum[] entries) {
    return EnumEntriesKt.enumEntries(entries);
  }

  public static Continuation h(Continuation continuation) {
    return IntrinsicsKt.intercepted(continuation);
  }

  public static Object i(CoroutineContext.Element element, Object initial, Function2 operation) {
    // Because an element is a context of one entry, the operation runs once, on initial and this
    // element.
    return CoroutineContext.Element.DefaultImpls.fold(element, initial, operation);
  }

  public static CoroutineContext.Element j(CoroutineContext.Element element, CoroutineContext.Key key) {
    // Returns the element itself when its key equals key, and null otherwise.
    return CoroutineContext.Element.DefaultImpls.get(element, key);
  }

  public static CoroutineContext k(CoroutineContext.Element element, CoroutineContext.Key key) {
    // Returns the empty context when the key matches, and the element unchanged otherwise.
    return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
  }

  public static CoroutineContext l(CoroutineContext.Element element, CoroutineContext context) {
    // On equal keys the entries of the given context win over this element.
    return CoroutineContext.Element.DefaultImpls.plus(element, context);
  }

  /** Debounces by the timeout that the function gives for each value. */
  public static Flow o(Flow flow, Function1 timeoutMillis) {
    return FlowKt.debounce(flow, timeoutMillis);
  }

  /** Drops each value that the function finds equivalent to the one before it. */
  public static Flow o(Flow flow, Function2 areEquivalent) {
    return FlowKt.distinctUntilChanged(flow, areEquivalent);
  }

  public static Flow p(Flow flow) {
    // Compares consecutive values with equals: 1, 1, 2, 1 comes out as 1, 2, 1.
    return FlowKt.distinctUntilChanged(flow);
  }

  public static Object r(FlowCollector collector, Flow flow, Continuation continuation) {
    return FlowKt.emitAll(collector, flow, continuation);
  }

  public static Job s(Flow flow, CoroutineScope scope) {
    // Starts collecting in the scope, drops the values, and returns the collecting job, which can
    // be cancelled.
    return FlowKt.launchIn(flow, scope);
  }

  public static boolean w(SendChannel channel) {
    // Closes without a cause and returns false if the channel was already closed.
    return channel.close(null);
  }

  public static Object x(ProducerScope scope, Function0 block, Continuation continuation) {
    // Suspends until the channel is closed or cancelled, then runs block.
    return ProduceKt.awaitClose(scope, block, continuation);
  }
}
