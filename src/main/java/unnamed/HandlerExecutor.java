/*
 * Adapts an Android Handler to Executor, so each command runs on that handler's looper thread in
 * posting order. Kind 1 looks up the handler of a CustomMaxDataSizeCleaner on each execute, and
 * every other kind posts to the Handler given to the constructor.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

/** An Executor that posts commands to a Handler. */
public final class HandlerExecutor implements Executor {

  /**
   * For kind 1 this is an CustomMaxDataSizeCleaner whose handler is used. For every other kind it is the
   * Handler itself.
   */
  public final Object target;
  private final int kind;

  /**
   * Pair this constructor with any kind but 1; with kind 1, execute would cast the Handler to
   * CustomMaxDataSizeCleaner and throw.
   */
  public HandlerExecutor(Handler target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void execute(Runnable command) {
    // Every kind except 1 behaves the same; kind 1 reads the cleaner's handler field at call time,
    // not at construction.
    switch (kind) {
      case 0:
        ((Handler) target).post(command);
        break;
      case 1:
        ((Handler) ((CustomMaxDataSizeCleaner) target).handler).post(command);
        break;
      case 2:
        ((Handler) target).post(command);
        break;
      case 3:
        ((Handler) target).post(command);
        break;
      case 4:
        ((Handler) target).post(command);
        break;
      case 5:
        ((Handler) target).post(command);
        break;
      case 6:
        ((Handler) target).post(command);
        break;
      case 7:
        ((Handler) target).post(command);
        break;
      case 8:
        ((Handler) target).post(command);
        break;
      case 9:
        ((Handler) target).post(command);
        break;
      case 10:
        ((Handler) target).post(command);
        break;
      case 11:
        ((Handler) target).post(command);
        break;
      case 12:
        ((Handler) target).post(command);
        break;
      case 13:
        ((Handler) target).post(command);
        break;
      default:
        ((Handler) target).post(command);
        break;
    }
  }

  /**
   * Pair this constructor with kind 1; with any other kind, execute casts the cleaner to Handler
   * and throws ClassCastException.
   */
  public HandlerExecutor(CustomMaxDataSizeCleaner target, int kind) {
    this.kind = kind;
    this.target = target;
  }
}
