package unnamed;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function4;

/** Intrinsics and flow helpers under their short names. */
public final class nmc {

  private nmc() {}

  /** Throws for a lateinit property read before it is set. */
  public static void c(String propertyName) {
    Intrinsics.throwUninitializedPropertyAccessException(propertyName);
  }

  public static boolean d(Object a, Object b) {
    return Intrinsics.areEqual(a, b);
  }

  /** Closes the client after use, adding a close failure to the cause when there is one. */
  public static void l(AutoCloseable closeable, Throwable cause) {
    kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
  }

  public static Flow t(Flow first, Flow second, Flow third, Function4 transform) {
    return FlowKt.combine(first, second, third, transform);
  }

  public static StateFlow v(Flow flow, CoroutineScope scope, SharingStarted started, Object initialValue) {
    return FlowKt.stateIn(flow, scope, started, initialValue);
  }
}
