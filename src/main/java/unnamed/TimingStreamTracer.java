/*
 * Stream tracer that accumulates byte counts, header latency and transport type for one RpcStats
 * object, with every update done under lock. TimingStreamListener reads the counts under the same
 * lock on close and then sets ended.
 */
package unnamed;

import android.os.SystemClock;

import io.grpc.Attributes;
import io.grpc.Grpc;
import io.grpc.binder.AndroidComponentAddress;
import io.grpc.inprocess.InProcessSocketAddress;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

final class TimingStreamTracer extends StreamEventTracer {
   public boolean ended;
   public int inboundBytes;
   public final Object lock = new Object();
   public final RpcStats stats;
   public int outboundBytes;

   public TimingStreamTracer(RpcStats stats) {
      super();

      this.stats = stats;
   }

   @Override
   public final void onHeadersSent() {
      synchronized(this.lock) {
         if (!this.ended) {
            RpcStats current = this.stats;
            // Each call overwrites the latency, so the last headers sent before ended is set
            // determine the value.
            current.headersLatencyMs = SystemClock.elapsedRealtime() - current.startTimeMs;
         }
      }
   }

   @Override
   public final void onInboundBytes(long bytes) {
      synchronized(this.lock) {
         // The cast keeps the low 32 bits of bytes, and the int total wraps once it passes
         // Integer.MAX_VALUE.
         this.inboundBytes += (int)bytes;
      }
   }

   @Override
   public final void onOutboundBytes(long bytes) {
      synchronized(this.lock) {
         this.outboundBytes += (int)bytes;
      }
   }

   // Marks in-process and binder transports; network addresses stay unmarked.
   @Override
   public final void onTransportReady(Attributes attributes) {
      synchronized(this.lock) {
         RpcStats current = this.stats;
         SocketAddress address = (SocketAddress)attributes.get(Grpc.TRANSPORT_ATTR_REMOTE_ADDR);
         // Returning here leaves transportType as it was; a null or unrecognized address also
         // leaves it unchanged.
         if (address instanceof InetSocketAddress) {
            return;
         }

         if (address instanceof InProcessSocketAddress) {
            // 2 marks an in-process transport and 3 a binder transport to an Android component.
            current.transportType = 2;
         } else if (address instanceof AndroidComponentAddress) {
            current.transportType = 3;
         }
      }

   }
}
