/*
 * Listener wrapper that records RPC stats when the call closes, then forwards the close to the
 * wrapped listener.
 */
package unnamed;

import android.os.SystemClock;

import io.grpc.ClientCall;
import io.grpc.ForwardingClientCallListener;
import io.grpc.Metadata;
import io.grpc.Status;

final class TimingStreamListener extends ForwardingClientCallListener.SimpleForwardingClientCallListener {
   final TimingStreamFactory owner;

   public TimingStreamListener(ClientCall.Listener call, TimingStreamFactory owner) {
      super(call);
      this.owner = owner;

   }

   // Records the call's stats once, on the first close.
   @Override
   public final void onClose(Status status, Metadata trailers) {
      TimingStreamFactory factory = this.owner;
      // Locks are taken in the order factory.lock, then tracer.lock. The closed flag makes repeat
      // closes skip recording, while the close is still forwarded below.
      synchronized(factory.lock) {
         if (!factory.closed) {
            factory.closed = true;
            TimingStreamTracer tracer = factory.tracer;
            // If no tracer was ever created, only the status code is filled in; duration and byte
            // counts stay as they were.
            if (tracer == null) {
               RpcStats stats = factory.stats;
               stats.statusCode = status.getCode().value();
               RpcStatsRecorder.getInstance().record(stats);
            } else {
               synchronized(tracer.lock) {
                  RpcStats stats = tracer.stats;
                  int inbound = tracer.inboundBytes;
                  int outbound = tracer.outboundBytes;
                  // Duration is the current clock minus startTimeMs: a start of 1,000 and a clock
                  // of 1,250 give 250.
                  stats.durationMs = SystemClock.elapsedRealtime() - stats.startTimeMs;
                  stats.inboundBytes = inbound;
                  stats.outboundBytes = outbound;
                  stats.statusCode = status.getCode().value();
                  RpcStatsRecorder recorder = RpcStatsRecorder.getInstance();
                  recorder.record(stats);
                  // Setting ended stops this tracer's onHeadersSent from writing latency after the
                  // stats are recorded.
                  tracer.ended = true;
               }
            }
         }
      }

      delegate().onClose(status, trailers);
   }
}
