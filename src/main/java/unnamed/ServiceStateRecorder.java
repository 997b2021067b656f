/*
 * Builds ServiceStateSample records from the latest subscription, service state and telephony
 * manager, and sends flagged copies to the aggregator's reporter. buildSnapshot reads the call
 * count and next index from the aggregator's device monitor, derives a data service state and
 * fills a sample through the builder. writeSnapshot sets one more flag on a given sample and
 * reports it. serviceState and telephonyManager are dereferenced without null checks.
 */
package unnamed;

import android.telephony.NetworkRegistrationInfo;
import android.telephony.ServiceState;
import android.telephony.SubscriptionInfo;
import android.telephony.TelephonyManager;

import java.util.Optional;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

final class ServiceStateRecorder {
   final ServiceStateAggregator aggregator;
   public final Set listeners;
   public SubscriptionInfo subscriptionInfo;
   public TelephonyManager telephonyManager;
   public ServiceState serviceState;
   /**
    * When the data-override flag is on, a value present here replaces the telephony manager's
    * data-enabled answer; empty defers to the manager.
    */
   public Optional dataEnabledOverride;
   public ServiceStateSample lastReported;

   public ServiceStateRecorder(ServiceStateAggregator aggregator) {
      this.aggregator = aggregator;
      this.listeners = new HashSet();
      this.dataEnabledOverride = Optional.empty();
      this.lastReported = ServiceStateSample.DEFAULT_INSTANCE;
   }

   public final ServiceStateSample buildSnapshot() {
      int profileClass = TelephonyStatsWriter.mapProfileClass(this.subscriptionInfo);
      log builder = ServiceStateSample.DEFAULT_INSTANCE.p();
      DeviceMonitor deviceMonitor = this.aggregator.deviceMonitor;
      int callCount = deviceMonitor.getCallCount();
      if(!builder.b.G()) {
         builder.m();
      }
      ServiceStateSample sample = (ServiceStateSample)builder.b;
      sample.bits |= 1;
      sample.c = callCount;
      // True when the next index exceeds 1: 2 gives true, 1 gives false.
      boolean hasMultiple = deviceMonitor.getNextIndex() > 1;
      if(!builder.b.G()) {
         builder.m();
      }
      sample = (ServiceStateSample)builder.b;
      sample.bits |= 8;
      sample.f = hasMultiple;

      ServiceStateType state = ServiceStateAggregator.mapServiceState(this.serviceState);
      // Powered-off and unknown states are kept as mapped; any other state is replaced below by in
      // service, no service or mobile data off.
      if(state != ServiceStateType.SERVICE_STATE_POWER_OFF && state != ServiceStateType.SERVICE_STATE_UNKNOWN) {
         boolean dataEnabled;
         if(FeatureFlags6.isDataOverrideEnabled()) {
            // orElse evaluates its argument first, so isDataEnabled is still called even when an
            // override is present.
            dataEnabled = ((Boolean)this.dataEnabledOverride.orElse(
                  Boolean.valueOf(this.telephonyManager.isDataEnabled()))).booleanValue();
         } else {
            dataEnabled = this.telephonyManager.isDataEnabled();
         }

         // Example: data enabled with one registered entry on transport 1, domain 2 gives in
         // service; data enabled with no such entry gives no service.
         if(dataEnabled) {
            state = ServiceStateType.SERVICE_STATE_NO_SERVICE;
            Iterator<NetworkRegistrationInfo> iterator =
                  this.serviceState.getNetworkRegistrationInfoList().iterator();
            while(iterator.hasNext()) {
               NetworkRegistrationInfo info = iterator.next();
               // Registered on the cellular transport in the packet-switched domain.
               if(info.getTransportType() == 1 && info.getDomain() == 2 && info.isRegistered()) {
                  state = ServiceStateType.SERVICE_STATE_IN_SERVICE;
                  break;
               }
            }
         } else {
            state = ServiceStateType.SERVICE_STATE_MOBILE_DATA_OFF;
         }
      }

      if(!builder.b.G()) {
         builder.m();
      }
      sample = (ServiceStateSample)builder.b;
      sample.e = state.value;
      sample.bits |= 4;
      if(!builder.b.G()) {
         builder.m();
      }
      sample = (ServiceStateSample)builder.b;
      // Stored as one less than the mapped profile class; for example, 1 is stored as 0.
      sample.d = profileClass - 1;
      sample.bits |= 2;
      int networkOperatorMcc = TelephonyManagers.getNetworkOperatorMcc(this.telephonyManager);
      if(!builder.b.G()) {
         builder.m();
      }
      sample = (ServiceStateSample)builder.b;
      sample.bits |= 0x20;
      sample.h = networkOperatorMcc;
      return (ServiceStateSample)builder.j();
   }

   final void writeSnapshot(ServiceStateSample snapshot) {
      log builder = (log)snapshot.a(5, null);
      builder.o(snapshot);
      if(!builder.b.G()) {
         builder.m();
      }
      ServiceStateSample sample = (ServiceStateSample)builder.b;
      // buildSnapshot never sets bit 0x10, so this flag marks only samples that went through
      // writeSnapshot.
      sample.bits |= 0x10;
      sample.g = true;
      ServiceStateSample reported = (ServiceStateSample)builder.j();
      this.aggregator.reporter.dataServiceStateChanged(reported);
   }
}
