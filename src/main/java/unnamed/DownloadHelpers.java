/*
 * Static helpers for a file download module. One group wires the module together:
 * createDataDownloadManager pulls each dependency from its DependencySource and builds the
 * FileGroupManager and DownloadHook through the neighbouring factories. Another group builds
 * protobuf-style messages (file keys, constraints, storage options) by calling makeMutable before
 * each field write and build() at the end. The file-key migration methods share one preferences
 * file, and a stored version that cannot be parsed clears that whole file. The remaining helpers
 * map status codes to names, build executors and thread factories, and compose storage URIs on top
 * of buildBaseUri.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import com.google.common.base.Optional;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import io.grpc.Status;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.os.SystemClock;

import com.google.android.libraries.geller.portable.Geller;
import com.google.android.libraries.geller.portable.database.GellerDatabase;

import java.time.Instant;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class DownloadHelpers {
    
    /**
     * Volatile, so a value written by one thread is seen by other threads that read it without
     * locking.
     */
    public static volatile MessageStoreFactory instance;

    /**
     * Cuts the string form at the last underscore, so ".../file_abc" becomes ".../file". With no
     * underscore, lastIndexOf returns -1 and substring throws StringIndexOutOfBoundsException.
     */
    public static Uri stripUnderscoreSuffix(Uri uri) {
        String string = uri.toString();
        return Uri.parse(string.substring(0, string.lastIndexOf("_")));
    }

    /**
     * The joining itself is done by SupportUtils.wrapSuffix, which gets "_" as its third argument.
     */
    public static String appendUnderscoreSuffix(String path, String checksum) {
        return SupportUtils.wrapSuffix(checksum, path, "_");
    }

    /**
     * Flags, executor and logger are fetched from their sources even when the no-op hook ends up
     * being returned. The active hook is chosen only when moduleConfig.hookConfig is a present
     * Optional.
     */
    public static final DownloadHook createDownloadHook(DownloadModuleConfig moduleConfig, DependencySource loggerSource, DependencySource executorSource, DependencySource flagsSource) {
        DownloadFlags flags = (DownloadFlags) flagsSource.get();
        Object hookConfig = moduleConfig.hookConfig;
        // getClass() throws NullPointerException for a null hookConfig before the cast to Optional
        // is attempted.
        hookConfig.getClass();
        Executor executor = (Executor) executorSource.get();
        EventLogger logger = (EventLogger) loggerSource.get();
        Optional hookConfigOpt = (Optional) hookConfig;
        if (hookConfigOpt.isPresent()) {
            DownloadHookConfig config = (DownloadHookConfig) hookConfigOpt.get();
            Object hookExtras = moduleConfig.hookExtras;
            return new ActiveDownloadHook(logger, config, flags, executor);
        }
        return new NoOpDownloadHook();
    }

    /**
     * Builds a SharedFileManager from one round of fetches, then passes it into the
     * FileGroupManager together with a second round of fetches. Context, storage, file options,
     * executor and logger are each requested twice, and whether both requests return the same
     * object depends on the DependencySource.
     */
    public static final FileGroupManager createFileGroupManager(SyncComponents components, DownloadModuleConfig moduleConfig,
            DependencySource fileGroupStoreSource, DependencySource corruptionCallbackSource, DependencySource extraConfigSource,
            DependencySource loggerSource, DependencySource storageSource, DependencySource executorSource,
            DependencySource verifierSource, DependencySource supplierSource, DependencySource networkMonitorSource,
            DependencySource fileOptionsSource, DependencySource trackerSource, DependencySource monitorOptSource,
            DependencySource flagsSource) {
        Context context = ComponentContexts.getContext(components);
        CorruptionCallback corruptionCallback = (CorruptionCallback) corruptionCallbackSource.get();
        Optional verifier = (Optional) verifierSource.get();
        ConfigStore2 storage = (ConfigStore2) storageSource.get();
        Context sharedContext = ComponentContexts.getContext(components);
        ConfigSupplier supplier = (ConfigSupplier) supplierSource.get();
        ConfigStore2 sharedStorage = (ConfigStore2) storageSource.get();
        NetworkMonitor networkMonitor = (NetworkMonitor) networkMonitorSource.get();
        Optional sharedFileOptions = (Optional) fileOptionsSource.get();
        DownloadTracker tracker = (DownloadTracker) trackerSource.get();
        Executor sharedExecutor = (Executor) executorSource.get();
        EventLogger sharedLogger = (EventLogger) loggerSource.get();
        // The SharedFileManager is built here only, so the FileGroupManager holds the one instance
        // created per call.
        SharedFileManager sharedFileManager = new SharedFileManager(sharedContext, supplier, sharedStorage, networkMonitor,
                sharedFileOptions, tracker, sharedExecutor, sharedLogger);
        Optional monitorOpt = (Optional) monitorOptSource.get();
        Optional fileOptions = (Optional) fileOptionsSource.get();
        FileGroupStore fileGroupStore = (FileGroupStore) fileGroupStoreSource.get();
        EventLogger logger = (EventLogger) loggerSource.get();
        DownloadFlags flags = (DownloadFlags) flagsSource.get();
        Optional extraConfig = (Optional) extraConfigSource.get();
        Executor executor = (Executor) executorSource.get();
        Object managerExtras = moduleConfig.managerExtras;
        return new FileGroupManager(context, corruptionCallback, verifier, storage, sharedFileManager, monitorOpt, fileOptions,
                fileGroupStore, logger, flags, extraConfig, executor);
    }

    /**
     * Calls createFileGroupManager and createDownloadHook with the same sources, so the sources
     * they share are queried again inside those calls. Every call therefore builds a fresh manager
     * and hook.
     */
    public static final SharedFileGroups createDataDownloadManager(SyncComponents components, DownloadModuleConfig moduleConfig,
            DependencySource fileGroupStoreSource, DependencySource corruptionCallbackSource, DependencySource extraConfigSource,
            DependencySource loggerSource, DependencySource storageSource, DependencySource executorSource,
            DependencySource verifierSource, DependencySource supplierSource, DependencySource networkMonitorSource,
            DependencySource fileOptionsSource, DependencySource helpersSource, DependencySource trackerSource,
            DependencySource monitorOptSource, DependencySource flagsSource, DependencySource loggingOptSource,
            DependencySource accountOptSource, DependencySource callbackExecutorSource) {
        return new SharedFileGroups(ComponentContexts.getContext(components), (FileGroupStore) fileGroupStoreSource.get(),
                (CorruptionCallback) corruptionCallbackSource.get(), (DownloadFlags) flagsSource.get(),
                createFileGroupManager(components, moduleConfig, fileGroupStoreSource, corruptionCallbackSource, extraConfigSource,
                        loggerSource, storageSource, executorSource, verifierSource, supplierSource, networkMonitorSource,
                        fileOptionsSource, trackerSource, monitorOptSource, flagsSource),
                (DownloadHelpers) helpersSource.get(), (Optional) loggingOptSource.get(), (Executor) executorSource.get(),
                (Optional) extraConfigSource.get(), (ConfigStore2) storageSource.get(),
                (Optional) accountOptSource.get(), createDownloadHook(moduleConfig, loggerSource, executorSource, flagsSource),
                (EventLogger) loggerSource.get(), (Executor) callbackExecutorSource.get());
    }

    /**
     * Fills path, timestampNanos, the name from SharedPrefsFactory.buildFileName and storageType,
     * setting presence bits 1, 2, 4 and 8. The transform and bit 16 are set only when config has
     * bit 32. storageType is stored as num - 1, so num 1 gives 0 and num 3 gives 2.
     */
    public static SharedFileKey buildFileMetadata(DataFileConfig config, int num) {
        MessageBuilder builderX2 = SharedFileKey.DEFAULT_INSTANCE.newBuilder();
        String path = config.path;
        // Every write below is preceded by this check so that makeMutable runs before any field of
        // the builder's instance changes.
        if (!((ProtoMessage) builderX2.instance).isMutable()) {
            builderX2.makeMutable();
        }
        // The instance is re-read after each possible makeMutable, because that call may replace
        // builder.instance.
        SharedFileKey key = (SharedFileKey) builderX2.instance;
        // getClass() throws NullPointerException on a null path before it is stored; the same
        // guard is applied to checksum and transform below.
        path.getClass();
        key.bitField0 |= 1;
        key.path = path;
        long timestampNanos = config.timestampNanos;
        if (!((ProtoMessage) builderX2.instance).isMutable()) {
            builderX2.makeMutable();
        }
        SharedFileKey key2 = (SharedFileKey) builderX2.instance;
        key2.bitField0 |= 2;
        key2.timestampNanos = timestampNanos;
        String checksum = SharedPrefsFactory.buildFileName(config);
        if (!((ProtoMessage) builderX2.instance).isMutable()) {
            builderX2.makeMutable();
        }
        SharedFileKey key3 = (SharedFileKey) builderX2.instance;
        checksum.getClass();
        key3.bitField0 |= 4;
        key3.checksum = checksum;
        if (!((ProtoMessage) builderX2.instance).isMutable()) {
            builderX2.makeMutable();
        }
        SharedFileKey key4 = (SharedFileKey) builderX2.instance;
        key4.storageType = num - 1;
        key4.bitField0 |= 8;
        if ((config.bitField0 & 32) != 0) {
            OneofListMessage transform = config.startTime;
            // An unset startTime is replaced by the default instance, so the transform field is
            // never null once bit 16 is set.
            if (transform == null) {
                transform = OneofListMessage.DEFAULT_INSTANCE;
            }
            if (!((ProtoMessage) builderX2.instance).isMutable()) {
                builderX2.makeMutable();
            }
            SharedFileKey key5 = (SharedFileKey) builderX2.instance;
            transform.getClass();
            key5.transform = transform;
            key5.bitField0 |= 16;
        }
        return (SharedFileKey) builderX2.build();
    }

    /**
     * When no version was ever saved, NEW_FILE_KEY's version is used. If fromVersion rejects the
     * stored number with IllegalArgumentException, the corruption callback fires, the whole
     * migrations file is cleared (including the migrated flag) and USE_CHECKSUM_ONLY is returned.
     */
    public static MddFileKey getFileKeyVersion(Context context, CorruptionCallback corruptionHandler) {
        int versionNumber = context.getSharedPreferences("gms_icing_mdd_migrations", 0).getInt("mdd_file_key_version", MddFileKey.NEW_FILE_KEY.version);
        try {
            return MddFileKey.fromVersion(versionNumber);
        } catch (IllegalArgumentException unused) {
            corruptionHandler.onCorrupt();
            // commit() writes synchronously, so the cleared state is on disk before the fallback
            // key is returned.
            context.getSharedPreferences("gms_icing_mdd_migrations", 0).edit().clear().commit();
            return MddFileKey.USE_CHECKSUM_ONLY;
        }
    }

    /**
     * Stays false until setMigratedToNewFileKey runs, and becomes false again if getFileKeyVersion
     * clears the file.
     */
    public static boolean hasMigratedToNewFileKey(Context context) {
        return context.getSharedPreferences("gms_icing_mdd_migrations", 0).getBoolean("migrated_to_new_file_key", false);
    }

    /**
     * Returns commit()'s result: true only when the new version was written to storage.
     */
    public static boolean setFileKeyVersion(Context context, MddFileKey newKey) {
        LogUtil.info("%s: Setting FileKeyVersion to %s", "Migrations", newKey.name());
        return context.getSharedPreferences("gms_icing_mdd_migrations", 0).edit().putInt("mdd_file_key_version", newKey.version).commit();
    }

    /**
     * Unlike setFileKeyVersion, the commit() result is discarded, so a failed write goes unnoticed
     * here.
     */
    public static void setMigratedToNewFileKey(Context context) {
        LogUtil.info("%s: Setting migration to new file key to %s", "Migrations", true);
        context.getSharedPreferences("gms_icing_mdd_migrations", 0).edit().putBoolean("migrated_to_new_file_key", true).commit();
    }

    /**
     * 1 gives PENDING_GROUP, 2 gives IN_PROGRESS_FUTURE, and every other value, including 0 and
     * negatives, gives DOWNLOADED_GROUP.
     */
    public static String groupStatusName(int groupStatus) {
        if (groupStatus != 1) {
            if (groupStatus != 2) {
                return "DOWNLOADED_GROUP";
            }
            return "IN_PROGRESS_FUTURE";
        }
        return "PENDING_GROUP";
    }

    /**
     * Only IllegalArgumentException is turned into a logged warning and false; any other exception
     * from the validator propagates to the caller.
     */
    public static boolean isValidTransform(OneofListMessage oneofListMessage) {
        try {
            TransformValidator.validate(oneofListMessage);
            return true;
        } catch (IllegalArgumentException e) {
            LogUtil.warn(e, "Invalid transform specification");
            return false;
        }
    }

    /**
     * The cast succeeds only for null (Void has no instances), so any non-null argument throws
     * ClassCastException. The result is Boolean.TRUE through autoboxing.
     */
    public static Object voidToTrue(Object obj) {
        Void ignored = (Void) obj;
        return true;
    }

    /**
     * Wall-clock time, which can jump if the device clock is changed; elapsedRealtimeNanos below
     * is the monotonic alternative.
     */
    public static final long currentTimeMillis() {
        return Instant.now().toEpochMilli();
    }

    public static NotificationBuilder createDownloadNotification(Context context) {
        // The channel id is fixed, so every notification from this builder posts to the same
        // channel.
        NotificationBuilder notificationBuilder = new NotificationBuilder(context, "download-notification-channel-id");
        notificationBuilder.setCategory("service");
        notificationBuilder.setOnlyAlertOnce(true);
        notificationBuilder.setContentTitle(context.getResources().getString(2131886410));
        notificationBuilder.setSmallIcon(android.R.drawable.stat_notify_sync_noanim);
        return notificationBuilder;
    }

    /**
     * Starts the service in the foreground with the value under the "key" extra.
     */
    public static void startServiceWithKey(Context context, Class<?> clazz, String value) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra("key", value);
        context.startForegroundService(intent);
    }

    /**
     * Stopping also goes through startForegroundService; only the boolean "stop-service" extra,
     * sent alongside the same "key", tells the service apart from a start request.
     */
    public static void stopServiceWithKey(Context context, Class<?> clazz, String value) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra("stop-service", true);
        intent.putExtra("key", value);
        context.startForegroundService(intent);
    }

    /**
     * Type and name joined by a colon, for example type "t" and name "n" give "t:n".
     */
    public static String accountKey(Account account) {
        return account.type + ":" + account.name;
    }

    /**
     * Copies only the fields whose presence bits are set (1 charging, 2 idle, 4 unmetered); fields
     * that are not set keep the builder's defaults.
     */
    public static TaskConstraints buildConstraints(DownloadConstraints constraints) {
        ConstraintsBuilder builder = TaskConstraints.newBuilder();
        if ((constraints.bitField0 & 1) != 0) {
            boolean isCharging = constraints.charging;
            builder.setCharging(isCharging);
        }
        if ((constraints.bitField0 & 2) != 0) {
            boolean isIdle = constraints.idle;
            builder.setIdle(isIdle);
        }
        if ((constraints.bitField0 & 4) != 0) {
            boolean unmetered = constraints.unmetered;
            builder.setUnmetered(unmetered);
        }
        return builder.build();
    }

    /**
     * 1 is CONNECTED, 2 is UNMETERED and 3 is ANY. Any other value returns the four-letter string
     * "null", not a null reference.
     */
    public static String networkStateName(int networkState) {
        if (networkState != 1) {
            if (networkState != 2) {
                if (networkState != 3) {
                    return "null";
                }
                return "NETWORK_STATE_ANY";
            }
            return "NETWORK_STATE_UNMETERED";
        }
        return "NETWORK_STATE_CONNECTED";
    }

    /**
     * Charging and idle are true and unmetered is explicitly false. All three presence bits are
     * set, so buildConstraints copies every one of them.
     */
    public static DownloadConstraints createDefaultConstraints() {
        MessageBuilder builder = DownloadConstraints.DEFAULT_INSTANCE.newBuilder();
        if (!((ProtoMessage) builder.instance).isMutable()) {
            builder.makeMutable();
        }
        DownloadConstraints charging = (DownloadConstraints) builder.instance;
        charging.bitField0 |= 1;
        charging.charging = true;
        if (!((ProtoMessage) builder.instance).isMutable()) {
            builder.makeMutable();
        }
        DownloadConstraints idle = (DownloadConstraints) builder.instance;
        idle.bitField0 |= 2;
        idle.idle = true;
        if (!((ProtoMessage) builder.instance).isMutable()) {
            builder.makeMutable();
        }
        DownloadConstraints unmetered = (DownloadConstraints) builder.instance;
        unmetered.bitField0 |= 4;
        unmetered.unmetered = false;
        return (DownloadConstraints) builder.build();
    }

    public static void logPausedForConnectivity() {
        LogUtil.debug("%s: pausedForConnectivity", "DownloadListener");
    }

    /**
     * Returns the ObjectFuture immediately. It is tied to the task only through the
     * ResultListenerBridge registered as the task's listener on DirectExecutor.INSTANCE.
     */
    public static ListenableFuture asListenableFuture(PhenotypeTask task) {
        ObjectFuture objectFuture = new ObjectFuture(task);
        task.addListener(DirectExecutor.INSTANCE, new ResultListenerBridge(objectFuture));
        return objectFuture;
    }

    /**
     * When isGmsCore is true, the executor comes from ExecutorFactories.newExecutor with 10 and
     * the default thread factory. Otherwise a pool with 0 core and 10 maximum threads is used;
     * idle threads end after 10 seconds. Because the core size is 0, tasks queue first and one
     * worker runs them. Extra workers start only once the 10-slot queue is full, and a task
     * arriving with the queue full and 10 threads busy is dropped silently by DiscardPolicy.
     */
    public static Executor createConsentExecutor(ContextHolder config) {
        if (isGmsCore(config.context)) {
            ExecutorFactories defaults = ExecutorDefaults.defaults;
            return ExecutorFactories.newExecutor(10, Executors.defaultThreadFactory());
        }
        RejectedExecutionHandler handler = DiscardingHandlerHolder.discardPolicy;
        LinkedBlockingQueue workQueue = new LinkedBlockingQueue(10);
        ThreadFactoryBuilder builder = new ThreadFactoryBuilder();
        builder.setNameFormat("ConsentVerifierLibraryThread-%d");
        ThreadFactory build = builder.build();
        RejectedExecutionHandler handler1 = DiscardingHandlerHolder.discardPolicy;
        return new ThreadPoolExecutor(0, 10, 10, TimeUnit.SECONDS, workQueue, build, handler1);
    }

    /**
     * A null from applyFunction is turned into IllegalArgumentException, so callers never receive
     * null.
     */
    public static SyncContext getGellerConfig(ApplyFunction applyFunction, String key) {
        SyncContext apply = (SyncContext) applyFunction.apply(key);
        if (apply != null) {
            return apply;
        }
        throw new IllegalArgumentException("GellerConfig is null");
    }

    /**
     * Returns the empty string when no account is present.
     */
    public static String getAccountName(Optional schedulerConfig) {
        if (schedulerConfig.isPresent()) {
            return ((Account) schedulerConfig.get()).name;
        }
        return "";
    }

    /**
     * Returns true at once if GellerDatabase.b contains the feature's name. Otherwise it returns
     * true only when the map from geller.e.b(str).b() holds the feature's name mapped to
     * CUSTOM_STORAGE_TYPE_GDD; a missing entry gives false.
     */
    public static boolean isGddStorage(String str, FeatureName featureName, Geller geller) {
        if (GellerDatabase.b.contains(featureName.name())) {
            return true;
        }
        Map map = geller.e.b(str).b();
        Optional storageType = map.containsKey(featureName.name()) ? Optional.of((CustomStorageType) map.get(featureName.name())) : Optional.absent();
        if (!storageType.isPresent() || !((CustomStorageType) storageType.get()).equals(CustomStorageType.CUSTOM_STORAGE_TYPE_GDD)) {
            return false;
        }
        return true;
    }

    /**
     * Only 1 is SYNCED; every other value maps to DELETION_SYNCED.
     */
    public static String syncStateName(int syncFrontendState) {
        if (syncFrontendState != 1) {
            return "DELETION_SYNCED";
        }
        return "SYNCED";
    }

    /**
     * The inner StorageSettings gets only enabled = true (presence bit 2). It is stored as
     * StorageOptions.settings (bit 1), and no other field is set.
     */
    public static StorageOptions buildEmptyStorageOptions() {
        MessageBuilder builder = (MessageBuilder) StorageOptions.DEFAULT_INSTANCE.newBuilder();
        MessageBuilder builder1 = (MessageBuilder) StorageSettings.DEFAULT_INSTANCE.newBuilder();
        if (!((ProtoMessage) builder1.instance).isMutable()) {
            builder1.makeMutable();
        }
        StorageSettings settingsDraft = (StorageSettings) builder1.instance;
        settingsDraft.bitField0 |= 2;
        settingsDraft.enabled = true;
        if (!((ProtoMessage) builder.instance).isMutable()) {
            builder.makeMutable();
        }
        StorageOptions storageOptions = (StorageOptions) builder.instance;
        // The inner message is built before it is stored, so later changes to builder1 do not
        // reach the outer message.
        StorageSettings settings = (StorageSettings) builder1.build();
        settings.getClass();
        storageOptions.settings = settings;
        storageOptions.bitField0 |= 1;
        return (StorageOptions) builder.build();
    }

    /**
     * Every request needs flag 8 and flag 2, plus flag 1 or flag 64. For example, flags 11 (8|2|1)
     * and 74 (64|8|2) pass, but 10 (8|2) fails. The first request that fails this check, or the
     * first apply that returns false, ends the loop with false, and earlier applies are not
     * undone. An empty list returns true, and an IllegalStateException anywhere returns false.
     */
    public static boolean applyTransforms(ConfigApplier configApplier, Optional schedulerConfig, RequestList requestList) {
        String featureKey;
        try {
            Iterator it = requestList.requests.iterator();
            while (it.hasNext()) {
                Request4 request = (Request4) it.next();
                int i = request.flags;
                if ((i & 8) != 0 && ((i & 1) != 0 || (i & 64) != 0) && (i & 2) != 0) {
                    SerializableMessage message = request.snapshot;
                    // A null snapshot is serialised as the default instance, so apply always
                    // receives a byte array.
                    if (message == null) {
                        message = ConfigSnapshot.defaultInstance;
                    }
                    byte[] byteArray = message.toByteArray();
                    // Flag 64 makes request.path the feature key. Otherwise verbId is mapped to a
                    // FeatureName, and an unmapped number falls back to UNKNOWN.
                    if ((request.flags & 64) != 0) {
                        featureKey = request.path;
                    } else {
                        FeatureName forNumber = FeatureName.forNumber(request.verbId);
                        if (forNumber == null) {
                            forNumber = FeatureName.UNKNOWN;
                        }
                        featureKey = forNumber.name();
                    }
                    if (!configApplier.apply(schedulerConfig, featureKey, (String[]) request.keys.toArray(new String[0]), request.requestTime, request.options, byteArray)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        } catch (IllegalStateException unused) {
            return false;
        }
    }

    /**
     * Only 1 is PENDING_DELETE; every other value maps to DELETION_PROCESSED.
     */
    public static String deletionStateName(int deletionFrontendState) {
        if (deletionFrontendState != 1) {
            return "DELETION_PROCESSED";
        }
        return "PENDING_DELETE";
    }

    /**
     * Features whose error list is empty go into a local set. Each error of the other features is
     * added to the collector together with its feature, and null entries in the map are skipped.
     */
    public static void collectFailures(FeatureResultMap map) {
        HashSet hashSet = new HashSet();
        ErrorCollector collector = new ErrorCollectorImpl();
        Iterator it = map.keySet().iterator();
        while (it.hasNext()) {
            FeatureName mobstoreFeature = (FeatureName) it.next();
            FeatureErrors source = (FeatureErrors) map.get(mobstoreFeature);
            if (source != null) {
                ErrorList errors = source.items;
                if (errors.isEmpty()) {
                    hashSet.add(mobstoreFeature);
                } else {
                    int size = ((ArrayErrorList) errors).size;
                    for (int i = 0; i < size; i++) {
                        Throwable error = (Throwable) errors.get(i);
                        collector.add(error, mobstoreFeature);
                    }
                }
            }
        }
        Iterator it2 = collector.errors().iterator();
        while (it2.hasNext()) {
            Throwable errorToMove = (Throwable) it2.next();
            collector.remove(errorToMove);
            if (errorToMove instanceof WrappedException) {
                Status.Code code = Status.fromThrowable(errorToMove).getCode();
            }
        }
        Status.Code statusCode = Status.Code.OK;
    }

    public static long getConfigLong() {
        ConfigBootstrap.ensureInit();
        return ConfigRegistry.instance.get().getLong();
    }

    public static boolean getConfigBoolean() {
        ConfigBootstrap.ensureInit();
        return ConfigRegistry.instance.get().getBoolean();
    }

    /**
     * Compares the context's package name with a fixed package string; createConsentExecutor uses
     * the result to choose how its executor is built.
     */
    public static boolean isGmsCore(Context context) {
        return "com.google.android.gms".equals(context.getPackageName());
    }

    // The three flags and the three policies (each offset by 21, 6 bits apiece) sit above the low 43 bits, which hold errorMask.
    public static final long packLongFlags(boolean issuedForExtensions, boolean isUnknownVisibilityPolicy, boolean skipPersistedNameCheck, int requestPolicy, int batchPolicy, int logBasePolicy, long errorMask) {
        // bitField + bitField and flags + flags are one-bit left shifts, so the three booleans end
        // up in bits 63, 62 and 61. requestPolicy+21 lands in bits 55–60, batchPolicy+21 in bits
        // 49–54 and logBasePolicy+21 in bits 43–48. Each policy+21 must stay in 0..63 and
        // errorMask below 2^43, or the value spills into the neighbouring field. For example,
        // requestPolicy 43 gives 64, which sets the skipPersistedNameCheck bit.
        long bitField = issuedForExtensions ? 1L : 0L;
        long flags = (isUnknownVisibilityPolicy ? 1L : 0L) | (bitField + bitField);
        return (((((flags + flags) | (skipPersistedNameCheck ? 1L : 0L)) << 6 | (requestPolicy + 21)) << 6 | (batchPolicy + 21)) << 6 | (logBasePolicy + 21)) << 43 | errorMask;
    }

    /**
     * Layers the executor as SerialTaskExecutor inside SerialWrapper inside TracingExecutor. The
     * unwrapped executor is also passed to each of the two outer layers.
     */
    public static ScheduledExecutorService2 wrapWithTracing(ScheduledExecutorService2 executor) {
        return new TracingExecutor(new SerialWrapper(new SerialTaskExecutor(executor), executor), executor);
    }

    /**
     * Any violation detected on a thread using this policy is logged and then crashes the whole
     * process.
     */
    public static final StrictMode.ThreadPolicy createStrictModePolicy() {
        return new StrictMode.ThreadPolicy.Builder().detectAll().penaltyDeath().penaltyLog().build();
    }

    /**
     * The thread factory is wrapped in this order: NamedFactory, then PriorityThreadFactory when
     * tracked, then ThreadFactoryWrapper (kind 0) for a non-default policy. The last wrapper applied is the
     * outermost.
     */
    public static ExecutorService createExecutorService(ExecutorConfig configOld, ExecutorSettings settings, ThreadFactory factory, ExecutionTracker tracker, ExecutorSpec spec) {
        Optional factoryOpt = settings.factoryOpt;
        Optional namedFactoryOpt;
        ThreadFactory threadFactory;
        // Without a factory, the given factory is used as is, and the plain WorkStealingExecutor
        // is returned further down.
        if (!factoryOpt.isPresent()) {
            namedFactoryOpt = Optional.absent();
            threadFactory = factory;
        } else {
            threadFactory = factory;
            namedFactoryOpt = Optional.of(new NamedFactory(factory));
        }
        if (namedFactoryOpt.isPresent()) {
            threadFactory = (ThreadFactory) namedFactoryOpt.get();
        }
        // Wrappers are applied in this order so that the policy wrapper, when present, ends up
        // outermost.
        if (configOld.tracked) {
            threadFactory = new PriorityThreadFactory(threadFactory, tracker, 0);
        }
        if (configOld.policy != RejectPolicy.DEFAULT) {
            threadFactory = new ThreadFactoryWrapper(threadFactory, 0);
        }
        int i = configOld.threads;
        TrackerCallback firstCallback = new TrackerCallback(tracker, 5);
        TrackerCallback secondCallback = new TrackerCallback(tracker, 6);
        WorkStealingExecutor executorServiceClass = new WorkStealingExecutor(i, threadFactory, firstCallback, secondCallback);
        // With a factory present, the WorkStealingExecutor is not returned directly. It is wrapped
        // in a LimitedExecutor together with the NamedFactory, the queue size and timeout from
        // settings, and an AwarenessInput built over the same executor.
        if (namedFactoryOpt.isPresent()) {
            Object namedFactory = namedFactoryOpt.get();
            AwarenessInput awarenessInput = new AwarenessInput(executorServiceClass, null);
            return new LimitedExecutor((ExecutorFactory) factoryOpt.get(), spec, settings.queueSize, settings.timeout, (NamedFactory) namedFactory, executorServiceClass, awarenessInput);
        }
        return executorServiceClass;
    }

    /**
     * Threads are daemons, so they do not keep the JVM alive. Names are numbered from 0: str "Io"
     * gives "Io Thread #0", "Io Thread #1" and so on. Because str becomes part of the format
     * string, a stray "%" in it makes build fail.
     */
    public static ThreadFactory namedThreadFactory(String str, ThreadFactory threadFactory) {
        ThreadFactoryBuilder builder = new ThreadFactoryBuilder();
        builder.setDaemon(true);
        builder.setNameFormat(str.concat(" Thread #%d"));
        builder.setThreadFactory(threadFactory);
        return builder.build();
    }

    /**
     * provider.get() is called only when no executor was supplied.
     */
    public static ScheduledExecutorService2 getOrDefaultExecutor(LazyProvider provider, Optional executorProvider) {
        if (executorProvider.isPresent()) {
            return (ScheduledExecutorService2) executorProvider.get();
        }
        return (ScheduledExecutorService2) provider.get();
    }

    /**
     * The fallback has millisecond precision: 1234 ms becomes 1234000000 ns, so its last six
     * digits are always zero.
     */
    public static final long elapsedRealtimeNanos() {
        if (ClockConfig.useElapsedNanos) {
            return SystemClock.elapsedRealtimeNanos();
        }
        return SystemClock.elapsedRealtime() * 1000000;
    }

    public static ExecutionTracker getOptionalTracker(SyncComponents components, ExecutorConfig config) {
        // Untracked configs share the NOOP tracker; tracked ones get a new tracker from components
        // on every call.
        return config.tracked ? components.createTracker(config) : ExecutionTracker.NOOP;
    }

    public static Uri buildBaseUri(Context context, Optional path) {
        Pattern pattern = StorageUriPatterns.a;
        StorageUriBuilder builder = new StorageUriBuilder(context);
        // A null or absent path passes "datadownload" to builder.d. A present path passes its own
        // value instead, and "datadownload" then goes to builder.e.
        builder.d(path != null && path.isPresent() ? (String) path.get() : "datadownload");
        if (path != null && path.isPresent()) {
            builder.e("datadownload");
        }
        return builder.a();
    }

    public static Uri buildLinksUri(Context context, Optional config) {
        Uri uri = buildBaseUri(context, config);
        Uri.Builder buildUpon = uri.buildUpon();
        // Adds a "links" segment after the base URI.
        buildUpon.appendPath("links");
        return buildUpon.build();
    }

    public static Uri buildPackageUri(Context context, String str) throws UnsupportedUriException {
        UriRegistry holder = UriHolder.holder;
        // Uses the app's own package name and 0L; an UnsupportedUriException from the factory
        // propagates to the caller.
        return PackageUriFactory.buildUri(str, context.getPackageName(), 0L);
    }

    /**
     * "groups" with Optional.of("_x") gives "groups_x.pb"; with null or an absent config it gives
     * "groups.pb".
     */
    public static String protoFileName(String str, Optional config) {
        if (config != null && config.isPresent()) {
            str = str.concat((String) config.get());
        }
        return str.concat(".pb");
    }

    /**
     * When z is true, i, str and the account config are ignored and a package URI is built from
     * str2. Otherwise the result is the base URI, then the directory for i, then str; i 1 gives
     * .../public/str. Any exception is logged, reported to corruptionCallback and turned into
     * null, so the result can be null.
     */
    public static Uri buildMobstoreUri(Context context, int i, String str, String str2, CorruptionCallback corruptionCallback, Optional schedulerConfig, boolean z) {
        try {
            if (z) {
                return buildPackageUri(context, str2);
            }
            String directory = storageTypeFileDirectory(i);
            Uri uri = buildBaseUri(context, schedulerConfig);
            Uri.Builder buildUpon = uri.buildUpon();
            buildUpon.appendPath(directory);
            Uri fileDirectoryUri = buildUpon.build();
            Uri.Builder buildUpon2 = fileDirectoryUri.buildUpon();
            buildUpon2.appendPath(str);
            return buildUpon2.build();
        } catch (Exception e) {
            LogUtil.error(e, "%s: Unable to create mobstore uri for file %s.", "DirectoryUtil", str);
            corruptionCallback.onCorrupt();
            return null;
        }
    }

    /**
     * 1 gives "public", 2 gives "private", and every other value, including 0, gives "public_3p".
     */
    public static String storageTypeFileDirectory(int storageType) {
        int index = storageType - 1;
        if (index != 0) {
            if (index != 1) {
                return "public_3p";
            }
            return "private";
        }
        return "public";
    }

}
