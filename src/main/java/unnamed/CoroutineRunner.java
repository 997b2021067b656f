package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/** Job, timeout and channel helpers that the compiled code calls from Java. */
public final class CoroutineRunner {

  private CoroutineRunner() {}

  /** Cancels the job with no cause. */
  public static void cancel(Job job) {
    job.cancel(null);
  }

  public static void cancelJob(Job job) {
    job.cancel(null);
  }

  public static boolean isActive(CoroutineScope scope) {
    return CoroutineScopeKt.isActive(scope);
  }

  /** Runs the block in a child scope of the caller and returns what the block returns. */
  public static Object runBlock(Function2 block, Continuation continuation) {
    return CoroutineScopeKt.coroutineScope(block, continuation);
  }

  /** Runs the block; after timeMillis it is cancelled and the result is null. */
  public static Object withTimeoutOrNull(long timeMillis, Function2 block, Continuation continuation) {
    return TimeoutKt.withTimeoutOrNull(timeMillis, block, continuation);
  }

  /**
   * A channel of the capacity; the overflow comes as its position plus one (0 for none) and
   * defaultMask bit 1 asks for the default overflow (suspend).
   */
  public static Channel createChannel(int capacity, int onBufferOverflow, int defaultMask) {
    BufferOverflow overflow = (defaultMask & 2) != 0 || onBufferOverflow == 0
        ? BufferOverflow.SUSPEND : BufferOverflow.values()[onBufferOverflow - 1];
    return ChannelKt.Channel(capacity, overflow, null);
  }

  /** Calls the handler when the job completes. */
  public static DisposableHandle runAsync(Job job, Function1 handler) {
    return job.invokeOnCompletion(handler);
  }
}
