/*
 * Each update is first stored per subscription id in the aggregator, which recomputes and may
 * publish the combined voice atom. The data atom then takes one of two paths. After
 * onSubscriptionAdded has seen a profile-class-3 subscription, only updates for class-3
 * subscriptions build and send a sample, and they do so every time. Before that, the
 * DataStateTracker path builds a sample from device config, data enablement and WWAN registration,
 * and sends it only when it changed. Removals and deviceMonitorUpdate events rebuild and resend
 * these states.
 */
package unnamed;

import android.telephony.NetworkRegistrationInfo;
import android.telephony.ServiceState;
import android.telephony.SubscriptionInfo;
import android.telephony.TelephonyManager;

import java.util.Objects;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Iterator;
import java.util.Set;

/**
 * Turns per-subscription service state updates into voice (ServiceStateLite) and data
 * (ServiceStateSample) atoms. Every entry point is synchronized, so aggregator and tracker
 * fields only change under this lock.
 */
public final class ServiceStateProcessor implements PropertyChangeListener {
  public final ServiceStateDurationMetricsHandler metricsHandler;
  public final DeviceMonitor carrierConfig;
  private final SubscriptionStateAggregator aggregator;
  public final DataStateTracker dataTracker;
  /**
   * Used only to reach a processor's dataTracker on the class-3 path.
   */
  private final AwarenessInput dispatcher;
  /**
   * Set by onSubscriptionAdded once a class-3 subscription appears, and cleared only when such a
   * subscription is removed. It selects which data path runs.
   */
  private boolean dataProfileSeen;

  public ServiceStateProcessor(ServiceStateDurationMetricsHandler metricsHandler,
      DeviceMonitor carrierConfig) {
    this.metricsHandler = metricsHandler;
    this.carrierConfig = carrierConfig;
    this.aggregator = new SubscriptionStateAggregator(this);
    this.dataTracker = new DataStateTracker(this);
    this.dispatcher = new AwarenessInput(this);
  }

  /**
   * An emergency-enabled registration for domain 1, transport 1 wins as LIMITED_SERVICE. Otherwise
   * codes 0, 1 and 3 map to in service, no service and power off. Any other code, such as 2,
   * becomes UNKNOWN.
   */
  public static ServiceStateType mapServiceState(ServiceState state) {
    NetworkRegistrationInfo registrationInfo =
        state.getNetworkRegistrationInfo(
            /* domain= */ 1,
            /* transportType= */ 1);
    if (registrationInfo != null && registrationInfo.isEmergencyEnabled()) {
      return ServiceStateType.SERVICE_STATE_LIMITED_SERVICE;
    }

    int stateCode = state.getState();
    ServiceStateType serviceStateType;
    switch (stateCode) {
      case 0:
        serviceStateType = ServiceStateType.SERVICE_STATE_IN_SERVICE;
        break;
      case 1:
        serviceStateType = ServiceStateType.SERVICE_STATE_NO_SERVICE;
        break;
      case 3:
        serviceStateType = ServiceStateType.SERVICE_STATE_POWER_OFF;
        break;
      default:
        serviceStateType = ServiceStateType.SERVICE_STATE_UNKNOWN;
    }

    return serviceStateType;
  }

  /**
   * Returns the network operator MCC from TelephonyUtils, or 0 whenever the network carrier MCC
   * flag is off.
   */
  public static final int getCarrierIdOrZero(TelephonyManager telephonyManager) {
    if (!ConnectivityFlagsAccessor.INSTANCE.getConfig().isNetworkCarrierMccEnabled()) {
      return 0;
    }
    return TelephonyUtils.getNetworkOperatorMcc(telephonyManager);
  }

  /**
   * True only when a class-3 profile has been seen and this subscription's own class is also 3.
   */
  private final boolean isDataProfileActive(SubscriptionInfo subscriptionInfo) {
    if (!dataProfileSeen || ModemConfigUtil.mapProfileClass(subscriptionInfo) != 3) {
      return false;
    }
    return true;
  }

  /**
   * The voice atom is always recorded first. Its carrier id is the SIM-specific id when the
   * feature flag is on, otherwise the SIM carrier id.
   */
  final synchronized void onServiceStateUpdate(ServiceState serviceState,
      SubscriptionInfo subscriptionInfo, TelephonyManager telephonyManager) {
    int subscriptionId = telephonyManager.getSubscriptionId();
    int carrierId;
    if (ConnectivityFlagsAccessor.isFeatureAf()) {
      carrierId = telephonyManager.getSimSpecificCarrierId();
    } else {
      carrierId = telephonyManager.getSimCarrierId();
    }
    int carrierIdOrZero = getCarrierIdOrZero(telephonyManager);
    // Per-subscription entries set service state (bit 2), carrier id (bit 1) and MCC (bit 16), but
    // never the multi-SIM bit 4.
    MessageBuilder builder = ServiceStateLite.DEFAULT_INSTANCE.newBuilder();
    ServiceStateType mapped = mapServiceState(serviceState);
    if (!builder.message.isMutable()) {
      builder.ensureMutable();
    }
    ProtoMessage stateMessage = builder.message;
    ServiceStateLite stateInfo = (ServiceStateLite) stateMessage;
    stateInfo.serviceState = mapped.value;
    stateInfo.bitField0 |= 2;
    if (!stateMessage.isMutable()) {
      builder.ensureMutable();
    }
    ProtoMessage original = builder.message;
    ServiceStateLite casted = (ServiceStateLite) original;
    casted.bitField0 |= 1;
    casted.carrierId = carrierId;
    if (!original.isMutable()) {
      builder.ensureMutable();
    }

    SubscriptionStateAggregator aggregator = this.aggregator;
    ServiceStateLite mccInfo = (ServiceStateLite) builder.message;
    mccInfo.bitField0 |= 16;
    mccInfo.networkCarrierMcc = carrierIdOrZero;
    ServiceStateLite built = (ServiceStateLite) builder.build();

    // put replaces any earlier entry for this id, so recompute sees only each subscription's
    // latest state.
    aggregator.statesBySubId.put(subscriptionId, built);
    aggregator.recompute();

    // On the class-3 path the sample is sent on every update, without comparing against or
    // updating lastDataState.
    if (isDataProfileActive(subscriptionInfo)) {
      AwarenessInput awareness = this.dispatcher;
      int dataCarrierId = ConnectivityFlagsAccessor.isFeatureAf()
          ? telephonyManager.getSimSpecificCarrierId()
          : telephonyManager.getSimCarrierId();
      DataStateTracker tracker = ((ServiceStateProcessor) awareness.processor).dataTracker;

      MessageBuilder builder2 = ServiceStateSample.DEFAULT_INSTANCE.newBuilder();
      if (!builder2.message.isMutable()) {
        builder2.ensureMutable();
      }

      // Here the carrier id goes through applyCarrierOffset with 3, while the tracker path stores
      // the config carrier id unchanged.
      int packedCarrierId = TelephonyStatsWriter.applyCarrierOffset(dataCarrierId, 3);
      ServiceStateSample settings = (ServiceStateSample) builder2.message;
      settings.bits |= 1;
      settings.c = packedCarrierId;

      ServiceStateType dataServiceState = mapServiceState(serviceState);

      if (!builder2.message.isMutable()) {
        builder2.ensureMutable();
      }
      ProtoMessage message2 = builder2.message;
      ServiceStateSample settings2 = (ServiceStateSample) message2;
      settings2.e = dataServiceState.value;
      settings2.bits |= 4;

      if (!message2.isMutable()) {
        builder2.ensureMutable();
      }
      ServiceStateSample settings3 = (ServiceStateSample) builder2.message;
      // This matches the classCode - 1 the tracker path would write, since this path runs only for
      // class 3 (3 - 1 = 2).
      settings3.d = 2;
      settings3.bits |= 2;

      tracker.sendDataState((ServiceStateSample) builder2.build());
      return;
    }

    // The tracker path runs only while no class-3 profile has been seen. It keeps the latest
    // inputs on the tracker and builds the sample from them.
    if (!dataProfileSeen) {
      DataStateTracker tracker = dataTracker;

      tracker.serviceState = serviceState;
      tracker.subscriptionInfo = subscriptionInfo;
      tracker.telephonyManager = telephonyManager;

      Integer subId = telephonyManager.getSubscriptionId();
      // Ids are collected so that removal can tell when the last one leaves; adding an id that is
      // already present has no effect.
      tracker.subscriptionIds.add(subId);

      int classCode = ModemConfigUtil.mapProfileClass(tracker.subscriptionInfo);
      MessageBuilder dataStateBuilder = ServiceStateSample.DEFAULT_INSTANCE.newBuilder();
      DeviceMonitor trackerConfig = tracker.processor.carrierConfig;
      // The carrier id comes from the device monitor config, not from this TelephonyManager.
      int configCarrierId = trackerConfig.getCarrierId();
      if (!dataStateBuilder.message.isMutable()) {
        dataStateBuilder.ensureMutable();
      }
      ServiceStateSample registrationSettings1 = (ServiceStateSample) dataStateBuilder.message;
      registrationSettings1.bits |= 1;
      registrationSettings1.c = configCarrierId;
      boolean multiActiveSims = trackerConfig.getActiveSimCount() > 1;
      if (!dataStateBuilder.message.isMutable()) {
        dataStateBuilder.ensureMutable();
      }
      registrationSettings1 = (ServiceStateSample) dataStateBuilder.message;
      registrationSettings1.bits |= 8;
      registrationSettings1.f = multiActiveSims;

      // POWER_OFF and UNKNOWN pass through unchanged. Other states are refined: data disabled
      // gives MOBILE_DATA_OFF; otherwise any registered WWAN entry gives IN_SERVICE, else
      // NO_SERVICE. For example, an emergency-limited state with data on and no registered WWAN
      // entry becomes NO_SERVICE.
      ServiceStateType stateType = mapServiceState(tracker.serviceState);

      if (stateType != ServiceStateType.SERVICE_STATE_POWER_OFF
          && stateType != ServiceStateType.SERVICE_STATE_UNKNOWN) {
        if (!tracker.telephonyManager.isDataEnabled()) {
          stateType = ServiceStateType.SERVICE_STATE_MOBILE_DATA_OFF;
        } else {
          Iterator<NetworkRegistrationInfo> iterator =
              tracker.serviceState.getNetworkRegistrationInfoList().iterator();

          // In service only when a WWAN registration is registered.
          while (true) {
            if (!iterator.hasNext()) {
              stateType = ServiceStateType.SERVICE_STATE_NO_SERVICE;
              break;
            }

            NetworkRegistrationInfo info = iterator.next();
            if (info.getTransportType() == 1 && info.isRegistered()) {
              stateType = ServiceStateType.SERVICE_STATE_IN_SERVICE;
              break;
            }
          }
        }
      }
      if (!dataStateBuilder.message.isMutable()) {
        dataStateBuilder.ensureMutable();
      }
      ProtoMessage registrationSettings = dataStateBuilder.message;
      registrationSettings1 = (ServiceStateSample) registrationSettings;
      registrationSettings1.e = stateType.value;
      registrationSettings1.bits |= 4;

      if (!registrationSettings.isMutable()) {
        dataStateBuilder.ensureMutable();
      }
      registrationSettings1 = (ServiceStateSample) dataStateBuilder.message;
      // Stored one lower than the profile class, so class 1 is stored as 0.
      registrationSettings1.d = classCode - 1;
      registrationSettings1.bits |= 2;

      int networkOperatorMcc = getCarrierIdOrZero(tracker.telephonyManager);

      if (!dataStateBuilder.message.isMutable()) {
        dataStateBuilder.ensureMutable();
      }
      registrationSettings1 = (ServiceStateSample) dataStateBuilder.message;
      registrationSettings1.bits |= 32;
      registrationSettings1.h = networkOperatorMcc;

      ServiceStateSample translated = (ServiceStateSample) dataStateBuilder.build();

      // Only a changed sample is stored and sent, so repeated identical updates produce no data
      // event.
      if (!translated.equals(tracker.lastDataState)) {
        tracker.lastDataState = translated;
        tracker.sendDataState(translated);
      }
    }
  }

  /**
   * The voice entry is always dropped and recomputed. Once no subscription remains, recompute
   * publishes the default atom.
   */
  final synchronized void onSubscriptionRemoved(int subscriptionId, SubscriptionInfo subscriptionInfo) {
    SubscriptionStateAggregator aggregator = this.aggregator;
    aggregator.statesBySubId.remove(subscriptionId);
    aggregator.recompute();

    // Removing a class-3 subscription sends the default data sample and clears dataProfileSeen, so
    // later updates use the tracker path again.
    if (isDataProfileActive(subscriptionInfo)) {
      AwarenessInput dispatch = this.dispatcher;
      DataStateTracker tracker = ((ServiceStateProcessor) dispatch.processor).dataTracker;
      tracker.sendDataState(ServiceStateSample.DEFAULT_INSTANCE);
      dataProfileSeen = false;
      return;
    }

    if (!dataProfileSeen) {
      DataStateTracker tracker = dataTracker;
      Set set = tracker.subscriptionIds;
      set.remove(subscriptionId);
      // Only the removal of the last tracked id resets and sends the default sample; earlier
      // removals send nothing.
      if (set.isEmpty()) {
        tracker.lastDataState = ServiceStateSample.DEFAULT_INSTANCE;
        tracker.sendDataState(tracker.lastDataState);
      }
    }
  }

  /**
   * Only ever flips dataProfileSeen from false to true; later additions never clear it.
   */
  final synchronized void onSubscriptionAdded(SubscriptionInfo subscriptionInfo) {
    if (!dataProfileSeen) {
      dataProfileSeen = ModemConfigUtil.mapProfileClass(subscriptionInfo) == 3;
    }
  }

  /**
   * Only deviceMonitorUpdate events act. The current voice atom is rebuilt with fresh carrier id,
   * multi-SIM flag and best-subscription MCC, and published even if unchanged. Unlike recompute,
   * the carrier id here always comes from config.
   */
  @Override
  public final synchronized void propertyChange(PropertyChangeEvent event) {
    String propertyName = event.getPropertyName();

    if (Objects.equals(propertyName, "deviceMonitorUpdate")) {
      SubscriptionStateAggregator aggregator = this.aggregator;
      ProtoMessage oldState = aggregator.currentState;
      MessageBuilder stateBuilder = (MessageBuilder) oldState.dynamicMethod(5, null);
      stateBuilder.mergeFrom(oldState);

      DeviceMonitor carrierConfig = aggregator.processor.carrierConfig;
      int carrierId = carrierConfig.getCarrierId();
      if (!stateBuilder.message.isMutable()) {
        stateBuilder.ensureMutable();
      }
      // Used only by the data branch below, where one or fewer active SIMs clears it.
      boolean multiActive = true;
      ServiceStateLite state = (ServiceStateLite) stateBuilder.message;
      state.bitField0 |= 1;
      state.carrierId = carrierId;
      boolean multiActiveVoice = carrierConfig.getActiveSimCount() > 1;
      if (!stateBuilder.message.isMutable()) {
        stateBuilder.ensureMutable();
      }
      state = (ServiceStateLite) stateBuilder.message;
      state.bitField0 |= 4;
      state.multiActiveSims = multiActiveVoice;
      int networkMcc = SubscriptionStateAggregator.getNetworkMcc(aggregator.selectBestState());

      if (!stateBuilder.message.isMutable()) {
        stateBuilder.ensureMutable();
      }
      state = (ServiceStateLite) stateBuilder.message;
      state.bitField0 |= 16;
      state.networkCarrierMcc = networkMcc;

      aggregator.currentState = (ServiceStateLite) stateBuilder.build();
      aggregator.publish(aggregator.currentState);

      // While no class-3 profile has been seen, the last data sample gets fresh carrier id and
      // multi-SIM values, is stored, and is always resent.
      if (!dataProfileSeen) {
        DataStateTracker tracker = this.dataTracker;

        ProtoMessage oldDataState = tracker.lastDataState;
        MessageBuilder dataStateBuilder = (MessageBuilder) oldDataState.dynamicMethod(5, null);
        dataStateBuilder.mergeFrom(oldDataState);

        DeviceMonitor carrierConfig2 = tracker.processor.carrierConfig;
        int dataCarrierId = carrierConfig2.getCarrierId();
        if (!dataStateBuilder.message.isMutable()) {
          dataStateBuilder.ensureMutable();
        }
        ServiceStateSample dataState = (ServiceStateSample) dataStateBuilder.message;
        dataState.bits |= 1;
        dataState.c = dataCarrierId;

        if (carrierConfig2.getActiveSimCount() <= 1) {
          multiActive = false;
        }
        if (!dataStateBuilder.message.isMutable()) {
          dataStateBuilder.ensureMutable();
        }
        ProtoMessage protoMessage1 = dataStateBuilder.message;
        dataState = (ServiceStateSample) protoMessage1;
        dataState.bits |= 8;
        dataState.f = multiActive;

        // The MCC is carried over from the previous sample, so it keeps the value the tracker path
        // last computed.
        int networkCarrierMcc = tracker.lastDataState.h;
        if (!protoMessage1.isMutable()) {
          dataStateBuilder.ensureMutable();
        }
        dataState = (ServiceStateSample) dataStateBuilder.message;
        dataState.bits |= 32;
        dataState.h = networkCarrierMcc;

        tracker.lastDataState = (ServiceStateSample) dataStateBuilder.build();
        tracker.sendDataState(tracker.lastDataState);
      }
    }
  }
}
