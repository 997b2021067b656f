/*
 * Starts one batch sync for the corpora named in a SyncRequest and returns a future for its
 * outcome, doing all bookkeeping while holding the syncer's scanConfigProvider monitor. Inside
 * that lock it removes the request's corpora from corpusRequests, copies the request's limits onto
 * the shared GellerSyncClient and notifies its sync listeners. It then resolves a sync context
 * through the DownloadTask, passes it through request-option and sync functions, and wraps the
 * work in a ClosingFuture whose exceptions go to BatchSyncFailureHandler. The resulting future is
 * recorded in corpusFutures under each requested corpus id.
 */
package unnamed;

import android.accounts.Account;
import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.ClosingFuture;

/**
 * Pairs one GellerSyncLogger with one SyncRequest; nothing runs until a() is called.
 */
public final class BatchSyncTask implements kuj {
    public final GellerSyncLogger syncer;
    public final SyncRequest request;

    public BatchSyncTask(GellerSyncLogger syncer, SyncRequest request) {
        this.syncer = syncer;
        this.request = request;
    }

    /**
     * Returns a prebuilt future when the request names no corpora. Throws IllegalArgumentException
     * when the account has no sync context generator.
     */
    @Override
    public final ListenableFuture a() {
        GellerSyncLogger syncer = this.syncer;
        Object lock = syncer.scanConfigProvider;
        SyncRequest request = this.request;
        // The removal from corpusRequests at the start and the registration in corpusFutures at
        // the end both happen under this one monitor.
        synchronized (lock) {
            IntToEnumConverter corpusIdsConverter;
            // Corpus ids are matched as enum values through CORPUS_IDS_CONVERTER. They leave
            // corpusRequests even if the method later throws.
            syncer.corpusRequests.keySet().removeAll(new ConvertedIntListView(request.corpusIds, corpusIdsConverter = SyncRequest.CORPUS_IDS_CONVERTER));

            final GellerSyncClient sharedPreferences = syncer.sharedPreferences;
            // ImmutableSet.copyOf drops repeated ids, so a corpus listed twice is synced once.
            ImmutableSet corpora = ImmutableSet.copyOf(new ConvertedIntListView(request.corpusIds, corpusIdsConverter));
            String accountName = request.accountName;
            SyncReason reason = SyncReason.forNumber(request.reasonCode);
            if (reason == null) {
                reason = SyncReason.UNKNOWN_REQUEST_REASON;
            }
            int syncPolicyVal = CommonUtils.forNumber(request.syncPolicy);
            // A policy value of 0 becomes 1; uploadPolicy below follows the same rule.
            if (syncPolicyVal == 0) {
                syncPolicyVal = 1;
            }
            int uploadPolicyVal = CommonUtils.forNumber(request.uploadPolicy);
            if (uploadPolicyVal == 0) {
                uploadPolicyVal = 1;
            }
            boolean forced = request.forced;
            // These writes change the shared client, so they stay in effect for later syncs until
            // another request overwrites them.
            sharedPreferences.batchLimit = request.batchLimit;
            sharedPreferences.minInterval = request.minInterval;
            sharedPreferences.deadline = request.deadline;
            // The limit is used only when bit 0x100 is set, so a limit of 0 with the bit clear is
            // not treated as a limit.
            com.google.common.base.Optional limitOpt = (request.bitField0 & 0x100) != 0 ? com.google.common.base.Optional.of(Integer.valueOf(request.limit)) : jyy.a;
            Subscriber subscriber = (Subscriber) SubscriberUtils.findSubscriber(syncer.subscriberStore, accountName);
            ((kkm) ((kkm) GellerSyncClient.logger.f())
                    .j("com/google/android/libraries/geller/gellersync/GellerSyncClient", "startBatchSync", 193, "GellerSyncClient.java"))
                    .v("Starting batch sync for corpora: %s", corpora);

            ListenableFuture result;

            // With no corpora, no listener is called and retryCount is left unchanged. The final
            // loop walks the same empty list, so nothing is registered.
            if (corpora.isEmpty()) {
                result = kox.o(kjl.b);
            } else {
                // Each listener gets onSyncStarting once per corpus, so 2 listeners and 3 corpora
                // give 6 calls, all before the context lookup.
                Iterator stepIterator = sharedPreferences.syncListeners.iterator();
                while (stepIterator.hasNext()) {
                    SyncListener syncStep = (SyncListener) stepIterator.next();
                    Iterator corpusIterator = corpora.iterator();
                    while (corpusIterator.hasNext()) {
                        FeatureName corpusId = (FeatureName) corpusIterator.next();
                        Account account = (Account) sharedPreferences.account.orNull();
                        syncStep.onSyncStarting();
                    }
                }

                sharedPreferences.retryCount = 0;
                Object syncContext = sharedPreferences.generator.get(accountName);
                // This throw happens after corpusRequests was trimmed and listeners were notified,
                // but before anything enters corpusFutures.
                if (syncContext == null) {
                    throw new IllegalArgumentException("SyncContextGenerator is null");
                }
                com.google.common.base.Optional accountHolder = sharedPreferences.account;
                ExecutorService executor = sharedPreferences.executor;
                String accountName1 = DownloadHelpers.getAccountName(accountHolder);
                DownloadTask downloadTask = (DownloadTask) ((SyncContextGenerator) syncContext).downloadTask;
                com.google.common.base.Optional maybeAccount;
                if (TextUtils.isEmpty(accountName1)) {
                    maybeAccount = jyy.a;
                } else {
                    maybeAccount = com.google.common.base.Optional.of(new Account(accountName1, "com.google"));
                }

                boolean isCollection = corpora instanceof Collection;
                ListenableFuture mddCorpusMap;
                // resolves the MDD sync context for the requested corpora
                resolveContext: {
                    if (isCollection ? corpora.isEmpty() : !corpora.iterator().hasNext()) {
                        mddCorpusMap = kox.o(jyy.a);
                    } else {
                        Object config = downloadTask.config;
                        // In multi-corpus mode each corpus's context loads in parallel on
                        // downloadTask.executor. The InsightPipelineFunction callbacks may put
                        // into the shared map concurrently, hence the ConcurrentHashMap.
                        if (((com.google.common.base.Optional) config).isPresent() && ((MddFlags) ((com.google.common.base.Optional) config).get()).isMultiCorpusSyncEnabled()) {
                            log builder = ConfigMap.DEFAULT_INSTANCE.p();
                            if (!builder.b.G()) {
                                builder.m();
                            }
                            ConfigMap syncLog = (ConfigMap) builder.b;
                            syncLog.bitField0 |= 1;
                            syncLog.type = 2;
                            ConcurrentHashMap mapMap = new ConcurrentHashMap<>();
                            List futures = new ArrayList<>();
                            for (FeatureName corpusId1 : (Iterable<FeatureName>) corpora) {
                                futures.add(jyf.e(downloadTask.loadSyncContext(maybeAccount, corpusId1),
                                        new InsightPipelineFunction(downloadTask, corpusId1, mapMap, 12),
                                        (Executor) downloadTask.executor));
                            }
                            // TaskCallable runs only if every per-corpus future succeeds; one
                            // failure fails the combined future.
                            mddCorpusMap = com.google.common.util.concurrent.Futures.whenAllSucceed(futures).call(new TaskCallable(mapMap, builder, 15), (Executor) downloadTask.executor);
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
                                size = kox.L(count);
                            }
                            // With several corpora the scan stops at the first corpus that fails
                            // the corpus predicate and gives an absent context; only when every
                            // corpus passes does the result fail with the multiple-corpora error.
                            if (size != 1) {
                                com.google.common.base.Predicate corpusPredicate = new CorpusPredicate(3);
                                Iterator corpusIterator = corpora.iterator();
                                do {
                                    if (!corpusIterator.hasNext()) {
                                        mddCorpusMap = kox.n(new IllegalArgumentException("MddSyncContext can only be generated for a single GDD corpus, but multiple corpora were detected: "
                                                .concat(jyf.L(corpora))));
                                        break resolveContext;
                                    }
                                } while (corpusPredicate.apply(corpusIterator.next()));
                                mddCorpusMap = kox.o(jyy.a);
                            } else {
                                Object corpusConfig = downloadTask.corpusConfig;
                                // Falls back to FeatureName.UNKNOWN when no corpus matches the
                                // predicate.
                                FeatureName onlyCorpus = (FeatureName) jyf.E(corpora, new CorpusMatcher(corpusConfig, 4)).or(FeatureName.UNKNOWN);
                                mddCorpusMap = jyf.e(downloadTask.loadSyncContext(maybeAccount, onlyCorpus), new ContextFunctions(downloadTask, 6), (Executor) downloadTask.executor);
                            }
                        }
                    }
                }

                // The resolved context is mapped with the reason on kvb.INSTANCE, then
                // RequestOptionsFunction applies the sync policy and the optional limit on the
                // client executor.
                ListenableFuture limitedFuture = kub.f(jyf.e(mddCorpusMap, new ContextFunctions(reason, 7), kvb.INSTANCE),
                        CallbackWrapper.wrap(new RequestOptionsFunction(syncPolicyVal, limitOpt, 2)), executor);
                kuk syncFunction = CallbackWrapper.wrap(new InsightAsyncFunction(sharedPreferences, corpora, subscriber, uploadPolicyVal, 6));
                Executor syncExecutor = sharedPreferences.sequentialExecutor;
                ListenableFuture syncFuture = kub.g(limitedFuture, syncFunction, syncExecutor);
                SyncPreparation syncCallable = new SyncPreparation(sharedPreferences);
                // SyncPreparation starts without waiting for syncFuture. BatchSyncContinuation is
                // handed syncFuture directly, and any Exception from either step goes to
                // BatchSyncFailureHandler.
                ClosingFuture closingFuture = ClosingFuture.submit(syncCallable, syncExecutor);
                ClosingFuture finishingFuture = closingFuture
                        .transformAsync(new BatchSyncContinuation(sharedPreferences, syncFuture, subscriber, uploadPolicyVal, forced, corpora), syncExecutor)
                        .catching(Exception.class, new BatchSyncFailureHandler(sharedPreferences, corpora, 0), syncExecutor);
                // finishToFuture ends the pipeline, so anything registered for closing is closed
                // once it completes.
                FluentFuture finished = finishingFuture.finishToFuture();
                FluentFuture tracedResult = FluentFuture.from(finished);
                ApplyFunction onSynced = CallbackWrapper.wrap(new CallbackAdapter(sharedPreferences, 15));
                ExecutorService callbackExecutor = sharedPreferences.executor;
                // onSynced handles success, an Exception from it or from earlier goes to
                // SwitchCallback, and CallbackAdapter(16) then runs on either outcome.
                result = kub.f(kth.f(kub.f(tracedResult, onSynced, callbackExecutor), Exception.class,
                        CallbackWrapper.wrap(new SwitchCallback(sharedPreferences, corpora, 11)), callbackExecutor),
                        CallbackWrapper.wrap(new CallbackAdapter(sharedPreferences, 16)), callbackExecutor);
            }

            // Walks the raw request list rather than the deduplicated set. Every requested corpus
            // maps to this same future, replacing any earlier entry.
            for (FeatureName requestedCorpus : (Iterable<FeatureName>) new ConvertedIntListView(request.corpusIds, SyncRequest.CORPUS_IDS_CONVERTER)) {
                syncer.corpusFutures.put(requestedCorpus, result);
            }

            return result;
        }
    }
}
