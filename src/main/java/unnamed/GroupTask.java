/*
 * Bundles many unrelated asynchronous steps into one AsyncCallable: stepIndex chooses a branch in
 * call(). The four Object fields hold different things in each branch, depending on which
 * constructor filled them. Branches cast the fields to the types they expect, so a task must be
 * built with the constructor whose slot layout matches its step, or call() fails with
 * ClassCastException. Some branches schedule further GroupTask steps: step 5 hands off to step 6
 * through a sequencer, and step 7 hands off to step 3 once its reads finish. Each branch returns a
 * ListenableFuture built by chaining transforms.
 */
package unnamed;

import com.google.common.base.Optional;

import com.google.android.libraries.geller.portable.Geller;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.FluentFuture;

public final class GroupTask implements AsyncCallable {
    /**
     * Values 0 to 10 pick a numbered branch; any other value runs the default branch, which chains
     * a FileDeleter onto the future in input.
     */
    private final int stepIndex;
    /**
     * These four slots have no fixed meaning; each constructor assigns its arguments to them in
     * its own order, e.g. the first constructor puts the manager in input while the second puts it
     * in context.
     */
    public final Object input;
    public final Object context;
    public final Object source;
    public final Object extra;

    /**
     * Layout for step 2: manager in input, group key in context, GroupSpec in source and the blob
     * id builder in extra.
     */
    public GroupTask(MobileDataManager manager, ErrorMessage groupKey, GroupSpec spec, ImmutableListBuilder blobIds, int stepIndex) {
        this.stepIndex = stepIndex;
        this.input = manager;
        this.context = groupKey;
        this.source = spec;
        this.extra = blobIds;
    }

    @Override
    public final ListenableFuture call() throws Exception {
        int switchCase = this.stepIndex;
        int index = 0;
        switch (switchCase) {
            case 0: {
                // getDone on input and extra requires both futures to be complete and throws their
                // failures before the step is executed.
                FileGroup fileGroup = (FileGroup) Futures.getDone((Future) this.input);
                Optional optionalResult = (Optional) Futures.getDone((Future) this.extra);
                // context must hold a present Optional, since Optional.get throws
                // IllegalStateException when it is absent.
                GroupStep step = (GroupStep) ((Optional) this.context).get();
                DownloadStatusResult downResult = (DownloadStatusResult) this.source;
                SharedPrefsFactory.logResult(downResult.status);

                ListenableFuture future = step.execute();
                return future;
            }
            case 1: {
                Object syncerObject = this.source;
                GellerBatchSyncResultWriter syncer = (GellerBatchSyncResultWriter) syncerObject;

                Geller geller = syncer.geller;
                String storagePath = syncer.storagePath;
                Object feature = this.input;
                FeatureName featureName = (FeatureName) feature;
                // When isGddStorage reports true for this path, feature and Geller instance, the
                // branch returns an immediate null future and skips the wipeout check and both
                // collectors.
                if (DownloadHelpers.isGddStorage(storagePath, featureName, geller)) {
                    return ImmediateFuture.NULL;
                }

                ((LogBuilder) ((LogBuilder) GellerBatchSyncResultWriter.logger.atInfo())
                        .withInjectedLogSite("com/google/android/libraries/geller/gellersync/GellerBatchSyncResultWriter",
                        "maybeWipeoutBeforeCommit", 230, "GellerBatchSyncResultWriter.java"))
                        .log("Checking corpus for wipeout: %s", feature);

                // Only corpora listed for wipeout are cleared through Geller first.
                ListenableFuture wipeoutFuture;
                if (!GellerBatchSyncResultWriter.wipeoutCorpora.contains(feature)) {
                    wipeoutFuture = ImmediateFuture.NULL;
                } else {
                    // The delete result is mapped through CallbackAdapter on syncer.executor
                    // before the collectors see it.
                    ListenableFuture mfFuture = geller.c(storagePath, featureName, GellerDeleteOptions.EMPTY);
                    wipeoutFuture = FutureChain.transform(FutureTransforms.from(mfFuture), CallbackWrapper.wrapFunction(new CallbackAdapter(feature, 11)), syncer.executor);
                }

                Object sourceSet = this.extra;
                Object collected = this.context;
                FluentFuture chain = FluentFuture.from(wipeoutFuture);

                GroupCollector funcOne = new GroupCollector(syncerObject, feature, collected, 1);
                ExecutorService executorService = syncer.executorService;

                // The collector given context runs only after the wipeout future finishes, then
                // the collector given extra as a Set. An Exception raised anywhere in that chain,
                // including the wipeout, is passed to ModemAsyncFunction, whose future becomes the
                // result.
                return chain.transformAsync(funcOne, executorService)
                        .transformAsync(new GroupCollector(syncerObject, feature, (Set) sourceSet, 0), executorService)
                        .catchingAsync(Exception.class, new ModemAsyncFunction(syncerObject, feature, 4), executorService);
            }
            case 2: {
                // The blob id builder is built once here, which fixes the list that ImportFunction
                // receives.
                ImmutableList blobIds = ((ImmutableListBuilder) this.extra).build();

                Object[] formatArgs = new Object[3];
                formatArgs[0] = "MDDManager";

                ErrorMessage errorMessage = (ErrorMessage) this.context;
                formatArgs[1] = errorMessage.code_;
                formatArgs[2] = errorMessage.reason_;
                String msg = "%s: importFiles %s %s";
                Logger3.debug(msg, formatArgs);

                MobileDataManager manager = (MobileDataManager) this.input;
                SharedFileGroups sfg = manager.sharedFileGroups;
                // All shared groups load first. ImportFunction then gets the key, the spec's
                // version, name, file keys and options, the blob ids and manager.importFunction,
                // and runs on sfg.executor.
                ListenableFuture mfFuture = sfg.loadAll();
                AsyncFunction funcOne = manager.importFunction;

                GroupSpec spec = (GroupSpec) this.source;
                Optional ctx = spec.options;
                ImmutableMap fileKeys = spec.fileKeys;
                String groupName = spec.groupName;

                long groupVersion = spec.groupVersion;

                ImportFunction importFunc = new ImportFunction(sfg, errorMessage, groupVersion, groupName,
                        blobIds, fileKeys, ctx, funcOne, 1);
                Executor exec = sfg.executor;

                ListenableFuture future = ObjectsUtil.transformAsync(mfFuture, importFunc, exec);
                return future;
            }
            case 3: {
                Object futures = this.context;

                // Step 7 builds this step with the constructor that puts the manager in source,
                // the read futures in context, the group map in extra and the key list in input.
                GroupException.requireNonEmpty((Collection) futures, "Unable to clear SPE Sync Reasons");

                Object lookupArg = this.extra;
                // The map's keys are copied into an ImmutableList before removeFileGroups is
                // called, so the removal works on a fixed snapshot of the keys.
                ImmutableList keys = ImmutableList.copyOf(((Map) lookupArg).keySet());

                Object managerObject = this.source;
                FileGroupManagerBase mgr = (FileGroupManagerBase) managerObject;
                ListenableFuture mfFuture = mgr.metadataStore.removeFileGroups(keys);
                Object input = this.input;
                // After removal, AsyncStepFunction receives the original input, the map and the
                // manager, and runs through mgr.transformAsync.
                AsyncStepFunction funcOne = new AsyncStepFunction(input, lookupArg, managerObject, 16, (byte[]) null);
                return mgr.transformAsync(mfFuture, funcOne);
            }
            case 4: {
                Object sfgFuture = this.context;
                // Same check-and-remove sequence as step 3, followed by AsyncStepFunction step 19
                // (downloaded versions) instead of 16 (pending versions).
                GroupException.requireNonEmpty((Collection) sfgFuture, "Unable to read downloaded file groups to remove");

                Object lookupArg = this.extra;
                ImmutableList keys = ImmutableList.copyOf(((Map) lookupArg).keySet());
                Object managerObject = this.source;
                FileGroupManagerBase mgr = (FileGroupManagerBase) managerObject;
                ListenableFuture downloadedGroups = mgr.metadataStore.removeFileGroups(keys);

                Object input = this.input;
                AsyncStepFunction funcTwo = new AsyncStepFunction(input, lookupArg, managerObject, 19, (byte[]) null);
                ListenableFuture compareFuture = mgr.transformAsync(downloadedGroups, funcTwo);
                return compareFuture;
            }
            case 5: {
                // Step 5 reads the same slot layout that step 6 expects (manager in context, key
                // in source, function in input, list in extra) and passes the values unchanged
                // into a new step-6 task.
                Object errCallable = this.extra;
                Object errResult = this.input;
                Object fileGroup = this.source;

                FileGroupManagerBase mgr = (FileGroupManagerBase) this.context;
                ErrorMessage groupKey = (ErrorMessage) fileGroup;

                GroupTask task = new GroupTask(mgr, groupKey, (AsyncFunction) errResult, (List) errCallable, 6);
                Executor executor = mgr.executor;
                // The step-6 task is submitted through mgr.sequencer with mgr.executor instead of
                // being called directly, so the sequencer decides when it starts.
                return mgr.sequencer.submitAsync(task, executor);
            }
            case 6: {
                Object groupKey = this.source;
                Object managerObject = this.context;
                // SwitchingAsyncTask runs first on mgr.executor. GroupMerger then receives its
                // result together with the key, the function from input and the list from extra.
                SwitchingAsyncTask task = new SwitchingAsyncTask(managerObject, groupKey, 6);

                FileGroupManagerBase mgr = (FileGroupManagerBase) managerObject;
                ListenableFuture funcFuture = ObjectsUtil.submitAsync(task, mgr.executor);

                Object primaryGroup = this.extra;
                Object otherGroup = this.input;

                GroupMerger validator = new GroupMerger(managerObject, groupKey, otherGroup, primaryGroup, 13, (byte[]) null);
                ListenableFuture mergeFuture = mgr.transformAsync(funcFuture, validator);
                return mergeFuture;
            }
            case 7: {
                Object groupKeys = this.context;
                int size = ((List) groupKeys).size();

                // One future is collected per key, with capacity sized up front. With an empty key
                // list no reads start, and step 3 is handed an empty futures list.
                List futures = new ArrayList<>(size);
                Iterator iterator = ((List) groupKeys).iterator();

                Object groups;
                Object managerObject;
                while (true) {
                    // input and source are read on every pass before the hasNext test, so both
                    // locals are assigned even when the list is empty and can be used after the
                    // loop.
                    groups = this.input;
                    managerObject = this.source;
                    if (!iterator.hasNext()) {
                        break;
                    }
                    ProtoMessage original = (ErrorMessage) iterator.next();
                    // Each key is rebuilt through a fresh builder merged from it, and the flag
                    // changes below are written to that builder's instance.
                    MessageBuilder builder = (MessageBuilder) original.dynamicMethod(5, null);
                    builder.mergeFrom(original);

                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    Object generatedMsgLite = this.extra;

                    // Copy of the key with the downloaded flag cleared.
                    ErrorMessage pending = (ErrorMessage) builder.instance;
                    pending.flags_ |= 8;
                    pending.active_ = false;
                    ErrorMessage groupKey = (ErrorMessage) builder.build();
                    FileGroupManagerBase mgr = (FileGroupManagerBase) managerObject;

                    AsyncStepFunction funcOne = new AsyncStepFunction(generatedMsgLite, groups, groupKey, 14, (byte[]) null);
                    // Each modified key is read from metadataStore, and the result is passed to
                    // AsyncStepFunction together with extra and the group map, on mgr.executor.
                    futures.add(FluentFuture.from(mgr.metadataStore.readFileGroup(groupKey)).transformAsync(funcOne, mgr.executor));
                }

                // Once the combined reads finish, step 3 runs on mgr.executor with the manager,
                // the read futures, the group map and the original key list.
                Futures.FutureCombiner futureMap = SharedPrefsFactory.whenAllComplete(futures);
                FileGroupManagerBase mgr = (FileGroupManagerBase) managerObject;
                GroupTask task = new GroupTask(mgr, futures, (Map) groups, (List) groupKeys, 3);
                Executor exec = mgr.executor;
                return futureMap.callAsync(task, exec);
            }
            case 8: {
                // Start with an immediate success of 'true'.
                ListenableFuture currFuture = Futures.immediateFuture(true);
                Object secondGroup;

                while (true) {
                    Object listInput = this.input;
                    secondGroup = this.source;
                    if (index >= ((List) listInput).size()) {
                        break;
                    }
                    Object fileIds = this.extra;

                    SharedFileKey fileId = (SharedFileKey) ((List) listInput).get(index);
                    // The futures in extra are read with getDone while the chain is being built,
                    // so every one must already be complete, and extra must have an entry at each
                    // index of input.
                    SharedFileEntry fileResult = (SharedFileEntry) Futures.getDone((Future) ((List) fileIds).get(index));

                    ApplyToGroup applyFunc = new ApplyToGroup(secondGroup, fileId, fileResult, 16);
                    MigratingBlobStore store = (MigratingBlobStore) secondGroup;
                    currFuture = ObjectsUtil.transformAsync(currFuture, applyFunc, store.executor);
                    index++;
                }

                Object result = this.context;
                // ComputeFunction gets context, the Boolean from the step-8 constructor, and maps
                // the last chained result; with an empty key list it is applied straight to the
                // immediate true.
                ComputeFunction computeFunc = new ComputeFunction(result, 12);
                MigratingBlobStore store = (MigratingBlobStore) secondGroup;
                return ObjectsUtil.transform(currFuture, computeFunc, store.executor);
            }
            case 9: {

                Object timestampsFuture = this.context;
                Object metricBuilderObject = this.extra;
                Map customTimestamps = null;
                try {
                    // A failed timestamps future is logged and an absent one yields null; either
                    // way the metric gets no custom timestamps, and the rest of the step
                    // continues.
                    customTimestamps = (Map) ((Optional) Futures.getDone((Future) timestampsFuture)).orNull();
                } catch (Exception e) {
                    SupportUtils.logError(PrimesDiagnostics.logger.atWarning(), "Failed to get custom timestamps future", "com/google/android/libraries/performance/primes/metrics/startup/StartupMetricRecordingService", "setCustomTimestamps", 'v', "StartupMetricRecordingService.java", e);
                }

                // Store each custom timestamp relative to the start time.
                if (customTimestamps != null) {
                    MessageBuilder msgBuilder = (MessageBuilder) metricBuilderObject;
                    TimingMetric msg = (TimingMetric) msgBuilder.instance;
                    // The start time is read once before the loop, and each timestamp is stored
                    // relative to it; e.g. a start of 1000 and a timestamp of 1250 store 250 under
                    // that key.
                    long startMs = msg.startTimestamp;
                    Set entries = customTimestamps.entrySet();
                    Iterator entryIterator = entries.iterator();
                    while (entryIterator.hasNext()) {
                        Object entry = entryIterator.next();
                        Map.Entry mapEntry = (Map.Entry) entry;
                        Integer key = (Integer) mapEntry.getKey();
                        key.intValue();
                        Long timestamp = (Long) mapEntry.getValue();
                        long relativeMs = timestamp - startMs;

                        if (!msgBuilder.instance.isMutable()) {
                            msgBuilder.copyOnWrite();
                        }

                        TimingMetric metric = (TimingMetric) msgBuilder.instance;
                        ProtoMap map = metric.customTimestamps;

                        // The custom timestamp map is replaced by a mutable copy before the put
                        // when it is not mutable.
                        if (!map.mutable) {
                            metric.customTimestamps = map.mutableCopy();
                        }

                        map = metric.customTimestamps;
                        map.put(key, relativeMs);
                    }
                }

                Object recorderObject = this.source;
                Recorder recorder = (Recorder) recorderObject;
                MetricRecorder metricRunner = recorder.metricRunner;

                MetricEventBuilder builder = MetricEventBuilder.newBuilder();

                MessageBuilder msgBuilder2 = PrimesMetricEvent.DEFAULT_INSTANCE.createBuilder();

                MessageBuilder versionBuilder = MetricRecord.DEFAULT_INSTANCE.createBuilder();
                // The record id is the low 64 bits of a random UUID, drawn fresh on each call.
                long tag = UUID.randomUUID().getLeastSignificantBits();

                if (!versionBuilder.instance.isMutable()) {
                    versionBuilder.copyOnWrite();
                }
                MetricRecord metricRecord = (MetricRecord) versionBuilder.instance;
                metricRecord.bitField0 |= 1;
                metricRecord.id = tag;

                if (!versionBuilder.instance.isMutable()) {
                    versionBuilder.copyOnWrite();
                }
                metricRecord = (MetricRecord) versionBuilder.instance;
                metricRecord.kind = 2;
                metricRecord.bitField0 |= 2;

                if (!versionBuilder.instance.isMutable()) {
                    versionBuilder.copyOnWrite();
                }

                MetricRecord record = (MetricRecord) versionBuilder.instance;
                // Building the metric builder in extra fixes the timing metric, including the
                // relative timestamps added above, before it is attached to the record.
                TimingMetric timingMetric = (TimingMetric) ((MessageBuilder) metricBuilderObject).build();

                timingMetric.getClass();
                record.timingMetric = timingMetric;

                record.bitField0 |= 16;

                if (!msgBuilder2.instance.isMutable()) {
                    msgBuilder2.copyOnWrite();
                }

                PrimesMetricEvent metricEvent = (PrimesMetricEvent) msgBuilder2.instance;

                // The record is built only after timingMetric and its presence bit were set on the
                // instance, so the event carries the complete record.
                metricRecord = (MetricRecord) versionBuilder.build();
                metricRecord.getClass();
                metricEvent.metricRecord = metricRecord;
                metricEvent.bitField0 |= 2048;

                PrimesMetricEvent event = (PrimesMetricEvent) msgBuilder2.build();
                builder.setMetricEvent(event);
                Object configFuture = this.input;
                // Unlike the timestamps future, the config future in input is read outside any
                // try, so its failure makes call() throw; an absent Optional leaves startupConfig
                // null.
                StartupConfig config = (StartupConfig) ((Optional) Futures.getDone((Future) configFuture)).orNull();

                builder.startupConfig = config;
                builder.cacheEntry = null;
                builder.setEnabled(true);

                ListenableFuture mrFuture = metricRunner.record(builder.build());
                return mrFuture;
            }

            case 10: {
                Object sfg = this.source;

                TimestampFunction timestampFunction = new TimestampFunction(sfg, 3);
                Object downloadFuture = this.extra;
                Object listCallable = this.context;
                Object firstCall = this.input;
                DirectExecutor directExecutor = DirectExecutor.INSTANCE;

                ListenableFuture firstFuture = (ListenableFuture) firstCall;
                // The input future feeds TimestampFunction on the direct executor, then the
                // AsyncFunction in context on the Executor held in extra. FileDeleter then
                // receives both intermediate futures and runs on the direct executor.
                ListenableFuture transformFuture = FutureChain.transformAsync(firstFuture, timestampFunction, directExecutor);
                ListenableFuture executorFuture = FutureChain.transformAsync(transformFuture, (AsyncFunction) listCallable, (Executor) downloadFuture);
                ListenableFuture finalFuture = FutureChain.transformAsync(executorFuture, CallbackWrapper.wrapAsyncFunction(new FileDeleter(sfg, (Object) transformFuture, (Object) executorFuture, 19, (short[]) null)), directExecutor);
                return finalFuture;

            }
            default: {
                Object extra = this.extra;
                Object syncGroups = this.context;
                Object discards = this.source;
                // The source, context and extra slots go to FileDeleter, which is wrapped by
                // CallbackWrapper and runs on the direct executor once the input future completes.
                FileDeleter fileDeleter = new FileDeleter(discards, syncGroups, extra, 20, (short[]) null);
                AsyncFunction asyncFunction = CallbackWrapper.wrapAsyncFunction(fileDeleter);
                return FutureChain.transformAsync((ListenableFuture) this.input, asyncFunction, DirectExecutor.INSTANCE);
            }
        }


    }

    /**
     * Layout shared by steps 5 and 6: manager in context, key in source, function in input, list
     * in extra.
     */
    public GroupTask(FileGroupManagerBase manager, ErrorMessage groupKey, AsyncFunction function, List groups, int stepIndex) {
        this.stepIndex = stepIndex;
        this.context = manager;
        this.source = groupKey;
        this.input = function;
        this.extra = groups;
    }

    /**
     * Layout used by step 7 to build step 3: key list in input, read futures in context, group map
     * in extra.
     */
    public GroupTask(FileGroupManagerBase manager, List futures, Map groups, List groupKeys, int stepIndex) {
        this.stepIndex = stepIndex;
        this.source = manager;
        this.context = futures;
        this.extra = groups;
        this.input = groupKeys;
    }

    /**
     * Unlike the list-based constructor above, the map goes to input and the Set goes to extra.
     */
    public GroupTask(FileGroupManagerBase manager, List futures, Map groups, Set groupIds, int stepIndex) {
        this.stepIndex = stepIndex;
        this.source = manager;
        this.context = futures;
        this.input = groups;
        this.extra = groupIds;
    }

    /**
     * Layout for step 8: store in source, keys in input, file futures in extra, Boolean in
     * context.
     */
    public GroupTask(MigratingBlobStore store, List fileKeys, List fileFutures, Boolean result, int stepIndex) {
        this.stepIndex = stepIndex;
        this.source = store;
        this.input = fileKeys;
        this.extra = fileFutures;
        this.context = result;
    }

    /**
     * Layout for step 0: group future in input, Optional future in extra, download step in
     * context, result in source.
     */
    public GroupTask(ListenableFuture groupFuture, ListenableFuture optionalFuture, Optional downloadStep, DownloadStatusResult downloadResult, int stepIndex) {
        this.stepIndex = stepIndex;
        this.input = groupFuture;
        this.extra = optionalFuture;
        this.context = downloadStep;
        this.source = downloadResult;
    }

    /**
     * Generic layout that takes each slot directly, in the order source, input, context, extra.
     */
    public GroupTask(Object source, Object input, Object context, Object extra, int stepIndex) {
        this.stepIndex = stepIndex;
        this.source = source;
        this.input = input;
        this.context = context;
        this.extra = extra;

    }

    /**
     * Layout for step 9: recorder in source, metric builder in extra, timestamps future in context
     * and config future in input.
     */
    public GroupTask(Recorder recorder, MessageBuilder metricBuilder, ListenableFuture hpdFutureTwo, ListenableFuture hpdFutureOne, int stepIndex) {
        this.stepIndex = stepIndex;
        this.source = recorder;
        this.extra = metricBuilder;
        this.context = hpdFutureTwo;
        this.input = hpdFutureOne;
    }

}
