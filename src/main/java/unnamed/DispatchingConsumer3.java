/*
 * A single Consumer class whose accept runs one of 21 unrelated actions, chosen by the kind fixed
 * at construction. The captured target and the accepted argument are cast to whatever that branch
 * expects. Kinds 4 to 10 copy a value from the argument into a message builder's current message,
 * making the message mutable first and then setting a presence bit. Kind 13 and above, other than
 * 17, ignore the argument and pass target as a Context to a flag-change handler. andThen ignores
 * kind and always defers to the default composition.
 */
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;
import android.net.Network;

import java.time.Duration;
import java.util.Optional;
import j$.util.function.Consumer$_CC;

import java.util.Set;
import java.util.function.Consumer;

/** Consumer whose action is selected by {@code kind}. */
public final class DispatchingConsumer3 implements Consumer {
  /**
   * Selects the branch in accept. Values 0 to 19 have their own case, and any other value,
   * including a negative one, runs the default.
   */
  private final int kind;
  /**
   * The type depends on kind: an Optional for 0, a RelayMetricsOdpmPlugin for 1, a
   * RelayMetricsTrigger for 2 and 3, a MessageBuilder for 4 to 10, a TetheringListener for 11 and
   * 12, and a Context for 13 and above.
   */
  public final Object target;

  public DispatchingConsumer3(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object service) {
    // Each case casts both service and target, so pairing a kind with the wrong argument types
    // throws ClassCastException.
    switch (kind) {
      case 0:
        ((RelayMetricsPlugin) service).dumpToFile((Optional)target);
        return;
      case 1: {
        ServiceConnection connection = (ServiceConnection) service;
        Object that = (Object) target;
        // A RuntimeException from unbindService is logged and swallowed, so accept still returns
        // normally.
        try {
          ((RelayMetricsOdpmPlugin) that).context.unbindService(connection);
        } catch (RuntimeException e) {
          ErrorLogger.logFailure(RelayMetricsOdpmPlugin.logger.h(), "Failed to unbind SystemInternalsService", "com/google/android/apps/scone/perfstats/RelayMetricsApCollectorOdpmPlugin", "unregister", (char) 168, "RelayMetricsApCollectorOdpmPlugin.java", e);
        }
        return;
      }
      case 2:
        ((RelayMetricsTrigger) target).schedulePeriodic();
        return;
      case 3: {
        Duration collectionPeriod = ((PerfStatsCategoryConfig) service).collectionPeriod;
        RelayMetricsTrigger trigger =  (RelayMetricsTrigger) target;
        // The idle stretch runs before the shortening below. A period raised to IDLE_INTERVAL can
        // therefore still be shortened by the next step if it falls in that range.
        if (trigger.powerManager.isDeviceIdleMode()
            && FeatureFlags6.INSTANCE.get().isRelayMetricsStretchIntervalUnderDoze()
            && collectionPeriod.compareTo(AlarmController.IDLE_INTERVAL) < 0) {
          collectionPeriod = AlarmController.IDLE_INTERVAL;
        }
        // Periods under two hours are shortened to 1000/1375 of their length, but never below
        // the alarm interval.
        if (collectionPeriod.compareTo(Duration.ofHours(2L)) < 0
            && collectionPeriod.compareTo( AlarmController.ALARM_INTERVAL) >= 0) {
          // Example: a 60-minute period, provided ALARM_INTERVAL is no longer than an hour,
          // becomes 3600 s * 1000 / 1375 ≈ 2618.18 s, about 43 min 38 s. Periods of two hours or
          // more, or shorter than ALARM_INTERVAL, pass through unchanged.
          collectionPeriod = collectionPeriod.multipliedBy(1000L).dividedBy(1375L);
          if (collectionPeriod.compareTo( AlarmController.ALARM_INTERVAL) < 0) {
            collectionPeriod = AlarmController.ALARM_INTERVAL;
          }
        }
        // The trigger always receives a present Optional here.
        trigger.setPeriodicCollectionInterval(
            Optional.of(collectionPeriod));
        return;
      }
      case 4: {
        TimeStamp detail = (TimeStamp) service;
        MessageBuilder builder = (MessageBuilder) target;
        // builder.message is read only after this check, so the cast sees whatever message
        // ensureMutable leaves in place.
        if (!builder.message.isMutable()) builder.ensureMutable();
        Report report = (Report) builder.message;
        Report defaultInstance = Report.DEFAULT_INSTANCE;
        // Dereferencing detail makes a null value throw NullPointerException before anything is
        // written to the report.
        detail.getClass();
        report.clock = detail;
        // Marks clock as present. Kinds 5 and 6 use bits 0x8 and 0x10 of the same word for extra
        // and metrics.
        report.bitField |= 0x2;
        return;
      }
      case 5: {
        ExtraInfo event = (ExtraInfo) service;
        MessageBuilder builder = (MessageBuilder) target;
        if (!builder.message.isMutable()) builder.ensureMutable();
        Report report = (Report) builder.message;
        Report defaultInstance = Report.DEFAULT_INSTANCE;
        event.getClass();
        report.extra = event;
        report.bitField |= 0x8;
        return;
      }
      case 6: {
        ReportMessage metrics = (ReportMessage) service;
        MessageBuilder builder = (MessageBuilder) target;
        if (!builder.message.isMutable()) builder.ensureMutable();
        Report report = (Report) builder.message;
        Report defaultInstance = Report.DEFAULT_INSTANCE;
        metrics.getClass();
        report.metrics = metrics;
        report.bitField |= 0x10;
        return;
      }
      case 7: {
        SconeSatelliteMetrics satelliteRecord = (SconeSatelliteMetrics) service;
        MessageBuilder builder = (MessageBuilder) target;
        // Each of the four uids is written with its own presence bit: sconeUid uses the top bit of
        // the second presence word, the others use the third. Bit order does not follow write order.
        int sconeUid = satelliteRecord.sconeUid;
        if (!builder.message.isMutable()) builder.ensureMutable();
        TbmConfig config = (TbmConfig) builder.message;
        TbmConfig defaultInstance = TbmConfig.DEFAULT_INSTANCE;
        config.bitField2 |= 0x80000000;
        config.slotAq2 = sconeUid;
        int stargateUid = satelliteRecord.stargateUid;
        // Mutability is rechecked and the message re-read before each of the four writes, so each
        // write lands on the current mutable message.
        if (!builder.message.isMutable()) builder.ensureMutable();
        config = (TbmConfig) builder.message;
        config.presence3 |= 0x1;
        config.slotAr2 = stargateUid;
        int dialerUid = satelliteRecord.dialerUid;
        if (!builder.message.isMutable()) builder.ensureMutable();
        config = (TbmConfig) builder.message;
        config.presence3 |= 0x4;
        config.slotAt2 = dialerUid;
        int bugleUid = satelliteRecord.bugleUid;
        if (!builder.message.isMutable()) builder.ensureMutable();
        config = (TbmConfig) builder.message;
        config.presence3 |= 0x2;
        config.slotAs2 = bugleUid;
        return;
      }
      case 8: {
        ModemState4 modemState = (ModemState4) service;
        MessageBuilder builder = (MessageBuilder) target;
        if (!builder.message.isMutable()) builder.ensureMutable();
        ModemMetrics2 report = (ModemMetrics2) builder.message;
        ModemMetrics2 defaultInstance = ModemMetrics2.DEFAULT_INSTANCE;
        // Stores the enum's numeric value, not the enum object, and marks it with bit 0x100 of
        // presence1.
        report.modemState = modemState.number;
        report.presence1 |= 0x100;
        return;
      }
      case 9: {
        ModemState4 input = (ModemState4) service;
        MessageBuilder builder = (MessageBuilder) target;
        if (!builder.message.isMutable()) builder.ensureMutable();
        ExtraInfo event = (ExtraInfo) builder.message;
        ExtraInfo defaultInstance = ExtraInfo.DEFAULT_INSTANCE;
        event.modemState = input.number;
        event.bitField0 |= 0x4;
        return;
      }
      case 10: {
        SessionType2 info = (SessionType2) service;
        MessageBuilder builder = (MessageBuilder) target;
        if (!builder.message.isMutable()) builder.ensureMutable();
        ServiceState3 report = (ServiceState3) builder.message;
        ServiceState3 defaultInstance = ServiceState3.DEFAULT_INSTANCE;
        // The field receives the SessionType2's number, with presence bit 0x4.
        report.retryCount = info.number;
        report.bitField |= 0x4;
        return;
      }
      case 11:
        ((TetheringListener) target).onTetheredInterfacesChanged((Set)service);
        return;
      case 12:
        ((TetheringListener) target).onUpstreamChanged((Network)service);
        return;
      case 13:
        // Kinds 13 to 20, except 17, use only target. Kind 17 also casts service to the interface
        // whose updateFlags it calls.
        BuildInfo.onFlagsChanged((Context) target);
        return;
      case 14:
        PerfStatsFlagsUpdater.updateServices((Context) target);
        return;
      case 15:
        ErrorLogger.onFlagsChanged((Context) target);
        return;
      case 16:
        SsbServiceHelper.handleSsbService((Context) target);
        return;
      case 17:
        ((PhoneSatellitePhenotypeInterface) service).updateFlags((Context) target);
        return;
      case 18:
        MetricEvent.onFlagsChanged((Context) target);
        return;
      case 19:
        SconeUtil.sendPhenotypeFlagsBroadcast((Context) target);
        return;
      // Reached for any kind outside 0 to 19.
      default:
        SconeUtil.onPhenotypeFlagsChanged((Context) target);
        return;
    }
  }

  /**
   * Every branch returns the same default composition, which runs this accept and then after's.
   */
  @Override public final Consumer andThen(Consumer after) {
    switch (kind) {
      case 0: return Consumer$_CC.$default$andThen(this, after);
      case 1: return Consumer$_CC.$default$andThen(this, after);
      case 2: return Consumer$_CC.$default$andThen(this, after);
      case 3: return Consumer$_CC.$default$andThen(this, after);
      case 4: return Consumer$_CC.$default$andThen(this, after);
      case 5: return Consumer$_CC.$default$andThen(this, after);
      case 6: return Consumer$_CC.$default$andThen(this, after);
      case 7: return Consumer$_CC.$default$andThen(this, after);
      case 8: return Consumer$_CC.$default$andThen(this, after);
      case 9: return Consumer$_CC.$default$andThen(this, after);
      case 10: return Consumer$_CC.$default$andThen(this, after);
      case 11: return Consumer$_CC.$default$andThen(this, after);
      case 12: return Consumer$_CC.$default$andThen(this, after);
      case 13: return Consumer$_CC.$default$andThen(this, after);
      case 14: return Consumer$_CC.$default$andThen(this, after);
      case 15: return Consumer$_CC.$default$andThen(this, after);
      case 16: return Consumer$_CC.$default$andThen(this, after);
      case 17: return Consumer$_CC.$default$andThen(this, after);
      case 18: return Consumer$_CC.$default$andThen(this, after);
      case 19: return Consumer$_CC.$default$andThen(this, after);
      default: return Consumer$_CC.$default$andThen(this, after);
    }
  }
}
