/*
 * Turns one finished call into a stored metric. CallMetricSyncer.onCallEvent posts one task per
 * call to its handler. run merges any audio data that SynchronizedCallDataTracker holds for the
 * call's subscription and feeds the call to the aggregator. It then builds a
 * PersonalisedCallMetric from the call, the aggregator's config and each subscription's buildProto
 * result. The metric rides as an extension on a TelephonyMetrics event whose bytes are inserted
 * through the content resolver, after which the aggregator logs its report.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.util.Log;

import java.time.Instant;
import java.util.Optional;

import java.util.Map;
import java.util.Set;

public final class CallMetricPersistTask implements Runnable {
  public final CallMetricSyncer syncer;
  public final BandKey call;

  public CallMetricPersistTask(CallMetricSyncer syncer, BandKey call) {
    this.syncer = syncer;
    this.call = call;
  }

  /**
   * Every builder field write below is preceded by a mutability check and copyOnWrite. The
   * instance is read again after each check, so the write lands on the object the builder
   * currently holds.
   */
  @Override
  public final void run() {
    BandKey call = this.call;
    int subscriptionId = call.subscriptionId;
    SynchronizedCallDataTracker tracker = SynchronizedCallDataTracker.instance;
    Optional<CallDataRecord> audioQualityInformation;
    // The audio quality is empty when there is no tracker or no record for the subscription. In
    // that case the call is passed on unchanged.
    if (tracker == null) {
      audioQualityInformation = Optional.empty();
    } else {
      CallDataRecord record = tracker.getPerSubscriptionData(subscriptionId);
      if (record == null) {
        audioQualityInformation = Optional.empty();
      } else {
        audioQualityInformation = Optional.ofNullable(record);
      }
    }

    // There are two mapping steps, each through a CallDetailFunction holding the original call:
    // the record becomes a CallAudioDetail, then that detail becomes an updated BandKey. If either
    // function returns null, Optional.map yields empty and the next step is skipped.
    Optional<CallAudioDetail> audioDetailOptional =
        audioQualityInformation.map(new CallDetailFunction(call, 7));

    Optional<BandKey> callDataOptional =
        audioDetailOptional.map(new CallDetailFunction(call, 6));

    CallMetricSyncer syncer = this.syncer;
    // With no tracker, no record or an empty mapping, the unmodified call is used.
    BandKey updatedCall = callDataOptional.orElse(call);
    CallStatsAggregator recorder = syncer.recorder;
    // The aggregator is updated before its per-subscription stats are read below. Live calls pass
    // false here, while CallMetricSyncer passes true when replaying stored metrics.
    recorder.recordCallEvent(updatedCall, false);

    ProtoBuilder metricBuilder = PersonalisedCallMetric.DEFAULT_INSTANCE.createBuilder();
    if (!metricBuilder.instance.isMutable()) {
      metricBuilder.copyOnWrite();
    }
    PersonalisedCallMetric metric = (PersonalisedCallMetric) metricBuilder.instance;
    // getClass() throws NullPointerException for a null call, so the field is never set to null;
    // the same idiom guards the later assignments.
    updatedCall.getClass();
    metric.call = updatedCall;
    // Together with the config's bit 4 below, a metric written here ends with bits 2 and 4 set.
    metric.bitField |= 2;

    ProtoBuilder configBuilder = CallMetricsInfo2.DEFAULT_INSTANCE.createBuilder();
    CategoryConfigHolder configProvider = recorder.eventSink;
    // Three values of the eventSink config are copied into the snapshot, setting bits 1, 2 and 4
    // (7 together).
    int first = configProvider.config.groupNumber;
    if (!configBuilder.instance.isMutable()) {
      configBuilder.copyOnWrite();
    }
    CallMetricsInfo2 configSnapshot = (CallMetricsInfo2) configBuilder.instance;
    configSnapshot.bitField |= 1;
    configSnapshot.subscriptionId = first;
    int second = configProvider.config.taskId;
    if (!configBuilder.instance.isMutable()) {
      configBuilder.copyOnWrite();
    }
    configSnapshot = (CallMetricsInfo2) configBuilder.instance;
    configSnapshot.bitField |= 2;
    configSnapshot.carrierId = second;
    int third = configProvider.config.subTaskId;
    if (!configBuilder.instance.isMutable()) {
      configBuilder.copyOnWrite();
    }
    configSnapshot = (CallMetricsInfo2) configBuilder.instance;
    configSnapshot.bitField |= 4;
    configSnapshot.slotIndex = third;
    CallMetricsInfo2 builtConfig = (CallMetricsInfo2) configBuilder.build();
    if (!metricBuilder.instance.isMutable()) {
      metricBuilder.copyOnWrite();
    }
    metric = (PersonalisedCallMetric) metricBuilder.instance;
    builtConfig.getClass();
    metric.config = builtConfig;
    metric.bitField |= 4;

    // One SubscriptionCallStats is built per key of statsBySubscription, in the map's iteration
    // order; an empty map leaves the metric's list empty.
    Map perSimStats = recorder.statsBySubscription;
    for (Integer subscription : (Set<Integer>) perSimStats.keySet()) {
      ProtoBuilder simBuilder = SubscriptionCallStats.DEFAULT_INSTANCE.createBuilder();
      int subscriptionValue = subscription;
      if (!simBuilder.instance.isMutable()) {
        simBuilder.copyOnWrite();
      }
      SubscriptionCallStats simStats = (SubscriptionCallStats) simBuilder.instance;
      simStats.bitField |= 1;
      simStats.subscriptionId = subscriptionValue;
      CallStats callStats = ((PerSimCallStats) perSimStats.get(subscription)).buildProto();
      if (!simBuilder.instance.isMutable()) {
        simBuilder.copyOnWrite();
      }
      simStats = (SubscriptionCallStats) simBuilder.instance;
      callStats.getClass();
      simStats.callStats = callStats;
      simStats.bitField |= 2;
      if (!metricBuilder.instance.isMutable()) {
        metricBuilder.copyOnWrite();
      }
      metric = (PersonalisedCallMetric) metricBuilder.instance;
      SubscriptionCallStats builtSimStats = (SubscriptionCallStats) simBuilder.build();
      builtSimStats.getClass();
      ProtoList subscriptionStats = metric.subscriptionStats;
      if (!subscriptionStats.isModifiable()) {
        metric.subscriptionStats = ProtoMessage.mutableCopy(subscriptionStats);
      }
      metric.subscriptionStats.add(builtSimStats);
    }

    PersonalisedNimbusWriter nimbusWriter = recorder.nimbusWriter;
    PersonalisedCallMetric builtMetric = (PersonalisedCallMetric) metricBuilder.build();
    ServiceStateEventBuilder eventBuilder =
        (ServiceStateEventBuilder) TelephonyMetrics.DEFAULT_INSTANCE.createBuilder();
    // Wall-clock milliseconds at write time are stored in durationMillis. Together with the event
    // count of 1 and the event type number, the event ends with bits 2, 4 and 8 set (14 together).
    long timestamp = Instant.now().toEpochMilli();
    if (!eventBuilder.instance.isMutable()) {
      eventBuilder.copyOnWrite();
    }
    TelephonyMetrics event = (TelephonyMetrics) eventBuilder.instance;
    event.bitField0 |= 2;
    event.durationMillis = timestamp;
    if (!eventBuilder.instance.isMutable()) {
      eventBuilder.copyOnWrite();
    }
    event = (TelephonyMetrics) eventBuilder.instance;
    event.eventCount = 1;
    event.bitField0 |= 4;
    ServiceStateChangeType eventType = ServiceStateChangeType.PERSONALISED_CALL_METRIC;
    if (!eventBuilder.instance.isMutable()) {
      eventBuilder.copyOnWrite();
    }
    event = (TelephonyMetrics) eventBuilder.instance;
    event.errorCount = eventType.number;
    event.bitField0 |= 8;
    eventBuilder.setExtension(PersonalisedCallMetric.CALL_EXTENSION, builtMetric);
    SerializableMessage message = (TelephonyMetrics) eventBuilder.build();
    ContentValues values = new ContentValues();
    // A RuntimeException from serialising or inserting is only logged, so the report below still
    // runs.
    try {
      values.put("", message.toByteArray());
      ((Context) nimbusWriter.context)
          .getContentResolver()
          .insert(ConnectivityEventsContract.CONTENT_URI, values);
    } catch (RuntimeException e) {
      Log.e(
          "PersonalisedNimbusWriter",
          "Failed to persist personalised call metrics:".concat(String.valueOf(e.getMessage())));
    }
    syncer.recorder.logReport();
  }
}
