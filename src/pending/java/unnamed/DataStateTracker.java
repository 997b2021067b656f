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
  public final Set subscriptionIds;
  public RegistrationSettings lastDataState;
  final ServiceStateProcessor processor;

  public DataStateTracker(ServiceStateProcessor processor) {
    this.processor = processor;
    this.subscriptionIds = new HashSet();
    this.lastDataState = RegistrationSettings.DEFAULT_INSTANCE;
  }

  /**
   * Sends a copy marked in progress. Edits go to a builder merged from the state, so the caller's
   * message is left unchanged.
   */
  final void sendDataState(RegistrationSettings state) {
    MessageBuilder builder = (MessageBuilder) state.dynamicMethod(5, null);
    builder.mergeFrom(state);
    if (!builder.message.isMutable()) {
      builder.ensureMutable();
    }
    ServiceStateProcessor processor = this.processor;
    RegistrationSettings message = (RegistrationSettings) builder.message;
    // Bit 16 records that inProgress is set. writeDataServiceStateChanged checks inProgress and
    // rejects a state that lacks it.
    message.bitField |= 16;
    message.inProgress = true;

    RegistrationSettings inProgressState = (RegistrationSettings) builder.build();

    processor.metricsHandler.writeDataServiceStateChanged(inProgressState);
  }
}
