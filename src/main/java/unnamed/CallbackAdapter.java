/*
 * Runs one of twenty behaviours, picked by a kind fixed at construction, against a target object
 * that is also fixed at construction. Some branches expect a null (Void) input and only act on the
 * target, such as clearing a handler, finishing an activity or shutting down a channel. Others
 * return their input unchanged after a side effect such as logging, recording stats or running
 * syncer hooks. The rest filter the input, or build a new value from it and the target. Each
 * branch casts the target to its own type, so a kind paired with the wrong target throws
 * ClassCastException.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;

import com.google.android.apps.scone.satellite.pointingui.ui.PointingUiActivity;
import com.google.android.libraries.geller.portable.Geller;

import java.util.Optional;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

// Applies one of several callbacks to the input, chosen by kind.
public final class CallbackAdapter implements ApplyFunction {

  /**
   * Picks the branch in apply. Values 0 to 18 each have their own case. Kind 19 and every other
   * value cast the input to String and return the target.
   */
  private final int kind;

  /**
   * Each branch casts this to a different type, so the kind decides which type it must be.
   */
  public final Object target;

  public CallbackAdapter(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public Object apply(Object out) {

    // Casts to Void only succeed on null, so branches with a Void input expect a null input.
    switch (kind) {
      case 0:
        out = (Void) out;
        ((TelephonyStateMonitor) target).satelliteHandler = Optional.empty();
        return null;

      // Unregistering twice fails: the checkState below throws when no listener is present.
      case 1:
        ((LogBuilder) ((LogBuilder) InvertedRotationMatrixMonitor.logger
                .atInfo()
                .with(LogKeys.configKey, "SCONE_SATELLITE_LOG_CONFIG"))
            .withLogSite(
                "com/google/android/apps/scone/satellite/pointingui/data/rotationmatrix/impl/InvertedRotationMatrixMonitorImpl",
                "unregisterInvertedRotationMatrixListener",
                64,
                "InvertedRotationMatrixMonitorImpl.java"))
            .log("unregister inverted rotation matrix listener");
        SatellitePointingInfoUpdater satellitePointingInfoUpdater =
            (SatellitePointingInfoUpdater) target;
        InvertedRotationMatrixMonitor monitor =
            satellitePointingInfoUpdater.satelliteInline;
        // The listener is cleared before the underlying source is stopped, so the stop runs even
        // though the listener is already gone.
        ObjectsUtil.checkState(monitor.listener.isPresent());
        monitor.listener = Optional.empty();

        ((LogBuilder) ((LogBuilder) InvertedRotationMatrixMonitor.logger
                .atInfo()
                .with(LogKeys.configKey, "SCONE_SATELLITE_LOG_CONFIG"))
            .withLogSite(
                "com/google/android/apps/scone/satellite/pointingui/data/rotationmatrix/impl/InvertedRotationMatrixMonitorImpl",
                "unregisterListeners",
                94,
                "InvertedRotationMatrixMonitorImpl.java"))
            .log("unregister listeners, using rotation matrix from sensor: %b",
                monitor.started);
        ListenableFuture unregisterFuture;
        // The started flag picks the source to stop. The sensor path needs a pending target and
        // clears it before submitting the stop task on its sequential executor. The other path
        // asks the rotation state to stop listening.
        if (monitor.started) {
          SensorRotationMatrixMonitor sensorMonitor = monitor.sensorMonitor;
          ObjectsUtil.checkState(
              sensorMonitor.pendingTarget.isPresent());
          sensorMonitor.pendingTarget = Optional.empty();
          unregisterFuture =
              Futures.submit(
                  new MultiTaskRunnable2(
                      sensorMonitor,
                      9),
                  sensorMonitor.sequentialExecutor);
        } else {
          unregisterFuture = monitor.rotationState.stopListening();
        }
        // Both paths return a future, and a failed future is only logged here. The branch still
        // returns null straight away, without waiting for it.
        Checks.logOnFailure(
            unregisterFuture, "failed to unregister listeners");

        return null;

      case 2:
        out = (Void) out;
        ((PointingUiActivity) target).finish();
        return null;

      case 3:
        out = (Void) out;
        ((PointingUiFragment) target).switchToOverlayMode();
        return null;

      // Unboxing is left to the LiveData. A non-Integer input throws ClassCastException before
      // anything is set.
      case 4:
        ((SettingsViewModel) target)
            .accountLiveData
            .setValue((Integer) out);
        return null;

      case 5:
        out = (Integer) out;

        int coreEnvFuture;
        coreEnvFuture = OrphanWrapperStats.trackedCount;

        Object channelWrapper = target;
        ((OrphanChannelWrapper) channelWrapper).cleanupRef.clear();
        io.grpc.ManagedChannel delegate = ((ForwardingChannel) channelWrapper).delegate;
        ChannelImpl channel = (ChannelImpl) delegate;
        channel.channelLogger.log(1, "shutdownNow() called");
        channel.shutdown();
        RetryTracker retryTracker = channel.retryTracker;
        retryTracker.channel.syncExecutor.execute(new ChannelTask(retryTracker, 4));
        ChannelTask delegateTask = new ChannelTask(delegate, 1);
        channel.syncExecutor.execute(delegateTask);
        // Returns the Integer input unchanged, so a chain that uses this branch keeps its value.
        return out;

      case 6:
        ((SettingsViewModel) target)
            .satelliteInfo
            .setValue((SatelliteEnablementState) out);
        return null;

      // A null report leaves the request untouched. Otherwise the name and value are written
      // into copies of details and entry, and each level is built before it is set into its parent.
      case 7:
        EntrySource report = (EntrySource) out;
        if (report != null) {
          MessageBuilder requestBuilder = ((RecordContext) target).recordBuilder;
          ProtoMessage policy =
              ((RecordProto) requestBuilder.instance)
                  .details;
          // An absent details message falls back to the default instance, so the copy below always
          // has a source to merge from.
          if (policy == null) {
            policy = RecordDetailsProto.DEFAULT_INSTANCE;
          }
          // dynamicMethod(5) yields a new builder, and mergeFrom copies the existing fields into
          // it. Fields other than name and value survive the update.
          MessageBuilder policyBuilder =
              (MessageBuilder) policy.dynamicMethod(5, null);
          policyBuilder.mergeFrom(policy);
          MessageBuilder entryBuilder = policyBuilder;
          // Details are read again from the request rather than from policyBuilder. When details
          // is null, the default instance's entry is used. For example, a request with no details
          // ends up with details holding only the entry, and that entry holds only the new name
          // and value.
          RecordDetailsProto currentPolicy =
              ((RecordProto) requestBuilder.instance)
                  .details;
          ProtoMessage meta =
              (currentPolicy == null ? RecordDetailsProto.DEFAULT_INSTANCE : currentPolicy).entry;
          if (meta == null) {
            meta = EntryProto.DEFAULT_INSTANCE;
          }
          MessageBuilder statusBuilder =
              (MessageBuilder) meta.dynamicMethod(5, null);
          statusBuilder.mergeFrom(meta);
          String message = report.getName();
          // copyOnWrite runs before each field write, so a builder whose instance is not mutable
          // never writes into that shared instance.
          if (!statusBuilder.instance.isMutable()) {
            statusBuilder.copyOnWrite();
          }
          EntryProto status = (EntryProto) statusBuilder.instance;
          // getClass() throws NullPointerException for a null name, and likewise for the
          // value, entry and details below.
          message.getClass();
          status.name = message;
          EntryValue detail = report.getValue();
          if (!statusBuilder.instance.isMutable()) {
            statusBuilder.copyOnWrite();
          }
          EntryProto updatedStatus = (EntryProto) statusBuilder.instance;
          detail.getClass();
          updatedStatus.value = detail;
          // Presence bits are set at each level: 1 on the entry, 4 on the details and 0x10000000 on
          // the record.
          updatedStatus.bitField0 |= 1;
          if (!entryBuilder.instance.isMutable()) {
            entryBuilder.copyOnWrite();
          }
          RecordDetailsProto entry = (RecordDetailsProto) entryBuilder.instance;
          EntryProto builtStatus = (EntryProto) statusBuilder.build();
          builtStatus.getClass();
          entry.entry = builtStatus;
          entry.bitField0 |= 4;
          RecordDetailsProto builtEntry =
              (RecordDetailsProto) entryBuilder.build();
          // The request builder is only touched here, after both inner messages are complete. A
          // failure higher up leaves the request unchanged.
          if (!requestBuilder.instance.isMutable()) {
            requestBuilder.copyOnWrite();
          }
          RecordProto settings = (RecordProto) requestBuilder.instance;
          builtEntry.getClass();
          settings.details = builtEntry;
          settings.bitField0 |= 0x10000000;
        }
        return null;

      case 8:
        // Returns whatever the handler returns for the request, using the default request options.
        RecordContext request = (RecordContext) out;
        return ((RecordRequestHandler) target).handle(
            request, RecordRequestOptions.defaultOptions);

      // Kinds 9 and 10 ignore the trigger and always return the target.
      case 9:
        out = (SyncTrigger) out;
        return target;

      case 10:
        out = (SyncTrigger) out;
        return target;

      case 11:
        // Logs which corpus was cleared and returns null. The Long input is not used.
        out = (Long) out;
        ((LogBuilder) ((LogBuilder) GellerBatchSyncResultWriter.logger.atDebug())
            .withLogSite(
                "com/google/android/libraries/geller/gellersync/GellerBatchSyncResultWriter",
                "maybeWipeoutBeforeCommit",
                239,
                "GellerBatchSyncResultWriter.java"))
            .log(
                "Cleared data for corpus %s", target);
        return null;

      case 12:
        out = (ImmutableSet) out;
        ((LogBuilder) ((LogBuilder) GellerBatchSyncResultWriter.logger.atDebug())
            .withLogSite(
                "com/google/android/libraries/geller/gellersync/GellerBatchSyncResultWriter",
                "commitDownloadedElements",
                311,
                "GellerBatchSyncResultWriter.java"))
            .log(
                "Successfully wrote elements: %s for corpus %s to geller database.",
                out,
                ((FeatureName) target).name());
        // Returns the written set unchanged, so the next step sees the same elements.
        return out;

      case 13:
        out = (Void) out;
        // A new map is filled on each call. Later changes to corpusTrackers do not add or remove
        // keys in the returned map. With no trackers, the map is empty.
        Map eventsChanged = new HashMap<>();
        for (Map.Entry corpusEntry :
            (Set<Map.Entry>) ((GellerBatchSyncResultWriter) target)
                .corpusTrackers
                .entrySet()) {
          eventsChanged.put((FeatureName) corpusEntry.getKey(),
              ((CorpusElementTracker) corpusEntry.getValue()).snapshot());
        }
        return eventsChanged;

      case 14:
        // Unboxing a null input throws NullPointerException.
        boolean uploadEnabled = (Boolean) out;
        Object maybeUpdated = target;
        if (uploadEnabled) {
          // A null return marks a corpus whose upload permission is denied. Only the warning
          // distinguishes it.
          return maybeUpdated;
        } else {
          ((LogBuilder) ((LogBuilder) GellerSyncClient.logger.atWarning())
              .withLogSite(
                  "com/google/android/libraries/geller/gellersync/GellerSyncClient",
                  "filterUploadEnabled",
                  1131,
                  "GellerSyncClient.java"))
              .log(
                  "Upload permissions denied for Corpus %s", ((FeatureName) maybeUpdated).name());
          return null;
        }

      case 15:
        Map resultsMap = (Map) out;
        GellerSyncClient syncManager = (GellerSyncClient) target;
        ImmutableSet syncers = (ImmutableSet) syncManager.syncers;

        // beforeSync runs once per syncer. afterSync further down runs once per syncer for each
        // corpus in the results. With 3 corpora and 2 syncers, beforeSync runs 2 times and
        // afterSync 6 times.
        Iterator syncerIterator = syncers.iterator();
        while (syncerIterator.hasNext()) {
          CorpusSyncer syncer = (CorpusSyncer) syncerIterator.next();
          ImmutableMap.copyOf(resultsMap);

          Account account = (Account) syncManager.account.orNull();
          syncer.beforeSync();
        }

        for (FeatureName key : (Set<FeatureName>) resultsMap.keySet()) {
          GellerSyncResultsImpl result = (GellerSyncResultsImpl) resultsMap.get(key);

          LogBuilder completedLog =
              (LogBuilder) ((LogBuilder) GellerSyncClient.logger.atDebug())
                  .withLogSite(
                      "com/google/android/libraries/geller/gellersync/GellerSyncClient",
                      "startBatchSync",
                      242,
                      "GellerSyncClient.java");
          String corpusName = key.name();
          com.google.common.base.Optional accountConfig = syncManager.account;
          ImmutableSet changedElements = result.changedElements;
          String accountName = DownloadHelpers.getAccountName(accountConfig);
          // The counts are boxed so that they fill the %s placeholders in the summary line.
          Integer changedCount = changedElements.size();
          Integer uploadedCount = result.uploadedElements.size();
          ImmutableList failures = result.failures;
          int failureCount = failures.size();
          completedLog.log(
              "Completed the sync for corpus: %s, account: %s. "
                  + "Changed %s elements. Uploaded %s elements. Recorded %s failures.",
              corpusName,
              accountName,
              changedCount,
              uploadedCount,
              failureCount);

          ((LogBuilder) ((LogBuilder) GellerSyncClient.logger.atDebug())
              .withLogSite(
                  "com/google/android/libraries/geller/gellersync/GellerSyncClient",
                  "startBatchSync",
                  250,
                  "GellerSyncClient.java"))
              .log("Changed elements: %s", new LazySupplier(result, 7));

          ((LogBuilder) ((LogBuilder) GellerSyncClient.logger.atDebug())
              .withLogSite(
                  "com/google/android/libraries/geller/gellersync/GellerSyncClient",
                  "startBatchSync",
                  257,
                  "GellerSyncClient.java"))
              .log("Uploaded elements: %s", new LazySupplier(result, 8));

          // Failures are logged one by one only when debug logging is on, each with its throwable
          // as the cause. This avoids the loop when that level is off.
          if (((LogBuilder) GellerSyncClient.logger.atDebug()).isEnabled()) {
            for (int i = 0; i < failureCount; i++) {
              ((LogBuilder) ((LogBuilder) ((LogBuilder) GellerSyncClient.logger.atDebug())
                      .withCause((Throwable) failures.get(i)))
                  .withLogSite(
                      "com/google/android/libraries/geller/gellersync/GellerSyncClient",
                      "startBatchSync",
                      268,
                      "GellerSyncClient.java"))
                  .log("Sync failure #%s", i);
            }
          }

          Iterator completedIterator = syncers.iterator();
          while (completedIterator.hasNext()) {
            CorpusSyncer syncer = (CorpusSyncer) completedIterator.next();
            Account account = (Account) accountConfig.orNull();
            syncer.afterSync();
          }
        }
        // Returns the same results map after the hooks and logs, so later steps see every corpus
        // result.
        return resultsMap;

      case 16:
        out = (Map) out;
        // The current failed batch count is recorded with the results, and the map is passed on
        // unchanged.
        int numFailedBatches = ((GellerSyncClient) target).failedBatchCount;
        ((GellerSyncClient) target).syncStats.record((Map) out,
            numFailedBatches);
        return out;

      case 17:
        out = (Map) out;
        // Only keys of the target map appear in the result. A result present in both maps is
        // target.merge(input). For example, target {A, B} and input {B, C} give {A, B merged}, and
        // C is dropped.
        Map mergedMap = new HashMap<>();
        Object simplifiedMap = target;
        for (FeatureName featureName : (Set<FeatureName>) ((Map) simplifiedMap).keySet()) {
          if (((Map) out).containsKey(featureName)) {
            mergedMap.put(featureName,
                ((GellerSyncResultsImpl) ((Map) simplifiedMap).get(featureName))
                    .merge((GellerSyncResultsImpl) ((Map) out).get(featureName)));
          } else {
            mergedMap.put(featureName,
                (GellerSyncResultsImpl) ((Map) simplifiedMap).get(featureName));
          }
        }

        return mergedMap;

      // Builds a fresh GellerSyncLogger from the builder's fields and the given config, creating a
      // new ConfigStore2 and checker on each call.
      case 18:
        out = (com.google.common.base.Optional) out;

        int gellerSyncState;
        gellerSyncState = SyncConstants.initFlag;

        GellerSyncBuilder syncBuilder = (GellerSyncBuilder) target;
        Context builderContext = syncBuilder.context;
        String builderName = syncBuilder.name;
        ExecutorService builderExecutor = syncBuilder.executor;
        // The store is built from the builder's context, executor and name. The same context and
        // executor are passed again to the logger below.
        GellerConfigStore configStore =
            new GellerConfigStore(builderContext, builderExecutor, builderName);
        Object proto = GellerSyncLogger.defaultValue;
        ApplyFunction failureCallback = syncBuilder.failureCallback;
        ApplyFunction throwableCallback = syncBuilder.throwableCallback;
        CorpusStatusChecker corpusStatusChecker = new CorpusStatusChecker(configStore);

        Map fetchMap = syncBuilder.fetchMap;
        TimeSource clock = SharedAppClock.INSTANCE;
        Context appContext = syncBuilder.context;
        ExecutorService executorService = syncBuilder.executorService;
        ExecutorService syncRequestExecutor = syncBuilder.syncRequestExecutor;

        Boolean usesAsyncApi = syncBuilder.usesAsyncApi;

        SyncStatsRecorder stats = syncBuilder.stats;

        Set excludeCorpora = syncBuilder.excludeCorpora;

        SyncDataSupplier supplier = syncBuilder.supplier;

        Geller database = syncBuilder.database;

        // The argument order must match the GellerSyncLogger constructor, starting with the
        // Optional input.
        return new GellerSyncLogger((com.google.common.base.Optional) out, database, supplier,
            failureCallback, excludeCorpora, throwableCallback, stats, usesAsyncApi,
            corpusStatusChecker,
            syncRequestExecutor, executorService, builderExecutor, fetchMap, clock,
            appContext);

      // Like the default, this returns the target and ignores the String input.
      case 19:
        out = (String) out;
        return target;
      default:
        out = (String) out;
        return target;
    }
  }
}
