/*
 * Runs one of twenty asynchronous steps, chosen by an integer kind, as a Guava AsyncFunction, so
 * one class can serve as the callback in many future chains. Kinds 0 and 3 write modem configs and
 * store a modem-config blob, kind 1 builds voice-call outage insights, and kind 2 records
 * experiment overlay deltas. Kinds 5 and 6 commit or fail corpus downloads, and kinds 7 through 19
 * plus the default branch download, filter, clean up or log file groups. The two Object fields
 * carry whatever state the chosen kind needs and are cast only inside its branch. Kind 8 builds a
 * chain that creates further instances with kinds 12 and 13.
 */
package unnamed;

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
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncFunction;
import kotlin.jvm.functions.Function2;

/**
 * An instance is bound to one kind at construction and the kind never changes afterwards. A
 * primary, secondary or input whose type does not match the casts in that kind's branch throws
 * ClassCastException when apply runs, not when the object is built.
 */
public final class DispatchingFunction2 implements AsyncFunction {
  /**
   * Its meaning depends on kind. It is a ModemConfigUpdater for kind 0, an error code for kind 7,
   * and the download future that kind 12 returns.
   */
  public final Object primary;
  /**
   * Its meaning also depends on kind. It is the list of update keys for kind 0, the error message
   * for kind 7, and the start task that kind 12 runs.
   */
  public final Object secondary;
  /**
   * Selects the branch of apply. Values 0 to 19 have their own case, and any other value falls to
   * the default branch.
   */
  private final int kind;


  /**
   * Stores the arguments in the order given. The four-argument constructor at the end of the class
   * swaps them.
   */
  public DispatchingFunction2(Object primary, Object secondary, int kind) {
    this.kind = kind;
    this.primary = primary;
    this.secondary = secondary;
  }

  /**
   * The input is the result of the previous stage in the chain, and its type is fixed by kind. It
   * is Void for kinds 0, 3, 6, 12 and 15, an Integer subscription id for kind 1, a Map for kind 2,
   * an Exception or Throwable for kinds 5 and 7, and a DownloadStatus for kind 8.
   */
  @Override
  public final ListenableFuture apply(Object input) {
    switch (this.kind) {
      case 0: {
        Void unused = (Void) input;
        int defaultAction = ConfigActionBase.DEFAULT_ACTION;
        // The running maximum starts at action value 0. It is replaced only when a key's action
        // compares greater through isGreaterThan, so after the loop it holds the greatest action
        // across all written keys.
        ConfigActionBase postGlobalUpdateAction =
            new LegacyConfigActionValue(0);
        // Keyed by configKey.toKey(). If two update keys produce the same string, the later delta
        // overwrites the earlier one.
        Map newDeltas = new HashMap<>();
        Iterator iterator = ((List) this.secondary).iterator();
        while (iterator.hasNext()) {
          ParisDataUpdateKey configKey = (ParisDataUpdateKey) iterator.next();
          int slotIndex = 0;
          int subscriptionId = configKey.subscriptionId;
          // A subscription id of -1 means the key carries no subscription.
          if (subscriptionId == -1) {
            // Without a subscription the first slot is used.
            slotIndex = 0;
            subscriptionId = -1;
          } else {
            // SubscriptionManager returns -1 when the subscription has no valid SIM slot, which
            // the next check catches.
            slotIndex = SubscriptionManager.getSlotIndex(subscriptionId);
          }
          Logger5 logger = ModemConfigUpdater.logger;
          ((LogRecord) ((LogRecord) logger.atFine()).withInjectedLogSite("com/google/android/apps/scone/modem/ConfigUpdateUtil", "createWriteModemConfigsAndApplyPostUpdateActionTask", 646, "ConfigUpdateUtil.java")).log("Slot index for sub id %d is %d", subscriptionId, slotIndex);
          // For an invalid slot nothing is written to the modem. The key still gets an empty
          // default Header, so the returned map lists every input key.
          if (slotIndex == -1) {
            ((LogRecord) ((LogRecord) logger.atWarning()).withInjectedLogSite("com/google/android/apps/scone/modem/ConfigUpdateUtil", "createWriteModemConfigsAndApplyPostUpdateActionTask", 648, "ConfigUpdateUtil.java")).log("Invalid slot for subscription %d ", subscriptionId);
            newDeltas.put(configKey.toKey(), Header.DEFAULT_INSTANCE);
          } else {
            ModemConfigUpdater modemConfigUpdater = (ModemConfigUpdater) (this.primary);
            // Writes the configs for this slot and returns the per-config updates that go into the
            // delta Header.
            Map allModemConfigUpdates =
                modemConfigUpdater.writeAllConfigs(slotIndex, configKey);
            Header defaultDelta = Header.DEFAULT_INSTANCE;
            // Two builders are filled with the same updates. The first Header only decides the
            // post-update action. The second, built separately, is stored in the result map.
            ProtoBuilder deltaBuilder = defaultDelta.newBuilder();
            deltaBuilder.t(allModemConfigUpdates);
            ConfigActionBase configAction = ParisDeltaUtil.getPostUpdateAction(
                (Header) deltaBuilder.build());
            // For example, if key A yields an action greater than 0 and key B yields a smaller
            // one, the maximum stays at A's action.
            if (configAction.isGreaterThan(postGlobalUpdateAction)) {
              postGlobalUpdateAction = configAction;
            }
            String key = configKey.toKey();
            ProtoBuilder deltaBuilder2 = defaultDelta.newBuilder();
            deltaBuilder2.t(allModemConfigUpdates);
            newDeltas.put(key, (Header) deltaBuilder2.build());
          }
        }
        ModemConfigUpdater updater = (ModemConfigUpdater) (this.primary);
        // The post-update action is applied once, after all slots are written, rather than once
        // for each key.
        ListenableFuture applyUpdateFuture = updater.applyUpdate(postGlobalUpdateAction);
        // The map of deltas is released only after applyUpdate completes. CallbackDispatcher2 with
        // kind 8 maps that result on the updater's executor.
        ListenableFuture finalFuture = Futures.transform(applyUpdateFuture, new CallbackDispatcher2(newDeltas, 8), updater.executor);
        return finalFuture;
      }
      case 1: {
        Integer subId = (Integer) input;
        // When no subscription is active, no data sources are queried. The result is a single
        // outage insight with zero duration for sub id -1.
        if (subId.intValue() == -1) {
          Logger5 logger = ActiveVoiceCallOutageGenerator.LOG;
          ((LogRecord) ((LogRecord) logger.atFine()).withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveVoiceCallServiceOutageInsightGenerator", "generateInsights", 90, "ActiveVoiceCallServiceOutageInsightGenerator.java")).log("No active subscription found.");
          return FutureUtils2.immediateFuture(ImmutableList.of(ActiveVoiceCallOutageGenerator.createOutageInsight(DurationUtil.ZERO, subId)));
        }
        Object obj = this.primary;
        int sub = subId;
        Logger5 logger2 = ActiveVoiceCallOutageGenerator.LOG;
        ((LogRecord) ((LogRecord) logger2.atInfo()).withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveVoiceCallServiceOutageInsightGenerator", "generateInsightsForSubId", 131, "ActiveVoiceCallServiceOutageInsightGenerator.java")).log("[ConnectivityInsight] generateInsightsForSubId: %d", sub);
        // The builder instance is made mutable before its fields are written directly. Setting bit
        // 1 of bitField0 marks the field as present, so build() keeps the value.
        ProtoBuilder builder = CallCounters.DEFAULT_INSTANCE.newBuilder();
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        ActiveVoiceCallOutageGenerator activeVoiceCallOutageGenerator = (ActiveVoiceCallOutageGenerator) obj;
        SettingsProvider insightConfigs = activeVoiceCallOutageGenerator.insightConfigs;
        CallCounters counters = (CallCounters) builder.instance;
        counters.bitField0 |= 1;
        // The counters query and the summary below both carry the subscription id, so each data
        // source filters by this sub.
        counters.successes = sub;
        CallCounters callCounters = (CallCounters) builder.build();
        CallHealthDataSource callHealthDataSource = ((InsightDataClient) insightConfigs).callHealthSource;
        CallRecordsRequest callRecordsRequest = new CallRecordsRequest(callHealthDataSource);
        DispatchingSetter callCountersQuery = new DispatchingSetter(callCounters, 5);
        // Sends the call-records request built from the health data source, with DispatchingSetter
        // kind 5 wrapping the counters.
        ListenableFuture callCountersFuture = callHealthDataSource.dataSource.sendRequest(callRecordsRequest, callCountersQuery);
        ProtoBuilder summaryBuilder = HealthSummary.DEFAULT_INSTANCE.newBuilder();
        if (!summaryBuilder.instance.isMutable()) {
          summaryBuilder.copyOnWrite();
        }
        Object obj3 = this.secondary;
        HealthSummary healthSummary = (HealthSummary) summaryBuilder.instance;
        healthSummary.bitField0 |= 1;
        healthSummary.score = sub;
        // Fetches call stats for a summary whose score field holds the subscription id.
        ListenableFuture topApps = insightConfigs.fetchCallStats((HealthSummary) summaryBuilder.build());
        // whenAllComplete waits for both futures whether they succeed or fail. The callable then
        // reads each future itself, along with the session from secondary and the sub id, and runs
        // on the sequential executor.
        return FutureUtils2.whenAllComplete(callCountersFuture, topApps).call(new VoiceServiceOutageFindingCallable(callCountersFuture, topApps, (InsightSession) obj3, sub), activeVoiceCallOutageGenerator.sequentialExecutor);
      }
      case 2: {
        ExperimentOverlayUpdateHandler handler = (ExperimentOverlayUpdateHandler) (this.primary);
        ModemConfigUpdater deployer = handler.deployer;
        Map deltas = (Map) input;
        // Stamps the end of the overlay update in epoch milliseconds before the deltas are logged
        // and stored.
        Long l = deployer.clock.now().toEpochMilli();
        deployer.eventStore.recordEvent("Experiment Overlay Update End", l);
        Logger5 logger = ExperimentOverlayUpdateHandler.log;
        ((LogRecord) ((LogRecord) logger.atInfo()).withInjectedLogSite("com/google/android/apps/scone/modem/ExperimentOverlayUpdateHandler", "onHandleDeployParisExperimentOverlays", 252, "ExperimentOverlayUpdateHandler.java")).log("Experiment Overlay Deployment Deltas: %s", deltas);
        Object obj = this.secondary;
        // secondary is the collection of applied overlays. SwitchMappingFunction kind 6 turns each
        // into a client state, collected into an ImmutableList.
        Stream stream = Collection$_EL.stream((Collection) obj).map(new SwitchMappingFunction(6));
        int characteristics = ImmutableList.of().size();
        Collector listCollector = ImmutableListCollector.INSTANCE;
        ImmutableList clientStates = (ImmutableList) stream.collect(listCollector);
        // Namespace states come from the global stats collector's items, mapped by function kind
        // 7.
        ImmutableList namespaceStates = (ImmutableList) Collection$_EL.stream(FeatureFlags5.getStatsCollector().items_).map(new SwitchMappingFunction(7)).collect(listCollector);
        // Functions 8 and 9 give each overlay's map key and value.
        ImmutableMap namespaceActionDeltaMap = (ImmutableMap) Collection$_EL.stream((Collection) obj).collect(ImmutableListCollector.toMap(new SwitchMappingFunction(8), new SwitchMappingFunction(9)));
        ParisRecordRepository store = handler.store;
        BackgroundTask3 backgroundTask = new BackgroundTask3(store, namespaceStates, namespaceActionDeltaMap, clientStates, 0);
        // The background task persists the three collections on the store's own executor. Its
        // future becomes this stage's result.
        return store.executor.submit(backgroundTask);
      }
      case 3: {
        Void unused2 = (Void) input;
        ParisDataUpdateKey configKey = (ParisDataUpdateKey) (this.secondary);
        // The update key is serialized to proto bytes. The blob is stored under the key's
        // subscription id with the fixed name parisNewModemConfigs.
        jby parisKeyByteString = configKey.toProto().toByteString();
        int i = configKey.subscriptionId;
        ParisBlob blob = new ParisBlob(i, "parisNewModemConfigs", parisKeyByteString);
        // The stage completes when the delta store finishes writing the blob.
        return ((ParisUpdateHandler) (this.primary)).deltaStore.writeBlob(blob);
      }
      case 4: {
        Object source = input;
        Object obj = this.secondary;
        // A non-null input selects the future held in secondary. With a null input, the holder's
        // pending future is used, or an immediate null result when nothing is pending.
        if (source != null) {
          return (ListenableFuture) obj;
        }
        ListenableFuture future = ((PendingTaskHolder) (this.primary)).pendingFuture;
        return future == null ? FutureUtils2.immediateFuture(null) : future;
      }
      case 5: {
        Object coordinator = this.primary;
        Object downloadGroup = this.secondary;
        Exception exception = (Exception) input;
        FeatureName corpusId = (FeatureName) downloadGroup;
        GellerBatchSyncResultWriter downloadCoordinator = (GellerBatchSyncResultWriter) coordinator;
        // Fails the completion future for this corpus. The message concatenates String.valueOf of
        // the exception message, so a null message appears as the text "null".
        downloadCoordinator.completionFor(corpusId).setException(new GellerException("Failed to commit downloads to the database: ".concat(String.valueOf(exception.getMessage())), exception));
        downloadCoordinator.eventLogger.logFailure(corpusId.name(), "DOWNLOAD_COMMIT_FAILURE");
        // Returns a completed void future, so the chain continues after the failure has been
        // reported through the completion future and the event log.
        return ImmediateFuture.IMMEDIATE_VOID;
      }
      case 6: {
        Void unused3 = (Void) input;
        Object completedCorpusKeyToFileStatus = this.secondary;
        // With no completed corpora there is nothing to save or commit, so the stage finishes at
        // once.
        if (((Map) completedCorpusKeyToFileStatus).isEmpty()) {
          return ImmediateFuture.IMMEDIATE_VOID;
        }
        Object coordinator = this.primary;
        GellerBatchSyncResultWriter downloadCoordinator = (GellerBatchSyncResultWriter) coordinator;
        DownloadStore downloadStore = downloadCoordinator.store;
        CorpusConfig downloadRecords = downloadCoordinator.config.current;
        // Download records are saved with the current corpus config before any commit for the
        // batch is scheduled.
        downloadStore.saveDownloadRecords((Map) completedCorpusKeyToFileStatus, downloadRecords);
        List futures = new ArrayList<>();
        for (CorpusUpload group : (Iterable<CorpusUpload>) downloadRecords.entries) {
          FeatureName corpusId2 = FeatureName.forNumber(group.corpus);
          if (corpusId2 == null) {
            corpusId2 = FeatureName.UNKNOWN;
          }
          // Only corpora present in the map with a ready status are committed. Corpus numbers
          // with no FeatureName count as UNKNOWN.
          if (((Map) completedCorpusKeyToFileStatus).containsKey(corpusId2)
              && ((ExperimentState) ((Map) completedCorpusKeyToFileStatus).get(corpusId2)).shouldCommit()) {
            // Collects one future per element of this corpus. The commit waits until all of them
            // complete.
            List taskFutures = new ArrayList<>();
            for (SyncElement taskRecord : (Iterable<SyncElement>) group.elements) {
              Geller geller = downloadCoordinator.geller;
              // When geller.d.c is set, each element's key resolves at once and geller.c is never
              // called for this corpus.
              if (geller.d.c) {
                String name = taskRecord.key;
                ElementMetadata spec = taskRecord.metadata;
                if (spec == null) {
                  spec = ElementMetadata.DEFAULT_INSTANCE;
                }
                // The key built from the element's name and timestamp is used directly, with a
                // default metadata timestamp when metadata is missing.
                taskFutures.add(FutureUtils2.immediateFuture(ElementKey.create(name, spec.timestamp)));
                continue;
              }
              String groupNamespace = downloadCoordinator.groupNamespace;
              FeatureName corpusId5 = FeatureName.forNumber(group.corpus);
              if (corpusId5 == null) {
                corpusId5 = FeatureName.UNKNOWN;
              }
              String name = taskRecord.key;
              ElementMetadata spec = taskRecord.metadata;
              if (spec == null) {
                spec = ElementMetadata.DEFAULT_INSTANCE;
              }
              // Requests one element at a time. The result is passed to pipeline function kind 4
              // together with the element record and its corpus group.
              taskFutures.add(Futures.transform(geller.c(groupNamespace, corpusId5, ImmutableList.of(ElementKey.create(name, spec.timestamp))),
                  new InsightPipelineFunction(coordinator, (Object) taskRecord, (Object) group, 4, (byte[]) null), downloadCoordinator.executor));
            }
            // allAsList fails as soon as any element future fails, which skips the commit steps
            // and goes to callback 9.
            FluentFuture downloadTaskFutures = FluentFuture.from(FutureUtils2.allAsList(taskFutures));
            jzw function = new SwitchCallback(coordinator, corpusId2, 10);
            ExecutorService executor = downloadCoordinator.executor;
            // Steps run in order for each corpus. First all elements finish, then callback 10, then
            // pipeline step 5 commits, then callback 8 runs on the callback executor.
            ListenableFuture commitDownloadsFuture = Futures.transform(FluentFuture.from(Futures.transform(downloadTaskFutures, function, executor)),
                new InsightPipelineFunction(coordinator, (Object) corpusId2, (Object) group, 5, (byte[]) null), executor);
            jzw applyBackendVersionAction = new SwitchCallback(coordinator, corpusId2, 8);
            ExecutorService service = downloadCoordinator.callbackExecutor;
            // catching routes any exception from this corpus's steps to callback 9 on the callback
            // executor. Its future therefore settles with the callback's result instead of
            // failing.
            futures.add(Futures.catching(Futures.transform(commitDownloadsFuture, applyBackendVersionAction, service), Exception.class, new SwitchCallback(coordinator, corpusId2, 9), service));
          }
        }
        // Runs RecoveryCallable kind 5 after every per-corpus future finishes. If no corpus
        // qualified, the list is empty and the callable runs with no waiting.
        return FutureUtils2.combineAll(futures).call(CallbackWrapper.wrap(new RecoveryCallable(5)), downloadCoordinator.callbackExecutor);
      }
      case 7: {
        Throwable error = (Throwable) input;
        ErrorBuilder errorBuilder = ErrorBuilderFactory.builder();
        // Wraps the upstream failure as the cause of a new error carrying the code from primary
        // and the message from secondary. The chain stays failed, now with a typed error.
        errorBuilder.code = (ErrorCode) this.primary;
        errorBuilder.message = (String) this.secondary;
        errorBuilder.cause = error;
        return FutureUtils2.immediateFailedFuture(errorBuilder.build());
      }
      case 8: {
        DownloadStatus downloadResult = (DownloadStatus) input;
        // stateCode() is shifted down by one. A state of 2 becomes 1 and returns the running
        // future. A state of 3 becomes 2 and returns the stored result at the end. Any other value
        // starts a new download below.
        int state = downloadResult.stateCode() - 1;
        if (state == 1) {
          return downloadResult.future();
        }
        if (state != 2) {
          Object requestObject = this.primary;
          // Builds the group key. code_ holds the group name under presence bit 1, and reason_
          // holds the calling package name under bit 2, set later.
          ProtoBuilder groupKeyBuilder = ErrorMessage.DEFAULT_INSTANCE.newBuilder();
          if (!groupKeyBuilder.instance.isMutable()) {
            groupKeyBuilder.copyOnWrite();
          }
          GroupDownloadRequest request = (GroupDownloadRequest) requestObject;
          String groupName = request.groupName;
          Object managerObject = this.secondary;
          ErrorMessage groupKey = (ErrorMessage) groupKeyBuilder.instance;
          // getClass() throws NullPointerException for a null group name before it is stored in
          // the proto.
          groupName.getClass();
          groupKey.flags_ |= 1;
          groupKey.code_ = groupName;
          FileGroupManager fileGroupManager = (FileGroupManager) managerObject;
          String packageName = fileGroupManager.context.getPackageName();
          if (!groupKeyBuilder.instance.isMutable()) {
            groupKeyBuilder.copyOnWrite();
          }
          ErrorMessage groupKey2 = (ErrorMessage) groupKeyBuilder.instance;
          packageName.getClass();
          groupKey2.flags_ = 2 | groupKey2.flags_;
          groupKey2.reason_ = packageName;
          ErrorMessage fileGroupRequest = (ErrorMessage) groupKeyBuilder.build();
          com.google.common.base.Optional listener = request.listener;
          // A listener without a download monitor fails the request at once, before the listener
          // is registered or any download step is created.
          if (listener.isPresent()) {
            com.google.common.base.Optional monitor = fileGroupManager.downloadMonitor;
            if (!monitor.isPresent()) {
              ErrorBuilder errorBuilder = ErrorBuilderFactory.builder();
              errorBuilder.code = ErrorCode.DOWNLOAD_MONITOR_NOT_PROVIDED_ERROR;
              errorBuilder.message = "downloadFileGroup: DownloadListener is present but Download Monitor is not provided!";
              return FutureUtils2.immediateFailedFuture(errorBuilder.build());
            }
            ((DownloadMonitor) monitor.get()).register(groupName, (DownloadListener) listener.get());
          }
          com.google.common.base.Optional fileGroupBuilder;
          try {
            if (false) {
              throw (ProtoParseException) null;
            }
            // The optional file group is carried serialized and parsed back here.
            com.google.common.base.Optional serializedFileGroup = ((GroupDownloadRequest) requestObject).options;
            if (serializedFileGroup.isPresent()) {
              byte[] bytes = ((SerializableMessage) serializedFileGroup.get()).toByteArray();
              ExtensionRegistry registry = ExtensionRegistry.EMPTY;
              ProtoMessage parsed = ProtoMessage.parsePartialFrom(GroupDownloadConfig.DEFAULT_INSTANCE, bytes, 0, bytes.length, registry);
              ProtoMessage.checkMessageInitialized(parsed);
              fileGroupBuilder = ConfigHolder.of((GroupDownloadConfig) parsed);
            } else {
              fileGroupBuilder = AbsentOptional.ABSENT;
            }
          } catch (ProtoParseException e) {
            return FutureUtils2.immediateFailedFuture(e);
          }
          // The in-progress download is tracked under this key, which kind 13 later uses to remove
          // it.
          DownloadIdentifier taskKey = DownloadIdentifier.forGroup(request.groupName);
          RecoveryCallable errorFactory = new RecoveryCallable(6);
          // The start task is created but not run. The chain built on it stays idle until kind 12
          // runs it.
          ListenableFutureTask startTask = ListenableFutureTask.create(errorFactory);
          FluentFuture started = FluentFuture.from(startTask);
          AsyncStepFunction fileGroupHolderFunction = new AsyncStepFunction(managerObject, fileGroupRequest, fileGroupBuilder, 6);
          Executor executor = fileGroupManager.executor;
          // The first step resolves the file group holder with kind 6, the next step with kind 9
          // performs the download, and ResultMapper kind 9 shapes the result.
          FluentFuture downloadFuture = started.transformAsync(fileGroupHolderFunction, executor)
              .transformAsync(new AsyncStepFunction(fileGroupManager, fileGroupRequest, request, 9), executor)
              .transform(new ResultMapper(9), executor);
          // The future is registered as in progress first. Only then does kind 12 run the start
          // task and pass on the download future, so the download is recorded before its first
          // step executes.
          FluentFuture trackedFuture = FluentFuture.from(fileGroupManager.pendingDownloads.addInProgressDownload(taskKey.key, downloadFuture))
              .transformAsync(new DispatchingFunction2(startTask, downloadFuture, 12, null), executor);
          // After the download, kind 13 removes the in-progress entry. GroupMerger then combines
          // the tracked result with the request and group name.
          FluentFuture resultFuture = trackedFuture.transformAsync(new DispatchingFunction2(managerObject, taskKey, 13), executor)
              .transformAsync(new GroupMerger(managerObject, trackedFuture, requestObject, groupName, 0), executor);
          // The completion callback gets the manager, request, group name and key once the whole
          // chain settles.
          PropagatedFutures.addCallback(resultFuture, new DownloadCompletionCallback(fileGroupManager, request, groupName, taskKey, 1), executor);
          return resultFuture;
        }
        // A state of 2 returns the stored value without starting a download.
        return FutureUtils2.immediateFuture(downloadResult.value());
      }
      case 9: {
        MobileDataManager fileGroupManager = (MobileDataManager) this.secondary;
        SharedFileGroups fileGroupStore = fileGroupManager.sharedFileGroups;
        FileGroupHolder fileGroupHolder = (FileGroupHolder) input;
        // Reads the file group for the group key in primary, passing true. GroupMapper kind 2
        // combines it with the incoming holder on the manager's executor.
        return PropagatedFutures.transform(fileGroupStore.getFileGroup((ErrorMessage) this.primary, true), new GroupMapper(fileGroupHolder, 2), fileGroupManager.executor);
      }
      case 10: {
        List fileGroupEntries = (List) input;
        ImmutableSet.Builder downloadGroupBuilder = ImmutableSet.builder();
        Iterator iterator = fileGroupEntries.iterator();
        while (iterator.hasNext()) {
          Object filter = this.secondary;
          DownloadResult entry = (DownloadResult) iterator.next();
          DownloadFilter downloadFilter = (DownloadFilter) filter;
          String accountId = SconeUtil.accountKey((Account) downloadFilter.account.get());
          ErrorMessage fileGroup2 = entry.key;
          // Only entries for the filter's account and its allowed source are kept. A source number
          // with no FailureCause counts as GDD_UNKNOWN.
          if (!accountId.equals(fileGroup2.accountName)) {
            continue;
          }
          Object allowedSource = downloadFilter.allowedSource.get();
          FailureCause errorSource = FailureCause.forNumber(entry.groupData.statusCode);
          if (errorSource == null) {
            errorSource = FailureCause.GDD_UNKNOWN;
          }
          if (!((FailureCause) allowedSource).equals(errorSource)) {
            continue;
          }
          // dynamicMethod(5, null) yields a fresh builder, which is merged with the entry so the
          // copy can change without touching the original.
          ProtoBuilder copyBuilder = (ProtoBuilder) fileGroup2.dynamicMethod(5, null);
          copyBuilder.mergeFrom(fileGroup2);
          if (!copyBuilder.instance.isMutable()) {
            copyBuilder.copyOnWrite();
          }
          ErrorMessage copyFileGroup = (ErrorMessage) copyBuilder.instance;
          // Clears flag bit 8 and sets active_ to false. Entries that differed only in those
          // fields collapse into one element of the ImmutableSet.
          copyFileGroup.flags_ &= ~8;
          copyFileGroup.active_ = false;
          downloadGroupBuilder.add((ErrorMessage) copyBuilder.build());
        }
        ImmutableSet devicesFileGroupWithoutAccounts = downloadGroupBuilder.build();
        // No matching groups yields a result with count 0, and the shared store is not read.
        if (devicesFileGroupWithoutAccounts.isEmpty()) {
          FileGroupsResultBuilder resultBuilder = new FileGroupsResultBuilder();
          resultBuilder.setCount(0);
          return FutureUtils2.immediateFuture(resultBuilder.build());
        }
        Object managerObject = this.primary;
        List devicesFileGroupWithoutAccounts2 = devicesFileGroupWithoutAccounts.asList();
        LogUtil.debug("%s removeFileGroups for %d groups", "MDDManager", devicesFileGroupWithoutAccounts2.size());
        MobileDataManager fileGroupManager2 = (MobileDataManager) managerObject;
        SharedFileGroups removeFileGroupsToRemove = fileGroupManager2.sharedFileGroups;
        // Loads all shared groups and removes the selected ones with SharedFileCallback kind 6.
        // GroupMapper kind 0 then maps the outcome using the removed set.
        return PropagatedFutures.transform(PropagatedFutures.transformAsync(removeFileGroupsToRemove.loadAll(), new SharedFileCallback(removeFileGroupsToRemove, devicesFileGroupWithoutAccounts2, 6), removeFileGroupsToRemove.executor),
            new GroupMapper(devicesFileGroupWithoutAccounts, 0), fileGroupManager2.executor);
      }
      case 11: {
        ImmutableMap fileStatuses = (ImmutableMap) input;
        for (Iterator iterator2 = ((List) this.secondary).iterator(); iterator2.hasNext();) {
          FileInfo fileInfo = (FileInfo) iterator2.next();
          String fileId = fileInfo.fileId;
          long byteSize = fileInfo.byteSize;
          long downloadSize = fileInfo.downloadSize;
          DownloadTransforms transforms;
          // Transforms are passed only when presence bit 0x2000 is set. A set but null field
          // becomes the default instance, and an unset field becomes null.
          if ((fileInfo.bitField0 & 0x2000) != 0) {
            transforms = fileInfo.transforms;
            if (transforms == null) {
              transforms = DownloadTransforms.DEFAULT_INSTANCE;
            }
          } else {
            transforms = null;
          }
          // A file counts as downloaded only when the status map holds DOWNLOAD_COMPLETE for it. A
          // missing key or any other status gives false.
          boolean fileAlreadyDownloaded = fileStatuses.containsKey(fileInfo) && fileStatuses.get(fileInfo) == FileStatus.DOWNLOAD_COMPLETE;
          Object protoBuilder = this.primary;
          GroupFileEntry fileGroupEntry = FileGroupManager.createFileEntry(fileId, byteSize, downloadSize, null, transforms, fileAlreadyDownloaded, fileInfo.metadata);
          ((ProtoBuilder) protoBuilder).addEntry(fileGroupEntry);
        }
        // The result carries no value. Callers read the entries from the builder passed as
        // primary.
        return ImmediateFuture.IMMEDIATE_VOID;
      }
      case 12: {
        Void unused4 = (Void) input;
        ((ListenableFutureTask) this.secondary).run();
        return (ListenableFuture) this.primary;
      }
      case 13: {
        FileGroup fileGroup3 = (FileGroup) input;
        String key = ((DownloadIdentifier) this.secondary).key;
        // The input is not read. The stage's result is whatever removing the in-progress entry for
        // this key returns.
        return ((FileGroupManager) (this.primary)).pendingDownloads.removeInProgressDownload(key);
      }
      case 14: {
        List results = (List) input;
        List fileGroups = new ArrayList<>();
        ArrayList accountsToUpdateQuotaSharedFilesOption = new ArrayList<>();
        AtomicInteger statusesToRemoveIndex = new AtomicInteger(0);
        List futureResults = new ArrayList<>();
        Iterator iterator3 = results.iterator();
        Object managerObject = this.primary;
        while (iterator3.hasNext()) {
          Object checkedFiles = this.secondary;
          SharedFileKey check = (SharedFileKey) iterator3.next();
          // Keys already in the checked set are read, and their results go into fileGroups through
          // KeptUriCollector kind 0. Other keys are fetched and merged by GroupMerger kind 2,
          // which shares the counter and account list.
          if (!((Set) checkedFiles).contains(check)) {
            ikz fileGroup4 = (ikz) managerObject;
            futureResults.add(PropagatedFutures.transformAsync(((SharedFileDao) fileGroup4.j).fetchByKey(check), new GroupMerger(managerObject, accountsToUpdateQuotaSharedFilesOption, check, statusesToRemoveIndex, 2),
                (Executor) fileGroup4.g));
            continue;
          }
          ikz fileGroup5 = (ikz) managerObject;
          futureResults.add(PropagatedFutures.transform(((SharedFileManager) fileGroup5.checker).read(check), new KeptUriCollector(fileGroups, 0), (Executor) fileGroup5.g));
        }
        ikz fileGroup6 = (ikz) managerObject;
        // With the flag off, the base download directory is kept whole instead of the stored
        // shared files.
        if (((DownloadFlags) fileGroup6.flags).isEnabled()) {
          ArrayList quotaStatuses = new ArrayList<>();
          ListenableFuture sharedFileQuota = ((FileGroupStore) fileGroup6.h).getAllFreshGroups();
          SwitchCallback apply = new SwitchCallback(managerObject, quotaStatuses, 16);
          Object completeQuotaExecutor = fileGroup6.g;
          futureResults.add(PropagatedFutures.transform(PropagatedFutures.transform(sharedFileQuota, apply, (Executor) completeQuotaExecutor), new KeptUriCollector(fileGroups, 1), (Executor) completeQuotaExecutor));
        } else {
          Object context = fileGroup6.i;
          com.google.common.base.Optional config = (com.google.common.base.Optional) fileGroup6.a;
          fileGroups.add(DownloadHelpers.buildBaseUri((Context) context, config));
        }
        // BackgroundTask3 kind 2 runs only after every read and fetch is done, using the shared
        // counter, account list and collected entries.
        return FileGroupUtils.whenAllDone(futureResults).call(new BackgroundTask3(fileGroup6, statusesToRemoveIndex, accountsToUpdateQuotaSharedFilesOption, fileGroups, 2), (Executor) fileGroup6.g);
      }
      case 15: {
        Void unused5 = (Void) input;
        Object managerObject = this.primary;
        ikz sharedFileManager = (ikz) managerObject;
        List statusesToRemove = (List) this.secondary;
        // Stale groups are written first. Then MultiTaskFunction kind 20 continues on the
        // manager's executor.
        ListenableFuture removeFuture = ((FileGroupStore) sharedFileManager.h).writeStaleGroups(statusesToRemove);
        return PropagatedFutures.transformAsync(removeFuture, new MultiTaskFunction(managerObject, 20), (Executor) sharedFileManager.g);
      }
      case 16: {
        List syncedGroupKeys = (List) input;
        List deleteDownloadsFutures = new ArrayList<>();
        Iterator iterator4 = syncedGroupKeys.iterator();
        Object handlerObject = this.primary;
        while (iterator4.hasNext()) {
          ErrorMessage groupKey = (ErrorMessage) iterator4.next();
          // Groups with an empty account name are never cleaned. Others are read and cleaned only
          // when their account is missing from the set in secondary.
          if (!groupKey.accountName.isEmpty()) {
            Object obj = this.secondary;
            String groupKeyAccountName = groupKey.accountName;
            if (!((ImmutableSet) obj).contains(groupKeyAccountName)) {
              FileGroupManagerBase fileGroupHandler = (FileGroupManagerBase) handlerObject;
              deleteDownloadsFutures.add(fileGroupHandler.transformGroup(fileGroupHandler.groupDao.readFileGroup(groupKey), new GroupCleanupFunction(handlerObject, groupKey, 0)));
            }
          }
        }
        // RecoveryCallable kind 9 runs after every cleanup future finishes. With no cleanup
        // needed, it runs right away.
        return FileGroupUtils.whenAllDone(deleteDownloadsFutures).call(new RecoveryCallable(9), ((FileGroupManagerBase) handlerObject).executor);
      }
      case 17: {
        ImmutableSet accountsWithActiveDownloads = (ImmutableSet) input;
        List fileStatuses = new ArrayList<>();
        Iterator iterator5 = ((Set) this.secondary).iterator();
        Object handlerObject = this.primary;
        while (iterator5.hasNext()) {
          SharedFileKey fileWithoutStats = (SharedFileKey) iterator5.next();
          // Removes each shared file key from secondary that does not appear in the input set, and
          // collects the removal futures.
          if (!accountsWithActiveDownloads.contains(fileWithoutStats)) {
            fileStatuses.add(((FileGroupManagerBase) handlerObject).sharedFiles.remove(fileWithoutStats));
          }
        }
        // SwitchingCallable kind 4 receives the same list of removal futures once all of them are
        // done.
        return FileGroupUtils.whenAllDone(fileStatuses).call(new SwitchingCallable(fileStatuses, 4), ((FileGroupManagerBase) handlerObject).executor);
      }
      case 18: {
        SharedFileMissingException missingException = (SharedFileMissingException) input;
        LogUtil.warn("%s: Encountered SharedFileMissingException for group: %s", "FileGroupManager",
            ((FileGroupHolder) (this.primary)).groupName);
        ((FileGroupManagerBase) this.secondary).missingFileHandler.handle();
        return FutureUtils2.immediateFuture(FileStatus.NONE);
      }
      case 19: {
        FileGroupHolder fileGroupHolder = (FileGroupHolder) input;
        ProtoMessage groupKey = (ProtoMessage) this.primary;
        // Copies the group key through a fresh builder so the stored key in primary is left
        // unchanged.
        ProtoBuilder builder = (ProtoBuilder) groupKey.dynamicMethod(5, null);
        builder.mergeFrom(groupKey);
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        Object handlerObject = this.secondary;
        ErrorMessage updated = (ErrorMessage) builder.instance;
        ErrorMessage defaultGroupKey = ErrorMessage.DEFAULT_INSTANCE;
        // Sets bit 8 and marks the key inactive, the reverse of the flag clearing in kind 10. The
        // entry is then updated under that key.
        updated.flags_ |= 8;
        updated.active_ = false;
        ErrorMessage updatedGroupKey = (ErrorMessage) builder.build();
        return ((FileGroupManagerBase) handlerObject).groupDao.updateEntry(updatedGroupKey, fileGroupHolder);
      }
      default: {
        ErrorBuilderFactory exception = (ErrorBuilderFactory) input;
        Object[] args = new Object[2];
        args[0] = "FileGroupManager";
        FileGroupHolder fileGroupHolder = (FileGroupHolder) (this.primary);
        args[1] = fileGroupHolder.groupName;
        // Logs the failure together with the group name.
        LogUtil.error(exception, "%s: Unable to correct isolated structure, returning null instead of group %s", args);
        TaskDetails logData = FileGroupManagerBase.toLogData(fileGroupHolder);
        ((FileGroupManagerBase) this.secondary).eventLogger.logResult(logData, 5);
        return ImmediateFuture.IMMEDIATE_VOID;
      }
    }
  }

  /**
   * Stores the first argument in secondary and the second in primary, the reverse of the other
   * constructor, and the byte array is not read. For example, kind 12 is built as (startTask,
   * downloadFuture), so it runs startTask and returns downloadFuture.
   */
  public DispatchingFunction2(Object secondary, Object primary, int kind, byte[] unused) {
    this.kind = kind;
    this.secondary = secondary;
    this.primary = primary;
  }
}
