/*
 * Implements one Function whose behaviour depends on the index fixed at construction, and each
 * index reads target and the argument as different types. Indexes 0 to 8 copy a metrics message
 * and stamp it with the controller's current collection mode. Index 9 stores a new
 * pointing-activity snapshot and returns its difference from the previous one. Indexes 10 to 14
 * look up counts in one map of a snapshot, and 15 to 17 compare states. Index 18 registers a
 * roaming-mode listener, 19 computes a pointing direction, and any other index reports the
 * highest-priority service state.
 */
package unnamed;

import android.content.Context;
import android.telephony.satellite.wrapper.CarrierRoamingNtnModeListenerWrapper2;
import android.telephony.satellite.wrapper.SatelliteManagerWrapper;

import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.Futures;

import j$.util.DesugarCollections;
import j$.util.Map$_EL;
import j$.util.concurrent.ConcurrentMap$_EL;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executor;
import java.util.function.Function;

public final class MetricsMapper implements Function {
  /**
   * Selects the branch taken by apply and stays fixed for the life of the instance.
   */
  private final int index;
  /**
   * The type depends on index: a RelayMetricsController for 0 to 8, a SatelliteMetrics for 9, a
   * snapshot for 10 to 14, and a state to compare against for 15 to 17. It is a listener registrar
   * for 18, a float array for 19 and a TelephonyStateMonitor otherwise. A mismatched pairing fails
   * with ClassCastException.
   */
  public final Object target;

  public MetricsMapper(Object target, int index) {
    this.index = index;
    this.target = target;
  }

  @Override
  public final Object apply(Object arg0) {
    int index = this.index;
    boolean falseValue = false;
    // The cases 10 to 14 return this when a key has no entry.
    Integer zero = 0;
    switch (index) {
      case 0: {
        ProtoMessage baseMsg = (CellGroupConfig) arg0;
        // Merges the incoming message into a fresh builder, and the stamped value is written to
        // the message built from that builder. The same copy, stamp and build steps repeat through
        // case 8, and only the message type and the field receiving the mode change.
        MessageBuilder baseBuilder = (MessageBuilder) baseMsg.dynamicMethod(5, null);
        baseBuilder.mergeFrom(baseMsg);
        // The mode is read when apply runs, so a stream mapping through this object sees the
        // controller's value at that moment.
        int sequence = ((RelayMetricsController) this.target).collectionMode;
        // copyOnWrite gives the builder a mutable instance before any field is written to it.
        if (!baseBuilder.instance.isMutable()) {
          baseBuilder.copyOnWrite();
        }
        CellGroupConfig configMsg = (CellGroupConfig) baseBuilder.instance;
        CellGroupConfig defaultInstance = CellGroupConfig.DEFAULT_INSTANCE;
        // Setting the presence bit makes the field count as set even when the mode is 0.
        configMsg.bitField |= 1;
        configMsg.sequence = sequence;
        // The argument itself is only read, and the stamped copy is what the caller receives.
        return (CellGroupConfig) baseBuilder.build();
      }
      case 1: {
        ProtoMessage baseMsg = (NetworkSettings) arg0;
        MessageBuilder baseBuilder = (MessageBuilder) baseMsg.dynamicMethod(5, null);
        baseBuilder.mergeFrom(baseMsg);
        int sequence = ((RelayMetricsController) this.target).collectionMode;
        if (!baseBuilder.instance.isMutable()) {
          baseBuilder.copyOnWrite();
        }
        NetworkSettings configMsg = (NetworkSettings) baseBuilder.instance;
        NetworkSettings defaultInstance = NetworkSettings.DEFAULT_INSTANCE;
        configMsg.bitField |= 1;
        // Same steps as case 0, but this type keeps the mode in field2.
        configMsg.field2 = sequence;
        return (NetworkSettings) baseBuilder.build();
      }
      case 2: {
        ProtoMessage baseMsg = (CellTimingInfo) arg0;
        MessageBuilder baseBuilder = (MessageBuilder) baseMsg.dynamicMethod(5, null);
        baseBuilder.mergeFrom(baseMsg);
        int sequence = ((RelayMetricsController) this.target).collectionMode;
        if (!baseBuilder.instance.isMutable()) {
          baseBuilder.copyOnWrite();
        }
        CellTimingInfo configMsg = (CellTimingInfo) baseBuilder.instance;
        CellTimingInfo defaultInstance = CellTimingInfo.DEFAULT_INSTANCE;
        configMsg.bitField0 |= 1;
        // For this type the mode is written to category.
        configMsg.category = sequence;
        return (CellTimingInfo) baseBuilder.build();
      }
      case 3: {
        ProtoMessage baseMsg = (SmsSettings) arg0;
        MessageBuilder baseBuilder = (MessageBuilder) baseMsg.dynamicMethod(5, null);
        baseBuilder.mergeFrom(baseMsg);
        int sequence = ((RelayMetricsController) this.target).collectionMode;
        if (!baseBuilder.instance.isMutable()) {
          baseBuilder.copyOnWrite();
        }
        SmsSettings configMsg = (SmsSettings) baseBuilder.instance;
        SmsSettings defaultInstance = SmsSettings.DEFAULT_INSTANCE;
        configMsg.bitField0 |= 1;
        configMsg.field2 = sequence;
        return (SmsSettings) baseBuilder.build();
      }
      case 4: {
        ProtoMessage baseMsg = (PowerInfo) arg0;
        MessageBuilder baseBuilder = (MessageBuilder) baseMsg.dynamicMethod(5, null);
        baseBuilder.mergeFrom(baseMsg);
        int sequence = ((RelayMetricsController) this.target).collectionMode;
        if (!baseBuilder.instance.isMutable()) {
          baseBuilder.copyOnWrite();
        }
        PowerInfo configMsg = (PowerInfo) baseBuilder.instance;
        PowerInfo defaultInstance = PowerInfo.DEFAULT_INSTANCE;
        configMsg.bitField |= 1;
        configMsg.sequence = sequence;
        return (PowerInfo) baseBuilder.build();
      }
      case 5: {
        ProtoMessage baseMsg = (ChannelInfo) arg0;
        MessageBuilder baseBuilder = (MessageBuilder) baseMsg.dynamicMethod(5, null);
        baseBuilder.mergeFrom(baseMsg);
        int sequence = ((RelayMetricsController) this.target).collectionMode;
        if (!baseBuilder.instance.isMutable()) {
          baseBuilder.copyOnWrite();
        }
        ChannelInfo configMsg = (ChannelInfo) baseBuilder.instance;
        ChannelInfo defaultInstance = ChannelInfo.DEFAULT_INSTANCE;
        configMsg.bitField0 |= 1;
        // ChannelInfo keeps the mode in field c.
        configMsg.c = sequence;
        return (ChannelInfo) baseBuilder.build();
      }
      case 6: {
        ProtoMessage baseMsg = (MappedRecord) arg0;
        MessageBuilder baseBuilder = (MessageBuilder) baseMsg.dynamicMethod(5, null);
        baseBuilder.mergeFrom(baseMsg);
        int sequence = ((RelayMetricsController) this.target).collectionMode;
        if (!baseBuilder.instance.isMutable()) {
          baseBuilder.copyOnWrite();
        }
        MappedRecord configMsg = (MappedRecord) baseBuilder.instance;
        MappedRecord defaultInstance = MappedRecord.DEFAULT_INSTANCE;
        configMsg.bitField |= 1;
        configMsg.sequence = sequence;
        return (MappedRecord) baseBuilder.build();
      }
      case 7: {
        ProtoMessage baseMsg = (LinkMessage) arg0;
        MessageBuilder baseBuilder = (MessageBuilder) baseMsg.dynamicMethod(5, null);
        baseBuilder.mergeFrom(baseMsg);
        int sequence = ((RelayMetricsController) this.target).collectionMode;
        if (!baseBuilder.instance.isMutable()) {
          baseBuilder.copyOnWrite();
        }
        LinkMessage configMsg = (LinkMessage) baseBuilder.instance;
        LinkMessage defaultInstance = LinkMessage.DEFAULT_INSTANCE;
        configMsg.bitField |= 1;
        configMsg.sequence = sequence;
        return (LinkMessage) baseBuilder.build();
      }
      case 8: {
        ProtoMessage baseMsg = (CellSettings) arg0;
        MessageBuilder baseBuilder = (MessageBuilder) baseMsg.dynamicMethod(5, null);
        baseBuilder.mergeFrom(baseMsg);
        int sequence = ((RelayMetricsController) this.target).collectionMode;
        if (!baseBuilder.instance.isMutable()) {
          baseBuilder.copyOnWrite();
        }
        CellSettings configMsg = (CellSettings) baseBuilder.instance;
        CellSettings defaultInstance = CellSettings.DEFAULT_INSTANCE;
        configMsg.bitField |= 1;
        configMsg.sequence = sequence;
        return (CellSettings) baseBuilder.build();
      }
      case 9: {
        // Stores the new snapshot and, unless deltas are skipped, returns its difference to the previous one.
        SatellitePointingActivityInfo counters = (SatellitePointingActivityInfo) arg0;
        // The tracker's builder holds the persistent Report, and its clock field keeps the last
        // snapshot between calls.
        SatelliteMetrics tracker = (SatelliteMetrics) this.target;
        Report store = (Report) tracker.builder.instance;
        ProtoMessage previous;
        // Bit 2 marks clock as present. When clock is absent or null, the baseline is the default
        // TimeStamp, so the first call computes a delta against default counters.
        if ((store.bitField & 2) != 0) {
          previous = store.clock;
          if (previous == null) {
            previous = TimeStamp.DEFAULT_INSTANCE;
          }
        } else {
          previous = TimeStamp.DEFAULT_INSTANCE;
        }
        MessageBuilder envelopeBuilder = TimeStamp.DEFAULT_INSTANCE.createBuilder();
        if (!envelopeBuilder.instance.isMutable()) {
          envelopeBuilder.copyOnWrite();
        }
        TimeStamp envelope = (TimeStamp) envelopeBuilder.instance;
        // A null argument throws NullPointerException here, before anything is stored.
        counters.getClass();
        envelope.timestamp = counters;
        envelope.bitField |= 1;
        TimeStamp current = (TimeStamp) envelopeBuilder.build();
        // The baseline was captured above, so replacing clock here keeps it available for the
        // delta below.
        MessageBuilder storeBuilder = tracker.builder;
        if (!storeBuilder.instance.isMutable()) {
          storeBuilder.copyOnWrite();
        }
        Report updatedStore = (Report) storeBuilder.instance;
        current.getClass();
        updatedStore.clock = current;
        updatedStore.bitField = 2 | updatedStore.bitField;
        // With this flag set, the full snapshot envelope is returned instead of a difference. The
        // store has already been updated in both paths.
        if (FeatureFlags6.skipDeltaComputation()) {
          return current;
        }
        // The delta is built on builders merged from the new envelope and the baseline envelope.
        // Missing counters on either side fall back to the default instance.
        MessageBuilder deltaBuilder = (MessageBuilder) current.dynamicMethod(5, null);
        deltaBuilder.mergeFrom(current);
        ProtoMessage currentCounters = ((TimeStamp) deltaBuilder.instance).timestamp;
        if (currentCounters == null) {
          currentCounters = SatellitePointingActivityInfo.DEFAULT_INSTANCE;
        }
        MessageBuilder currentBuilder = (MessageBuilder) currentCounters.dynamicMethod(5, null);
        currentBuilder.mergeFrom(currentCounters);
        MessageBuilder previousEnvelopeBuilder = (MessageBuilder) previous.dynamicMethod(5, null);
        previousEnvelopeBuilder.mergeFrom(previous);
        ProtoMessage previousCounters = ((TimeStamp) previousEnvelopeBuilder.instance).timestamp;
        if (previousCounters == null) {
          previousCounters = SatellitePointingActivityInfo.DEFAULT_INSTANCE;
        }
        MessageBuilder previousBuilder = (MessageBuilder) previousCounters.dynamicMethod(5, null);
        previousBuilder.mergeFrom(previousCounters);
        // Each of the five count maps of the current counters is walked with a MetricsConsumer
        // that gets both builders. The selector number 2, 8, 9, 10 or 11 passed with it tells
        // which map is being handled.
        Map$_EL.forEach(DesugarCollections.unmodifiableMap(DesugarCollections.unmodifiableMap(
            ((SatellitePointingActivityInfo) currentBuilder.instance).primaryInfo_)),
            new MetricsConsumer(previousBuilder, currentBuilder, 2));
        Map$_EL.forEach(DesugarCollections.unmodifiableMap(DesugarCollections.unmodifiableMap(
            ((SatellitePointingActivityInfo) currentBuilder.instance).satelliteInfo_)),
            new MetricsConsumer(previousBuilder, currentBuilder, 8));
        Map$_EL.forEach(DesugarCollections.unmodifiableMap(DesugarCollections.unmodifiableMap(
            ((SatellitePointingActivityInfo) currentBuilder.instance).secondaryInfo_)),
            new MetricsConsumer(previousBuilder, currentBuilder, 9));
        Map$_EL.forEach(DesugarCollections.unmodifiableMap(DesugarCollections.unmodifiableMap(
            ((SatellitePointingActivityInfo) currentBuilder.instance).routerInfo_)),
            new MetricsConsumer(previousBuilder, currentBuilder, 10));
        Map$_EL.forEach(DesugarCollections.unmodifiableMap(DesugarCollections.unmodifiableMap(
            ((SatellitePointingActivityInfo) currentBuilder.instance).deviceInfo_)),
            new MetricsConsumer(previousBuilder, currentBuilder, 11));
        ProtoMessage currentInstance = currentBuilder.instance;
        // The retry count becomes current minus previous. For example, 7 now and 4 before gives 3.
        int total = ((SatellitePointingActivityInfo) currentInstance).retryCount_
            - ((SatellitePointingActivityInfo) previousBuilder.instance).retryCount_;
        if (!currentInstance.isMutable()) {
          currentBuilder.copyOnWrite();
        }
        ((SatellitePointingActivityInfo) currentBuilder.instance).retryCount_ = total;
        // The adjusted counters replace the payload of the copied current envelope, and that
        // envelope is returned as the delta.
        SatellitePointingActivityInfo delta = (SatellitePointingActivityInfo) currentBuilder.build();
        if (!deltaBuilder.instance.isMutable()) {
          deltaBuilder.copyOnWrite();
        }
        TimeStamp deltaEnvelope = (TimeStamp) deltaBuilder.instance;
        delta.getClass();
        deltaEnvelope.timestamp = delta;
        deltaEnvelope.bitField |= 1;
        return (TimeStamp) deltaBuilder.build();
      }
      case 10: {
        // Cases 10 to 14 each read one count map of the target snapshot. An absent key returns 0
        // rather than null, so key 3 with no entry yields 0.
        Integer key = (Integer) arg0;
        ImmutableMap marker = ImmutableMap.of();
        return (Integer) Map$_EL.getOrDefault(
            DesugarCollections.unmodifiableMap(((SatellitePointingActivityInfo) this.target).secondaryInfo_), key, zero);
      }
      case 11: {
        Integer key = (Integer) arg0;
        ImmutableMap marker = ImmutableMap.of();
        return (Integer) Map$_EL.getOrDefault(
            DesugarCollections.unmodifiableMap(((SatellitePointingActivityInfo) this.target).routerInfo_), key, zero);
      }
      case 12: {
        Integer key = (Integer) arg0;
        ImmutableMap marker = ImmutableMap.of();
        return (Integer) Map$_EL.getOrDefault(
            DesugarCollections.unmodifiableMap(((SatellitePointingActivityInfo) this.target).satelliteInfo_), key, zero);
      }
      case 13: {
        Integer key = (Integer) arg0;
        ImmutableMap marker = ImmutableMap.of();
        return (Integer) Map$_EL.getOrDefault(
            DesugarCollections.unmodifiableMap(((SatellitePointingActivityInfo) this.target).primaryInfo_), key, zero);
      }
      case 14: {
        Integer key = (Integer) arg0;
        ImmutableMap marker = ImmutableMap.of();
        return (Integer) Map$_EL.getOrDefault(
            DesugarCollections.unmodifiableMap(((SatellitePointingActivityInfo) this.target).deviceInfo_), key, zero);
      }
      case 15: {
        // Cases 15 and 16 return true exactly when the argument is not equal to the target by
        // equals.
        CarrierState state = (CarrierState) arg0;
        AppLogger logger = SatelliteStateFilter.logger;
        return !state.equals(this.target);
      }
      case 16: {
        SubscriptionState state = (SubscriptionState) arg0;
        AppLogger logger = SatelliteStateFilter.logger;
        return !state.equals(this.target);
      }
      case 17:
        // Only subscription ids are compared, so two states with the same id give false whatever
        // else differs.
        return ((SubscriptionState) arg0).subscriptionId() != ((SubscriptionState) this.target).subscriptionId()
            ? true : falseValue;
      case 18: {
        // Registers a carrier-roaming NTN mode listener for the given subscription id and returns
        // the key under which its wrapper is stored.
        Integer subscription = (Integer) arg0;
        int subscriptionId = subscription;
        P2pAvailabilityListenerImpl registrar = (P2pAvailabilityListenerImpl) this.target;
        SatelliteManagerClient holder = registrar.satelliteClient;
        boolean eligible = holder.isOnlyNtnSubscription(subscriptionId);
        // The key combines the registrar with the id and whether that id is the only NTN
        // subscription.
        ListenerEntry listenerKey = new ListenerEntry(registrar, new SatelliteSubscription(subscriptionId, eligible));
        int registeredId = subscription;
        WrapperFactory listenerFactory = new WrapperFactory(11);
        // computeIfAbsent calls the factory only when the key is absent from nbIotCallbacks, and
        // otherwise returns the wrapper already stored. The platform registration below then runs
        // on every call.
        CarrierRoamingNtnModeListenerWrapper2 wrapper = (CarrierRoamingNtnModeListenerWrapper2)
            ConcurrentMap$_EL.computeIfAbsent((ConcurrentMap) holder.nbIotCallbacks, listenerKey, listenerFactory);
        SatelliteManagerWrapper.getInstance((Context) holder.context)
            .registerForCarrierRoamingNtnModeChanged(registeredId, (Executor) holder.executor, wrapper);
        return listenerKey;
      }
      case 19:
        // Delegates to computeDirection, using target as the float array argument.
        return PointingInfoUpdater.computeDirection((SatellitePosition2) arg0, (float[]) this.target);
      default: {
        // Here target is a TelephonyStateMonitor and the argument is the PointingInfoUpdater to be
        // notified.
        Map serviceStates = ((TelephonyStateMonitor) this.target).callbacks;
        PointingInfoUpdater pointingController = (PointingInfoUpdater) arg0;
        // The search starts from STATE_POWER_OFF, so with no callbacks that state is the result. A
        // state replaces the current pick only at strictly higher servicePriority, so on ties the
        // first one in iteration order is kept.
        SatelliteServiceState highest = SatelliteServiceState.STATE_POWER_OFF;
        for (SatelliteTelephonyCallback entry :
            (Collection<SatelliteTelephonyCallback>) serviceStates.values()) {
          SatelliteServiceState state = entry.serviceState;
          if (TelephonyStateMonitor.servicePriority(state)
              > TelephonyStateMonitor.servicePriority(highest)) {
            highest = state;
          }
        }
        ((LogApi) ((LogApi) TelephonyStateMonitor.logger.atFine().with(LogKeys.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG"))
            .withInjectedLogSite("com/google/android/apps/scone/satellite/pointingui/data/telephony/TelephonyStateMonitor",
                "findServiceStateWithHighestPriority", 253, "TelephonyStateMonitor.java"))
            .log("highestPriorityState: %s", highest.name());
        // The update runs on the updater's sequentialExecutor, and the returned future completes
        // when that runnable finishes.
        return Futures.submit(new DispatchRunnable6(pointingController, highest, 16), pointingController.sequentialExecutor);
      }
    }
  }
}
