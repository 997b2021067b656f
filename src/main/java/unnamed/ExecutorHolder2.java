package unnamed;

import android.os.Handler;

/** Holds the handler that a kind-1 HandlerExecutor posts its commands to. */
public final class ExecutorHolder2 {
  public final Handler handler;

  public ExecutorHolder2(Handler handler) {
    this.handler = handler;
  }
}
