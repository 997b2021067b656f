package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;

/**
 * Holds the connection to one bound service. The connection's callbacks (a ServiceConnectionHandler
 * of a kind past the named ones) log each step with its logger and hand their work to it through
 * post, which runs each task in order on the holder's own thread: the connected task gives it the
 * service's binder, the disconnected task takes the binder back.
 */
public class ServiceHolder {
  public final ConnectionLogger logger;
  private Handler handler;
  /** The bound service's binder; null while the service is not connected. */
  public IBinder binder;

  public ServiceHolder(Context context, ConnectionLogger logger) {
    this.logger = logger;
  }

  /** The Play Store client's form: its connection steps are logged under the client logger's tag. */
  public ServiceHolder(Context context, PlayCoreLogger logger, Object options) {
    this(context, new ConnectionLogger(logger.tag));
  }

  /**
   * The older Play client form's ServiceConnectionManager.execute: runs the task against the bound
   * Play service. How the service is bound is not shown anywhere, so it throws.
   */
  public final void register(BoundServiceTask task) {
    throw new UnsupportedOperationException("Play service binding is not known here");
  }

  /** Runs the task on the holder's thread, after the tasks posted before it. */
  public final void post(Runnable task) {
    handler().post(task);
  }

  private synchronized Handler handler() {
    if (handler == null) {
      // The thread is started on first use, so a holder that never connects starts none.
      HandlerThread thread = new HandlerThread(logger.tag, 10);
      thread.start();
      handler = new Handler(thread.getLooper());
    }
    return handler;
  }
}
