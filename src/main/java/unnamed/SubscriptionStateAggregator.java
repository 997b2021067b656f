/*
 * Keeps the latest voice atom per subscription id and derives one combined atom from them.
 * recompute collects the set of present states and picks the highest, in the order in service,
 * limited, no service, power off, otherwise unknown. It fills carrier id, multi-SIM flag and
 * network MCC with help from selectBestState, and publishes only when the result differs from
 * currentState. publish marks the atom in progress before handing it to voiceServiceStateChanged.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Optional;
import java.util.stream.IntStream;

import java.util.HashSet;
import java.util.Set;

final class SubscriptionStateAggregator {
  /**
   * Keyed by subscription id and written by the processor on updates and removals.
   */
  public final SparseArray statesBySubId;
  /**
   * Starts as the default instance. recompute compares against it so that only changes are
   * published.
   */
  public ServiceStateLite currentState;
  final ServiceStateProcessor processor;

  public SubscriptionStateAggregator(ServiceStateProcessor processor) {
    this.processor = processor;
    this.statesBySubId = new SparseArray();
    this.currentState = ServiceStateLite.DEFAULT_INSTANCE;
  }

  /**
   * Returns the chosen atom's networkCarrierMcc, or 0 when no state was selected.
   */
  public static final int getNetworkMcc(Optional optional) {
    if (optional.isPresent()) {
      ServiceStateLite best = (ServiceStateLite) optional.get();
      return best.networkCarrierMcc;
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

    ServiceStateLite selected = (ServiceStateLite) states.valueAt(0);
    ServiceStateType selectedType = unknown;

    for (int i = 0; i < states.size(); i++) {
      ServiceStateLite candidate = (ServiceStateLite) states.valueAt(i);
      ServiceStateType candidateType = ServiceStateType.fromValue(candidate.serviceState);
      if (candidateType == null) {
        candidateType = unknown;
      }

      int better;
      // While the selected type is UNKNOWN, any candidate replaces it. After that, a candidate
      // wins only if it is in service, or limited while the selection is not in service. Later
      // entries win ties: for ids 1, 2 and 5 with no service, in service and in service, id 5 is
      // chosen.
      if (selectedType != unknown) {
        ServiceStateType inService = ServiceStateType.SERVICE_STATE_IN_SERVICE;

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

  public final void recompute() {
    SparseArray states = this.statesBySubId;
    // With no subscriptions, the default atom is published even if currentState already equals it.
    if (states.size() == 0) {
      ServiceStateLite signalinfo = ServiceStateLite.DEFAULT_INSTANCE;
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
    // The highest state present wins. A set holding only UNKNOWN leaves aggregate as UNKNOWN.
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
    MessageBuilder builder = ServiceStateLite.DEFAULT_INSTANCE.newBuilder();
    if (!builder.message.isMutable()) {
      builder.ensureMutable();
    }
    ServiceStateLite stateMessage = (ServiceStateLite) builder.message;
    stateMessage.serviceState = aggregate.value;
    stateMessage.bitField0 |= 2;

    DeviceMonitor carrierConfig = this.processor.carrierConfig;
    int carrierId = carrierConfig.getCarrierId();
    // The best subscription's carrier id replaces the config id only with two or more active SIMs
    // and more than one distinct state type. For example, two SIMs both in service give a seen
    // size of 1, so the config id stays.
    if (carrierConfig.getActiveSimCount() >= 2 && seen.size() != 1 && best.isPresent()) {
      carrierId = ((ServiceStateLite) best.get()).carrierId;
    }

    if (!builder.message.isMutable()) {
      builder.ensureMutable();
    }
    ServiceStateLite carrierMessage = (ServiceStateLite) builder.message;
    carrierMessage.bitField0 |= 1;
    carrierMessage.carrierId = carrierId;

    if (carrierConfig.getActiveSimCount() > 1) {
      multiActive = true;
    }
    if (!builder.message.isMutable()) {
      builder.ensureMutable();
    }
    ServiceStateLite multiActiveMessage = (ServiceStateLite) builder.message;
    multiActiveMessage.bitField0 |= 4;
    multiActiveMessage.multiActiveSims = multiActive;

    // best is always present here because the map is not empty, so the MCC is that of the selected
    // subscription.
    int networkMcc = getNetworkMcc(best);
    if (!builder.message.isMutable()) {
      builder.ensureMutable();
    }
    ServiceStateLite mccMessage = (ServiceStateLite) builder.message;
    mccMessage.bitField0 |= 16;
    mccMessage.networkCarrierMcc = networkMcc;
    ServiceStateLite built = (ServiceStateLite) builder.build();

    if (!built.equals(this.currentState)) {
      this.currentState = built;
      this.publish(built);
    }
  }

  /**
   * Sets bit 8 with inProgress before calling voiceServiceStateChanged, in the same way
   * DataStateTracker.sendDataState sets bit 16 for data.
   */
  public final void publish(ServiceStateLite state) {
    MessageBuilder builder = (MessageBuilder) state.dynamicMethod(5, null);
    builder.mergeFrom(state);

    if (!builder.message.isMutable()) {
      builder.ensureMutable();
    }
    ServiceStateProcessor processor = this.processor;
    ServiceStateLite message = (ServiceStateLite) builder.message;
    message.bitField0 |= 8;
    message.inProgress = true;
    ServiceStateLite inProgressState = (ServiceStateLite) builder.build();

    processor.metricsHandler.voiceServiceStateChanged(inProgressState);
  }
}
