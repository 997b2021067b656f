/*
 * Creates stream tracers and holds the state that TimingStreamListener reads on close: the stats,
 * the first tracer and a closed flag, all guarded by lock.
 */
package unnamed;

public final class TimingStreamFactory extends StreamTracerFactory {

  public boolean closed;
  public final RpcStats stats;
  public TimingStreamTracer tracer;
  public final Object lock = new Object();


  public TimingStreamFactory(RpcStats stats) {
    super();
    this.closed = false;
    this.stats = stats;
    if (!StringUtils.isNullOrEmpty("application/grpc"))
    	stats.contentType = "application/grpc";
  } 

  // Only the first tracer records timing; later ones get a plain tracer.
  @Override
  public final StreamEventTracer newTracer() {
	  	synchronized(this.lock) {
	  	if (this.tracer != null) {
	         // Bytes and header timing seen by these later tracers are not counted in stats.
	         return new StreamEventTracer();
	      } else {
	         this.tracer = new TimingStreamTracer(this.stats);
	         return this.tracer;
	      }
	  	}
	   }
}
