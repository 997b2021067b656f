package unnamed;

public final class TimingClientStream extends ForwardingCall {
   final TimingStreamFactory owner;

   public TimingClientStream(CoroutineBuilders call, TimingStreamFactory owner) {
      super(call);
      this.owner = owner;
   }

   @Override
   public final void start(CoroutineBuilders listener, CallHeaders headers) {
	   // Wraps the caller's listener so close events pass through the timing code first.
	   TimingStreamListener timingListener = new TimingStreamListener(listener, this.owner);
      delegate.start(timingListener, headers);
   }
}
