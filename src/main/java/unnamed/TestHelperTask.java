/*
 * A Consumer whose accept runs one of many unrelated actions picked by the kind given at
 * construction, casting its argument to the type that branch expects. Kinds 0 to 3 drive database
 * load runs on background executors. Kinds 1 to 3 reset the shared SamplingTables.idCounter before
 * starting and log its value afterwards. The remaining kinds stop or run monitors, flush duration
 * trackers, log thread stack traces, or cancel futures and delayed tasks. Kind 8 creates a kind 10
 * instance of this class to log each stack frame.
 */
package unnamed;

import android.util.Log;

import com.google.android.apps.scone.phenotype.SconePhenotypeReceiver;

import java.time.Instant;
import j$.util.DesugarArrays;
import j$.util.function.Consumer$_CC;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import com.google.common.util.concurrent.ListenableFuture;

public final class TestHelperTask implements Consumer {
    /**
     * Fixed for the life of the instance; any value above 19 selects the default branch of accept.
     */
    private final int kind;

    public TestHelperTask(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        MessageBuilder handoverBuilder;
        switch (this.kind) {
            case 0:
                ConnectivityHelper nimbusEventStore = (ConnectivityHelper) obj;
                AtomicInteger atomicInteger = SamplingTables.idCounter;
                // Kind 0 submits one MonitorTaskRunner and calls shutdown without waiting, so
                // accept returns while the task may still be running. shutdown only refuses new
                // submissions.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new MonitorTaskRunner(nimbusEventStore, 2));
                executor.shutdown();
                return;
            case 1:
                ConnectivityHelper nimbusEventStore2 = (ConnectivityHelper) obj;
                AtomicInteger atomicInteger2 = SamplingTables.idCounter;
                ExecutorService executor2 = Executors.newSingleThreadExecutor();
                // The start instant is taken before the counter is reset and is handed to the
                // runnable. Because of the reset, the count logged afterwards starts from zero for
                // this run.
                Instant start = Instant.now();
                SamplingTables.idCounter.set(0);
                executor2.execute(new NimbusReadLoadRunnable(start, nimbusEventStore2));
                executor2.shutdown();
                try {
                    // Blocks for up to five seconds and ignores the boolean result, so the log
                    // below runs whether or not the runnable has finished and reports the
                    // counter's value at that moment. An interrupt is logged, and the method still
                    // goes on to that log.
                    executor2.awaitTermination(5L, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Log.e("NimbusDatabaseTestHelper", "Interrupted while waiting for executor to shutdown", e);
                }
                Log.d("NimbusDatabaseTestHelper", "Read all events " + SamplingTables.idCounter.get() + " times in 5 second(s)");
                return;
            case 2:
                ConnectivityEventWriter eventWriter = (ConnectivityEventWriter) obj;
                AtomicInteger atomicInteger3 = SamplingTables.idCounter;
                // Building starts from the default instance. Each direct field write first makes
                // sure the builder's message is mutable, copying it if it is not.
                handoverBuilder = HandoverEvent.DEFAULT_INSTANCE.newBuilder();
                if (!handoverBuilder.message.isMutable()) {
                    handoverBuilder.makeMutableCopy();
                }
                HandoverEvent handoverEvent = (HandoverEvent) handoverBuilder.message;
                // Setting bit 1 alongside the field marks enabled as present.
                handoverEvent.bitField |= 1;
                handoverEvent.enabled = true;
                HandoverEvent handoverEvent2 = (HandoverEvent) handoverBuilder.build();
                EventBuilder3 eventBuilder = (EventBuilder3) SatelliteLogEvent.DEFAULT_INSTANCE.newBuilder();
                if (!eventBuilder.message.isMutable()) {
                    eventBuilder.makeMutableCopy();
                }
                SatelliteLogEvent satelliteLogEvent = (SatelliteLogEvent) eventBuilder.message;
                // eventCount 1 pairs with bit 4, and errorCount, which holds
                // SERVICE_STATE_CHANGED's number, pairs with bit 8. Each field write sets its own
                // presence bit.
                satelliteLogEvent.eventCount = 1;
                satelliteLogEvent.bitField |= 4;
                ServiceStateChangeType satelliteLogType = ServiceStateChangeType.SERVICE_STATE_CHANGED;
                if (!eventBuilder.message.isMutable()) {
                    eventBuilder.makeMutableCopy();
                }
                SatelliteLogEvent satelliteLogEvent2 = (SatelliteLogEvent) eventBuilder.message;
                satelliteLogEvent2.errorCount = satelliteLogType.number;
                satelliteLogEvent2.bitField |= 8;
                // The built HandoverEvent is attached as an extension, so the finished
                // SatelliteLogEvent carries both messages.
                eventBuilder.setExtension(HandoverEvent.EXTENSION, handoverEvent2);
                SatelliteLogEvent satelliteLogEvent3 = (SatelliteLogEvent) eventBuilder.build();
                ExecutorService executor3 = Executors.newSingleThreadExecutor();
                Instant start2 = Instant.now();
                SamplingTables.idCounter.set(0);
                // One writer runnable, constructed with 8 and a null array, shares the start
                // instant and the finished event. As in kind 1, the log reports the counter after
                // up to five seconds.
                executor3.execute(new FailureLogRunnable(start2, eventWriter, satelliteLogEvent3, 8, (int[]) null));
                executor3.shutdown();
                try {
                    executor3.awaitTermination(5L, TimeUnit.SECONDS);
                } catch (InterruptedException e2) {
                    Log.e("NimbusDatabaseTestHelper", "Interrupted while waiting for executor to shutdown", e2);
                }
                Log.d("NimbusDatabaseTestHelper", "Inserted " + SamplingTables.idCounter.get() + " events in 5 second(s), single thread case");
                return;
            case 3:
                ConnectivityEventWriter eventWriter2 = (ConnectivityEventWriter) obj;
                AtomicInteger atomicInteger4 = SamplingTables.idCounter;
                handoverBuilder = HandoverEvent.DEFAULT_INSTANCE.newBuilder();
                if (!handoverBuilder.message.isMutable()) {
                    handoverBuilder.makeMutableCopy();
                }
                HandoverEvent handoverEvent3 = (HandoverEvent) handoverBuilder.message;
                handoverEvent3.bitField |= 1;
                handoverEvent3.enabled = true;
                HandoverEvent handoverEvent4 = (HandoverEvent) handoverBuilder.build();
                EventBuilder3 eventBuilder2 = (EventBuilder3) SatelliteLogEvent.DEFAULT_INSTANCE.newBuilder();
                if (!eventBuilder2.message.isMutable()) {
                    eventBuilder2.makeMutableCopy();
                }
                SatelliteLogEvent satelliteLogEvent4 = (SatelliteLogEvent) eventBuilder2.message;
                satelliteLogEvent4.eventCount = 1;
                satelliteLogEvent4.bitField |= 4;
                ServiceStateChangeType satelliteLogType2 = ServiceStateChangeType.SERVICE_STATE_CHANGED;
                if (!eventBuilder2.message.isMutable()) {
                    eventBuilder2.makeMutableCopy();
                }
                SatelliteLogEvent satelliteLogEvent5 = (SatelliteLogEvent) eventBuilder2.message;
                satelliteLogEvent5.errorCount = satelliteLogType2.number;
                satelliteLogEvent5.bitField |= 8;
                eventBuilder2.setExtension(HandoverEvent.EXTENSION, handoverEvent4);
                SatelliteLogEvent satelliteLogEvent6 = (SatelliteLogEvent) eventBuilder2.build();
                // Kind 3 differs from kind 2 only in concurrency. Five FailureLogRunnables built
                // with 9 run on a five-thread pool, all sharing one start instant and one built
                // event, and the single logged count is the shared counter after the wait.
                ExecutorService pool = Executors.newFixedThreadPool(5);
                Instant start3 = Instant.now();
                SamplingTables.idCounter.set(0);
                for (int i = 0; i < 5; i++) {
                    pool.execute(new FailureLogRunnable(start3, eventWriter2, satelliteLogEvent6, 9, (int[]) null));
                }
                pool.shutdown();
                try {
                    pool.awaitTermination(5L, TimeUnit.SECONDS);
                } catch (InterruptedException e3) {
                    Log.e("NimbusDatabaseTestHelper", "Interrupted while waiting for executor to shutdown", e3);
                }
                Log.d("NimbusDatabaseTestHelper", "Inserted " + SamplingTables.idCounter.get() + " events in 5 second(s), multithread case");
                return;
            case 4:
                ((Monitor) obj).stop();
                return;
            case 5:
                ((MonitorTask) obj).run();
                return;
            case 6:
                // Logs the handler's label, then updates the tracker with the supplier's current
                // boolean and flushes it. The update comes first so that flush works from the
                // state read at this call.
                StateSpec durationInput = (StateSpec) obj;
                ((LogRecord) ((LogRecord) PowerStateReceiver.LOGGER.newRecord()).withSourceLocation("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorPowerManagerPlugin$BooleanStateDurationHandler", "updateAndReset", 190, "RelayMetricsApCollectorPowerManagerPlugin.java")).log("%s init", durationInput.label);
                ((ConditionDurationTracker) durationInput.tracker).update(((BooleanSupplier) durationInput.supplier).getAsBoolean());
                ((ConditionDurationTracker) durationInput.tracker).flush();
                return;
            case 7:
                // The settings plugin's duration handler (other version of SwitchConsumer kind 4).
                AirplaneModeState stateNotifier = (AirplaneModeState) obj;
                // Uses the same update-then-flush order with the live airplane mode value, then
                // logs the setting key.
                stateNotifier.gate.updateState(stateNotifier.isAirplaneModeOn());
                stateNotifier.gate.flush();
                ((LogRecord) ((LogRecord) EuiccModemSettingsObserver.LOGGER.newRecord()).withSourceLocation("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorSettingsPlugin$BooleanSettingDurationHandler", "updateAndReset", 156, "RelayMetricsApCollectorSettingsPlugin.java")).log("updateAndReset %s", stateNotifier.settingKey);
                return;
            case 8:
                // Expects an entry that maps a Thread to its stack frames, such as one from
                // Thread.getAllStackTraces(). It logs the thread name, then hands each frame to a
                // kind 10 instance.
                Map.Entry entry = (Map.Entry) obj;
                ((LogRecord) ((LogRecord) RelayMetricsController.logger.newRecord()).withSourceLocation("com/google/android/apps/scone/perfstats/RelayMetricsController", "dumpStackTrace", 769, "RelayMetricsController.java")).log("Thread %s", ((Thread) entry.getKey()).getName());
                DesugarArrays.stream((StackTraceElement[]) entry.getValue()).forEach(new TestHelperTask(10));
                return;
            case 9:
                InfoMessageHandler.handle((InfoMessage) obj);
                return;
            case 10:
                // Logs one frame with a four-space indent, so the frames read as nested under the
                // thread line from kind 8.
                StackTraceElement stackTraceElement = (StackTraceElement) obj;
                ((LogRecord) ((LogRecord) RelayMetricsController.logger.newRecord()).withSourceLocation("com/google/android/apps/scone/perfstats/RelayMetricsController", "dumpStackTrace", 770, "RelayMetricsController.java")).log("    %s", stackTraceElement);
                return;
            case 11:
                // Apart from the cast, this kind has no effect; the logger is only read.
                NtnResult ntnResult = (NtnResult) obj;
                Logger4 logger4 = RelayMetricsTrigger.logger;
                return;
            case 12:
                ((AlarmController) obj).stop();
                return;
            case 13:
                ReevaluationTask reevaluationTask = (ReevaluationTask) obj;
                String[] strArr = SconePhenotypeReceiver.PACKAGES;
                reevaluationTask.execute();
                return;
            case 14:
                ((P2pAvailabilityNotifier) obj).enable();
                return;
            case 15:
                ((P2pAvailabilityNotifier) obj).disable();
                return;
            case 16:
                ListenableFuture listenableFuture = (ListenableFuture) obj;
                Logger4 logger42 = DatagramScheduler.LOG;
                // cancel(false) keeps the future from running if it has not started, but does not
                // interrupt a task already running.
                listenableFuture.cancel(false);
                return;
            case 17:
                ListenableFuture listenableFuture2 = (ListenableFuture) obj;
                ((LogRecord) ((LogRecord) DatagramScheduler.LOG.forContext().withMetadata(LogTags.configName, "SCONE_SATELLITE_LOG_CONFIG")).withSourceLocation("com/google/android/apps/scone/satellite/keepalive/datagram/DatagramScheduler", "cancelPeriodicDatagram", 98, "DatagramScheduler.java")).log("Cancelling datagram");
                // Logs before cancelling. Like kind 16, it does not interrupt a task already
                // running.
                listenableFuture2.cancel(false);
                return;
            case 18:
                AwarenessInput cbrsMonitorHolder = (AwarenessInput) obj;
                KeepAliveStateMachine keepAliveStateMachine = (KeepAliveStateMachine) cbrsMonitorHolder.owner;
                // Kind 18 cancels nothing itself. It posts a SatelliteTask of kind 19 to the state
                // machine's executor, so that work happens later on that executor.
                keepAliveStateMachine.executor.execute(new SatelliteTask(keepAliveStateMachine, 19));
                return;
            case 19:
                ((ListenableFuture) obj).cancel(false);
                return;
            // Every kind above 19 cancels a pending RestartableDelayedTask (the pointing timeout), as
            // ActionConsumer's cancel kinds do.
            default:
                ((RestartableDelayedTask) obj).cancel2();
                return;
        }
    }

    /**
     * Every kind returns the same composition: a Consumer that calls this accept and then
     * consumer's. The switch does not change the result.
     */
    public final Consumer andThen(Consumer consumer) {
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
