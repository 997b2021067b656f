package unnamed;

import android.telecom.Call;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Cancellation handler of a call state wait: when the wait is cancelled (a timeout, or its scope
 * ending), the callback that was registered on the call is removed, so the finished wait gets no
 * more state changes. kind 0 is the call's callback; it is the only kind its callers use.
 */
public final class UnregisterCallbackHandler implements Function1<Object, Object> {
  private final Object call;
  private final Call.Callback callback;
  private final int kind;

  public UnregisterCallbackHandler(Object call, Call.Callback callback, int kind) {
    this.call = call;
    this.callback = callback;
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object cause) {
    switch (kind) {
      case 0:
        ((Call) call).unregisterCallback(callback);
        return Unit.INSTANCE;
      default:
        throw new IllegalStateException("Unknown kind " + kind);
    }
  }
}
