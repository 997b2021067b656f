/*
 * An AsyncFunction whose kind, fixed at construction, selects one of twenty-one conversions: cases
 * 0 to 19, plus a default for every other value. Each conversion casts its input to the type its
 * kind expects, so a mismatched input throws ClassCastException. Most return a future built by
 * FutureUtils2 from a value or an exception. Several turn errors into ordinary values by logging
 * and completing with false or kwa.NULL. Kinds 6 and 10 turn a value into a failure, and kind 18
 * throws out of apply instead of returning.
 */
package unnamed;

import com.google.android.libraries.geller.portable.GellerException;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

public final class FutureMapper implements AsyncFunction {

    public FutureMapper(int kind) {
        this.kind = kind;
    }

    private final int kind;

    @Override
    public final ListenableFuture apply(Object o) {
        switch (kind) {
            case 0:
                // MintCacheRefresher chains kind 0 after connect: false becomes a failed future,
                // which refresh later sees as an ExecutionException and answers by reconnecting.
                if ((Boolean) o) {
                    return kwa.NULL;
                } else {
                    return FutureUtils2.immediateFailedFuture(new IllegalStateException("Manager failed to initialize."));
                }
            case 1:
                ConnectivityHealthSettings connectivityHealthSettings = (ConnectivityHealthSettings) o;
                // The bit test below also treats negative odd values as odd: -3 & 1 is 1, so -3
                // yields subId.
                int i = connectivityHealthSettings.pollIntervalMs;
                // Only an odd pollIntervalMs yields subId. An even one, including 0, yields
                // -1.
                if ((i & 1) != 0) {
                    return FutureUtils2.immediateFuture(connectivityHealthSettings.subId);
                }
                return FutureUtils2.immediateFuture(-1);
            case 2:
                return ((SupportCheckHelper) o).getRegionTags();
            case 3:
                return ((PersistentLoggingHelper) o).loadStatus();
            case 4:
                Map<FeatureName, Boolean> corpusPresentMap = (Map<FeatureName, Boolean>) o;
                Logger6 logger = GellerSyncLogger.logger;
                for (Map.Entry<FeatureName, Boolean> entry : corpusPresentMap.entrySet()) {
                    // Stops at the first corpus marked false, logs its name and completes with
                    // false; entries after it are not checked, and an empty map completes with
                    // true.
                    if (!entry.getValue()) {
                        ((LogRecord) ((LogRecord) GellerSyncLogger.logger.newLogEntry())
                                .withLogSite("com/google/android/libraries/geller/gellersync/GellerSyncSchedulerImpl",
                                        "checkRequiredCorporaExist", 447, "GellerSyncSchedulerImpl.java")).log("Required corpus %s missing", entry.getKey().name());
                        return FutureUtils2.immediateFuture(false);
                    }
                }
                return FutureUtils2.immediateFuture(true);
            case 5:
                Probe corpusInfo = (Probe) o;
                Logger6 syncLogger = GellerSyncLogger.logger;
                return FutureUtils2.immediateFuture(corpusInfo.meta.size() > 0);
            case 6:
                return FutureUtils2.immediateFailedFuture((GellerException) o);
            case 7:
                FileGroupHolder fileGroupHolder = (FileGroupHolder) o;
                // A null holder gives AbsentOptional.ABSENT instead of a ConfigHolder.
                if (fileGroupHolder != null) {
                    return FutureUtils2.immediateFuture(ConfigHolder.of(FileGroupUtils.holderToData(fileGroupHolder)));
                } else {
                    return FutureUtils2.immediateFuture(AbsentOptional.ABSENT);
                }
            case 8:
                // The IOException is logged and replaced by false, so the caller sees an ordinary
                // result rather than a failure.
                Logger4.log(((IOException) o), "%s: IOException while adding group for download", "MobileDataDownload");
                return FutureUtils2.immediateFuture(false);
            case 9:
                DownloadResult downloadEvent = (DownloadResult) o;
                // Always SUCCESS; the download result's contents are not read.
                return FutureUtils2.immediateFuture(DownloadResultCode.SUCCESS);
            case 10:
                IOException iOException = (IOException) o;
                // The IOException is kept as the cause of an error carrying
                // UNABLE_TO_UPDATE_GROUP_METADATA_ERROR, and the returned future fails with that
                // error.
                ErrorBuilder builder = ErrorBuilderFactory.builder();
                builder.code = ErrorCode.UNABLE_TO_UPDATE_GROUP_METADATA_ERROR;
                builder.cause = iOException;
                return FutureUtils2.immediateFailedFuture(builder.build());
            case 11:
                Boolean bool = (Boolean) o;
                // Kinds 11, 12 and 16 each discard their Boolean and complete with kwa.NULL.
                return kwa.NULL;
            case 12:
                Boolean bool2 = (Boolean) o;
                return kwa.NULL;
            case 13:
                List<ListenableFuture> downloadedGroups = (List<ListenableFuture>) o;
                boolean enabled = SharedFileGroups.enabled;
                return FileGroupUtils.fromList(downloadedGroups).call(new RecoveryCallable(17), kvb.INSTANCE);
            case 14:
                Exception exception = (Exception) o;
                boolean mddEnabled = SharedFileGroups.enabled;
                // A GC failure is logged and swallowed, and the future completes with kwa.NULL.
                Logger4.log(exception, "%s: GC failed", "MDDManager");
                return kwa.NULL;
            case 15:
                FileGroupHolder fileGroup = (FileGroupHolder) o;
                if (fileGroup == null) {
                    // Null is replaced by the default instance, so this branch never completes with null.
                    fileGroup = FileGroupHolder.DEFAULT_INSTANCE;
                }
                return FutureUtils2.immediateFuture(fileGroup);
            case 16:
                Boolean lockResult = (Boolean) o;
                return kwa.NULL;
            case 17:
                DataFileProto dataFile = (DataFileProto) o;
                int i1 = dataFile.count;
                // A count that fromCode maps to null is replaced by FileStatus.NONE.
                FileStatus status = FileStatus.fromCode(i1);
                if (status == null) {
                    status = FileStatus.NONE;
                }
                return FutureUtils2.immediateFuture(status);
            case 18:
                Boolean b = (Boolean) o;
                SharedFilesException e = new SharedFilesException();
                // Never returns. False throws an IOException wrapping a new SharedFilesException,
                // and true throws that SharedFilesException itself; both leave apply directly
                // rather than as a failed future.
                if (!b) {
                    throw sneakyThrow(new IOException("failed to save sharedFilesMetadata", e));
                } else {
                    throw sneakyThrow(e);
                }
            case 19:
                ClientConfigProto clientConfig = (ClientConfigProto) o;
                int defaultValue = DailyStatsStore.DEFAULT_VALUE;
                ImmutableCollectionBuilder builder2 = new ImmutableCollectionBuilder();
                Map<String, ProtoTimestamp> tagsMap = clientConfig.tags;
                // Each tag keeps its key, with its timestamp formatted by StringUtils; map keys
                // are unique, so put never sees a duplicate key.
                Set<Map.Entry<String, ProtoTimestamp>> entries = DesugarCollections.unmodifiableMap(tagsMap).entrySet();
                for (Map.Entry<String, ProtoTimestamp> entry2 : entries) {
                    builder2.put(entry2.getKey(), StringUtils.formatTimestamp(entry2.getValue()));
                }
                return FutureUtils2.immediateFuture(builder2.build());
            default:
                // Every kind above 19 or below 0 lands here and completes with null; the input is
                // only cast.
                SharedFilesException exception2 = (SharedFilesException) o;
                return FutureUtils2.immediateFuture(null);


        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and does nothing at runtime, so the original Throwable
        // propagates as is; the RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
