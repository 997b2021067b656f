/*
 * Holds the data-side inputs and the last data sample for the path ServiceStateProcessor takes
 * while no profile-class-3 subscription has been seen. It then forwards samples to the metrics
 * handler. sendDataState rebuilds a given sample with the in-progress flag set before calling
 * dataServiceStateChanged.
 */
package unnamed;

import android.telephony.ServiceState;
import android.telephony.SubscriptionInfo;
import android.telephony.TelephonyManager;

import java.util.HashSet;
import java.util.Set;

final class DataStateTracker {
  public ServiceState serviceState;
  public SubscriptionInfo subscriptionInfo;
  public TelephonyManager telephonyManager;
  /**
   * Subscription ids seen on the tracker path. When onSubscriptionRemoved empties this set,
   * lastDataState is reset to the default and that default is sent.
   */
  public final Set subscriptionIds;
  /**
   * Starts as the default instance. The processor compares each new sample with it and sends only
   * changes.
   */
  public ServiceStateSample lastDataState;
  final ServiceStateProcessor processor;

  public DataStateTracker(ServiceStateProcessor processor) {
    this.processor = processor;
    this.subscriptionIds = new HashSet();
    this.lastDataState = ServiceStateSample.DEFAULT_INSTANCE;
  }

  final void sendDataState(ServiceStateSample state) {
    MessageBuilder builder = (MessageBuilder) state.dynamicMethod(5, null);
    builder.mergeFrom(state);
    if (!builder.message.isMutable()) {
      builder.ensureMutable();
    }
    ServiceStateProcessor processor = this.processor;
    ServiceStateSample message = (ServiceStateSample) builder.message;
    // Bit 16 records that inProgress is set. dataServiceStateChanged checks inProgress and
    // rejects a state that lacks it.
    message.bits |= 16;
    message.g = true;

    ServiceStateSample inProgressState = (ServiceStateSample) builder.build();

    processor.metricsHandler.dataServiceStateChanged(inProgressState);
  }
}
