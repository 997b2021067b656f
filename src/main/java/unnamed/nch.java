package unnamed;

import io.grpc.Metadata;
import io.grpc.kotlin.ClientCalls;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.Flow;

/** Job and timeout helpers under their short names. */
public final class nch {

  private nch() {}

  /** Cancels the job of the context, if it has one. */
  public static void A(CoroutineContext context) {
    JobKt.cancel(context, null);
  }

  /** Cancels the job with no cause. */
  public static void D(Job job) {
    job.cancel(null);
  }

  /** Runs the block, cancelled with a TimeoutCancellationException after timeMillis. */
  public static Object s(long timeMillis, Function2 block, Continuation continuation) {
    return TimeoutKt.withTimeout(timeMillis, block, continuation);
  }

  /** The responses of a server-streaming call of the method with the one request (grpc-kotlin's serverStreamingRpc). */
  public static Flow F(GrpcChannel channel, GrpcMethodDescriptor method, GrpcCallOptions callOptions, Metadata headers, ConstantSupplier request) {
    return ClientCalls.INSTANCE.serverStreamingRpc(channel, method.descriptor, request.get(), callOptions.options, headers);
  }
}
