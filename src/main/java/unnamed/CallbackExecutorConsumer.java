package unnamed;

import j$.util.function.BiConsumer$_CC;

import java.util.concurrent.Executor;
import java.util.function.BiConsumer;

/** BiConsumer that posts a runnable for the callback and the flag to the given executor. */
public final class CallbackExecutorConsumer implements BiConsumer {
  public final boolean enabled;

  public CallbackExecutorConsumer(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public void accept(Object cb, Object exec) {
    // Arguments of the wrong type throw ClassCastException before anything is posted.
    RecyclerViewDelegate callback = (RecyclerViewDelegate) cb;
    Executor executor = (Executor) exec;
    // The callback is not run here; each call posts one runnable to the executor, which picks the
    // thread.
    executor.execute(new DispatchRunnable2(enabled, callback, 17));
  }

  public final BiConsumer andThen(BiConsumer consumer) {
    return BiConsumer$_CC.$default$andThen(this, consumer);
  }
}
