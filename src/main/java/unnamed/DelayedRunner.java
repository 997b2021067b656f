package unnamed;

import android.os.Handler;

/** DelayedRunner forwards execution to the specified task to be executed by a handler */
final class DelayedRunner implements Runnable {
  public final Handler handler;
  public Runnable task;

  public DelayedRunner(Handler handler) {
    this.handler = handler;
  }

  @Override
  public void run() {
    // task is read when run() executes, so the last task assigned before then is the one posted.
    handler.post(task);
  }
}
