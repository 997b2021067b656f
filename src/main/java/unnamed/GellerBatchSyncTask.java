/*
 * Starts one batch sync for the corpora named in a SyncRequest, all while holding the shared
 * state's lock. call first takes those corpora out of the scheduled map and copies the request's
 * limits onto the shared GellerSyncClient. If any corpus remains, it notifies listeners and builds
 * a future chain: a sync context is generated, turned into a request, then started and finished
 * through preparation, continuation and error callbacks on the sequential and background
 * executors. The resulting future is stored in the active map under each requested corpus id and
 * returned. The lock covers only building the chain, not waiting for it.
 */
package unnamed;

import com.google.common.base.Optional;

import android.accounts.Account;
import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ClosingFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.collect.ImmutableSet;

public final class GellerBatchSyncTask implements AsyncCallable {
    /**
     * Supplies the lock, the scheduled and active corpus maps and the GellerSyncClient that call
     * reads and changes.
     */
    public final GellerSyncLogger gellerSyncState;
    /**
     * The request whose corpus ids, reason, policies and limits drive this batch.
     */
    public final SyncRequest deviceInfo;

    public GellerBatchSyncTask(GellerSyncLogger gellerSyncState, SyncRequest deviceInfo) {
        this.gellerSyncState = gellerSyncState;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public final ListenableFuture call() {
        GellerSyncLogger gellerSyncState = this.gellerSyncState;
        SyncRequest deviceInfo = this.deviceInfo;
        // Everything below happens under this lock, including the IllegalArgumentException for a
        // missing generator. If that exception is thrown, the scheduled entries have already been
        // removed and the client options already changed.
        synchronized (gellerSyncState.lock) {
            IntToEnumConverter corporaConverter = SyncRequest.CORPUS_IDS_CONVERTER;
            // Requested corpora are no longer waiting once the batch sync starts.
            gellerSyncState.scheduledSyncs.keySet().removeAll(new DeviceIdList(deviceInfo.corpusIds, corporaConverter));
            GellerSyncClient syncManager = gellerSyncState.syncManager;
            // ImmutableSet.copyOf drops duplicate corpus ids, so listeners and the context stage
            // see each corpus once. The scheduled and active maps are still updated from the raw
            // id list.
            ImmutableSet corpora = ImmutableSet.copyOf(new DeviceIdList(deviceInfo.corpusIds, corporaConverter));
            String clientId = deviceInfo.accountName;
            // An unrecognised reason code falls back to UNKNOWN_REQUEST_REASON; in the same way, a
            // sync or upload policy that converts to 0 is replaced by 1 below.
            SyncReason syncReason = SyncReason.forNumber(deviceInfo.reasonCode);
            if (syncReason == null) {
                syncReason = SyncReason.UNKNOWN_REQUEST_REASON;
            }
            int syncType = CommonUtils.forNumber(deviceInfo.syncPolicy);
            if (syncType == 0) {
                syncType = 1;
            }
            int triggerType = CommonUtils.forNumber(deviceInfo.uploadPolicy);
            if (triggerType == 0) {
                triggerType = 1;
            }
            boolean forceSync = deviceInfo.forced;
            // These options stay on the shared GellerSyncClient after this call and are seen by
            // whatever reads them later.
            syncManager.batchLimit = deviceInfo.batchLimit;
            syncManager.minInterval = deviceInfo.minInterval;
            syncManager.deadline = deviceInfo.deadline;
            // The limit is used only when bit 0x100 of the request's bitField0 is set; otherwise
            // the count is absent, whatever limit holds.
            Optional requestedCount = (deviceInfo.bitField0 & 0x100) != 0
                    ? Optional.of(Integer.valueOf(deviceInfo.limit)) : Optional.absent();
            SyncContext gellerConfig = DownloadHelpers.getGellerConfig(syncManager.loggingContext, clientId);
            ((LogBuilder) ((LogBuilder) GellerSyncClient.logger.atFine())
                    .withInjectedLogSite("com/google/android/libraries/geller/gellersync/GellerSyncClient", "startBatchSync", 193,
                    "GellerSyncClient.java")).log("Starting batch sync for corpora: %s", corpora);
            ListenableFuture result;
            // With no corpora the result is ikr.l(EmptyResult.INSTANCE). No listener is told,
            // retryCount is left alone, and the final loop puts nothing because the id list is
            // empty.
            if (corpora.isEmpty()) {
                result = ikr.l(EmptyResult.INSTANCE);
            } else {
                // onSyncStarting runs once per corpus for each listener, so two listeners and
                // three corpora give six calls.
                Iterator listenerIterator = syncManager.syncListeners.iterator();
                while (listenerIterator.hasNext()) {
                    SyncListener listener = (SyncListener) listenerIterator.next();
                    Iterator corpusIterator = corpora.iterator();
                    while (corpusIterator.hasNext()) {
                        FeatureName corpus = (FeatureName) corpusIterator.next();
                        Account account = (Account) syncManager.account.orNull();
                        listener.onSyncStarting();
                    }
                }
                // Cleared at the start of each non-empty batch, before any context is generated.
                syncManager.retryCount = 0;
                // The generator is looked up by the request's account name. Without one, call
                // throws rather than returning a failed future.
                Object generator = syncManager.generator.get(clientId);
                if (generator == null) {
                    throw new IllegalArgumentException("SyncContextGenerator is null");
                }
                Optional accountOptional = syncManager.account;
                ExecutorService backgroundExecutor = syncManager.backgroundExecutor;
                String accountName = DownloadHelpers.getAccountName(accountOptional);
                Object contextFactory = ((SyncContextGenerator) generator).delegate;
                Optional syncAccount;
                // A null or empty name gives no account; otherwise an Account of the fixed type
                // shown is built from it.
                if (TextUtils.isEmpty(accountName)) {
                    syncAccount = Optional.absent();
                } else {
                    syncAccount = Optional.of(new Account(accountName, "com.google"));
                }
                boolean isCollection = corpora instanceof Collection;
                ListenableFuture syncContext;
                generate: {
                    if (isCollection ? corpora.isEmpty() : !corpora.iterator().hasNext()) {
                        syncContext = ikr.l(Optional.absent());
                    } else {
                        Object mddConfig = ((DownloadTask) contextFactory).mddConfig;
                        // Multi-corpus mode applies only when mddConfig is present and its flag is
                        // on; otherwise at most one corpus can get a fetched context.
                        if (((Optional) mddConfig).isPresent()
                                && ((MddFlags) ((Optional) mddConfig).get()).isMultiCorpusSyncEnabled()) {
                            // One context per corpus, merged into a single proto once all are fetched.
                            log contextBuilder = ConfigMap.DEFAULT_INSTANCE.p();
                            if (!contextBuilder.b.G()) {
                                contextBuilder.m();
                            }
                            ConfigMap context = (ConfigMap) contextBuilder.b;
                            context.bitField0 |= 1;
                            context.type = 2;
                            // Per-corpus transforms can finish on different executor threads, so
                            // their results are collected in a concurrent map keyed by corpus.
                            ConcurrentHashMap contextsByCorpus = new ConcurrentHashMap<>();
                            List futures = new ArrayList<>();
                            for (FeatureName corpus : (Iterable<FeatureName>) corpora) {
                                futures.add(PropagatedFutures.transform(
                                        ((DownloadTask) contextFactory).fetchSyncContext(syncAccount, corpus),
                                        new InsightPipelineFunction(contextFactory, corpus, contextsByCorpus, 12),
                                        (Executor) ((DownloadTask) contextFactory).executor));
                            }
                            // whenAllSucceed makes the merged future fail if any single corpus
                            // fetch fails; TaskCallable runs only after every fetch has succeeded.
                            syncContext = com.google.common.util.concurrent.Futures.whenAllSucceed(futures).call(
                                    new TaskCallable(contextsByCorpus, contextBuilder, 15),
                                    (Executor) ((DownloadTask) contextFactory).executor);
                        } else {
                            int size;
                            if (isCollection) {
                                size = corpora.size();
                            } else {
                                Iterator countIterator = corpora.iterator();
                                long count = 0L;
                                while (countIterator.hasNext()) {
                                    countIterator.next();
                                    count += 1L;
                                }
                                size = ikr.E(count);
                            }
                            // With several corpora, the do-while tests each one against
                            // CorpusPredicate(3). The first corpus that fails the predicate ends
                            // the loop and gives an absent context. Running out of corpora,
                            // meaning every one matched, gives the failed future, so two corpora
                            // that both match produce the IllegalArgumentException.
                            if (size != 1) {
                                com.google.common.base.Predicate corpusPredicate = new CorpusPredicate(3);
                                Iterator matchIterator = corpora.iterator();
                                do {
                                    if (!matchIterator.hasNext()) {
                                        syncContext = ikr.k(new IllegalArgumentException("MddSyncContext can only be generated for a single GDD corpus, but multiple corpora were detected: "
                                                .concat(jyf.L(corpora))));
                                        break generate;
                                    }
                                } while (corpusPredicate.apply(matchIterator.next()));
                                syncContext = ikr.l(Optional.absent());
                            } else {
                                // Exactly one corpus: the one matching CorpusMatcher over
                                // gddCorpora is used, or FeatureName.UNKNOWN when none matches,
                                // and its fetched context goes through ContextFunctions(6).
                                Object gddCorpora = ((DownloadTask) contextFactory).gddCorpora;
                                FeatureName corpus = (FeatureName) jyf.E(corpora, new CorpusMatcher(gddCorpora, 4))
                                        .or(FeatureName.UNKNOWN);
                                syncContext = PropagatedFutures.transform(
                                        ((DownloadTask) contextFactory).fetchSyncContext(syncAccount, corpus),
                                        new ContextFunctions(contextFactory, 6),
                                        (Executor) ((DownloadTask) contextFactory).executor);
                            }
                        }
                    }
                }
                // syncReason, syncType and requestedCount feed the request stage. The start stage
                // below then gets gellerConfig and triggerType and runs on the sequential
                // executor.
                ListenableFuture requestFuture = kub.f(
                        PropagatedFutures.transform(syncContext, new ContextFunctions(syncReason, 7), kvb.INSTANCE),
                        CallbackWrapper.wrap(new RequestOptionsFunction(syncType, requestedCount, 2)),
                        backgroundExecutor);
                AsyncFunction startSync = CallbackWrapper.wrap(
                        new ParisRollbackRecord(syncManager, corpora, gellerConfig, triggerType, 2));
                Executor sequentialExecutor = syncManager.sequentialExecutor;
                ListenableFuture syncFuture = kub.g(requestFuture, startSync, sequentialExecutor);
                // The preparation is submitted to the same sequential executor as the start stage.
                SyncPreparation preparation = new SyncPreparation(syncManager);
                ClosingFuture preparationFuture = ClosingFuture.submit(preparation, sequentialExecutor);
                // Chain order: the preparation runs first, then BatchSyncContinuation waits on
                // syncFuture, and failures of that part go to BatchSyncFailureHandler on the
                // sequential executor. CallbackAdapter(15) gets the value of that part.
                // SwitchCallback(11) turns any exception left over, including one from those
                // callbacks, into a value. CallbackAdapter(16) runs after either outcome
                // unless the error handler itself throws.
                result = kub.f(kth.catching(kub.f(
                        preparationFuture
                                .transformAsync(new BatchSyncContinuation(syncManager, syncFuture, gellerConfig, triggerType, forceSync, corpora), sequentialExecutor)
                                .catching(Exception.class, new BatchSyncFailureHandler(syncManager, corpora, 0), sequentialExecutor)
                                .finishToFuture(),
                        CallbackWrapper.wrap(new CallbackAdapter(syncManager, 15)), backgroundExecutor),
                        Exception.class, CallbackWrapper.wrap(new SwitchCallback(syncManager, corpora, 11)), backgroundExecutor),
                        CallbackWrapper.wrap(new CallbackAdapter(syncManager, 16)), backgroundExecutor);
            }
            // Each requested corpus id maps to this one future.
            for (FeatureName corpus : (Iterable<FeatureName>) new DeviceIdList(deviceInfo.corpusIds, corporaConverter)) {
                gellerSyncState.activeSyncs.put(corpus, result);
            }
            return result;
        }
    }
}
