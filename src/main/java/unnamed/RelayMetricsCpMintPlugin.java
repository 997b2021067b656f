/*
 * Metrics plugin that pulls cellular metrics from a Mint service through a callback adapted into a
 * future, exposing collection, snapshot, dump, reset and availability operations gated by feature
 * flags. collectRaw is the shared entry point: it refuses with NotRunningException while running
 * is false, and otherwise bounds the pull with a flag-driven timeout. Post-collection steps,
 * snapshot dispatch and reset tasks are submitted to serialExecutor, while result mapping and
 * timeouts use executor. isAvailable queries the service directly over a binder transaction and
 * turns connection failures into false.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.ListeningExecutorService;
import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

import j$.util.Collection$_EL;
import j$.util.DesugarCollections;
import java.util.Optional;
import java.util.stream.Collectors;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.FluentFuture;

public final class RelayMetricsCpMintPlugin implements RelayMetricsPlugin {
    public static final Logger6 logger = Logger6.forClassName("com/google/android/apps/scone/perfstats/RelayMetricsCpMintPlugin");
    public final Context context;
    public final ListeningScheduledExecutorService executor;
    public final ListeningScheduledExecutorService serialExecutor;
    public final MintCacheRefresher manager;

    /**
     * collectRaw reads this flag; while it is false, every pull and dump fails immediately.
     */
    public boolean running = false;
    public int seqNumber = 0;
    public int seqOffset = 0;

    public RelayMetricsCpMintPlugin(Context context, ListeningScheduledExecutorService executor, MintCacheRefresher manager) {
        this.context = context;
        this.executor = executor;
        this.manager = manager;

        // Built over the same executor passed in; every reset task and post-collection step is
        // submitted here rather than to executor.
        this.serialExecutor = SequentialScheduledExecutor.sequential(executor);
    }

    public final ListenableFuture collectRaw(NetworkStateReason reason) {
        // Fails fast with an already-failed future rather than throwing, so callers get a future
        // in either case.
        if (!running) {
            logger.atWarning().withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsCpMintPlugin", "collectRaw", 305, "RelayMetricsCpMintPlugin.java").log("collectRaw() when not running");
            return FutureUtils2.immediateFailed(new NotRunningException());
        }
        // The timeout is read once and passed both to MintPullStarter and to withTimeout. For
        // example, a value of 30 fails the returned future with a TimeoutException if the callback
        // has not completed within 30 seconds.
        long collectionTimeoutSeconds = FeatureFlags6.INSTANCE.get().getRelayMetricsMintCallbackTimeoutSeconds();
        FluentFuture intermediateFuture = FluentFuture.from(CallbackToFutureAdapter.getFuture(new MintPullStarter(this, reason, collectionTimeoutSeconds)));
        return intermediateFuture.withTimeout(collectionTimeoutSeconds, TimeUnit.SECONDS, executor);
    }

    @Override
    public final ListenableFuture collectMetrics(int limit, NetworkStateReason reason) {
        // There are three paths. With the Mint flag off, an immediate future holding
        // SwitchConsumer(13) is returned. With store refresh disabled, the raw pull is
        // post-processed with WfcNotificationLimiter(limit, 5) on executor. Otherwise, a store
        // refresh and the raw pull are both started and then joined.
        if (!FeatureFlags6.isCpMintEnabled()) {
            return FutureUtils2.immediate(new SwitchConsumer(13));
        }
        if (!FeatureFlags6.refreshStoreBeforeCollect()) {
            return kub.f(FluentFuture.from(collectRaw(reason)), new WfcNotificationLimiter(limit, 5), executor);
        }
        ModemStateListenerHolder store = manager.writer;
        WorkerCallable workerCallable = new WorkerCallable(store, 11);
        // store.sequencer must be a ListeningExecutorService, or this cast throws
        // ClassCastException.
        ListeningExecutorService handleManager = (ListeningExecutorService) store.sequencer;
        ListenableFuture dispatcher = handleManager.submit(workerCallable);
        // The pull starts right after the refresh is submitted, not after it completes; the two
        // futures are only joined on the next line.
        ListenableFuture typedResult = collectRaw(reason);
        // DeferredTask2 receives both futures and the limit, and is run through
        // FutureUtils2.allComplete(...).call on serialExecutor.
        return FutureUtils2.allComplete(dispatcher, typedResult).call(new DeferredTask2(this, dispatcher, typedResult, limit, 0), serialExecutor);
    }

    @Override
    public final ListenableFuture collectSnapshot() {
        // With the flag off, the shared kwa.a future is returned directly. Otherwise it seeds a
        // chain whose async step runs on serialExecutor and whose mapping by ParisResultMapper
        // runs on executor.
        if (!FeatureFlags6.isCpMintEnabled()) {
            return kwa.a;
        }
        ListenableFuture dispatcher = kub.g(FluentFuture.from(kwa.a), new AsyncDispatchFunction(this, 5), serialExecutor);
        return kub.f(dispatcher, new ParisResultMapper(5), executor);
    }

    @Override
    public final void dumpToFile(Optional fileName) {
        logger.atInfo().withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsCpMintPlugin", "dumpToFile", 282, "RelayMetricsCpMintPlugin.java")
                .log("Dumping metrics");
        // Uses REASON_TEST_BROADCAST as the collection reason and returns before the pull
        // finishes. Any failure, including NotRunningException, is delivered to
        // SwitchAsyncCallback instead of being thrown here.
        ListenableFuture metricsFuture = FluentFuture.from(collectRaw(NetworkStateReason.REASON_TEST_BROADCAST));
        FutureUtils2.addCallback(metricsFuture, new SwitchAsyncCallback(this, 10), executor);
    }

    @Override
    public final void reset() {
        // With the flag off, resetInternal queues RunnableTask(this, 15); with it on,
        // RunnableTask(this, 14) is queued instead. Both go to serialExecutor.
        if (!FeatureFlags6.isCpMintEnabled()) {
            resetInternal();
            return;
        }
        serialExecutor.execute(new RunnableTask(this, 14));
    }

    @Override
    public final void resetInternal() {
        RunnableTask task = new RunnableTask(this, 15);
        serialExecutor.execute(task);
    }

    @Override
    public final boolean isAvailable() {
        if (!FeatureFlags6.isCpMintEnabled()) {
            return false;
        }
        // refresh() runs before the try, so an exception it throws is not turned into false.
        MintCacheRefresher mintCacheRefresher = manager;
        mintCacheRefresher.refresh();
        try {
            MintServiceManager mintServiceManager = mintCacheRefresher.mintProvider;
            boolean isMintDatabaseAvailable;
            try {
                BinderProxyBase binderProxyBase = mintServiceManager.getClientRequest();
                Parcel adjustedParcel = binderProxyBase.obtainData();
                // Sends transaction code 3 to the binder; the reply is read as a boolean that
                // becomes isMintDatabaseAvailable.
                Parcel messageParcel = binderProxyBase.transact(3, adjustedParcel);
                isMintDatabaseAvailable = ParcelUtils.readBoolean(messageParcel);
                messageParcel.recycle();
            } catch (RemoteException | NullPointerException e) {
                throw new IllegalStateException("PMS is in incorrect state! Make sure to call init() before using the manager", e);
            }
            MintCacheRefresher.logger.atFine().withLogSite("com/google/android/apps/scone/perfstats/PerfStatsMintActivityManager", "isAvailable", 128, "PerfStatsMintActivityManager.java")
                    .logWithArgs("mintInitOk=%s, isMintDatabaseAvailable()=%s", mintCacheRefresher.ready, isMintDatabaseAvailable);
            return isMintDatabaseAvailable;
        } catch (IllegalStateException e) {
            ErrorLogger.logWithCause(MintCacheRefresher.logger.atWarning(), "Failed to connect to PMS.", "com/google/android/apps/scone/perfstats/PerfStatsMintActivityManager", "isAvailable", '\u0084', "PerfStatsMintActivityManager.java", e);
            return false;
        }
    }

    /**
     * Subtracts limit at most once. With limit 5, index 3 gives 3 and index 7 gives 2, so the
     * result lies in [0, limit) only for index in [0, 2*limit).
     */
    public static int wrapIndex(int index, int limit) {
        return index < limit ? index : index - limit;
    }

    /**
     * Builds sixteen new lists from the builder's current message. Each repeated field is streamed
     * through an unmodifiable view, and each element is mapped by an IntArgFunction or
     * IntFieldSetter carrying metric and a selector number. The results are collected into
     * collections from SupplierByType(15), and the lists are handed to a SeqNumberSetter consumer,
     * which is returned.
     */
    public static final Consumer setSeqNumber(CollectionMetricsBuilder builder, int metric) {
        LogRecord logRecord = logger.atInfo().withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsCpMintPlugin", "setSeqNumber", 186, "RelayMetricsCpMintPlugin.java");
        logRecord.logWithInt("Setting seq number: %d", metric);
        // builder.message must be a CollectionMetrics; an empty field yields an empty list.
        List cellNeighborList = (List) Collection$_EL.stream(DesugarCollections.unmodifiableList(((CollectionMetrics)builder.message).cellularCells))
                .map(new IntArgFunction(metric, 13))
                .collect(Collectors.toCollection(new SupplierByType(15)));
        List cellConnectionList = (List) Collection$_EL.stream(DesugarCollections.unmodifiableList(((CollectionMetrics)builder.message).cellInfoA))
                .map(new IntFieldSetter(metric, 3))
                .collect(Collectors.toCollection(new SupplierByType(15)));
        List dataEventList = (List) Collection$_EL.stream(DesugarCollections.unmodifiableList(((CollectionMetrics)builder.message).radioB))
                .map(new IntFieldSetter(metric, 5))
                .collect(Collectors.toCollection(new SupplierByType(15)));
        List callEventList = (List) Collection$_EL.stream(DesugarCollections.unmodifiableList(((CollectionMetrics)builder.message).cellularSnapshots))
                .map(new IntFieldSetter(metric, 6))
                .collect(Collectors.toCollection(new SupplierByType(15)));
        List logEventList = (List) Collection$_EL.stream(DesugarCollections.unmodifiableList(((CollectionMetrics)builder.message).bandA))
                .map(new IntFieldSetter(metric, 7))
                .collect(Collectors.toCollection(new SupplierByType(15)));
        List smsEventList = (List) Collection$_EL.stream(DesugarCollections.unmodifiableList(((CollectionMetrics)builder.message).bandC))
                .map(new IntArgFunction(metric, 14))
                .collect(Collectors.toCollection(new SupplierByType(15)));
        List vvmEventList = (List) Collection$_EL.stream(DesugarCollections.unmodifiableList(((CollectionMetrics)builder.message).radioA))
                .map(new IntArgFunction(metric, 15))
                .collect(Collectors.toCollection(new SupplierByType(15)));
        List carrierConfigList = (List) Collection$_EL.stream(DesugarCollections.unmodifiableList(((CollectionMetrics)builder.message).radioC))
                .map(new IntArgFunction(metric, 16))
                .collect(Collectors.toCollection(new SupplierByType(15)));
        List rawIdList = (List) Collection$_EL.stream(DesugarCollections.unmodifiableList(((CollectionMetrics)builder.message).radioI))
                .map(new IntArgFunction(metric, 17))
                .collect(Collectors.toCollection(new SupplierByType(15)));
        List packetStatsList = (List) Collection$_EL.stream(DesugarCollections.unmodifiableList(((CollectionMetrics)builder.message).bandD))
                .map(new IntArgFunction(metric, 18))
                .collect(Collectors.toCollection(new SupplierByType(15)));
        List signalStateList = (List) Collection$_EL.stream(DesugarCollections.unmodifiableList(((CollectionMetrics)builder.message).radioD))
                .map(new IntArgFunction(metric, 19))
                .collect(Collectors.toCollection(new SupplierByType(15)));
        List thresholdList = (List) Collection$_EL.stream(DesugarCollections.unmodifiableList(((CollectionMetrics)builder.message).radioE))
                .map(new IntArgFunction(metric, 20))
                .collect(Collectors.toCollection(new SupplierByType(15)));
        List simStateList = (List) Collection$_EL.stream(DesugarCollections.unmodifiableList(((CollectionMetrics)builder.message).radioF))
                .map(new IntFieldSetter(metric, 1))
                .collect(Collectors.toCollection(new SupplierByType(15)));
        List simConfigList = (List) Collection$_EL.stream(DesugarCollections.unmodifiableList(((CollectionMetrics)builder.message).radioG))
                .map(new IntFieldSetter(metric, 0))
                .collect(Collectors.toCollection(new SupplierByType(15)));
        List qoeStatsList = (List) Collection$_EL.stream(DesugarCollections.unmodifiableList(((CollectionMetrics)builder.message).cellInfoB))
                .map(new IntFieldSetter(metric, 2))
                .collect(Collectors.toCollection(new SupplierByType(15)));
        List lastSeenList = (List) Collection$_EL.stream(DesugarCollections.unmodifiableList(((CollectionMetrics)builder.message).cellInfoD))
                .map(new IntFieldSetter(metric, 4))
                .collect(Collectors.toCollection(new SupplierByType(15)));
        return new SeqNumberSetter(cellNeighborList, cellConnectionList, dataEventList, callEventList, logEventList, smsEventList, vvmEventList, carrierConfigList, rawIdList, packetStatsList, signalStateList, thresholdList, simStateList, simConfigList, qoeStatsList, lastSeenList);
    }
}
