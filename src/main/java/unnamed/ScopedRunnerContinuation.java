/*
 * Suspend lambda that acquires a Disposable lock, runs the block inside coroutineScope through
 * ScopedBlock, and disposes the lock afterward, including when the block throws.
 * LifecycleJobObserver launches one on each start event.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class ScopedRunnerContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
  final Disposable lock;
  final Function2 block;

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((ScopedRunnerContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  public ScopedRunnerContinuation(Disposable disposable, Function2 function2, Continuation continuation) {
    super(2, continuation);
    lock = disposable;
    block = function2;
  }

  @Override
  public final Continuation create(Object p1, Continuation p2) {
    return new ScopedRunnerContinuation(lock, block, p2);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    try {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Labels: 0 start, 1 resumed after lock acquisition, 2 resumed after coroutineScope; state
      // carries the lock and extra the block across suspensions.
      int label = this.label;
      Object heldLock;
      // Every path that leaves this block has acquired the lock and releases it below.
      finished: {
        Object scopedBlock;
        if (label != 0) {
          if (label != 1) {
            // At label 2 the block's coroutineScope has finished, and a failure still disposes the
            // lock before it propagates.
            heldLock = this.state;
            try {
              ResultKt.throwOnFailure(result);
              break finished;
            } catch (Throwable failure) {
              ((Disposable) heldLock).dispose();
              throw failure;
            }
          }
          scopedBlock = this.extra;
          heldLock = this.state;
          ResultKt.throwOnFailure(result);
        } else {
          ResultKt.throwOnFailure(result);
          Disposable lock = this.lock;
          heldLock = lock;
          scopedBlock = block;
          this.state = heldLock;
          this.extra = scopedBlock;
          this.label = 1;
          // When lock returns without suspending, execution goes straight on to run the block.
          if (lock.lock(this) == suspended) {
            return suspended;
          }
        }
        Object blockResult;
        try {
          ScopedBlock scoped = new ScopedBlock((Function2) scopedBlock, null, 1);
          this.state = heldLock;
          // extra is cleared once the block is wrapped, leaving only the lock to carry into label
          // 2.
          this.extra = null;
          this.label = 2;
          blockResult = CoroutineScopes.coroutineScope(scoped, this);
        } catch (Throwable failure) {
          ((Disposable) heldLock).dispose();
          throw failure;
        }
        if (blockResult == suspended) {
          return suspended;
        }
      }
      ((Disposable) heldLock).dispose();
      return Unit.INSTANCE;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Lock kept across suspensions so it can be disposed after the block.
   */
  Object state;

  /**
   * Block kept only until it is wrapped in ScopedBlock.
   */
  Object extra;

  int label;

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
