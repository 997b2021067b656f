/*
 * An AsyncCallable with three modes, selected at construction. Mode 0 reads four completed futures
 * and matches inline files to pending and active groups. It then adds and imports each pending
 * group and, once those finish, imports the active groups through GroupImportCallable. Mode 1
 * checks whether a file's blob exists in shared storage and turns each failure into a
 * BlobSharingException with its own error code. Any other mode runs a private sync once per
 * account, building each account's work on the previous account's future.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures.FutureCombiner;
import com.google.common.util.concurrent.AsyncCallable;

public final class GroupSyncCallable implements AsyncCallable {
    private final int mode;
    public final Object context;
    public final Object groupKey;
    public final Object corpus;
    public final Object firstFuture;
    public final Object secondFuture;

    /**
     * Mode 1 constructor: groupKey gets the blob key, corpus the storage, firstFuture the FileInfo
     * and secondFuture the DataFileGroup.
     */
    public GroupSyncCallable(Context context, String blobKey, ConfigStore2 storage, FileInfo dataFile,
            DataFileGroup fileGroup, int mode) {
        this.mode = mode;
        this.context = context;
        this.groupKey = blobKey;
        this.corpus = storage;
        this.firstFuture = dataFile;
        this.secondFuture = fileGroup;
    }

    @Override
    public final ListenableFuture call() throws BlobSharingException, ExecutionException {
        String message = "";
        int mode = this.mode;
        // Default error code, kept when MalformedUriException is caught; success sets it to 0, and
        // the other catches set it to 24 or 19.
        int errorCode = 17;
        if (mode != 0) {
            if (mode != 1) {
                // Private sync, chained once per account.
                List accounts = (List) FutureUtils2.getDone((Future) this.firstFuture);
                com.google.common.base.Optional options = (com.google.common.base.Optional) FutureUtils2.getDone((Future) this.secondFuture);
                boolean empty = accounts.isEmpty();
                Object configuration = this.groupKey;
                Object corpus = this.corpus;
                // With no accounts nothing is synced: a warning is logged and a completed null
                // future is returned.
                if (empty) {
                    Object[] args = {"GddFileGroupPopulator", ((FeatureName) corpus).name(), configuration};
                    int logLevel = LogUtil.logLevel;
                    Logger6 logger = MddLogTags.logger;
                    ((LogApi) ((LogApi) logger.atWarning())
                            .withSourceLocation("com/google/android/libraries/mdi/download/internal/logging/LogUtil", "i", 110,
                            "LogUtil.java"))
                            .logVarargs("%s: Account was not provided, skipping private sync for corpus: %s, configuration: %s",
                            args);
                    ((LogApi) logger.atWarning()).log();
                    return ImmediateFuture.NULL;
                }
                // previous starts as a completed future and is replaced by each account's chain,
                // so each account's SyncFunction step is built on the previous account's future.
                // With accounts A and B, B's chain starts from A's result, and both chains are
                // collected for the final combine.
                ListenableFuture previous = ImmediateFuture.NULL;
                List futures = new ArrayList<>();
                Iterator iterator = accounts.iterator();
                while (true) {
                    Object populator = this.context;
                    if (!iterator.hasNext()) {
                        // Reached once every account has a chained future; the combined result
                        // waits for all of them.
                        return FileGroupUtils.whenAllComplete(futures)
                                .callAsync(new AsyncTaskSwitch(futures, 19), ((GddFileGroupPopulator) populator).executor);
                    }
                    Account account = (Account) iterator.next();
                    com.google.common.util.concurrent.FluentFuture chain = FileGroupUtils.chain(previous);
                    SyncFunction syncFunction = new SyncFunction(populator, corpus, configuration, 18, (short[]) null);
                    GddFileGroupPopulator fileGroupPopulator = (GddFileGroupPopulator) populator;
                    Executor executor = fileGroupPopulator.executor;
                    previous = chain.transformAsync(syncFunction, executor).transformAsync(
                            new AccountSyncFunction(fileGroupPopulator, account, options, (FeatureName) corpus,
                                    (String) configuration, 6),
                            executor);
                    futures.add(previous);
                }
            }
            // Checks whether the blob exists in the shared storage.
            Object fileGroup = this.secondFuture;
            Object dataFile = this.firstFuture;
            Object storage = this.corpus;
            Object blobKey = this.groupKey;
            Object context = this.context;
            boolean exists;
            try {
                if (false) {
                    throw (UnsupportedFileStorageOperation) null;
                }
                // Only a successful existence check sets errorCode to 0; every catch leaves it
                // nonzero, so the exception below is thrown.
                Uri uri = FileGroupUtils.getBlobUri((Context) context, (String) blobKey);
                exists = ((ConfigStore2) storage).exists(uri);
                errorCode = 0;
            } catch (UnsupportedFileStorageOperation e) {
                // The exception's message is used only when it is non-empty; a message "x", for
                // example, becomes "UnsupportedFileStorageOperation was thrown: x" with code 24.
                if (!TextUtils.isEmpty(e.getMessage())) {
                    message = e.getMessage();
                }
                LogUtil.errorWithMessage("%s: Failed to share for file %s, file group %s. UnsupportedFileStorageOperation was thrown with message \"%s\"",
                        "AndroidSharingUtil", ((FileInfo) dataFile).fileId, ((DataFileGroup) fileGroup).groupName, message);
                message = "UnsupportedFileStorageOperation was thrown: ".concat(String.valueOf(message));
                errorCode = 24;
                exists = false;
            } catch (MalformedUriException e) {
                Object[] formatArgs = new Object[2];
                Object[] logArgs = new Object[3];
                logArgs[0] = "AndroidSharingUtil";
                FileInfo file = (FileInfo) dataFile;
                logArgs[1] = file.fileId;
                DataFileGroup group = (DataFileGroup) fileGroup;
                logArgs[2] = group.groupName;
                LogUtil.error("%s: Malformed lease uri file %s, file group %s", logArgs);
                formatArgs[0] = file.fileId;
                formatArgs[1] = group.groupName;
                // errorCode stays at its default of 17 in this case.
                message = String.format("Malformed blob Uri for file %s, group %s", formatArgs);
                exists = false;
            } catch (IOException e) {
                Object[] formatArgs = new Object[2];
                Object[] logArgs = new Object[3];
                logArgs[0] = "AndroidSharingUtil";
                FileInfo file = (FileInfo) dataFile;
                logArgs[1] = file.fileId;
                DataFileGroup group = (DataFileGroup) fileGroup;
                logArgs[2] = group.groupName;
                LogUtil.error("%s: Failed to check existence in the shared storage for file %s, file group %s", logArgs);
                formatArgs[0] = file.fileId;
                formatArgs[1] = group.groupName;
                message = String.format("Error while checking if file %s, group %s, exists in the shared blob storage.", formatArgs);
                errorCode = 19;
                exists = false;
            }
            // A failed check throws instead of returning, so the false stored by the catch blocks
            // never reaches the caller.
            if (errorCode != 0) {
                throw new BlobSharingException(errorCode, message);
            }
            return FutureUtils2.immediateFuture(exists);
        }
        // Imports the next-pending groups first, then the currently active ones.
        com.google.common.base.Optional account = (com.google.common.base.Optional) FutureUtils2.getDone((Future) this.firstFuture);
        ImmutableMap inlineFiles = (ImmutableMap) FutureUtils2.getDone((Future) this.secondFuture);
        List activeGroups = (List) FutureUtils2.getDone((Future) this.corpus);
        List pendingGroups = (List) FutureUtils2.getDone((Future) this.groupKey);
        ReadOnlyList activeEntries;
        ReadOnlyList pendingEntries;
        try {
            activeEntries = GroupContext.matchInlineFiles(inlineFiles, activeGroups);
            pendingEntries = GroupContext.matchInlineFiles(inlineFiles, pendingGroups);
        } catch (IllegalArgumentException e) {
            ProcessingExceptionBuilder builder = ProcessingException.builder();
            builder.cause = e;
            builder.errorCode = ErrorCode.GDD_INVALID_INLINE_PAYLOAD_ELEMENT_DATA;
            return FutureUtils2.immediateFailedFuture(builder.build());
        }
        Object listener = this.context;
        // Stays a completed null future when there are no pending entries, so the active import
        // below has nothing to wait for.
        ListenableFuture result = ImmediateFuture.NULL;
        if (!pendingEntries.isEmpty()) {
            List futures = new ArrayList<>();
            int size = pendingEntries.size();
            for (int index = 0; index < size; index++) {
                GroupInlineFileEntry entry = (GroupInlineFileEntry) pendingEntries.get(index);
                DataFileGroup group = entry.group;
                ImmutableMap groupInlineFiles = entry.inlineFiles;
                LogUtil.debug("%s: Adding next-pending instance of group: %s", "GddDownloadedElementsListener", group.groupName);
                DisconnectInfoBuilder requestBuilder = new DisconnectInfoBuilder((char[]) null);
                requestBuilder.setDataFileGroup(group);
                // Checked only when there is at least one pending entry; an empty pending list
                // never throws here.
                if (account == null) {
                    throw new NullPointerException("Null accountOptional");
                }
                requestBuilder.causeCode = account;
                GroupContext groupContext = (GroupContext) listener;
                // The group's variant id is attached to the add request only in multi-variant
                // mode.
                if (groupContext.variantMode.equals(VariantMode.MULTI_VARIANT_USING_GROUP_KEY)) {
                    requestBuilder.message = ConfigHolder.of(group.variantId);
                }
                // Each pending group is first added through the manager; GroupImportFunction then
                // imports it with its inline files and account.
                futures.add(FutureHelpers.transformAsync(
                        ((DataDownloadManager) groupContext.managerSupplier.getInstance()).addFileGroup(requestBuilder.buildDataFileGroupRecord()),
                        new GroupImportFunction(listener, (Object) group, (Object) groupInlineFiles, (Object) account, 17, (char[]) null),
                        groupContext.executor));
            }
            result = FileGroupUtils.whenAllComplete(futures)
                    .callAsync(new AsyncTaskSwitch(futures, 17), ((GroupContext) listener).executor);
        }
        if (!activeEntries.isEmpty()) {
            // The active import starts only after result completes, so pending groups are added
            // and imported before active groups; the final future combines both.
            FutureCombiner combiner = FileGroupUtils.whenComplete(result);
            GroupImportCallable importCallable = new GroupImportCallable(listener, activeEntries, account, 0);
            Executor executor = ((GroupContext) listener).executor;
            ReadOnlyList allFutures = ReadOnlyList.of(result, combiner.callAsync(importCallable, executor));
            result = FileGroupUtils.whenAllComplete(allFutures).callAsync(new AsyncTaskSwitch(allFutures, 18), executor);
        }
        return result;
    }

    /**
     * Used for mode 0 and for the per-account mode, where both ListenableFuture parameters are
     * read with getDone.
     */
    public GroupSyncCallable(Object context, ListenableFuture firstFuture, ListenableFuture secondFuture, Object corpus,
            Object groupKey, int mode) {
        this.mode = mode;
        this.context = context;
        this.firstFuture = firstFuture;
        this.secondFuture = secondFuture;
        this.corpus = corpus;
        this.groupKey = groupKey;
    }
}
