/*
 * Keeps signal bar state for the aggregator, with the latest LinkStatus in signalInfo.
 * getNetworkType reads a network type number from that status. writeSignalStrengthChanged logs,
 * builds a flagged copy of a given status and passes it to the aggregator's reporter.
 */
package unnamed;

import android.telephony.TelephonyManager;

import java.util.HashSet;
import java.util.Set;

public final class SignalBarState {
   final ServiceStateAggregator aggregator;
   public final Set listeners;
   public int signalBars;
   public LinkStatus signalInfo;
   public TelephonyManager telephonyManager;
   /** The access network technology last read from the service state, before it is compared. */
   public int networkType;

   protected SignalBarState(ServiceStateAggregator aggregator) {
      this.aggregator = aggregator;
      this.listeners = new HashSet();
      this.signalBars = 0;
      this.signalInfo = LinkStatus.DEFAULT_INSTANCE;
   }

   public final int getNetworkType() {
      // A null from forNumber falls back to NETWORK_TYPE_UNKNOWN, so the method always returns a
      // defined number.
      NetworkType networkType = NetworkType.forNumber(this.signalInfo.slotC);
      if(networkType == null) {
         networkType = NetworkType.NETWORK_TYPE_UNKNOWN;
      }

      return networkType.number;
   }

   final void writeSignalStrengthChanged(LinkStatus status) {
      ServiceStateAggregator.LOG.b().j(
            "com/google/android/apps/scone/perfstats/ServiceStateAggregator$SignalBar",
            "writeSignalStrengthChanged",
            580,
            "ServiceStateAggregator.java").s("writeSignalStrengthChanged");
      log builder = (log)status.a(5, null);
      builder.o(status);
      if(!builder.b.G()) {
         builder.m();
      }
      LinkStatus sample = (LinkStatus)builder.b;
      // Bit 8 and flagF are set only on the reported result; signalInfo is not updated here.
      sample.bits |= 8;
      sample.flagF = true;
      LinkStatus reported = (LinkStatus)builder.j();
      this.aggregator.reporter.signalStrengthChanged(reported);
   }
}
