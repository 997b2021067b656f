/*
 * A single Consumer that branches on the kind fixed at construction. Each kind casts target and
 * the accepted object to the types that case needs and performs one action, such as registering a
 * content observer, posting work to an executor, pushing a value into a SatelliteListener or
 * removing an entry from a collection. Because the kind fixes how both objects are read, a kind
 * paired with the wrong target type fails with ClassCastException only when accept runs. Kinds 0
 * to 2 serve AirplaneModeObserver: 1 registers each URI, 2 fills metrics from each state, and 0
 * posts a changed state to the executor.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;

import com.google.android.apps.scone.satellite.common.enablement.impl.SatelliteDiagnosticActivity;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Optional;
import j$.util.function.Consumer$_CC;

import java.util.Collection;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.IntConsumer;
import com.google.common.collect.ImmutableMap;

public final class RelayActionConsumer implements Consumer {
    /**
     * Selects the branch in accept; values 0 to 19 each have their own case and any other value
     * falls to the default case.
     */
    private final int kind;
    /**
     * Object the chosen case acts on or with; its type depends on kind, e.g. AirplaneModeObserver
     * for kinds 0 and 1, a Completer for kind 5.
     */
    public final Object target;

    public RelayActionConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Each kind stands for a separate callback sharing this class.
        switch (this.kind) {
            case 0:
                AirplaneModeState airplaneModeState = (AirplaneModeState) obj;
                // getClass() makes a null state fail with NullPointerException here, before any
                // task is queued.
                airplaneModeState.getClass();
                ((AirplaneModeObserver) this.target).executor.execute(new RunnableTask(airplaneModeState, 5));
                return;
            case 1:
                Uri uri = (Uri) obj;
                Object obj2 = this.target;
                // Registers the target observer for this exact URI only (notifyForDescendants is
                // false); a RuntimeException is logged and swallowed, so a forEach over several
                // URIs goes on to the next one.
                try {
                    ((AirplaneModeObserver) obj2).context.getContentResolver().registerContentObserver(uri, false, (ContentObserver) obj2);
                    return;
                } catch (RuntimeException e) {
                    ((LogRecord) ((LogRecord) ((LogRecord) AirplaneModeObserver.logger.atFine()).withCause(e)).withSource("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorSettingsPlugin", "registerForUri", 106, "RelayMetricsApCollectorSettingsPlugin.java")).log("Failed to register content observer for %s", uri);
                    return;
                }
            case 2:
                AirplaneModeState airplaneModeState2 = (AirplaneModeState) obj;
                Logger6 logger6 = AirplaneModeObserver.logger;
                // Passes the state's gate and the PerfStats builder held in target to the state's
                // callback, which decides what is written.
                airplaneModeState2.onChange.accept(airplaneModeState2.gate, this.target);
                return;
            case 3:
                RelayConfig relayConfig = (RelayConfig) obj;
                // An unrecognised priority yields null and falls back to RAIL_UNKNOWN, which then
                // gets its own mapped action or the no-op consumer.
                RailType fromNumber = RailType.fromNumber(relayConfig.priority);
                if (fromNumber == null) {
                    fromNumber = RailType.RAIL_UNKNOWN;
                }
                ImmutableMap actionMap2 = (ImmutableMap) this.target;
                NoOpIntConsumer noOpIntConsumer = new NoOpIntConsumer();
                // Rails without an entry in the map get a NoOpIntConsumer, so their value is
                // dropped rather than causing a failure.
                Object orDefault = actionMap2.getOrDefault(fromNumber, noOpIntConsumer);
                // Divides timestampMillis by one million and rounds; e.g. 2,400,000 gives 2, while
                // 400,000 rounds to 0 and is raised to 1 below, so the consumer never receives 0.
                int clampToInt = FutureUtils2.clampToInt(Math.round(relayConfig.timestampMillis / 1000000.0d));
                if (clampToInt == 0) {
                    clampToInt = 1;
                }
                ((IntConsumer) orDefault).accept(clampToInt);
                return;
            case 4:
                NtnStateSnapshot ntnStateSnapshot = (NtnStateSnapshot) obj;
                RelayMetricsController relayMetricsController = (RelayMetricsController) this.target;
                // Snapshots that arrive while the controller is not started are logged and
                // dropped; otherwise collection runs later on the controller's scheduler, not on
                // the caller's thread.
                if (!relayMetricsController.started) {
                    ((LogRecord) ((LogRecord) RelayMetricsController.logger.atFine()).withSource("com/google/android/apps/scone/perfstats/RelayMetricsController", "collect", 207, "RelayMetricsController.java")).log("Collection ignored since not running");
                    return;
                }
                ((LogRecord) ((LogRecord) RelayMetricsController.logger.atFine()).withSource("com/google/android/apps/scone/perfstats/RelayMetricsController", "collect", 210, "RelayMetricsController.java")).log("Collection reasons: %s", ntnStateSnapshot.reasons);
                relayMetricsController.scheduler.execute(new TaskRunnable3(relayMetricsController, ntnStateSnapshot, 11));
                return;
            case 5:
                // Completes the Completer's future with the Optional itself, whether empty or not.
                Optional optional = (Optional) obj;
                ((CallbackToFutureAdapter.Completer) this.target).set(optional);
                return;
            case 6:
                // Instant truncation to DAYS works in UTC, so a refresh is scheduled only when the
                // atoms' timestamp falls on a different UTC day from now; same-day data is left
                // alone.
                if (!((TimestampedAtoms) obj).timestamp.truncatedTo(ChronoUnit.DAYS).equals(Instant.now().truncatedTo(ChronoUnit.DAYS))) {
                    ((RelayMetricsKpiPuller) this.target).scheduleRefresh();
                    return;
                }
                return;
            case 7:
                Context context = ((RelayMetricsTrigger) this.target).context;
                TriggerBroadcastReceiver triggerBroadcastReceiver = (TriggerBroadcastReceiver) obj;
                // Context.unregisterReceiver throws for a receiver that is not registered; that
                // and any other RuntimeException is logged and swallowed.
                try {
                    context.unregisterReceiver(triggerBroadcastReceiver);
                    return;
                } catch (RuntimeException e2) {
                    ErrorLogger.logError(RelayMetricsTrigger.logger.atFine(), "Failed to unregister trigger receiver", "com/google/android/apps/scone/perfstats/RelayMetricsTrigger$TriggerBroadcastReceiver", "unregister", (char) 691, "RelayMetricsTrigger.java", e2);
                    return;
                }
            case 8:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                RelayMetricsTrigger relayMetricsTrigger = (RelayMetricsTrigger) this.target;
                // The boolean is handed to a task on the trigger's scheduledExecutor instead of
                // being acted on in the caller's thread.
                relayMetricsTrigger.scheduledExecutor.execute(new DispatchRunnable2(relayMetricsTrigger, booleanValue, 20));
                return;
            case 9:
                // Removes the accepted atom from the target collection; an atom that is not
                // present leaves the collection as it was.
                TimedAtom timedAtom = (TimedAtom) obj;
                ((Collection) this.target).remove(timedAtom);
                return;
            case 10:
                Object key = ((Map.Entry) obj).getKey();
                VoiceCallStatsMonitor voiceCallStatsMonitor = (VoiceCallStatsMonitor) this.target;
                // The wrapper is taken out of callWrappers before its metrics are written; a key
                // with no wrapper makes the getClass() call below throw NullPointerException.
                VoiceCallTerminatedWrapper voiceCallTerminatedWrapper = (VoiceCallTerminatedWrapper) voiceCallStatsMonitor.callWrappers.remove(key);
                voiceCallTerminatedWrapper.getClass();
                voiceCallTerminatedWrapper.writeVoiceCallMetrics(voiceCallStatsMonitor.subscriptionInfo.getSubscriptionId());
                return;
            case 11:
                ((SatelliteDiagnosticActivity) this.target).addConditionRow((SatelliteCondition) obj);
                return;
            // In kinds 12 to 16 and 18 the accepted object is the listener and target is the value
            // pushed into it.
            case 12:
                ((SatelliteListener) obj).setModemInfo((ModemTimeouts) this.target);
                return;
            case 13:
                ((SatelliteListener) obj).setAntennaPosition((GeoPoint) this.target);
                return;
            case 14:
                ((SatelliteListener) obj).setSatellitePosition((GeoPoint) this.target);
                return;
            case 15:
                ((SatelliteListener) obj).setServiceState((SatelliteServiceState) this.target);
                return;
            case 16:
                ((SatelliteListener) obj).setSignalStrength((SignalStrength3) this.target);
                return;
            case 17:
                // Unlike the default case, here target is the listener and the accepted
                // DatagramType is the value.
                DatagramType datagramType = (DatagramType) obj;
                ((SatelliteListener) this.target).setAntennaInfo(datagramType);
                return;
            case 18:
                ((SatelliteListener) obj).setModemState((ModemState2) this.target);
                return;
            case 19:
                // The threshold mode is applied by a SwitchTask submitted to the updater's
                // sequentialExecutor; if the returned future fails, Checks.logFailure only reports
                // it with the given message.
                int mapRotationState = PointingInfoUpdater.toThresholdMode((SignalStrength3) obj);
                PointingInfoUpdater pointingInfoUpdater = (PointingInfoUpdater) this.target;
                Checks.logFailure(FutureUtils2.submit(new SwitchTask(pointingInfoUpdater, mapRotationState, 5), pointingInfoUpdater.sequentialExecutor), "failed to update noramlized signal strength for pointing activity info");
                return;
            // Any kind outside 0 to 19 lands here, reading the accepted object as a
            // SatelliteListener and target as the DatagramType to set.
            default:
                ((SatelliteListener) obj).setAntennaInfo((DatagramType) this.target);
                return;
        }
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        // Every kind delegates to the same default andThen, which runs this consumer and then the
        // given one, so the switch does not change behavior.
        switch (this.kind) {
            case 0:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 1:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 2:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 3:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 4:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 5:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 6:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 7:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 8:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 9:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 10:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 11:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 12:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 13:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 14:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 15:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 16:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 17:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 18:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 19:
                return Consumer$_CC.$default$andThen(this, consumer);
            default:
                return Consumer$_CC.$default$andThen(this, consumer);
        }
    }
}
