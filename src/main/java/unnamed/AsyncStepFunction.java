/*
 * Bundles twenty-one asynchronous continuation steps into one AsyncFunction. caseIndex chooses
 * which branch of apply runs, and three untyped fields carry the objects that branch casts them
 * to. The constructors differ only in how their three arguments are stored in first, second and
 * third, so the constructor used must match what the chosen case casts each field to. Callers hand
 * an instance to Guava future chaining such as transformAsync or catchingAsync, and apply receives
 * the previous stage's result or exception and returns the next future. Cases cover
 * insight-failure fallbacks, a service binding, Geller corpus updates, and file-group download,
 * cleanup and symlink bookkeeping.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import android.net.Uri;
import android.os.IInterface;

import com.google.android.libraries.geller.portable.Geller;
import com.google.android.libraries.geller.portable.GellerException;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.Temporal;
import j$.util.Collection$_EL;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;

public final class AsyncStepFunction implements AsyncFunction {
    /**
     * Selects the branch of apply; any value outside 0 through 19 falls through to the final
     * handleDataFile branch.
     */
    private final int caseIndex;
    /**
     * The three fields are untyped slots whose meaning depends on caseIndex; each branch casts
     * them, so a mismatch shows up as a ClassCastException only when apply runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The field order here matches case 9: first is the DownloadManager, second the ErrorMessage,
     * third the DownloadConfig.
     */
    public AsyncStepFunction(DownloadManager downloadManager, ErrorMessage groupKey, DownloadConfig config, int i) {
        this.caseIndex = i;
        this.first = downloadManager;
        this.second = groupKey;
        this.third = config;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        int option1 = this.caseIndex;
        if (option1 == 0) {
            // Fallback for a failed recent-outage generation: the four-argument constructor stored
            // first = start Instant, second = InsightQuery, third = generator, matching new
            // AsyncStepFunction(this, insightQuery, now, 0).
            Exception exception = (Exception) obj;
            ((LogRecord) ((LogRecord) ((LogRecord) RecentMobileDataOutageInsightGenerator.logger.atSevere()).withCause(exception)).withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/RecentMobileDataOutageInsightGenerator", "generateInsights", 123, "RecentMobileDataOutageInsightGenerator.java")).log("Failed to get overall data status report");
            int i = ((InsightQuery) this.second).limit;
            // The query limit is converted to a number and used as the failure count; a value of 0
            // is reported as 1, so a query with limit 0 still counts one failure.
            int number = ProtoEnums.toNumber(i);
            RecentMobileDataOutageInsightGenerator generator = (RecentMobileDataOutageInsightGenerator) this.third;
            ImmutableList supportedTypes = generator.getSupportedInsightTypes().asList();
            // Builds the configured insight types by mapping each supported type through the
            // config loader and flattening, and reports them next to the raw supported set.
            ImmutableList insightTypes = (ImmutableList) Collection$_EL.stream(generator.getSupportedInsightTypes()).map(new TaggedFunction(generator.insightConfigs, 14)).flatMap(new DispatchFunction2(5)).map(new DispatchFunction2(6)).collect(ImmutableListCollector.INSTANCE);
            // Report the failed generation and fall back to an empty result.
            generator.reporter.reportFailures(number == 0 ? 1 : number, supportedTypes, InsightCategory.INSIGHT_CATEGORY_MOBILE_DATA, insightTypes, Duration.between((Temporal) this.first, Instant.now()));
            return FutureUtils2.immediateFuture(CountedList.EMPTY);
        } else if (option1 == 1) {
            // Same fallback as case 0 for the historical generator, using its configProvider and
            // eventLogger; the duration again runs from the Instant in first to now.
            Exception exception2 = (Exception) obj;
            ((LogRecord) ((LogRecord) ((LogRecord) HistoricalDataOutageInsightGenerator.logger.atSevere()).withCause(exception2)).withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/HistoricalMobileDataOutageInsightGenerator", "generateInsights", 127, "HistoricalMobileDataOutageInsightGenerator.java")).log("Failed to get overall data status report");

            int i2 = ((InsightQuery) this.second).limit;
            int number2 = ProtoEnums.toNumber(i2);
            HistoricalDataOutageInsightGenerator generator = (HistoricalDataOutageInsightGenerator) this.third;
            ImmutableList supportedTypes = generator.getSupportedInsightTypes().asList();
            ImmutableList insightTypes = (ImmutableList) Collection$_EL.stream(generator.getSupportedInsightTypes()).map(new TaggedFunction(generator.configProvider, 12)).flatMap(new DispatchFunction2(0)).map(new DispatchFunction2(2)).collect(ImmutableListCollector.INSTANCE);
            generator.eventLogger.reportFailures(number2 == 0 ? 1 : number2, supportedTypes, InsightCategory.INSIGHT_CATEGORY_MOBILE_DATA, insightTypes, Duration.between((Temporal) this.first, Instant.now()));
            return FutureUtils2.immediateFuture(CountedList.EMPTY);
        } else if (option1 == 2) {
            IInterface iInterface = (IInterface) obj;
            // Turns a callback-style service request on the bound interface into a future;
            // ServiceRequestTask receives the client, the request object in first and the call in
            // third.
            return CallbackToFutureAdapter.getFuture(new ServiceRequestTask((HealthServiceClient) this.second, this.first, (ServiceCall) this.third, iInterface, 0));
        } else if (option1 == 3) {
            GellerSpec gellerSpec;
            Void ignored = (Void) obj;
            RequestSpec requestSpec = (RequestSpec) this.second;
            // specCase 2 means the request carries a GellerSpec; any other case uses the default
            // spec, so the corpus below then comes from that default.
            if (requestSpec.specCase == 2) {
                gellerSpec = (GellerSpec) requestSpec.spec;
            } else {
                gellerSpec = GellerSpec.DEFAULT_INSTANCE;
            }
            TimeSource timeSource = TimeSource.DEFAULT;
            // One timer is started here, while the second is constructed without being started;
            // both are handed to UpdateTask.
            TimerCell startedTimer = TimerCell.createStarted(timeSource);
            TimerCell timerCell = new TimerCell(timeSource);
            FeatureName corpusId = FeatureName.forNumber(gellerSpec.corpus);
            // Corpus numbers that FeatureName does not know map to UNKNOWN, so registerCorpus never
            // receives null.
            if (corpusId == null) {
                corpusId = FeatureName.UNKNOWN;
            }
            GellerSession gellerSession = (GellerSession) this.third;
            Geller geller = gellerSession.geller;
            // The corpus is registered with Geller before the update is submitted.
            geller.registerCorpus(corpusId);
            StringUtils.checkState(true, "update() not allowed if Geller is read-only");
            String sessionKey = gellerSession.sessionKey;
            // The update runs on Geller's executor through submitAsync, and its result is then
            // mapped by ListenerCallback on the session's executor, so the two stages may run on
            // different threads.
            return FluentFuture.from(Futures.submitAsync(new UpdateTask(geller, timerCell, sessionKey, gellerSpec, corpusId, startedTimer, 2), geller.executor)).transform(new ListenerCallback(this.first, 20), gellerSession.executor);
        } else if (option1 == 4) {
            // Stores the received key set for the corpus in second, then adds that corpus to the
            // set held in first; completes with a null result.
            Set set = (Set) obj;
            Object corpusId = this.second;
            ((GellerSession) this.third).forCorpus((FeatureName) corpusId).setKeys(set);
            ((Set) this.first).add(corpusId);
            return CompletedFuture.NULL;
        } else if (option1 == 5) {
            // Failure handler for an update: registers the corpus again, reads the timer's elapsed
            // milliseconds and discards the value, then returns a failed future with the same
            // GellerException so callers still see the error.
            GellerException gellerException = (GellerException) obj;
            Geller geller2 = (Geller) this.third;
            FeatureName corpusId = (FeatureName) this.first;
            geller2.registerCorpus(corpusId);
            ((TimerCell) this.second).elapsed(TimeUnit.MILLISECONDS);
            return FutureUtils2.immediateFailedFuture(gellerException);
        } else if (option1 == 6) {
            Void ignored = (Void) obj;
            ErrorMessage groupKey = (ErrorMessage) this.third;
            // Logs the group's code and reason, then refreshes flags first; the download handler
            // runs only after that refresh future completes, on the flags executor.
            Logger4.debug("%s downloadFileGroup %s %s", new Object[]{"MDDManager", groupKey.code_, groupKey.reason_});
            MobileDataManager downloadManager = (MobileDataManager) this.second;
            MddFlags flags = downloadManager.flags;
            ListenableFuture refreshed = flags.refresh();
            AsyncFunction callback = downloadManager.groupCallback;
            return Futures.transformAsync(refreshed, new DownloadResultHandler((Object) flags, this.third, this.first, (Object) callback, 15, (byte[]) null), flags.executor);
        } else if (option1 == 7) {
            Void ignored = (Void) obj;
            // Success path: records the result for the key in first with an absent error, using
            // the config in second.
            return ((MobileDataManager) this.third).resultStore.recordResult((String) this.first, AbsentOptional.INSTANCE, (ConfigHolder) this.second);
        } else if (option1 == 8) {
            Throwable exception3 = (Exception) obj;
            // An ExecutionException that wraps a cause is unwrapped once, so the stored result
            // holds the underlying error; one without a cause is kept as is.
            if ((exception3 instanceof ExecutionException) && ((ExecutionException) exception3).getCause() != null) {
                exception3 = ((ExecutionException) exception3).getCause();
            }
            MobileDataManager downloadManager = (MobileDataManager) this.third;
            // The error is written first; MultiTaskFunction with the same exception runs only
            // after that write completes.
            return FluentFuture.from(downloadManager.resultStore.recordResult((String) this.first, ConfigHolder.of(exception3), (ConfigHolder) this.second)).transformAsync(new MultiTaskFunction(exception3, 12), downloadManager.executor);
        } else if (option1 == 9) {
            // Builds the file URIs for the received group and passes both to processGroup, with
            // the download conditions from the config and the manager's flags, executor and
            // settings.
            return GroupDownloads.processGroup((FileGroupHolder) obj, GroupDownloads.buildFileUris((ErrorMessage) this.second, (FileGroupHolder) obj, ((MobileDataManager) this.first).fileResolver), 2, ((DownloadConfig) this.third).downloadConditions, ((MobileDataManager) this.first).flags, ((MobileDataManager) this.first).executor, ((MobileDataManager) this.first).settings);
        } else if (option1 == 10) {
            ImmutableMap fileUris = (ImmutableMap) obj;
            ConfigStore2 fileStorage = (ConfigStore2) this.third;
            // Walks the file list in first against the resolved URI map; the builder in second
            // collects entries and is mutated in place, so entries added before a failure remain
            // in it.
            for (FileInfo fileInfo : (List<FileInfo>) this.first) {
                if (fileUris.containsKey(fileInfo)) {
                    Uri uri = (Uri) fileUris.get(fileInfo);
                    try {
                        // A file is expanded only when it is marked as a folder and its URI is an
                        // existing directory; a folder entry that is not a directory gets a normal
                        // entry below.
                        if (SharedFilesMainProcessUtils.isFolder(fileInfo) && fileStorage.isDirectory(uri)) {
                            // A directory entry is expanded into the files below it.
                            String path = uri.getPath();
                            // A null path skips the folder without adding anything or failing.
                            if (path != null) {
                                List files = SharedFilesMainProcessUtils.listFilesRecursively(fileStorage, uri, path);
                                ProtoBuilder builder = (ProtoBuilder) this.second;
                                if (!builder.instance.isMutable()) {
                                    // copyOnWrite runs before any mutation whenever the builder's
                                    // instance is not mutable.
                                    builder.copyOnWrite();
                                }
                                DataFileList fileList = (DataFileList) builder.instance;
                                fileList.ensureFilesMutable();
                                CollectionAdder.addAll(files, fileList.files);
                            }
                            continue;
                        }
                        DownloadTransforms transforms;
                        // Bit 0x2000 marks that download transforms were set; when it is set but
                        // the field is null the default instance is used, and when it is unset
                        // null is passed, so the entry carries no transforms.
                        if ((fileInfo.bitField & 0x2000) != 0) {
                            transforms = fileInfo.downloadTransforms;
                            if (transforms == null) {
                                transforms = DownloadTransforms.DEFAULT_INSTANCE;
                            }
                        } else {
                            transforms = null;
                        }
                        GroupFileEntry entry = FileGroupManager.createFileEntry(fileInfo.fileId, fileInfo.byteSize, fileInfo.downloadedFileByteSize, uri.toString(), transforms, true, fileInfo.checksum);
                        ((ProtoBuilder) this.second).add(entry);
                    } catch (IOException e) {
                        // An IOException is logged and the loop moves on to the next file, so one
                        // unreadable directory does not fail the group.
                        Logger4.logException(e, "Failed to list files under directory:".concat(String.valueOf(String.valueOf(uri))));
                    }
                    continue;
                }
                // A file missing from the URI map fails the whole step at once with
                // DOWNLOADED_FILE_NOT_FOUND_ERROR, and later files are not examined.
                ErrorBuilder errorBuilder = DownloadException.builder();
                errorBuilder.code = ErrorCode.DOWNLOADED_FILE_NOT_FOUND_ERROR;
                errorBuilder.message = "getDataFileUris() resolved to null";
                return FutureUtils2.immediateFailedFuture(errorBuilder.build());
            }
            return CompletedFuture.NULL;
        } else if (option1 == 11) {
            // true means the group write succeeded, so the pending future in first is returned
            // unchanged; false logs event 1036 and fails with an IOException naming the group
            // code.
            if (((Boolean) obj).booleanValue()) {
                return (ListenableFuture) this.first;
            }
            ((FileGroupManager) this.second).eventLogger.logEvent(1036);
            String message = "Failed to write updated group: ".concat(String.valueOf(((ErrorMessage) this.third).code_));
            return FutureUtils2.immediateFailedFuture(new IOException(message));
        } else if (option1 == 12) {
            // A failed state write is logged and reported as file event 14, but the step still
            // completes normally with null.
            if (!((Boolean) obj).booleanValue()) {
                FileInfo fileInfo = (FileInfo) this.third;
                FileGroupHolder fileGroupHolder = (FileGroupHolder) this.second;
                Logger4.error("%s: Failed to set new state for file %s, filegroup %s", new Object[]{"FileGroupManager", fileInfo.fileId, fileGroupHolder.groupName});
                FileGroupManager.logFileEvent(((FileGroupManager) this.first).eventLogger, fileGroupHolder, fileInfo, 14);
            }
            return CompletedFuture.NULL;
        } else if (option1 == 13) {
            Void ignored = (Void) obj;
            com.google.common.base.Optional configHolder = ((FileGroupManager) this.first).verifierProvider;
            // Verification runs only when a verifier provider is present and the group's status
            // number is neither 0 nor 1; in every other case the step yields true without calling
            // it.
            if (configHolder.isPresent()) {
                FileGroupHolder fileGroupHolder = (FileGroupHolder) this.third;
                int status = SharedFilesMainProcessUtils.statusNumber(fileGroupHolder.status);
                if (status != 0 && status != 1) {
                    DownloadVerifier verifier = (DownloadVerifier) ((ConfigProvider) configHolder.get()).provide();
                    return verifier.verify();
                }
            }
            return FutureUtils2.immediateFuture(true);
        } else if (option1 == 14) {
            FileGroupHolder fileGroupHolder = (FileGroupHolder) obj;
            // A null group is skipped; otherwise it is stored under the key in third and appended
            // to the list in second, so the map and list gain entries together.
            if (fileGroupHolder != null) {
                ((Map) this.first).put(this.third, fileGroupHolder);
                ((List) this.second).add(fileGroupHolder);
            }
            return CompletedFuture.NULL;
        } else if (option1 == 15) {
            CleanupResult cleanupResult = (CleanupResult) obj;
            FileGroupManager fileGroupManager = (FileGroupManager) this.second;
            // Group event 1062 is logged before the flag check, so it is recorded whether or not
            // the follow-up read happens.
            FileGroupManager.logGroupEvent(1062, fileGroupManager.eventLogger, (FileGroupHolder) this.third);
            if (fileGroupManager.flags.isEnabled()) {
                DownloadResult downloadEvent = (DownloadResult) this.first;
                // When the flag is on, the group named by the download event's key is read and
                // FutureMapper is appended to run after it.
                return fileGroupManager.appendTask(fileGroupManager.groupStore.readFileGroup(downloadEvent.groupKey), new FutureMapper(12));
            }
            return CompletedFuture.NULL;
        } else if (option1 == 16) {
            Map groups = (Map) this.first;
            FileGroupManager fileGroupManager = (FileGroupManager) this.third;
            // true means the pending versions were removed, so all groups in the map are updated;
            // false logs event 1036 and fails, with the message count taken from the list in
            // second.
            if (((Boolean) obj).booleanValue()) {
                return fileGroupManager.groupUpdater.updateAll(groups.values());
            }
            Logger4.error("%s: Failed to remove %d pending versions of %d requested groups", new Object[]{"FileGroupManager", groups.size(), ((List) this.second).size()});
            fileGroupManager.eventLogger.logEvent(1036);
            String message = "Failed to remove pending group keys, count = " + ((List) this.second).size();
            return FutureUtils2.immediateFailedFuture(new IOException(message));
        } else if (option1 == 17) {
            AtomicReference atomicReference = (AtomicReference) this.first;
            Exception exception4 = (Exception) obj;
            // The group context for the logging tasks comes from the reference, falling back to
            // the default instance when nothing was stored.
            FileGroupHolder fileGroupHolder2 = (FileGroupHolder) atomicReference.get();
            if (fileGroupHolder2 == null) {
                fileGroupHolder2 = FileGroupHolder.DEFAULT_INSTANCE;
            }
            ListenableFuture r = CompletedFuture.NULL;
            // A single DownloadException adds one logging task, an AggregateException adds one per
            // contained DownloadException and warns for other entries, and any other exception
            // adds none; each appendTask chains onto r, so the tasks run in order.
            if (exception4 instanceof DownloadException) {
                DownloadException downloadException = (DownloadException) exception4;
                Logger4.info("%s: Logging DownloadException, resultCode = %s", "FileGroupManager", downloadException.errorCode);
                r = ((FileGroupManager) this.second).appendTask(r, new DownloadResultHandler(this.second, (ProtoMessage) this.third, downloadException, fileGroupHolder2, 8));
            } else if (exception4 instanceof AggregateException) {
                Logger4.verbose("%s: Logging AggregateException", "FileGroupManager");
                List exceptions = ((AggregateException) exception4).exceptions;
                // The exception list is read as an ImmutableList for its size; with two
                // DownloadExceptions and one other error, two tasks are appended and one warning
                // is logged.
                int size = ((ImmutableList) exceptions).size();
                for (int i2 = 0; i2 < size; i2++) {
                    Throwable th = (Throwable) exceptions.get(i2);
                    if (!(th instanceof DownloadException)) {
                        Logger4.warn("%s: Expecting DownloadException's in AggregateException", "FileGroupManager");
                    } else {
                        r = ((FileGroupManager) this.second).appendTask(r, new DownloadResultHandler(this.second, (ProtoMessage) this.third, (DownloadException) th, fileGroupHolder2, 9));
                    }
                }
            }
            // The step failing with the original exception is appended last, after every logging
            // task.
            return ((FileGroupManager) this.second).appendTask(r, new MultiTaskFunction(exception4, 12));
        } else if (option1 == 18) {
            ImmutableMap actionMap = (ImmutableMap) obj;
            for (FileInfo fileInfo : (List<FileInfo>) this.first) {
                try {
                    // Each file needs both a source URI from the map in second and a target from
                    // actionMap; a missing one throws NullPointerException, which the catch below
                    // turns into the symlink failure.
                    Uri uri = (Uri) ((ImmutableMap) this.second).get(fileInfo);
                    if (uri != null) {
                        Uri uri2 = (Uri) actionMap.get(fileInfo);
                        if (uri2 != null) {
                            Uri parse = Uri.parse(uri.toString().substring(0, uri.toString().lastIndexOf("/")));
                            ConfigStore2 fileStorage = ((FileGroupManager) this.third).fileStorage;
                            if (!fileStorage.exists(parse)) {
                                fileStorage.createDirectory(parse);
                            }
                            SharedFilesMainProcessUtils.createSymlink(((FileGroupManager) this.third).context, uri, uri2);
                        } else {
                            throw new NullPointerException();
                        }
                    } else {
                        throw new NullPointerException();
                    }
                } catch (NullPointerException | IOException e) {
                    // The first file that fails ends the loop with
                    // UNABLE_TO_CREATE_SYMLINK_STRUCTURE and the cause attached; links already
                    // made for earlier files are left in place.
                    ErrorBuilder errorBuilder = DownloadException.builder();
                    errorBuilder.code = ErrorCode.UNABLE_TO_CREATE_SYMLINK_STRUCTURE;
                    errorBuilder.message = "Unable to create symlink";
                    errorBuilder.cause = e;
                    return FutureUtils2.immediateFailedFuture(errorBuilder.build());
                }
            }
            return CompletedFuture.NULL;
        } else if (option1 == 19) {
            Map groups = (Map) this.first;
            FileGroupManager fileGroupManager = (FileGroupManager) this.third;
            // Same pattern as case 16 for downloaded versions, except that the count in the
            // failure message here is the size of the map.
            if (((Boolean) obj).booleanValue()) {
                return fileGroupManager.groupUpdater.updateAll(groups.values());
            }
            Logger4.error("%s: Failed to remove %d downloaded versions of %d requested groups", new Object[]{"FileGroupManager", groups.size(), ((List) this.second).size()});
            fileGroupManager.eventLogger.logEvent(1036);
            String message = "Failed to remove downloaded groups, count = " + groups.size();
            return FutureUtils2.immediateFailedFuture(new IOException(message));
        } else {
            // Any other caseIndex handles a data file, with the file info in third and the group
            // in second.
            return ((FileGroupManager) this.first).handleDataFile((DataFileProto) obj, (FileInfo) this.third, (FileGroupHolder) this.second);
        }
    }

    /**
     * The trailing array parameter only selects this overload and is never read; this one swaps
     * the first two arguments, storing argument one in second and argument two in first.
     */
    public AsyncStepFunction(Object first, Object second, Object third, int caseIndex, byte[] bytes) {
        this.caseIndex = caseIndex;
        this.second = first;
        this.first = second;
        this.third = third;
    }

    /**
     * Stores argument one in third, argument two in first and argument three in second; the char
     * array is not read.
     */
    public AsyncStepFunction(Object first, Object second, Object third, int caseIndex, char[] chars) {
        this.caseIndex = caseIndex;
        this.third = first;
        this.first = second;
        this.second = third;
    }

    /**
     * Keeps argument one in first and swaps the other two, storing argument two in third and
     * argument three in second.
     */
    public AsyncStepFunction(Object first, Object second, Object third, int caseIndex, short[] shorts) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.third = second;
        this.second = third;
    }

    /**
     * Reverses the argument order, with argument one going to third and argument three to first,
     * so new AsyncStepFunction(generator, query, now, 0) gives case 0 its start Instant in first.
     */
    public AsyncStepFunction(Object first, Object second, Object third, int caseIndex) {
        this.caseIndex = caseIndex;
        this.third = first;
        this.second = second;
        this.first = third;
    }

    /**
     * Typing the middle argument as ProtoMessage separates this overload from the previous one; it
     * stores argument one in second, argument two in third and argument three in first.
     */
    public AsyncStepFunction(Object first, ProtoMessage second, Object third, int caseIndex) {
        this.caseIndex = caseIndex;
        this.second = first;
        this.third = second;
        this.first = third;
    }
}
