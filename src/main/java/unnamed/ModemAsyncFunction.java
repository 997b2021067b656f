/*
 * Packs many unrelated asynchronous steps into one AsyncTransform: the case index given at
 * construction picks the branch of apply, and the two captured objects plus the incoming value
 * feed it. The branches cover deploying modem experiment overlay deltas and modem configs,
 * committing Geller corpus downloads, and starting, tracking, filtering and cleaning up file group
 * downloads. Several branches chain further instances of this class, as case 5 does with case 4
 * for failure recovery and case 7 with cases 11 and 12 to register, start and then unregister a
 * download. Every branch returns a future, often one chained with Guava transforms onto a captured
 * executor.
 */
package unnamed;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import android.accounts.Account;
import android.content.Context;
import android.telephony.SubscriptionManager;

import com.google.android.libraries.geller.portable.Geller;
import com.google.android.libraries.geller.portable.GellerException;

import j$.util.Collection$_EL;
import java.util.stream.Collector;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

public final class ModemAsyncFunction implements AsyncTransform {
    /**
     * Picks the branch of apply. Indices 0 through 19 each have their own branch; any other value
     * falls to the default branch, which logs result code 4 for a file group.
     */
    private final int caseIndex;
    /**
     * The two captured operands. Their types differ per case and are only fixed by the casts
     * inside each branch, so a mismatch surfaces as a ClassCastException when apply runs, not at
     * construction.
     */
    public final Object primary;
    public final Object secondary;

    public ModemAsyncFunction(Object primary, Object secondary, int caseIndex) {
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        // The input is the upstream future's value; cases 1, 2, 5, 11, 12, 14, 17 and the default
        // ignore it and work only from the captured operands.
        switch (this.caseIndex) {
            // The end time is stored before the deltas are logged and the keyed lookups are built.
            // The returned result completes only when the BackgroundTask3 finishes on the delta
            // store's executor service.
            case 0: {
                ExperimentOverlayUpdateHandler handler = (ExperimentOverlayUpdateHandler) this.primary;
                ModemConfigUpdater overlayManager = handler.deployer;
                Map deltas = (Map) input;
                // Epoch milliseconds from the updater's clock, boxed to a Long for the event
                // store.
                Long endTime = overlayManager.clock.now().toEpochMilli();
                overlayManager.eventStore.recordEvent("Experiment Overlay Update End", endTime);
                ((LogRecord) ((LogRecord) ExperimentOverlayUpdateHandler.logger.atFine())
                        .withInjectedLogSite("com/google/android/apps/scone/modem/ExperimentOverlayUpdateHandler",
                                "onHandleDeployParisExperimentOverlays", 252, "ExperimentOverlayUpdateHandler.java"))
                        .log("Experiment Overlay Deployment Deltas: %s", deltas);
                Object payloads = this.secondary;
                // The key list keeps the payloads' iteration order and any duplicate keys, unlike
                // the map built below.
                Stream stream = Collection$_EL.stream((Collection) payloads).map(new SwitchMappingFunction(6));
                Collector listCollector = ImmutableList.toImmutableList();
                ImmutableList payloadKeys = (ImmutableList) stream.collect(listCollector);
                ImmutableList activeEntries = (ImmutableList) Collection$_EL.stream(FeatureFlags5.getStatsCollector().items_)
                        .map(new SwitchMappingFunction(7)).collect(listCollector);
                // toImmutableMap throws IllegalArgumentException if two payloads yield the same
                // key, which makes apply throw before any task is submitted.
                ImmutableMap payloadsByKey = (ImmutableMap) Collection$_EL.stream((Collection) payloads)
                        .collect(ImmutableMap.toImmutableMap(new SwitchMappingFunction(8), new SwitchMappingFunction(9)));
                ParisRecordRepository deltaStore = handler.store;
                BackgroundTask3 task = new BackgroundTask3(deltaStore, activeEntries, payloadsByKey, payloadKeys, 0);
                return deltaStore.executor.submit(task);
            }
            // Builds one Header delta per payload key and applies only the single strongest
            // post-update action, once, before the configs are handed on. With an empty list the
            // map is empty and action 0 is what gets applied.
            case 1: {
                // Keeps the post-update action that outranks all the others.
                ConfigActionBase strongestAction = new LegacyConfigActionValue(0);
                Map configsByKey = new HashMap<>();
                Iterator iterator = ((List) this.secondary).iterator();
                Object blobStore;
                // this.primary is reread on every pass so that, once the loop ends, blobStore
                // holds the updater used to apply the final action.
                while (true) {
                    blobStore = this.primary;
                    if (!iterator.hasNext()) {
                        break;
                    }
                    ParisDataUpdateKey payload = (ParisDataUpdateKey) iterator.next();
                    int subId = payload.subscriptionId;
                    int slotIndex;
                    // Subscription id -1 is resolved to slot 0 without asking SubscriptionManager;
                    // any other id is looked up.
                    if (subId == -1) {
                        subId = -1;
                        slotIndex = 0;
                    } else {
                        slotIndex = SubscriptionManager.getSlotIndex(subId);
                    }
                    Logger6 logger = ModemConfigUpdater.logger;
                    ((LogRecord) ((LogRecord) logger.atInfo())
                            .withInjectedLogSite("com/google/android/apps/scone/modem/ConfigUpdateUtil",
                                    "createWriteModemConfigsAndApplyPostUpdateActionTask", 643, "ConfigUpdateUtil.java"))
                            .log("Slot index for sub id %d is %d", subId, slotIndex);
                    // A slot of -1 means the id has no valid slot: the key still gets an entry,
                    // the default Header, but no config is written and its action cannot become
                    // the strongest. Example: ids 5 (slot 1) and 9 (no slot) write configs only
                    // for slot 1, while the key of 9 maps to the default Header.
                    if (slotIndex == -1) {
                        ((LogRecord) ((LogRecord) logger.atWarning())
                                .withInjectedLogSite("com/google/android/apps/scone/modem/ConfigUpdateUtil",
                                        "createWriteModemConfigsAndApplyPostUpdateActionTask", 645, "ConfigUpdateUtil.java"))
                                .log("Invalid slot for subscription %d ", subId);
                        configsByKey.put(payload.toKey(), Header.DEFAULT_INSTANCE);
                        continue;
                    }
                    Map configMap = ((ModemConfigUpdater) blobStore).writeAllConfigs(slotIndex, payload);
                    // The written config map is wrapped in a Header twice: this copy only serves
                    // to derive the post-update action, and the second one is what gets stored
                    // under the key.
                    ProtoBuilder actionBuilder = Header.DEFAULT_INSTANCE.newBuilder();
                    actionBuilder.t(configMap);
                    ConfigActionBase action = ParisDeltaUtil.getPostUpdateAction((Header) actionBuilder.build());
                    // A strict comparison, so on a tie the action seen first is kept.
                    if (action.isGreaterThan(strongestAction)) {
                        strongestAction = action;
                    }
                    String key = payload.toKey();
                    ProtoBuilder configBuilder = Header.DEFAULT_INSTANCE.newBuilder();
                    configBuilder.t(configMap);
                    configsByKey.put(key, (Header) configBuilder.build());
                }
                ModemConfigUpdater store = (ModemConfigUpdater) blobStore;
                // The configs map reaches the next step only after applyUpdate succeeds; if it
                // fails, the transformed future fails and the map is dropped.
                return Futures.transform(store.applyUpdate(strongestAction),
                        new CallbackDispatcher2(configsByKey, 8), store.executor);
            }
            // Serializes the header to bytes and stores them as the parisNewModemConfigs blob for
            // the header's slot; the result is the write's own future.
            case 2: {
                ParisDataHeader payload = (ParisDataHeader) this.secondary;
                lnn configBytes = payload.toProto().toByteString();
                ParisBlob record = new ParisBlob(payload.slot, "parisNewModemConfigs", configBytes);
                return ((ParisUpdateHandler) this.primary).modemConfigManager.writeBlob(record);
            }
            // A non-null input returns the future held in secondary. A null input returns the
            // holder's pending future, or an immediate null when the holder has none.
            case 3: {
                Object result = input;
                Object fallback = this.secondary;
                if (result != null) {
                    return (ListenableFuture) fallback;
                }
                ListenableFuture pending = ((PendingTaskHolder) this.primary).pendingFuture;
                return pending == null ? FutureUtils.immediate(null) : pending;
            }
            // Failure branch for one corpus commit: the corpus is marked failed with a
            // GellerException that wraps the cause, and the failure is logged by corpus name. It
            // returns a successful null future, so the catching stage that calls it recovers
            // instead of failing.
            case 4: {
                Exception e = (Exception) input;
                FeatureName corpus = (FeatureName) this.secondary;
                GellerBatchSyncResultWriter corpusCommitter = (GellerBatchSyncResultWriter) this.primary;
                corpusCommitter.forCorpus(corpus)
                        .markFailed(new GellerException("Failed to commit downloads to the database: "
                                .concat(String.valueOf(e.getMessage())), e));
                corpusCommitter.eventLogger.logFailure(corpus.name(), "DOWNLOAD_COMMIT_FAILURE");
                return Futures.immediateFuture(null);
            }
            case 5: {
                Map states = (Map) this.secondary;
                // With no states nothing is saved and no corpus is visited.
                if (states.isEmpty()) {
                    return Futures.immediateFuture(null);
                }
                Object committer = this.primary;
                GellerBatchSyncResultWriter corpusCommitter = (GellerBatchSyncResultWriter) committer;
                CorpusConfigHolder configHolder = corpusCommitter.configHolder;
                DownloadStore commitStore = corpusCommitter.commitStore;
                CorpusConfig config = configHolder.config;
                // Download records are saved synchronously, before any element future is created.
                commitStore.saveDownloadRecords(states, config);
                List arrayList = new ArrayList<>();
                for (CorpusUpload summary : (Iterable<CorpusUpload>) config.summaries) {
                    // An unrecognised corpus number maps to UNKNOWN, which then only matches if
                    // states has an UNKNOWN entry.
                    FeatureName corpus = FeatureName.forNumber(summary.corpus);
                    if (corpus == null) {
                        corpus = FeatureName.UNKNOWN;
                    }
                    // A summary is committed only when its corpus has a state and that state says
                    // to commit; other summaries add nothing to the result list.
                    if (states.containsKey(corpus) && ((ExperimentState) states.get(corpus)).shouldCommit()) {
                        List arrayList2 = new ArrayList<>();
                        for (SyncElement elementItem : (Iterable<SyncElement>) summary.elements) {
                            Geller geller = corpusCommitter.geller;
                            // When this is set, each element yields its element key at once instead
                            // of going through geller.c.
                            if (geller.d.c) {
                                String fileName = elementItem.key;
                                ElementMetadata version = elementItem.metadata;
                                // Missing metadata counts as the default metadata.
                                if (version == null) {
                                    version = ElementMetadata.DEFAULT_INSTANCE;
                                }
                                arrayList2.add(FutureUtils.immediate(ElementKey.create(fileName, version.timestamp)));
                                continue;
                            }
                            String storeName = corpusCommitter.storeName;
                            // Resolved the same way as corpus above, from the same summary number.
                            FeatureName elementCorpus = FeatureName.forNumber(summary.corpus);
                            if (elementCorpus == null) {
                                elementCorpus = FeatureName.UNKNOWN;
                            }
                            String fileName = elementItem.key;
                            ElementMetadata version = elementItem.metadata;
                            if (version == null) {
                                version = ElementMetadata.DEFAULT_INSTANCE;
                            }
                            // Each element key is queried on its own as a one-element list, and
                            // the reply goes to GellerCorpusStep kind 0 together with the element
                            // and its summary.
                            arrayList2.add(Futures.transformAsync(
                                    geller.c(storeName, elementCorpus,
                                            ImmutableList.of(ElementKey.create(fileName, version.timestamp))),
                                    CallbackWrapper.wrap(new GellerCorpusStep(committer, elementItem, summary, 0)),
                                    corpusCommitter.executor));
                        }
                        // Per corpus, the element results are gathered first, then dispatch step
                        // 9, the sync step, and the finish step on the background executor. Any
                        // Exception is routed to case 4, which records the corpus as failed, so
                        // one corpus failing does not fail the rest.
                        FluentFuture all = FluentFuture.from(FutureUtils.allAsList(arrayList2));
                        // The element results reach kind 9 as one list; allAsList fails this
                        // corpus chain if any element future fails, and that failure is then
                        // caught below.
                        AsyncFunction dispatch = CallbackWrapper.wrap(new GellerCorpusStep(committer, corpus, 9));
                        ExecutorService executor = corpusCommitter.executor;
                        ListenableFuture synced = Futures.transformAsync(
                                FluentFuture.from(Futures.transformAsync(all, dispatch, executor)),
                                CallbackWrapper.wrap(new GellerCorpusStep(committer, corpus, summary, 2)), executor);
                        AsyncFunction finish = CallbackWrapper.wrap(new GellerCorpusStep(committer, corpus, 7));
                        ExecutorService backgroundExecutor = corpusCommitter.backgroundExecutor;
                        arrayList.add(Futures.catchingAsync(
                                Futures.transformAsync(synced, finish, backgroundExecutor), Exception.class,
                                CallbackWrapper.wrap(new ModemAsyncFunction(committer, corpus, 4)), backgroundExecutor));
                    }
                }
                // whenAllSucceed fails as soon as any corpus future fails; those futures already
                // route Exception failures through case 4. With no qualifying corpus the list is
                // empty and the callable still runs.
                return FutureUtils.whenAllSucceed(arrayList).call(CallbackWrapper.wrap(new RecoveryCallable(5)),
                        corpusCommitter.backgroundExecutor);
            }
            // Turns an upstream failure into a failed DownloadException carrying the captured code
            // and message, with the original throwable kept as the cause.
            case 6: {
                Throwable cause = (Throwable) input;
                ErrorBuilder error = DownloadException.builder();
                error.code = (ErrorCode) this.primary;
                error.message = (String) this.secondary;
                error.cause = cause;
                return FutureUtils.immediateFailed(error.build());
            }
            case 7: {
                DownloadStatus status = (DownloadStatus) input;
                // stateCode is shifted down by one: a shifted 1 returns the status's own future, a
                // shifted 2 returns its value at once, and anything else starts a new download.
                // Example: stateCode 3 gives 2, so the value is returned without any download.
                int state = status.stateCode() - 1;
                if (state != 1) {
                    if (state != 2) {
                        Object request = this.primary;
                        ProtoBuilder keyBuilder = ErrorMessage.DEFAULT_INSTANCE.newBuilder();
                        // The builder copies its instance before the first write when that
                        // instance is not mutable, so the default instance it started from is
                        // never changed.
                        if (!keyBuilder.instance.isMutable()) {
                            keyBuilder.copyOnWrite();
                        }
                        GroupDownloadRequest downloadRequest = (GroupDownloadRequest) request;
                        String groupName = downloadRequest.groupName;
                        Object manager = this.secondary;
                        ErrorMessage errorMessage = (ErrorMessage) keyBuilder.instance;
                        // getClass forces a NullPointerException on a null group name before the
                        // field is set, and bit 1 of flags_ is set with it.
                        groupName.getClass();
                        errorMessage.flags_ |= 1;
                        errorMessage.code_ = groupName;
                        FileGroupManager fileGroupManager = (FileGroupManager) manager;
                        String packageName = fileGroupManager.context.getPackageName();
                        if (!keyBuilder.instance.isMutable()) {
                            keyBuilder.copyOnWrite();
                        }
                        ErrorMessage errorMessage1 = (ErrorMessage) keyBuilder.instance;
                        packageName.getClass();
                        errorMessage1.flags_ |= 2;
                        errorMessage1.reason_ = packageName;
                        ErrorMessage errorMessage2 = (ErrorMessage) keyBuilder.build();
                        Optional listener = downloadRequest.listener;
                        // A listener with no download monitor fails the request before anything is
                        // registered or started.
                        if (listener.isPresent()) {
                            com.google.common.base.Optional monitor = fileGroupManager.downloadMonitor;
                            if (!monitor.isPresent()) {
                                ErrorBuilder error = DownloadException.builder();
                                error.code = ErrorCode.DOWNLOAD_MONITOR_NOT_PROVIDED_ERROR;
                                error.message = "downloadFileGroup: DownloadListener is present but Download Monitor is not provided!";
                                return FutureUtils.immediateFailed(error.build());
                            }
                            ((DownloadMonitor) monitor.get()).addListener(groupName, (DownloadListener) listener.get());
                        }
                        Optional parsedOptions;
                        try {
                            Optional options = ((GroupDownloadRequest) request).options;
                            if (options.isPresent()) {
                                // The options are round-tripped through bytes into GroupOptions;
                                // any lpc thrown while parsing or checking becomes a failed future
                                // instead of an exception from apply.
                                byte[] bytes = ((SerializableMessage) options.get()).toByteArray();
                                ExtensionRegistry registry = ExtensionRegistry.EMPTY;
                                ProtoMessage message = ProtoMessage.parsePartialFrom(GroupOptions.DEFAULT_INSTANCE, bytes, 0,
                                        bytes.length, registry);
                                ProtoMessage.checkInitialized(message);
                                parsedOptions = Optional.of((GroupOptions) message);
                            } else {
                                parsedOptions = Optional.absent();
                            }
                        } catch (lpc e) {
                            return FutureUtils.immediateFailed(e);
                        }
                        DownloadIdentifier identifier = DownloadIdentifier.forGroup(downloadRequest.groupName);
                        RecoveryCallable startCallable = new RecoveryCallable(6);
                        // The start task is created but not run here, so nothing in the download
                        // chain executes until case 11 runs it.
                        ListenableFutureTask startTask = ListenableFutureTask.create(startCallable);
                        FluentFuture chain = FluentFuture.from(startTask);
                        AsyncStepFunction firstStep = new AsyncStepFunction(manager, errorMessage2, parsedOptions, 6);
                        Executor executor = fileGroupManager.executor;
                        FluentFuture downloadChain = chain.transformAsync(firstStep, executor)
                                .transformAsync(new AsyncStepFunction(manager, errorMessage2, request, 9), executor)
                                .transform(new ResultMapper(9), executor);
                        // Order of events: the chain is registered as in progress under the group
                        // key, then case 11 runs the start task and yields the download chain,
                        // then case 12 removes the in-progress entry, and GroupMerger produces the
                        // final result. The swapped constructor puts the chain in primary and the
                        // task in secondary.
                        FluentFuture trackedChain = FluentFuture
                                .from(fileGroupManager.pendingDownloads.addInProgressDownload(identifier.key, downloadChain))
                                .transformAsync(new ModemAsyncFunction(startTask, downloadChain, 11, null), executor);
                        FluentFuture resultChain = trackedChain
                                .transformAsync(new ModemAsyncFunction(manager, identifier, 12), executor)
                                .transformAsync(new GroupMerger(manager, trackedChain, request, groupName, 0), executor);
                        // The completion callback is attached to the same future that is returned,
                        // and runs on the manager's executor.
                        FutureHelpers.addCallback(resultChain,
                                new DownloadCompletionCallback(fileGroupManager, downloadRequest, groupName, identifier, 1), executor);
                        return resultChain;
                    }
                    return FutureUtils.immediate(status.value());
                }
                return status.future();
            }
            // Reads the file group for the captured key, passing true as the second argument, and
            // maps it together with the incoming group through GroupMapper kind 2.
            case 8: {
                MobileDataManager fileGroupManager = (MobileDataManager) this.secondary;
                SharedFileGroups groupStore = fileGroupManager.sharedFileGroups;
                FileGroupHolder group = (FileGroupHolder) input;
                return FutureHelpers.transform(groupStore.getFileGroup((ErrorMessage) this.primary, true),
                        new GroupMapper(group, 2), fileGroupManager.executor);
            }
            // Keeps only results whose key account matches the current account and whose status
            // maps to the wanted cause; an unknown status number counts as GDD_UNKNOWN. Example: a
            // result for another account is skipped before its status is looked at.
            case 9: {
                List results = (List) input;
                ImmutableSet.Builder builder2 = ImmutableSet.builder();
                Iterator iterator = results.iterator();
                while (iterator.hasNext()) {
                    Object filter = this.secondary;
                    DownloadResult downloadResult = (DownloadResult) iterator.next();
                    DownloadFilter controllerPair = (DownloadFilter) filter;
                    String account = SconeUtil.accountKey(
                            (Account) controllerPair.accountHolder.get());
                    ErrorMessage key = downloadResult.key;
                    if (account.equals(key.accountName)) {
                        Object wantedCause = controllerPair.causeHolder.get();
                        FailureCause cause = FailureCause.forNumber(downloadResult.groupData.statusCode);
                        if (cause == null) {
                            cause = FailureCause.GDD_UNKNOWN;
                        }
                        if (((FailureCause) wantedCause).equals(cause)) {
                            // The matched key is copied into a fresh builder, and the copy has bit
                            // 8 of flags_ cleared and active_ set to false; the set drops copies
                            // that come out equal.
                            ProtoBuilder builder = (ProtoBuilder) key.dynamicMethod(5, null);
                            builder.mergeFrom(key);
                            if (!builder.instance.isMutable()) {
                                builder.copyOnWrite();
                            }
                            ErrorMessage errorMessage3 = (ErrorMessage) builder.instance;
                            errorMessage3.flags_ &= ~8;
                            errorMessage3.active_ = false;
                            builder2.add((ErrorMessage) builder.build());
                        }
                    }
                }
                ImmutableSet keys = builder2.build();
                // With no matching keys, a result with count 0 is returned and no stored groups
                // are loaded.
                if (keys.isEmpty()) {
                    FileGroupsResultBuilder resultBuilder = new FileGroupsResultBuilder();
                    resultBuilder.setCount(0);
                    return FutureUtils.immediate(resultBuilder.build());
                }
                Object manager = this.primary;
                List keyList = keys.asList();
                LogUtil.debug("%s removeFileGroups for %d groups", "MDDManager", keyList.size());
                MobileDataManager fileGroupManager = (MobileDataManager) manager;
                SharedFileGroups groupStore = fileGroupManager.sharedFileGroups;
                // All stored groups are loaded, SharedFileCallback kind 6 works on them with the
                // key list on the store's executor, and GroupMapper kind 0 then maps that outcome
                // together with the key set.
                return FutureHelpers.transform(
                        FutureHelpers.transformAsync(groupStore.loadAll(), new SharedFileCallback(groupStore, keyList, 6),
                                groupStore.executor),
                        new GroupMapper(keys, 0), fileGroupManager.executor);
            }
            // Only adds a GroupFileEntry per file to the captured builder. The result itself
            // is always NULL.
            case 10: {
                ImmutableMap statuses = (ImmutableMap) input;
                for (Iterator iterator = ((List) this.secondary).iterator(); iterator.hasNext();) {
                    FileInfo configMessage = (FileInfo) iterator.next();
                    String fileId = configMessage.fileId;
                    long size = configMessage.byteSize;
                    long downloadedSize = configMessage.downloadSize;
                    DownloadTransforms extras;
                    // The transforms are passed only when bit 0x2000 is set. If that bit is set but
                    // the field is null, the default instance is used instead.
                    if ((configMessage.bitField0 & 0x2000) != 0) {
                        extras = configMessage.transforms;
                        if (extras == null) {
                            extras = DownloadTransforms.DEFAULT_INSTANCE;
                        }
                    } else {
                        extras = null;
                    }
                    // A file missing from the status map, or present with any other status, counts
                    // as not downloaded.
                    boolean downloaded = statuses.containsKey(configMessage)
                            && statuses.get(configMessage) == FileStatus.DOWNLOAD_COMPLETE;
                    Object builder = this.primary;
                    GroupFileEntry fileInfo = FileGroupManager.createFileEntry(fileId, size, downloadedSize, null, extras, downloaded,
                            configMessage.metadata);
                    ((ProtoBuilder) builder).addEntry(fileInfo);
                }
                return Futures.immediateFuture(null);
            }
            // Runs the start task on the calling thread and then returns the captured download
            // chain, so the chain can only begin after the preceding registration step has
            // completed.
            case 11: {
                ((ListenableFutureTask) this.secondary).run();
                return (ListenableFuture) this.primary;
            }
            // Removes the in-progress entry for this download's key; the returned future is the
            // removal's.
            case 12: {
                String key = ((DownloadIdentifier) this.secondary).key;
                return ((FileGroupManager) this.primary).pendingDownloads.removeInProgressDownload(key);
            }
            case 13: {
                List keys = (List) input;
                List results = new ArrayList<>();
                ArrayList missingKeys = new ArrayList<>();
                // results, missingKeys and counter are shared by all the per-key callbacks and
                // read by the final BackgroundTask3 once every future has finished.
                AtomicInteger counter = new AtomicInteger(0);
                List futures = new ArrayList<>();
                Iterator iterator = keys.iterator();
                Object loader;
                while (true) {
                    loader = this.primary;
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Object knownKeys = this.secondary;
                    SharedFileKey sharedFileKey = (SharedFileKey) iterator.next();
                    ikz groupLoader = (ikz) loader;
                    // Keys already in the known set are read from the config store and their URIs
                    // collected; any other key is fetched from the DAO and handed to GroupMerger
                    // kind 2 together with missingKeys and the counter.
                    if (!((Set) knownKeys).contains(sharedFileKey)) {
                        futures.add(FutureHelpers.transformAsync(((SharedFileDao) groupLoader.j).fetchByKey(sharedFileKey),
                                new GroupMerger(loader, missingKeys, sharedFileKey, counter, 2), (Executor) groupLoader.g));
                    } else {
                        futures.add(FutureHelpers.transform(((SharedFileManager) groupLoader.configStore).read(sharedFileKey),
                                new KeptUriCollector(results, 0), (Executor) groupLoader.g));
                    }
                }
                ikz groupLoader = (ikz) loader;
                // With the flag off, the base download directory is kept whole instead of reading
                // every stored shared file.
                if (((DownloadFlags) groupLoader.flags).isEnabled()) {
                    // With the flag on, every fresh group is collected through SwitchCallback kind
                    // 16 and its URIs are added to results through KeptUriCollector kind 1.
                    ArrayList allKeys = new ArrayList<>();
                    ListenableFuture stored = ((FileGroupStore) groupLoader.h).getAllFreshGroups();
                    SwitchCallback collect = new SwitchCallback(loader, allKeys, 16);
                    Object executor = groupLoader.g;
                    futures.add(FutureHelpers.transform(FutureHelpers.transform(stored, collect, (Executor) executor),
                            new KeptUriCollector(results, 1), (Executor) executor));
                } else {
                    Object context = groupLoader.i;
                    Optional config = (Optional) groupLoader.a;
                    results.add(DownloadHelpers.buildBaseUri((Context) context, config));
                }
                // whenAllComplete waits for every read, even failed ones, before the BackgroundTask3
                // combines the results.
                return Futures.whenAllComplete(futures).call(
                        new BackgroundTask3(groupLoader, counter, missingKeys, results, 2), (Executor) groupLoader.g);
            }
            // Writes the captured stale groups and then continues with MultiTaskFunction kind 20
            // on the loader's executor.
            case 14: {
                Object loader = this.primary;
                ikz groupLoader = (ikz) loader;
                return FutureHelpers.transformAsync(((FileGroupStore) groupLoader.h).writeStaleGroups((List) this.secondary),
                        new MultiTaskFunction(loader, 20), (Executor) groupLoader.g);
            }
            // Only groups with a non-empty account that is not in the captured set get a cleanup;
            // empty-account groups are skipped. whenAllComplete runs RecoveryCallable kind 9 even
            // when some cleanups fail or the list is empty.
            case 15: {
                List groups = (List) input;
                List futures = new ArrayList<>();
                Iterator iterator = groups.iterator();
                while (true) {
                    Object manager = this.primary;
                    if (!iterator.hasNext()) {
                        return Futures.whenAllComplete(futures).call(new RecoveryCallable(9),
                                ((FileGroupManagerBase) manager).executor);
                    }
                    ErrorMessage key = (ErrorMessage) iterator.next();
                    if (!key.accountName.isEmpty()) {
                        Object accounts = this.secondary;
                        String accountName = key.accountName;
                        if (!((ImmutableSet) accounts).contains(accountName)) {
                            FileGroupManagerBase fileGroupManager = (FileGroupManagerBase) manager;
                            futures.add(fileGroupManager.transformGroup(fileGroupManager.groupDao.readFileGroup(key),
                                    new GroupCleanupFunction(manager, key, 0)));
                        }
                    }
                }
            }
            // Removes every shared file in the captured set that is absent from the incoming set,
            // waits for all removals whether or not they succeed, then passes the futures list to
            // SwitchingCallable kind 4.
            case 16: {
                ImmutableSet existing = (ImmutableSet) input;
                List futures = new ArrayList<>();
                Iterator iterator = ((Set) this.secondary).iterator();
                while (true) {
                    Object manager = this.primary;
                    if (!iterator.hasNext()) {
                        return Futures.whenAllComplete(futures).call(new SwitchingCallable(futures, 4),
                                ((FileGroupManagerBase) manager).executor);
                    }
                    SharedFileKey sharedFileKey = (SharedFileKey) iterator.next();
                    if (!existing.contains(sharedFileKey)) {
                        futures.add(((FileGroupManagerBase) manager).sharedFiles.remove(sharedFileKey));
                    }
                }
            }
            // Handles a missing shared file by logging, invoking the manager's missing-file
            // handler and reporting status NONE instead of failing.
            case 17: {
                LogUtil.warn("%s: Encountered SharedFileMissingException for group: %s", "FileGroupManager",
                        ((FileGroupHolder) this.primary).groupName);
                ((FileGroupManagerBase) this.secondary).missingFileHandler.handle();
                return FutureUtils.immediate(FileStatus.NONE);
            }
            // Mirrors the key copy in case 9 but sets bit 8 of flags_, while still setting active_
            // to false, then stores the updated key with the incoming group.
            case 18: {
                FileGroupHolder group = (FileGroupHolder) input;
                ProtoMessage key = (ProtoMessage) this.primary;
                ProtoBuilder builder = (ProtoBuilder) key.dynamicMethod(5, null);
                builder.mergeFrom(key);
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                Object manager = this.secondary;
                ErrorMessage updated = (ErrorMessage) builder.instance;
                updated.flags_ = 8 | updated.flags_;
                updated.active_ = false;
                ErrorMessage updatedKey = (ErrorMessage) builder.build();
                return ((FileGroupManagerBase) manager).groupDao.updateEntry(updatedKey, group);
            }
            // Logs the error with the group name, records result code 5 for the group and succeeds
            // with null, so callers get null in place of the group.
            case 19: {
                DownloadException error = (DownloadException) input;
                Object[] args = new Object[2];
                args[0] = "FileGroupManager";
                FileGroupHolder group = (FileGroupHolder) this.primary;
                args[1] = group.groupName;
                LogUtil.error(error, "%s: Unable to correct isolated structure, returning null instead of group %s", args);
                TaskDetails logData = FileGroupManagerBase.toLogData(group);
                ((FileGroupManagerBase) this.secondary).eventLogger.logResult(logData, 5);
                return Futures.immediateFuture(null);
            }
            // Any index outside 0 to 19 lands here: result code 4 is logged for the group in
            // primary and the result is null.
            default: {
                TaskDetails logData = FileGroupManagerBase.toLogData((FileGroupHolder) this.primary);
                ((FileGroupManagerBase) this.secondary).eventLogger.logResult(logData, 4);
                return Futures.immediateFuture(null);
            }
        }
    }

    // Same as the main constructor, with the two values passed in swapped order.
    public ModemAsyncFunction(Object secondary, Object primary, int caseIndex, byte[] unused) {
        this.caseIndex = caseIndex;
        this.secondary = secondary;
        this.primary = primary;
    }
}
