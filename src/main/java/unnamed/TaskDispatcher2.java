/*
 * A single AsyncTransform whose behavior is picked by the kind fixed at construction; it turns one
 * input into a ListenableFuture. Most kinds wrap a value in an already completed future, some
 * convert or check the input first, and a few fail. Kinds 0, 1 and 11 return futures produced by
 * other components. Any throwable raised inside apply, checked or not, leaves through sneakyThrow
 * unchanged.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;

import com.google.android.libraries.geller.portable.GellerException;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TaskDispatcher2 implements AsyncTransform {
    /**
     * Any value outside 0 to 19 selects the default branch, which expects a StatusException.
     */
    private final int kind;

    public TaskDispatcher2(int kind) {
        this.kind = kind;
    }

    // Each kind selects one of the callbacks that share this class
    @Override
    public final ListenableFuture apply(Object object) {
        try {
            int kind = this.kind;
            switch(kind) {
                case 19:
                    return FutureHelpers.immediate(null);
                case 18:
                    // Both outcomes give the same default instance, so an empty list changes
                    // nothing.
                    if(((ReadOnlyList) object).isEmpty()) {
                        return FutureHelpers.immediate(EmptyResult.defaultInstance);
                    }
                    return FutureHelpers.immediate(EmptyResult.defaultInstance);
                case 17:
                    return FutureHelpers.immediate(null);
                case 16: {
                    ModelMessage message = (ModelMessage) object;
                    ImmutableMap.Builder builder = new ImmutableMap.Builder();
                    // Example: an entry "a" mapped to a timestamp becomes "a" mapped to the string
                    // that StringUtils.formatTimestamp returns. The builder keeps iteration order,
                    // and because the keys come from a map, none repeat.
                    for (Object item : DesugarCollections.unmodifiableMap(message.scores_).entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        builder.put((String) entry.getKey(), StringUtils.formatTimestamp((ProtoTimestamp) entry.getValue()));
                    }
                    return FutureHelpers.immediate(builder.build());
                }
                // Always throws. If the save returned false, it throws an IOException wrapping the
                // SharedFilesException; otherwise it throws the SharedFilesException itself.
                case 15: {
                    Boolean saved = (Boolean) object;
                    SharedFilesException failure = new SharedFilesException();
                    if(!saved) {
                        throw new IOException("failed to save sharedFilesMetadata", failure);
                    }
                    throw failure;
                }
                case 14: {
                    // A status number that FileStatus.forNumber does not know yields null, which
                    // is replaced by NONE so the future never holds null.
                    FileStatus fileStatus = FileStatus.forNumber(((SharedFileEntry) object).status);
                    FileStatus value13 = fileStatus;
                    if(fileStatus == null) {
                        value13 = FileStatus.NONE;
                    }
                    return FutureHelpers.immediate(value13);
                }
                case 13:
                    return FutureHelpers.immediate(null);
                case 12: {
                    FileGroupHolder sessionMessage = (FileGroupHolder) object;
                    // A null holder becomes the default instance instead of a null result.
                    if(sessionMessage == null) {
                        sessionMessage = FileGroupHolder.defaultInstance;
                    }
                    return FutureHelpers.immediate(sessionMessage);
                }
                case 11: {
                    List list = (List) object;
                    // Runs RecoveryCallable(17) on the direct executor once
                    // SharedPrefsFactory.whenAllComplete over the list allows it; the callable's
                    // result becomes this future.
                    return SharedPrefsFactory.whenAllComplete(list).call(new RecoveryCallable(17), DirectExecutor.INSTANCE);
                }
                case 10:
                    return FutureHelpers.immediate(null);
                case 9: {
                    IOException ex = (IOException) object;
                    ErrorBuilder b = DownloadException.builder();
                    // The IOException is kept as the cause of the DownloadException, and the
                    // failure is placed in the returned future rather than thrown.
                    b.code = ErrorCode.UNABLE_TO_UPDATE_GROUP_METADATA_ERROR;
                    b.cause = ex;
                    return FutureHelpers.immediateFailed(b.build());
                }
                case 8:
                    return FutureHelpers.immediate(null);
                case 7:
                    return FutureHelpers.immediate(DownloadResultCode.SUCCESS);
                case 6:
                    // The IOException is logged and turned into a successful false result, so
                    // callers see the failure as a value.
                    LogUtil.logError((IOException) object, "%s: IOException while adding group for download", "MobileDataDownload");
                    return FutureHelpers.immediate(false);
                case 5: {
                    FileGroupHolder message = (FileGroupHolder) object;
                    // A null holder yields the absent Optional; otherwise the converted data is
                    // wrapped with Optional.of.
                    if(message != null) {
                        return FutureHelpers.immediate(com.google.common.base.Optional.of(FileGroupUtils.holderToData(message)));
                    }
                    return FutureHelpers.immediate(AbsentOptional.INSTANCE);
                }
                case 4:
                    // The exception is delivered through a failed future, not thrown.
                    return FutureHelpers.immediateFailed((GellerException) object);
                case 3: {
                    Probe probe = (Probe) object;
                    // True exactly when probe.meta holds at least one entry.
                    return FutureHelpers.immediate(probe.meta.size() > 0);
                }
                case 2: {
                    Map map = (Map) object;
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        // Stops at the first false value, logs that corpus name and returns false.
                        // An empty map or all-true values give true. Values must be non-null
                        // Booleans, since each one is unboxed.
                        if(!(Boolean) entry.getValue()) {
                            ((LogBuilder) ((LogBuilder) GellerSyncLogger.logger.atFine()).withInjectedLogSite("com/google/android/libraries/geller/gellersync/GellerSyncSchedulerImpl", "checkRequiredCorporaExist", 449, "GellerSyncSchedulerImpl.java")).log("Required corpus %s missing", ((FeatureName) entry.getKey()).name());
                            return FutureHelpers.immediate(false);
                        }
                    }
                    return FutureHelpers.immediate(true);
                }
                // Kinds 1 and 0 return the component's own future unchanged.
                case 1:
                    return ((EnablementStateSource) object).getRegionTags();
                case 0:
                    return ((SatelliteConfigLoader) object).fetchAsync();
                default: {
                    StatusException failure = (StatusException) object;
                    // The new exception carries the status code, the message and the original
                    // exception as its cause, and the catch below rethrows it.
                    throw new GellerException(failure.getStatusCode(), failure.getMessage(), failure);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this outer throw is never reached; it only lets the
            // method end without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased at runtime, so
        // the original throwable, checked or not, is thrown as it is.
        throw (T) thrown;
    }
}
