/*
 * Implements many asynchronous callbacks behind one AsyncFunction class. The constructor's step
 * number picks which body apply runs, and the meaning of owner and payload changes with that step.
 * Several steps chain new SharedFileCallback instances with other step numbers: step 3 ends in
 * step 0, which hands the key list to step 14. The bodies cover several jobs: debug dumps to a
 * PrintWriter, status logging, rewriting group and shared-file records, allocating file names,
 * building on-device URIs, checksum checks, and error wrapping. Most bodies return immediate
 * futures or futures chained on the executor of the manager they were given.
 */
package unnamed;

import com.google.common.base.Optional;

import android.content.SharedPreferences;
import android.net.Uri;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncFunction;

public final class SharedFileCallback implements AsyncFunction {
    /**
     * Selects the body in apply; values 0 to 19 have their own case, and any other value falls to
     * the default branch.
     */
    private final int step;
    /**
     * Its type depends on the step: for example a SharedFileGroups in steps 0 to 6, an MddFileKey
     * in 7 and 8, a SharedFileKey in 9 to 11, and a Uri in 15 and 16.
     */
    public final Object owner;
    public final Object payload;

    public SharedFileCallback(Object owner, Object payload, int step) {
        this.step = step;
        this.owner = owner;
        this.payload = payload;
    }

    // The step index picks which callback body runs for this instance.
    @Override
    public final ListenableFuture apply(Object input) throws Exception {
        int step = this.step;
        // Boxed false returned by steps 10 and 11 when they cannot finish, so callers see a
        // completed false future rather than a failure.
        Boolean falseResult = false;
        switch (step) {
            // Writes the shared-files header, then reads every key from the shared file DAO and
            // passes the list to step 14, which dumps the keys one after another to the same
            // writer.
            case 0: {
                Void unused = (Void) input;
                Object writer = this.payload;
                ((PrintWriter) writer).println("==== MDD_SHARED_FILES ====");
                SharedFileManager sharedFileManager = ((SharedFileGroups) this.owner).sharedFileManager;
                return ObjectsUtil.transformAsync(sharedFileManager.sharedFileDao.getAllKeys(),
                        new SharedFileCallback(sharedFileManager, writer, 14), sharedFileManager.executor);
            }
            // When the flag is off, nothing is logged and an already completed null future is
            // returned. When it is on, event 1032 is logged and all group keys go to a
            // FileGroupManager callback.
            case 1: {
                Void unused = (Void) input;
                SharedFileGroups fileGroups = (SharedFileGroups) this.owner;
                if (fileGroups.flags.isEnabled()) {
                    Object payloadValue = this.payload;
                    fileGroups.logger.logEvent(1032);
                    FileGroupManager fileGroupManager = fileGroups.fileGroupManager;
                    return fileGroupManager.chainAsync(fileGroupManager.metadataStore.getAllGroupKeys(),
                            CallbackWrapper.wrap(new FileGroupManagerCallback(fileGroupManager, payloadValue, 11)));
                }
                return ImmediateFuture.NULL_FUTURE;
            }
            // Logs only for DOWNLOADED; any other status returns a null future at once.
            // Futures.getDone throws if the payload future has not completed, so this step must
            // run only after that future is done.
            case 2:
                if ((FileGroupStatus) input == FileGroupStatus.DOWNLOADED) {
                    FileGroupHolder sessionMessage = (FileGroupHolder) Futures.getDone((Future) this.payload);
                    String phase = sessionMessage.groupName;
                    int partsCount = sessionMessage.fileCount;
                    long dateCreation = sessionMessage.offset;
                    String sourceUrl = sessionMessage.author;
                    ((SharedFileGroups) this.owner).logger.logStatus(1034, phase, partsCount, dateCreation, sourceUrl);
                }
                return ImmediateFuture.NULL_FUTURE;
            // Output order is fixed by the chain: the two header lines, the fresh groups through
            // FileGroupCallback step 6, then FileGroupManagerCallback step 8. The shared-files
            // section from step 0 comes last, so the sections never interleave.
            case 3: {
                Void unused = (Void) input;
                Object writerObject = this.payload;
                PrintWriter writer = (PrintWriter) writerObject;
                writer.println("==== MDD_FILE_GROUP_MANAGER ====");
                writer.println("MDD_FRESH_FILE_GROUPS:");
                Object fileGroupsObject = this.owner;
                SharedFileGroups fileGroups = (SharedFileGroups) fileGroupsObject;
                FileGroupManager fileGroupManager = fileGroups.fileGroupManager;
                return ObjectsUtil.transformAsync(
                        fileGroupManager.chainAsync(
                                fileGroupManager.chainAsync(fileGroupManager.metadataStore.getAllFreshGroups(),
                                        new FileGroupCallback(writerObject, 6)),
                                new FileGroupManagerCallback(fileGroupManager, writerObject, 8)),
                        new SharedFileCallback(fileGroupsObject, writerObject, 0), fileGroups.executor);
            }
            case 4: {
                Void unused = (Void) input;
                FileGroupHolder session = ((DownloadResult) this.payload).session;
                return ((SharedFileGroups) this.owner).describeSession(session);
            }
            // Copies the session's details, or the default instance when they are absent, and sets
            // flag to true with bit 0x20. It puts that copy back into a rebuilt session with
            // presence bit 1 and stores it through updateEntry together with the result's error.
            // The original session is not modified.
            case 5: {
                Void unused = (Void) input;
                DownloadResult sessionResult = (DownloadResult) this.payload;
                FileGroupHolder session = sessionResult.session;
                ProtoMessage protoInfo = session.details;
                if (protoInfo == null) {
                    protoInfo = FileGroupDetails.defaultInstance;
                }
                MessageBuilder status = (MessageBuilder) protoInfo.dynamicMethod(5, null);
                status.mergeFrom(protoInfo);
                // Makes sure the builder holds a mutable message before its fields are written
                // directly; the same check precedes each direct write below.
                if (!status.message.isMutable()) {
                    status.makeMutable();
                }
                FileGroupDetails details = (FileGroupDetails) status.message;
                details.bits |= 0x20;
                details.flag = true;
                FileGroupDetails fileGroupInfo = (FileGroupDetails) status.build();

                MessageBuilder profileBuilder = (MessageBuilder) session.dynamicMethod(5, null);
                profileBuilder.mergeFrom(session);
                if (!profileBuilder.message.isMutable()) {
                    profileBuilder.makeMutable();
                }
                FileGroupHolder updated = (FileGroupHolder) profileBuilder.message;
                updated.details = fileGroupInfo;
                updated.bitField0 |= 1;
                FileGroupHolder built = (FileGroupHolder) profileBuilder.build();

                ErrorMessage errorResult = sessionResult.error;
                SharedFileGroups fileGroups = (SharedFileGroups) this.owner;
                return ObjectsUtil.transform(fileGroups.fileStore.updateEntry(errorResult, built), new GroupMapper(8),
                        fileGroups.executor);
            }
            // Runs four stages in order on the manager's executor. SharedFilesCallable step 7
            // fills groupMap and seenKeys, and SharedFilesStep step 6 fills otherGroupMap and
            // pendingGroups. IndexedStep 18 then reads otherGroupMap and pendingGroups, and
            // IndexedStep 19 reads groupMap and seenKeys. The collections are plain mutable ones
            // shared across stages, so the chain's ordering is what lets each stage see the
            // earlier writes.
            case 6: {
                Void unused = (Void) input;
                Object groups = this.payload;
                // Both maps are presized to the group count; an empty list still runs every stage,
                // just with empty collections.
                HashMap groupMap = ObjectsUtil.newHashMapWithExpectedSize(((List) groups).size());
                HashMap otherGroupMap = ObjectsUtil.newHashMapWithExpectedSize(((List) groups).size());
                HashSet seenKeys = new HashSet<>();
                ArrayList pendingGroups = new ArrayList<>(((List) groups).size());
                FileGroupManager fileGroupManager = ((SharedFileGroups) this.owner).fileGroupManager;
                SharedFilesCallable callable = new SharedFilesCallable(fileGroupManager, (List) groups, groupMap, seenKeys, 7);
                Executor executor = fileGroupManager.executor;
                return FutureChain.from(ObjectsUtil.submitAsync(callable, executor))
                        .transformAsync(new SharedFilesStep(fileGroupManager, (List) groups, otherGroupMap, pendingGroups, 6), executor)
                        .transformAsync(new IndexedStep(fileGroupManager, otherGroupMap, pendingGroups, 18), executor)
                        .transformAsync(new IndexedStep(fileGroupManager, groupMap, seenKeys, 19), executor);
            }
            // Records the key even on failure, then fails again with the same exception so the
            // error still reaches the caller.
            case 7: {
                Exception failure = (Exception) input;
                ((UpgradeChain) this.payload).recordKey((MddFileKey) this.owner);
                return Futures.immediateFailedFuture(failure);
            }
            // Records the key, then passes the boolean through unchanged.
            case 8: {
                Boolean matchResult = (Boolean) input;
                ((UpgradeChain) this.payload).recordKey((MddFileKey) this.owner);
                return Futures.immediateFuture(matchResult);
            }
            // A missing entry fails with ConfigLoader. A null status counts as NONE. For example,
            // with DOWNLOAD_IN_PROGRESS the URI is recorded and the entry is written back as
            // SUBSCRIBED. With SUBSCRIBED only the URI is recorded. With DOWNLOAD_COMPLETE nothing
            // is changed and a completed null future is returned.
            case 9: {
                SharedFileEntry sharedFileEntry = (SharedFileEntry) input;
                if (sharedFileEntry == null) {
                    Logger3.logError("%s: Unable to read sharedFile from shared preferences.", "SharedFileManager");
                    return Futures.immediateFailedFuture(new ConfigLoader());
                }

                FileStatus status = FileStatus.fromNumber(sharedFileEntry.status);
                if ((status == null ? FileStatus.NONE : status) != FileStatus.DOWNLOAD_COMPLETE) {
                    SharedFileKey key = (SharedFileKey) this.owner;
                    SharedFileManager sharedFileManager = (SharedFileManager) this.payload;
                    // A type code of 0 becomes 1; any other code is used as is. Steps 11 and 12
                    // apply the same mapping.
                    int typeCode = SupportUtils.convertIndexToCodeReversedThree(key.typeIndex);
                    int groupType = typeCode == 0 ? 1 : typeCode;
                    Uri mobstoreUri = DownloadHelpers.buildMobstoreUri(sharedFileManager.context, groupType,
                            sharedFileEntry.name, key.checksum, sharedFileManager.deleter,
                            sharedFileManager.schedulerConfig, false);
                    if (mobstoreUri != null) {
                        sharedFileManager.fileDownloadStore.recordUri(key.checksum, mobstoreUri);
                    }

                    FileStatus status2 = FileStatus.fromNumber(sharedFileEntry.status);
                    if ((status2 == null ? FileStatus.NONE : status2) == FileStatus.DOWNLOAD_IN_PROGRESS) {
                        SharedFileDao targetDao = sharedFileManager.sharedFileDao;
                        MessageBuilder sharedFileBuilder = (MessageBuilder) sharedFileEntry.dynamicMethod(5, null);
                        sharedFileBuilder.mergeFrom(sharedFileEntry);
                        FileStatus subscribedStatus = FileStatus.SUBSCRIBED;
                        if (!sharedFileBuilder.message.isMutable()) {
                            sharedFileBuilder.makeMutable();
                        }
                        SharedFileEntry updated = (SharedFileEntry) sharedFileBuilder.message;
                        updated.status = subscribedStatus.number;
                        // Presence bit 2 goes with the status field, as in step 10, where bit 1
                        // goes with the name.
                        updated.presence |= 2;
                        return ObjectsUtil.transformAsync(
                                targetDao.putEntry(key, (SharedFileEntry) sharedFileBuilder.build()),
                                new TaskDispatcher2(13), sharedFileManager.executor);
                    }
                }
                return ImmediateFuture.NULL_FUTURE;
            }
            // An existing entry yields true at once. Otherwise a file name is allocated from a
            // counter kept in SharedPreferences, and a SUBSCRIBED entry with that name is stored
            // under the key.
            case 10: {
                if ((SharedFileEntry) input != null) {
                    return Futures.immediateFuture(true);
                }

                Object key = this.owner;
                SharedFileManager sharedFileManager = (SharedFileManager) this.payload;
                Optional schedulerConfig = sharedFileManager.schedulerConfig;
                SharedPreferences sharedPref = SharedPrefsFactory.openPreferences(sharedFileManager.context,
                        "gms_icing_mdd_shared_file_manager_metadata", schedulerConfig);
                // When the counter has never been stored, the current time in milliseconds seeds
                // it. For example, a stored value of 41 gives a name built from 41 and leaves 42
                // for the next call.
                long startNameCount = sharedPref.getLong("next_file_name_v2", System.currentTimeMillis());
                // commit() writes synchronously and returns whether it succeeded. On failure no
                // entry is created, and false is returned so the same number is not handed out
                // without being saved.
                if (!sharedPref.edit().putLong("next_file_name_v2", 1L + startNameCount).commit()) {
                    Logger3.logError("%s: Unable to update file name %s", "SharedFileManager", key);
                    return Futures.immediateFuture(falseResult);
                }

                // The name joins the counter value with the fixed prefix string, so names stay
                // distinct while the counter keeps advancing.
                String newFileName = SupportUtils.suffixLong(startNameCount, "datadownloadfile_");
                MessageBuilder sharedFileBuilder = SharedFileEntry.defaultInstance.newBuilder();
                FileStatus subscribedStatus = FileStatus.SUBSCRIBED;
                if (!sharedFileBuilder.message.isMutable()) {
                    sharedFileBuilder.makeMutable();
                }
                ProtoMessage existingMessage = sharedFileBuilder.message;
                SharedFileEntry withStatus = (SharedFileEntry) existingMessage;
                withStatus.status = subscribedStatus.number;
                withStatus.presence |= 2;
                if (!existingMessage.isMutable()) {
                    sharedFileBuilder.makeMutable();
                }
                SharedFileEntry withName = (SharedFileEntry) sharedFileBuilder.message;
                withName.presence |= 1;
                withName.name = newFileName;
                SharedFileEntry sharedFileBuilt = (SharedFileEntry) sharedFileBuilder.build();
                return ObjectsUtil.transformAsync(
                        sharedFileManager.sharedFileDao.putEntry((SharedFileKey) key, sharedFileBuilt),
                        new FileKeyMapper(key, 18), sharedFileManager.executor);
            }
            // A missing entry logs and yields false. Otherwise the URI built from the key's
            // checksum is recorded, the entry is removed, and the removal result goes to
            // FileKeyMapper step 17.
            case 11: {
                SharedFileEntry sharedFileEntry = (SharedFileEntry) input;
                Object key = this.owner;
                if (sharedFileEntry == null) {
                    Logger3.logError("%s: No file entry with key %s", "SharedFileManager", key);
                    return Futures.immediateFuture(falseResult);
                }

                SharedFileKey fileKey = (SharedFileKey) key;
                int typeCode = SupportUtils.convertIndexToCodeReversedThree(fileKey.typeIndex);
                int groupType = typeCode == 0 ? 1 : typeCode;
                SharedFileManager sharedFileManager = (SharedFileManager) this.payload;
                Uri mobstoreUri = DownloadHelpers.buildMobstoreUri(sharedFileManager.context, groupType,
                        sharedFileEntry.name, fileKey.checksum, sharedFileManager.deleter,
                        sharedFileManager.schedulerConfig, false);
                if (mobstoreUri != null) {
                    sharedFileManager.fileDownloadStore.recordUri(fileKey.checksum, mobstoreUri);
                }
                return ObjectsUtil.transformAsync(sharedFileManager.sharedFileDao.removeEntry(fileKey),
                        new FileKeyMapper(key, 17), sharedFileManager.executor);
            }
            // Every requested key must exist on the device. The first missing key fails the whole
            // call with ConfigLoader, and no partial map is returned.
            case 12: {
                ImmutableMap onDeviceEntries = (ImmutableMap) input;
                ImmutableMapBuilder builder = new ImmutableMapBuilder();
                Iterator iterator = ((ImmutableSet) this.payload).iterator();
                while (iterator.hasNext()) {
                    SharedFileKey fileKey = (SharedFileKey) iterator.next();
                    if (!onDeviceEntries.containsKey(fileKey)) {
                        Logger3.logError("%s: getOnDeviceUris called on file that doesn't exist. Key = %s!",
                                "SharedFileManager", fileKey);
                        return Futures.immediateFailedFuture(new ConfigLoader());
                    }

                    SharedFileManager sharedFileManager = (SharedFileManager) this.owner;
                    SharedFileEntry fileDetails = (SharedFileEntry) onDeviceEntries.get(fileKey);
                    int fileCheckNumber = SupportUtils.convertIndexToCodeReversedThree(fileKey.typeIndex);
                    int fileCheckType = fileCheckNumber == 0 ? 1 : fileCheckNumber;
                    // Unlike steps 9 and 11, this uses the checksum and flag stored in the entry
                    // rather than the key's checksum and false. Keys whose URI comes back null are
                    // left out of the result map.
                    Uri mobstoreUri = DownloadHelpers.buildMobstoreUri(sharedFileManager.context, fileCheckType,
                            fileDetails.name, fileDetails.checksum, sharedFileManager.deleter,
                            sharedFileManager.schedulerConfig, fileDetails.flag);
                    if (mobstoreUri != null) {
                        builder.put(fileKey, mobstoreUri);
                    }
                }
                return Futures.immediateFuture(builder.build());
            }
            // Calls the deleter's onCorrupt before failing. The ConfigLoader input becomes the
            // cause of a DownloadException with SHARED_FILE_NOT_FOUND_ERROR.
            case 13: {
                ConfigLoader missingFile = (ConfigLoader) input;
                Logger3.logError("%s: Start download called on file that doesn't exist. Key = %s!", "SharedFileManager",
                        this.owner);
                ((SharedFileManager) this.payload).deleter.onCorrupt();
                ErrorBuilder builder = DownloadException.builder();
                builder.code = ErrorCode.SHARED_FILE_NOT_FOUND_ERROR;
                builder.cause = missingFile;
                return Futures.immediateFailedFuture(builder.build());
            }
            // Starts from a completed null future and appends one FileDumpCallback per key. Each
            // key therefore waits for the one before it on the manager's executor. An empty list
            // returns the starting future itself.
            case 14: {
                List fileKeys = (List) input;
                ListenableFuture chain = ImmediateFuture.NULL_FUTURE;
                Iterator iterator = fileKeys.iterator();
                while (iterator.hasNext()) {
                    Object writer = this.payload;
                    Object sharedFileManager = this.owner;
                    SharedFileKey fileKey = (SharedFileKey) iterator.next();
                    chain = ObjectsUtil.transformAsync(chain, new FileDumpCallback(sharedFileManager, fileKey, writer, 0),
                            ((SharedFileManager) sharedFileManager).executor);
                }
                return chain;
            }
            // A checksum mismatch on the final file fails with FINAL_FILE_CHECKSUM_MISMATCH_ERROR
            // and leaves the stored status as it was. Only a match moves the file to
            // DOWNLOAD_COMPLETE, keeping the recorded attempt count.
            case 15: {
                Void unused = (Void) input;
                DeltaCallbackState deltaCallbackState = (DeltaCallbackState) this.payload;
                DataFileConfig configMessage = deltaCallbackState.config;
                String checksum = configMessage.checksum;
                ConfigStore2 fileStorage = deltaCallbackState.fileStorage;
                Object uri = this.owner;
                if (!ChecksumVerifier.verify(fileStorage, (Uri) uri, checksum)) {
                    Logger3.logError("%s: Final file checksum verification failed. %s.", "DeltaFileDownloaderCallbackImpl", uri);
                    ErrorBuilder builder = DownloadException.builder();
                    builder.code = ErrorCode.FINAL_FILE_CHECKSUM_MISMATCH_ERROR;
                    return Futures.immediateFailedFuture(builder.build());
                }

                int attempts = deltaCallbackState.attempts;
                SharedFileDao sharedFileDao = deltaCallbackState.dao;
                Executor executor = deltaCallbackState.executor;
                return SharedFileStatusUpdater.updateStatus(FileStatus.DOWNLOAD_COMPLETE, configMessage, attempts,
                        sharedFileDao, executor);
            }
            case 16: {
                Void unused = (Void) input;
                Object downloadUri = this.owner;
                return ((DownloaderCallback) this.payload).downloadFile((Uri) downloadUri);
            }
            // Any exception that is not already a DownloadException is wrapped with UNKNOWN_ERROR
            // and kept as the cause. The callback's failure handling receives the wrapped form,
            // but ErrorWrapper step 5 is given the original exception.
            case 17: {
                Exception failure = (Exception) input;
                DownloadException transformedFailure;
                if (failure instanceof DownloadException) {
                    transformedFailure = (DownloadException) failure;
                } else {
                    ErrorBuilder builder = DownloadException.builder();
                    builder.cause = failure;
                    builder.code = ErrorCode.UNKNOWN_ERROR;
                    transformedFailure = builder.build();
                }

                Object callback = this.owner;
                Object context = this.payload;
                return ObjectsUtil.transformAsync(((DownloaderCallback) callback).handleFailure(transformedFailure),
                        new ErrorWrapper(failure, 5), ((DownloadContext) context).executor);
            }
            // Runs the task synchronously on the calling thread, so it has finished before the
            // future held in owner is returned.
            case 18: {
                Void unused = (Void) input;
                ((com.google.common.util.concurrent.ListenableFutureTask) this.payload).run();
                return (ListenableFuture) this.owner;
            }
            // A key absent from the map gets an empty set, so the handler always receives a
            // one-entry map for that key.
            case 19: {
                Map sharedFileDetailsMap = (Map) input;
                Object key = this.owner;
                Set stringSet = (Set) sharedFileDetailsMap.get(key);
                Set values = stringSet == null ? kotlin.collections.EmptySet.INSTANCE : stringSet;
                Object fileResultHandler = this.payload;
                ImmutableMap singleEntry = ImmutableMap.of(key, values);
                return ((FileResultHandler) fileResultHandler).handle(singleEntry);
            }
            // Reached for any step outside 0 to 19. A true input asks the primary manager for the
            // in-progress download of the file name, and false asks the fallback. A null input
            // throws NullPointerException when it is unboxed.
            default: {
                boolean usePrimary = (Boolean) input;
                Object fileName = this.payload;
                MigratingDownloadFutureMap fileStorage = (MigratingDownloadFutureMap) this.owner;
                if (usePrimary) {
                    return ((DownloadManager) fileStorage.primary).getInProgressDownload((String) fileName);
                }
                return ((DownloadManager) fileStorage.fallback).getInProgressDownload((String) fileName);
            }
        }
    }

    /**
     * Sets the same three fields as the main constructor, but takes payload before owner; the byte
     * array only tells the two overloads apart and is ignored.
     */
    public SharedFileCallback(Object payload, Object owner, int step, byte[] unused) {
        this.step = step;
        this.payload = payload;
        this.owner = owner;
    }
}
