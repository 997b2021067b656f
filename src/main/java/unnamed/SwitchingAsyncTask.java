/*
 * Bundles thirteen unrelated asynchronous steps behind one ihj implementation. a() switches on
 * caseId, and each branch casts firstArg and secondArg to the types that step needs, so the caller
 * must pair the right objects with the right id. The steps bind and unbind a satellite config
 * service as callbacks come and go, push a new home position into the pointing state, load and
 * combine file groups and download results, prune a download future map, and build and record
 * network metrics. Branches that chain further work compose futures on the executors held by the
 * objects passed in. The four-argument constructor stores its two objects in swapped fields, and
 * cases 6 and 7 rely on that swap.
 */
package unnamed;

import com.google.common.base.Optional;

import android.accounts.Account;
import android.util.Pair;

import j$.lang.Iterable$_EL;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.ListenableFuture;

public final class SwitchingAsyncTask implements ihj {
    /**
     * Picks the branch in a() and is fixed at construction; any value outside 0 to 11, including a
     * negative one, falls to the default network-event branch.
     */
    private final int caseId;
    public final Object secondArg;
    public final Object firstArg;

    /**
     * Stores the arguments in the order given; the four-argument constructor below swaps them
     * instead.
     */
    public SwitchingAsyncTask(Object firstArg, Object secondArg, int caseId) {
        this.caseId = caseId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    // Runs the task selected by caseId.
    @Override
    public final ListenableFuture a() throws Exception {
        switch (this.caseId) {
            case 0:
                return registerCallbackAndBindService();
            case 1:
                return notifyVirtualSatelliteDirectionChange();
            case 2:
                return unregisterPersistentListener();
            case 3:
                return syncIfAccountPresent();
            case 4:
                return loadGroupForRequest();
            case 5:
                return getAllFreshGroups();
            case 6:
                return loadGroupFromBothSources();
            case 7:
                return combineLoadedGroups();
            case 8:
                return collectDownloadResults();
            case 9:
                return removeDownloadFuture();
            case 10:
                return combineFutures();
            case 11:
                return recordNetworkMetrics();
            // Every id above 11, and every negative id, lands here.
            default:
                return logNetworkEventIfAllowed();
        }
    }

    /**
     * Registers the callback, then takes one of two paths. If no binder is held yet, it binds the
     * config service in the background. Otherwise it reuses the held binder to register the config
     * listener right away.
     */
    private ListenableFuture registerCallbackAndBindService() {
        PixelSatelliteConfigurationManager manager = (PixelSatelliteConfigurationManager) firstArg;
        // The callback is added before the binder check, so it is in the set whether the bind
        // happens now or later.
        manager.callbacks.add(this.secondArg);
        if (manager.configService.isEmpty()) {
            PixelSatelliteConfigurationManager.logger.atInfo()
                    .withInjectedLogSite("com/google/android/apps/scone/satellite/pointingui/data/pixel/PixelSatelliteConfigurationManagerImpl",
                            "bindService", 143, "PixelSatelliteConfigurationManagerImpl.java")
                    .log("bind config service");
            // Binding runs as SatelliteTaskRunnable task 20 on the manager's background executor,
            // and the returned future tracks that work.
            return ikr.o(new SatelliteTaskRunnable(manager, 20), manager.backgroundExecutor);
        }
        PixelSatelliteConfigurationManager.logger.atWarning()
                .withInjectedLogSite("com/google/android/apps/scone/satellite/pointingui/data/pixel/PixelSatelliteConfigurationManagerImpl",
                        "registerCallback", 102, "PixelSatelliteConfigurationManagerImpl.java")
                .log("service binder is not empty");
        // With a binder already present, the listener registration happens synchronously on the
        // calling thread.
        manager.registerConfigListener((ISatelliteConfigService) manager.configService.get());
        return iiy.a;
    }

    /**
     * Copies the current pointing info into a builder and sets its home position to firstArg. It
     * then publishes the rebuilt message, notifies listeners and refreshes the pointing state.
     */
    private ListenableFuture notifyVirtualSatelliteDirectionChange() {
        SatellitePointingInfoUpdater updater = (SatellitePointingInfoUpdater) this.secondArg;

        MessageBuilder messageBuilder = (MessageBuilder)
                updater.pointingInfo.dynamicMethod(5, null);
        messageBuilder.mergeFrom(updater.pointingInfo);
        // The field writes below go to the instance only after it has been made mutable.
        if (!messageBuilder.instance.isMutable()) {
            messageBuilder.copyOnWrite();
        }
        Object newHomePosition = this.firstArg;
        PointingInfo status = (PointingInfo) messageBuilder.instance;
        FieldInfo2 fieldInfo = PointingInfo.converter;
        // getClass() throws a NullPointerException when firstArg is null, before any field is set.
        newHomePosition.getClass();
        status.homePosition = (LatLng) newHomePosition;
        // Sets bit 8 in state alongside the field; the message's presence bits record that
        // homePosition is set.
        status.state |= 8;

        updater.pointingInfo = (PointingInfo) messageBuilder.build();
        SatellitePointingInfoUpdater.LOGGER.atInfo()
                .with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")
                .withInjectedLogSite("com/google/android/apps/scone/satellite/pointingui/data/SatellitePointingInfoUpdater", "notifyVirtualSatelliteDirectionChange",
                        832, "SatellitePointingInfoUpdater.java")
                .log("Satellite Direction updated");
        // Listeners run only after pointingInfo has been replaced, so any listener that reads the
        // updater sees the new message.
        Iterable$_EL.forEach(updater.listeners, new PointingStateUpdate(newHomePosition, 6));
        updater.updatePointingState();
        // The task's result is the future from scheduleStateUpdate, not anything from the listener
        // calls.
        return updater.scheduleStateUpdate();
    }

    /**
     * Removes the callback first. The observer is unregistered and the service unbound in the
     * background (task 7) only when a binder is held and no callbacks remain. Otherwise the method
     * returns without touching the service.
     */
    private ListenableFuture unregisterPersistentListener() throws android.os.RemoteException {
        PixelSatelliteConfigurationManager manager = (PixelSatelliteConfigurationManager) firstArg;
        Set set = manager.callbacks;
        set.remove(this.secondArg);
        if (manager.configService.isPresent()) {
            // While other callbacks are still registered the service stays bound; this pairs with
            // case 0, which binds only while no binder is held.
            if (set.isEmpty()) {
                ISatelliteConfigService service = (ISatelliteConfigService)
                        manager.configService.get();
                // The observer is unregistered before the unbind task is queued, so it is detached
                // while the binder is still usable.
                service.unregisterListener(manager.configObserver);

                PixelSatelliteConfigurationManager.logger.atInfo()
                        .withInjectedLogSite("com/google/android/apps/scone/satellite/pointingui/data/pixel/PixelSatelliteConfigurationManagerImpl",
                                "unbindService", 156, "PixelSatelliteConfigurationManagerImpl.java")
                        .log("unbind config service");
                return ikr.o(new SatelliteTaskRunnable(manager, 7), manager.backgroundExecutor);
            }
            PixelSatelliteConfigurationManager.logger.atWarning()
                    .withInjectedLogSite("com/google/android/apps/scone/satellite/pointingui/data/pixel/PixelSatelliteConfigurationManagerImpl",
                            "unregisterCallback", 120, "PixelSatelliteConfigurationManagerImpl.java")
                    .log("callbacks is not empty");
        }
        return iiy.a;
    }

    /**
     * Calls sync on secondArg only when the client holds an account; with no account it returns
     * ikr.l(true) without syncing.
     */
    private ListenableFuture syncIfAccountPresent() {
        Optional taskOptional = ((GellerSyncClient) this.firstArg).account;
        if (taskOptional.isPresent()) {
            Object syncContext = this.secondArg;
            Account account = (Account) taskOptional.get();
            return ((SyncContext) syncContext).sync();
        }
        return ikr.l(true);
    }

    /**
     * Builds a key message with code set to the group name (bit 0x1) and reason set to the app's
     * package name (bit 0x2). It then loads the group through the manager's sequencer on the
     * store's executor.
     */
    private ListenableFuture loadGroupForRequest() {
        Object requestObject = this.secondArg;
        GroupDownloadRequest request = (GroupDownloadRequest) requestObject;
        String groupName = request.groupName;
        DownloadIdentifier groupKey = DownloadIdentifier.forGroup(groupName);

        MessageBuilder builder = ErrorMessage.defaultInstance.newBuilderForType();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        Object storeObject = this.firstArg;
        ErrorMessage msg = (ErrorMessage) builder.instance;
        // getClass() throws on a null group name before the name is stored; the package name gets
        // the same check below.
        groupName.getClass();
        msg.flags_ |= 1;
        msg.code_ = groupName;

        FileGroupManager store = (FileGroupManager) storeObject;
        String packageName = store.context.getPackageName();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        msg = (ErrorMessage) builder.instance;
        packageName.getClass();
        msg.flags_ |= 2;
        msg.reason_ = packageName;

        // The presence of request options alone decides copyFileMetadata for the loader.
        boolean copyFileMetadata = request.options.isPresent();
        ErrorMessage builtMsg = (ErrorMessage) builder.build();

        com.google.common.util.concurrent.ExecutionSequencer futureMap = store.sequencer;
        GroupLoader groupLoader = new GroupLoader(store, groupKey, builtMsg, copyFileMetadata, request, groupName, 1);

        Executor executor = store.executor;
        // The Guava ExecutionSequencer runs the loader in submission order relative to other work
        // on the same sequencer, using the store's executor.
        ListenableFuture mapFuture = futureMap.submit(groupLoader, executor);

        ModemAsyncFunction callback = new ModemAsyncFunction(storeObject, requestObject, 7, null);
        // The follow-up function runs on the same store executor after the sequenced load.
        return ObjectsUtil.transformAsync(mapFuture, callback, executor);
    }

    /**
     * Reads every stored group and maps the result through FileKeyMapper mode 11 on the shared
     * groups' executor. The mapped future then goes to ModemAsyncFunction mode 9 on the manager's
     * executor.
     */
    private ListenableFuture getAllFreshGroups() {
        LogUtil.debug("%s getAllFreshGroups", "MDDManager");
        MobileDataManager store = (MobileDataManager) this.secondArg;
        SharedFileGroups sharedGroups = store.sharedFileGroups;

        ListenableFuture futureNames = sharedGroups.readAllGroups();

        FileKeyMapper fileKeyMapper = new FileKeyMapper(sharedGroups, 11);
        ListenableFuture mapped = ObjectsUtil.transformAsync(futureNames, fileKeyMapper, sharedGroups.executor);
        FluentFuture finalFuture = FluentFuture.from(mapped);

        ModemAsyncFunction callback = new ModemAsyncFunction(store, this.firstArg, 9);
        return finalFuture.transformAsync(callback, store.executor);
    }

    /**
     * Starts two loads of the same group key, one with the flag false and one with it true, then
     * combines both through case 7.
     */
    private ListenableFuture loadGroupFromBothSources() {
        FileGroupManagerBase manager = (FileGroupManagerBase) firstArg;
        ErrorMessage groupKeyMessage = (ErrorMessage) secondArg;

        ListenableFuture primaryLoad = manager.loadGroup(groupKeyMessage, false);
        ListenableFuture fallbackLoad = manager.loadGroup(groupKeyMessage, true);

        // The four-argument constructor swaps its arguments, so secondArg holds primaryLoad and
        // firstArg holds fallbackLoad. Case 7 reads them back in that order, giving Pair(primary,
        // fallback).
        SwitchingAsyncTask chainedTask = new SwitchingAsyncTask(primaryLoad, fallbackLoad, 7, null);
        // callAsync runs the combining task on the manager's executor.
        return SharedPrefsFactory.whenAllSucceed(primaryLoad, fallbackLoad).callAsync(chainedTask, manager.executor);
    }

    /**
     * Expects to run as the combiner from case 6, with secondArg holding the primary load and
     * firstArg the fallback load.
     */
    private ListenableFuture combineLoadedGroups() throws ExecutionException {
        FileGroupHolder primaryResult = (FileGroupHolder) ikr.u((Future) secondArg);
        FileGroupHolder fallbackResult = (FileGroupHolder) ikr.u((Future) firstArg);
        return ikr.l(new Pair(primaryResult, fallbackResult));
    }

    /**
     * Pairs each key with the result of the future at the same index, and a null result drops that
     * key. futureList must have at least as many entries as keyList. Example: keys [A, B] with
     * results [g, null] yield a single DownloadResult for A.
     */
    private ListenableFuture collectDownloadResults() throws ExecutionException {
        List resultList = new ArrayList();
        List keyList = (List) secondArg;
        List futureList = (List) firstArg;

        int i = 0;
        while (i < keyList.size()) {
            ErrorMessage key = (ErrorMessage) keyList.get(i);
            FileGroupHolder value = (FileGroupHolder) ikr.u((Future) futureList.get(i));

            if (value != null) {
                DownloadResult downloadResult = new DownloadResult(key, value);
                resultList.add(downloadResult);
            }
            i++;
        }

        return ikr.l(resultList);
    }

    /**
     * Stores the first parameter in secondArg and the second in firstArg; the byte[] parameter is
     * never read.
     */
    public SwitchingAsyncTask(Object firstArg, Object secondArg, int caseId, byte[] ignore) {
        this.caseId = caseId;
        this.secondArg = firstArg;
        this.firstArg = secondArg;
    }

    /**
     * Removes the key's future from the manager's map and records the remaining count. Any
     * exception is logged and returned through ikr.k instead of being thrown.
     */
    private ListenableFuture removeDownloadFuture() {
        Object key = firstArg;
        Object downloadManager = secondArg;

        try {
            Map futureMap = (Map) ((DownloadManager) downloadManager).delegate;
            futureMap.remove(key);

            Object clock = ((DownloadManager) downloadManager).clock;
            // The count is taken after removal, so removing the last entry records 0.
            int remaining = futureMap.size();
            ((FutureMapSource) clock).recordCount((String) key, remaining);
        } catch (Exception e) {
            LogUtil.logError(e, "%s: Failed to remove download future (%s) from map", "DownloadFutureMap", key);
            return ikr.k(e);
        }
        return iiy.a;
    }

    private ListenableFuture combineFutures() {
        // Passes secondArg then firstArg to ikr.i, in that order, and wraps the result as a
        // FluentFuture.
        ListenableFuture combined = ikr.i((ListenableFuture) secondArg, (ListenableFuture) firstArg);
        return FluentFuture.from(combined);
    }

    /**
     * When firstArg holds no samples, the loop body is skipped, and an empty metric is wrapped in
     * an event, given any configured extension and recorded.
     */
    private ListenableFuture recordNetworkMetrics() {
        NetworkMetricService service = (NetworkMetricService) secondArg;
        NetworkMetricHolder holder = (NetworkMetricHolder) service.holderProvider.get();
        MessageBuilder metricBuilder = NetworkMetric.defaultInstance.newBuilderForType();

        Iterator iterator = ((Iterable) firstArg).iterator();

        while (iterator.hasNext()) {
            NetworkRequestSample sample = (NetworkRequestSample) iterator.next();
            MessageBuilder detailBuilder = NetworkRequestDetail.defaultInstance.newBuilderForType();

            int responseSize = sample.responseSize;
            int requestSize = sample.requestSize;
            long totalBytes = sample.totalBytes;
            long downloadBytes = sample.downloadBytes;
            int errorCount = sample.errorCount;

            if (!detailBuilder.instance.isMutable()) {
                detailBuilder.copyOnWrite();
            }
            NetworkRequestDetail detail = (NetworkRequestDetail) detailBuilder.instance;
            detail.presenceBits |= 0x00000020;
            detail.statusCode = 0;

            int transferSpeed = sample.timingValue;

            MessageBuilder timingBuilder = NetworkTiming.defaultInstance.newBuilderForType();
            int startupTime = sample.timingValue;
            if (!timingBuilder.instance.isMutable()) {
                timingBuilder.copyOnWrite();
            }
            NetworkTiming timing = (NetworkTiming) timingBuilder.instance;
            timing.presenceBits |= 0x00000001;
            timing.durationMs = 0;

            NetworkTiming builtTiming = (NetworkTiming) timingBuilder.build();
            if (!detailBuilder.instance.isMutable()) {
                detailBuilder.copyOnWrite();
            }
            detail = (NetworkRequestDetail) detailBuilder.instance;
            builtTiming.getClass();
            detail.timing = builtTiming;
            detail.presenceBits |= 0x00400000;

            String targetUrl = sample.targetUrl;
            String httpMethod = sample.httpMethod;
            if (!ObjectsUtil.isNullOrEmpty(null)) {
                throw null;
            }
            if (!detailBuilder.instance.isMutable()) {
                detailBuilder.copyOnWrite();
            }
            detail = (NetworkRequestDetail) detailBuilder.instance;
            detail.requestType = 0;
            detail.presenceBits |= 0x00000100;

            ((PsdService) holder.psdService).check();

            String protocol = sample.protocol;
            NetworkLatency latency = sample.latency;

            // Any sample ends in a NullPointerException here.
            throw null;
        }

        // The event carries the built metric, with bit 0x20 marking networkMetric as set.
        MessageBuilder eventBuilder = NetworkMetricEvent.defaultInstance.newBuilderForType();
        if (!eventBuilder.instance.isMutable()) {
            eventBuilder.copyOnWrite();
        }
        NetworkMetricEvent event = (NetworkMetricEvent) eventBuilder.instance;
        NetworkMetric builtMetric = (NetworkMetric) metricBuilder.build();
        builtMetric.getClass();
        event.networkMetric = builtMetric;
        event.presenceBits |= 0x00000020;

        NetworkMetricEvent builtEvent = (NetworkMetricEvent) eventBuilder.build();
        // If reading the extension config throws, the exception is logged as a warning and
        // extension stays null, so the event is still recorded without it.
        Object extension = null;
        try {
            Optional config = ((NetworkExtensionHolder) service.extensionProvider.get()).config;
            extension = config.orNull();
        } catch (Exception e) {
            SupportUtils.logError(
                    PrimesDiagnostics.logger.atWarning(),
                    "Exception while getting network metric extension!",
                    "com/google/android/libraries/performance/primes/metrics/network/NetworkMetricServiceImpl",
                    "recordMetric", '\u00bf', "NetworkMetricServiceImpl.java", e);
        }

        MetricRecorder recorder = service.metricRecorder;
        MetricEventBuilder eventBuilder2 = MetricEventBuilder.newBuilder();
        eventBuilder2.setNetworkMetricEvent(builtEvent);
        eventBuilder2.metricExtension = extension;
        // The recorder's future is the task's result.
        return recorder.record(eventBuilder2.build());
    }

    private ListenableFuture logNetworkEventIfAllowed() {
        MetricTask task = (MetricTask) secondArg;
        // When the limiter refuses a permit, the method returns at once and nothing else runs.
        if (!task.limiter.tryAcquire(null)) {
            return iiy.a;
        }

        MessageBuilder increment = (MessageBuilder) firstArg;
        NetworkEvent event = (NetworkEvent) increment.instance;
        int reason = event.reason;
        int errorCode = SupportUtils.convertIndexToCodeReversedFive(reason);

        boolean shouldTrackFailure = false;
        // shouldTrackFailure becomes true only when the converted reason is 2 or 3. A value of 2
        // takes the first branch and sets it through otherCode; 3 fails the first test and takes
        // the else branch; 0 stays false.
        if (errorCode == 0 || errorCode != 3) {
            int otherCode = SupportUtils.convertIndexToCodeReversedFive(reason);
            if (otherCode != 0 && otherCode == 2) {
                shouldTrackFailure = true;
            }
        } else {
            shouldTrackFailure = true;
        }

        // Events with a reason of 2 or 3 stop here unless bit 0x10 of presenceBits is set; every
        // other reason continues.
        if (shouldTrackFailure && (event.presenceBits & 0x10) == 0) {
            return iiy.a;
        }

        MetricDependencies deps = (MetricDependencies) task.dependencies.get();
        Optional configA = deps.networkConfig;
        Optional configB = deps.extensionConfig;

        Optional marker = Optional.absent();
        // Both inputs are built from the same absent Optional.
        ListenableFuture futureA = ikr.l(marker);
        ListenableFuture futureB = ikr.l(marker);

        // GroupTask mode 9 receives the task, the builder and both futures, and runs on
        // DirectExecutor.INSTANCE.
        return ikr.y(futureA, futureB).callAsync(new GroupTask(task, increment, futureA, futureB, 9), DirectExecutor.INSTANCE);
    }
}
