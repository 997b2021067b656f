/*
 * Call wrapper whose start wraps the caller's listener in a TimingStreamListener that shares
 * owner, so closing the call records its stats.
 */
package unnamed;

import io.grpc.ClientCall;
import io.grpc.ForwardingClientCall;
import io.grpc.Metadata;

public final class TimingClientStream extends ForwardingClientCall.SimpleForwardingClientCall {
   final TimingStreamFactory owner;

   public TimingClientStream(ClientCall call, TimingStreamFactory owner) {
      super(call);
      this.owner = owner;
   }

   @Override
   public final void start(ClientCall.Listener listener, Metadata headers) {
	   TimingStreamListener timingListener = new TimingStreamListener(listener, this.owner);
      delegate().start(timingListener, headers);
   }
}
