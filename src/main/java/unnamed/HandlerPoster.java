/*
 * When run, posts the current task to the handler; task must be assigned beforehand.
 */
package unnamed;

import android.os.Handler;

final class HandlerPoster implements Runnable {

  public final Handler handler;
  public Runnable task;

  public HandlerPoster(Handler handler) {
    this.handler = handler;
  }

  @Override
  public final void run() {
    this.handler.post(this.task);
  }
}
