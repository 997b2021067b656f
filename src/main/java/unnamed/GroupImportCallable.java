/*
 * An AsyncCallable whose mode, fixed at construction, selects one of four separate tasks over the
 * same three untyped fields: owner, key and holder. Mode 0 imports the currently active instance
 * of each listed group and combines the per-group futures. Mode 1 stores a download future in a
 * manager's map, and mode 2 runs a PeriodicWorker's periodic task for the account found in its
 * work Data. Any other mode attaches network state to a NetworkEvent and queues it, recording a
 * batch once enough events have gathered. Each constructor assigns the fields in a different
 * order, so the constructor used must match the mode.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.libraries.mdi.download.workmanager.workers.PeriodicWorker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncCallable;

public final class GroupImportCallable implements AsyncCallable {
    private final int mode;
    /**
     * What owner, key and holder hold depends on mode; in mode 0, for example, they are the
     * account Optional, the list of GroupInlineFileEntry and the GroupContext.
     */
    public final Object owner;
    public final Object key;
    public final Object holder;

    public GroupImportCallable(PeriodicWorker owner, String key, androidx.work.Data holder, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.key = key;
        this.holder = holder;
    }

    @Override
    public final ListenableFuture call() {
        // Any Throwable, checked or not, is rethrown unchanged through sneakyThrow, so call() need
        // not declare checked exceptions.
        try {
            int mode = this.mode;
            int index = 0;
            if (mode != 0) {
                // Fallback network type, used when the connectivity type maps to 0.
                int defaultNetworkType = 1;
                if (mode != 1) {
                    if (mode != 2) {
                        // Records a network event and flushes the batch once it is full.
                        Object service = this.owner;
                        Object metadata = this.key;
                        int configMode;
                        Throwable failure;
                        try {
                            // If reading the config fails, pendingCount is still decremented
                            // before the rethrow; every path through this branch decrements it
                            // exactly once.
                            configMode = SharedHelpers.normalizeMode(
                                    ((NetworkConfig) ((NetworkMetricService) service).configProvider.get()).mode);
                        } catch (Throwable t) {
                            failure = t;
                            ((NetworkMetricService) service).pendingCount.decrementAndGet();
                            throw failure;
                        }
                        Object event = this.holder;
                        ListenableFuture result;
                        try {
                            // Request metadata is attached to the event only when the normalized
                            // config mode is 5.
                            if (configMode != 0 && configMode == 5) {
                                ((NetworkEvent) event).requestMetadata = (RequestMetadata) metadata;
                            }
                            Context context = ((NetworkMetricService) service).context;
                            NetworkState networkState = ((NetworkMetricService) service).networkStateCollector
                                    .collect((Boolean) ((NetworkMetricService) service).flagProvider.get());
                            ((NetworkEvent) event).networkState = networkState;
                            // Stays -1 when there is no ConnectivityManager or no active network,
                            // or when the lookup throws SecurityException; that failure is logged,
                            // not propagated.
                            int connectivityType = -1;
                            try {
                                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                                if (connectivityManager != null) {
                                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                                    if (activeNetworkInfo != null) {
                                        connectivityType = activeNetworkInfo.getType();
                                    }
                                }
                            } catch (SecurityException e) {
                                SharedHelpers.logException(NetworkCaptureLogger.logger.atSevere(),
                                        "Failed to get network type, Please add: android.permission.ACCESS_NETWORK_STATE to AndroidManifest.xml",
                                        "com/google/android/libraries/performance/primes/metrics/network/NetworkCapture",
                                        "getNetworkType", '$', "NetworkCapture.java", e);
                            }
                            int mappedType = NetworkTypes.fromConnectivityType(connectivityType);
                            // A connectivity type that maps to 0 stores 1, for example; any
                            // nonzero mapping is stored as it is.
                            int networkType = mappedType != 0 ? mappedType : defaultNetworkType;
                            ((NetworkEvent) event).networkType = networkType;
                            int batchSize = ((BatchConfig) ((NetworkMetricService) service).batchConfigProvider.get()).batchSize;
                            ArrayList batch;
                            // The add and the size check run under the shared lock, so exactly one
                            // caller takes a full list; that list is swapped for a fresh one and
                            // converted outside the lock. With batchSize 3, the first two events
                            // return ImmediateFuture.NULL and the third returns the future from
                            // record for all three.
                            synchronized (((NetworkMetricService) service).lock) {
                                ((NetworkMetricService) service).pendingEvents.ensureCapacity(batchSize);
                                ((NetworkMetricService) service).pendingEvents.add(event);
                                if (((NetworkMetricService) service).pendingEvents.size() >= batchSize) {
                                    batch = ((NetworkMetricService) service).pendingEvents;
                                    ArrayList list = new ArrayList<>(0);
                                    ((NetworkMetricService) service).pendingEvents = list;
                                } else {
                                    batch = null;
                                }
                            }
                            if (batch == null) {
                                result = ImmediateFuture.NULL;
                            } else {
                                MetricBatch metricBatch = ((EventConverter) ((NetworkMetricService) service).converterProvider.get()).convert(batch);
                                result = ((NetworkMetricService) service).record(metricBatch);
                            }
                        } catch (Throwable t) {
                            failure = t;
                            ((NetworkMetricService) service).pendingCount.decrementAndGet();
                            throw failure;
                        }
                        ((NetworkMetricService) service).pendingCount.decrementAndGet();
                        return result;
                    }
                    // Mode 2: the account comes from the work Data in holder, and key is the task
                    // tag.
                    com.google.common.base.Optional account = PeriodicWorker.getAccount((androidx.work.Data) this.holder);
                    Object taskTag = this.key;
                    return ((PeriodicWorker) this.owner).taskRunner.runPeriodicTask((String) taskTag, account);
                }
                // Registers a download future in the future map.
                Object future = this.owner;
                Object key = this.key;
                Object futureMap = this.holder;
                try {
                    // The count recorded is the size the map will have after the put, for example
                    // 4 when three futures are already stored. Because the put follows
                    // recordCount, a failing recordCount leaves the map unchanged.
                    Object observer = ((DownloadManager) futureMap).clock;
                    Object futures = ((DownloadManager) futureMap).delegate;
                    int newSize = ((Map) futures).size() + 1;
                    ((FutureMapSource) observer).recordCount((String) key, newSize);
                    ((Map) futures).put(key, future);
                } catch (Exception e) {
                    // Failures are logged and returned as a failed future instead of being thrown.
                    LogUtil.errorWithCause(e, "%s: Failed to add download future (%s) to map", "DownloadFutureMap", key);
                    return FutureUtils2.immediateFailedFuture(e);
                }
                return ImmediateFuture.NULL;
            }
            // Imports the currently active instance of each group.
            List futures = new ArrayList<>();
            // Loops until every entry has a future. whenAllComplete waits for all of them, so one
            // failed import does not stop the others, and AsyncTaskSwitch produces the combined
            // result on the group executor.
            while (true) {
                Object entries = this.key;
                Object listener = this.holder;
                if (index >= ((List) entries).size()) {
                    return FileGroupUtils.whenAllComplete(futures)
                            .callAsync(new AsyncTaskSwitch(futures, 16), ((GroupContext) listener).executor);
                }
                GroupInlineFileEntry entry = (GroupInlineFileEntry) ((List) entries).get(index);
                DataFileGroup group = entry.group;
                ImmutableMap inlineFiles = entry.inlineFiles;
                LogUtil.debug("%s: Updating current active instance of group: %s", "GddDownloadedElementsListener", group.groupName);
                ListenableFuture future;
                // An entry with no inline files yields a failed future with
                // GDD_CURRENT_ACTIVE_GROUP_HAS_NO_INLINE_FILE instead of an import request.
                if (inlineFiles.isEmpty()) {
                    LogUtil.warn("%s: No inline files in received current active group %s, skipping import",
                            "GddDownloadedElementsListener", group.groupName);
                    ProcessingExceptionBuilder builder = ProcessingException.builder();
                    builder.errorCode = ErrorCode.GDD_CURRENT_ACTIVE_GROUP_HAS_NO_INLINE_FILE;
                    future = FutureUtils2.immediateFailedFuture(builder.build());
                } else {
                    Object account = this.owner;
                    ImportRequestBuilder requestBuilder = ImportRequest.builder();
                    requestBuilder.setGroupName(group.groupName);
                    requestBuilder.setBuildId(group.buildId);
                    requestBuilder.setVariantId(group.variantId);
                    requestBuilder.inlineFileMap = inlineFiles;
                    requestBuilder.setLocales(GroupContext.copyLocales(group.locales));
                    requestBuilder.setAccount((com.google.common.base.Optional) account);
                    // Mask 8 in bitField gates the custom property; when it is set but the field
                    // is null, the default instance is sent.
                    if ((group.bitField & 8) != 0) {
                        AnyMessage customProperty = group.customProperty;
                        if (customProperty == null) {
                            customProperty = AnyMessage.DEFAULT_INSTANCE;
                        }
                        requestBuilder.customProperty = ConfigHolder.of(customProperty);
                    }
                    GroupContext groupContext = (GroupContext) listener;
                    // A ProcessingException from the import is handed to ImportFailureFunction;
                    // other failures pass through unchanged.
                    future = FutureCatchers.catchingAsync(
                            ((DataDownloadManager) groupContext.managerSupplier.getInstance()).importFileGroup(requestBuilder.build()),
                            ProcessingException.class, new ImportFailureFunction(group, 15), groupContext.executor);
                }
                futures.add(future);
                index++;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public GroupImportCallable(NetworkMetricService owner, NetworkEvent holder, RequestMetadata key, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.holder = holder;
        this.key = key;
    }

    /**
     * GroupSyncCallable uses this for mode 0, with holder as the GroupContext, key as the entry
     * list and owner as the account Optional.
     */
    public GroupImportCallable(Object holder, Object key, Object owner, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.key = key;
        this.owner = owner;
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape undeclared; the RuntimeException
     * return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
