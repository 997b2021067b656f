package unnamed;

import android.util.SparseArray;

import java.util.Optional;
import java.util.stream.IntStream;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the latest voice state per subscription id and derives one combined state from all of
 * them.
 */
final class SubscriptionStateAggregator {
  public final SparseArray statesBySubId;
  public SignalInfo2 currentState;
  final ServiceStateProcessor processor;

  public SubscriptionStateAggregator(ServiceStateProcessor processor) {
    this.processor = processor;
    this.statesBySubId = new SparseArray();
    this.currentState = SignalInfo2.DEFAULT_INSTANCE;
  }

  /**
   * Returns the strength field of the chosen state, or 0 when nothing was chosen. strength holds
   * the value set from getCarrierIdOrZero.
   */
  public static final int getNetworkMcc(Optional optional) {
    if (optional.isPresent()) {
      SignalInfo2 best = (SignalInfo2) optional.get();
      return best.strength;
    } else {
      return 0;
    }
  }

  // Prefers an in-service subscription, then one with limited service.
  public final Optional selectBestState() {
    SparseArray states = this.statesBySubId;
    if (states.size() == 0) {
      return Optional.empty();
    }

    ServiceStateType unknown = ServiceStateType.SERVICE_STATE_UNKNOWN;

    // While selectedType is unknown, every candidate replaces the selection. If all entries are
    // unknown, the last entry wins.
    SignalInfo2 selected = (SignalInfo2) states.valueAt(0);
    ServiceStateType selectedType = unknown;

    for (int i = 0; i < states.size(); i++) {
      SignalInfo2 candidate = (SignalInfo2) states.valueAt(i);
      ServiceStateType candidateType = ServiceStateType.fromValue(candidate.levelC);
      if (candidateType == null) {
        candidateType = unknown;
      }

      int better;
      if (selectedType != unknown) {
        ServiceStateType inService = ServiceStateType.SERVICE_STATE_IN_SERVICE;

        // A later in-service candidate always wins, so among equals the highest index wins.
        // Example: types NO, LIMITED, IN, IN select index 3.
        if (candidateType != inService
            && (candidateType != ServiceStateType.SERVICE_STATE_LIMITED_SERVICE
                || selectedType == inService)) {
          better = 0;
        } else {
          better = 1;
        }
      } else {
        better = 1;
      }

      if (1 == better) {
        selected = candidate;
      }
      if (1 == better) {
        selectedType = candidateType;
      }
    }

    return Optional.of(selected);
  }

  /**
   * With no subscriptions, the default state is published every time. Otherwise the state is
   * published only when it differs from currentState.
   */
  public final void recompute() {
    SparseArray states = this.statesBySubId;
    if (states.size() == 0) {
      SignalInfo2 signalinfo = SignalInfo2.DEFAULT_INSTANCE;
      this.currentState = signalinfo;
      publish(signalinfo);
      return;
    }
    ServiceStateType aggregate = ServiceStateType.SERVICE_STATE_UNKNOWN;
    Set seen = new HashSet();
    int size = states.size();
    boolean multiActive = false;
    IntStream keys = IntStream.range(0, size);

    KeyAtIndexOperator mapper = new KeyAtIndexOperator(states);
    keys.map(mapper).forEach(new StateCollector(this, seen));
    // The aggregate is the best type present, ranked IN > LIMITED > NO > POWER_OFF. When none of
    // these is present, it stays UNKNOWN.
    if (!seen.contains(ServiceStateType.SERVICE_STATE_IN_SERVICE)) {
      if (!seen.contains(ServiceStateType.SERVICE_STATE_LIMITED_SERVICE)) {
        if (!seen.contains(ServiceStateType.SERVICE_STATE_NO_SERVICE)) {
          if (seen.contains(ServiceStateType.SERVICE_STATE_POWER_OFF)) {
            aggregate = ServiceStateType.SERVICE_STATE_POWER_OFF;
          }
        } else {
          aggregate = ServiceStateType.SERVICE_STATE_NO_SERVICE;
        }
      } else {
        aggregate = ServiceStateType.SERVICE_STATE_LIMITED_SERVICE;
      }
    } else {
      aggregate = ServiceStateType.SERVICE_STATE_IN_SERVICE;
    }

    Optional best = selectBestState();
    MessageBuilder builder = SignalInfo2.DEFAULT_INSTANCE.newBuilder();
    if (!builder.message.isMutable()) {
      builder.ensureMutable();
    }
    SignalInfo2 stateMessage = (SignalInfo2) builder.message;
    stateMessage.levelC = aggregate.value;
    stateMessage.levelA |= 2;

    PropertyHolder carrierConfig = this.processor.carrierConfig;
    int carrierId = carrierConfig.getCarrierId();
    // seen.size() != 1 means the subscriptions are in different states. Only then, with two or
    // more active SIMs, does the best subscription's carrier id replace the configured one.
    if (carrierConfig.getActiveSimCount() >= 2 && seen.size() != 1 && best.isPresent()) {
      carrierId = ((SignalInfo2) best.get()).levelB;
    }

    if (!builder.message.isMutable()) {
      builder.ensureMutable();
    }
    SignalInfo2 carrierMessage = (SignalInfo2) builder.message;
    carrierMessage.levelA |= 1;
    carrierMessage.levelB = carrierId;

    if (carrierConfig.getActiveSimCount() > 1) {
      multiActive = true;
    }
    if (!builder.message.isMutable()) {
      builder.ensureMutable();
    }
    SignalInfo2 multiActiveMessage = (SignalInfo2) builder.message;
    multiActiveMessage.levelA |= 4;
    multiActiveMessage.enabled = multiActive;

    int networkMcc = getNetworkMcc(best);
    if (!builder.message.isMutable()) {
      builder.ensureMutable();
    }
    SignalInfo2 mccMessage = (SignalInfo2) builder.message;
    mccMessage.levelA |= 16;
    mccMessage.strength = networkMcc;
    SignalInfo2 built = (SignalInfo2) builder.build();

    // Skipping unchanged states keeps repeated identical updates from producing duplicate atoms.
    if (!built.equals(this.currentState)) {
      this.currentState = built;
      this.publish(built);
    }
  }

  /**
   * Sets the active flag (bit 8) on a copy. writeVoiceServiceStateChanged requires active to be
   * true.
   */
  public final void publish(SignalInfo2 state) {
    MessageBuilder builder = (MessageBuilder) state.dynamicMethod(5, null);
    builder.mergeFrom(state);

    if (!builder.message.isMutable()) {
      builder.ensureMutable();
    }
    ServiceStateProcessor processor = this.processor;
    SignalInfo2 message = (SignalInfo2) builder.message;
    message.levelA |= 8;
    message.active = true;
    SignalInfo2 inProgressState = (SignalInfo2) builder.build();

    processor.metricsHandler.writeVoiceServiceStateChanged(inProgressState);
  }
}
