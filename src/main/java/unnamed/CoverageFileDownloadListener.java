/*
 * Handles the outcome of one file-group download for a CbrsCoverageMonitor. Progress and failure
 * write a status string under a group name. Success copies each file, keyed by the listener's
 * index, into app-private storage, stores the version in memory and in the owner's file-group
 * store, and pings the CBSD content provider. A bug-report broadcast goes out on download failure,
 * or when no file could be moved, only when notifyOnMoveFailure is set. Each normal return from
 * onSuccess clears currentlyDownloading.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.common.io.ByteStreams;
import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.concurrent.ExecutionException;

/**
 * Listens for one file-group download. On success it copies each file into app-private storage,
 * records the version, and clears owner.currentlyDownloading.
 */
final class CoverageFileDownloadListener implements ModelDownloadListener {
    /**
     * Monitor whose status map, file-group versions, store and downloading flag these callbacks
     * update.
     */
    final CbrsCoverageMonitor owner;
    /**
     * Names the output file and, through CbrsConstants.getFileGroupName, the key for per-file
     * status entries.
     */
    final int fileGroupIndex;
    final String fileGroupName;

    public CoverageFileDownloadListener(CbrsCoverageMonitor owner, int index, String name) {
        this.fileGroupIndex = index;
        this.fileGroupName = name;
        this.owner = owner;
    }

    @Override
    public final void onComplete() {
        DownloadHelpers.logPausedForConnectivity();
    }

    /**
     * Sets the group's status to failed. The event is reported only when the flag is on.
     * owner.currentlyDownloading is left unchanged.
     */
    @Override public final void onFailure(Throwable exception) {
        Log.e("DownloadListener", SupportUtils.wrapString(this.fileGroupName, "Failed to retrieve filegroup: ", "with error "), exception);
        CbrsCoverageMonitor owner = this.owner;
        String fileGroupName = this.fileGroupName;
        owner.recordDownloadStatus(fileGroupName, "Failed to download");
        if (FeatureFlags4.INSTANCE.get().notifyOnMoveFailure()) {
            owner.delegate.sendBugReportBroadcast("com.google.android.apps.scone.cbrs.action.COVERAGE_FILE_FAILURE", "Failed to download filegroup from MDD");
        }
    }

    /**
     * The status is keyed by the group name of the index, while onSuccess and onFailure key it by the file
     * group's own name.
     */
    @Override public final void onProgress(long progress) {
        int index = this.fileGroupIndex;
        CbrsUtils.logDebug("DownloadListener", "Downloading progress of filegroup " + CbrsConstants.getFileGroupName(index) + " is " + progress);
        this.owner.recordDownloadStatus(CbrsConstants.getFileGroupName(index), "download in progress");
    }

    @Override public final void onSuccess(FileGroup value) {
        FileGroup fileGroup = value;
        CbrsUtils.logDebug("DownloadListener", "Successfully retrieved filegroup: " + fileGroup.name + " fileList = " + fileGroup.entries + " packageOwner = " + fileGroup.packageOwner);
        String fileGroupName = fileGroup.name;
        String versionStatus = "version number = " + fileGroup.version;
        CbrsCoverageMonitor owner = this.owner;
        owner.recordDownloadStatus(fileGroupName, versionStatus);
        Iterator iterator = fileGroup.entries.iterator();
        Iterator fileIterator = iterator;
        int indexToLookup = this.fileGroupIndex;
        // Set once any entry is copied; it chooses among the end-of-method branches.
        boolean movedAny = false;

        while (fileIterator.hasNext()) {
            GroupFileEntry fileProto = (GroupFileEntry)fileIterator.next();
            Context context = owner.context;
            Uri fileUri = Uri.parse(fileProto.uriString);
            // Every entry gets the same name, e.g. index 2 gives "2.leveldb", so a later entry
            // replaces the file an earlier one wrote.
            String outputFileName = indexToLookup + ".leveldb";
            try {
                InputStream inputStream = (InputStream) owner.downloadTask.open(fileUri, new HttpDataSource());

                // Hand-written try-with-resources: a close error is attached as suppressed to the
                // copy error, which is then rethrown.
                try {
                    byte[] bytes = ByteStreams.toByteArray(inputStream);
                    inputStream.close();
                    // Mode 0 is Context.MODE_PRIVATE, which creates the file or truncates an
                    // existing one.
                    FileOutputStream outputStream = context.openFileOutput(outputFileName, 0);

                    try {
                        outputStream.write(bytes);
                    } catch (Throwable writeThrowable) {
                        try {
                            outputStream.close();
                        } catch (Throwable closeThrowable) {
                            writeThrowable.addSuppressed(closeThrowable);
                        }
                        throw writeThrowable;
                    }

                    outputStream.close();
                } catch (Throwable copyThrowable) {
                    try {
                        inputStream.close();
                    } catch (Throwable closeInnerThrowable) {
                        copyThrowable.addSuppressed(closeInnerThrowable);
                    }
                    // An IOException from open, read or write reaches the catch below, which
                    // records a failure and goes on to the next entry.
                    throw copyThrowable;
                }

                inputStream.close();

                CbrsUtils.logDebug("SconeCbrsCoverageMonitor", "Successfully moved file " + CbrsConstants.getFileGroupName(indexToLookup) + " to private folder");
                // The success outcome goes through recordFailure, keyed by the index's group name
                // rather than fileGroup.name.
                owner.recordFailure(CbrsConstants.getFileGroupName(indexToLookup), "Successfully moved file to private folder");
                // The version is kept as a string under the group's own name, and the geofence
                // provider is refreshed after each moved file.
                owner.currentFileGroupVersions.put(fileGroup.name, String.valueOf(fileGroup.version));
                owner.updateGeofenceContentProvider();
                movedAny = true;
            } catch (IOException ioException) {
                Log.e("SconeMobileDataDownloads", "Error moving LevelDB: ".concat(String.valueOf(fileUri)), ioException);
                owner.recordFailure(CbrsConstants.getFileGroupName(indexToLookup), "Failed to move file to private folder");
            }
        }

        // Replaces any earlier subscriptions with a one-element set, whether or not a file was
        // moved.
        this.owner.opportunisticSubscriptions = ImmutableSet.of(this.fileGroupIndex);
        FileGroupStore2 fileStorage = this.owner.fileGroupStore;
        String storedGroupName = CbrsConstants.getFileGroupName(this.fileGroupIndex);
        int storedVersion = fileGroup.version;

        try {
            ((ListenableFuture)fileStorage.updateData(new GroupVersionUpdater(storedGroupName, storedVersion), DirectExecutor.INSTANCE)).get();
        } catch (ExecutionException executionException) {
            Log.e("SconeMobileDataDownloads", "Error updating data in downloadedFileGroups ProtoDataStore", executionException);
        } catch (InterruptedException interruptedException) {
            Log.e("SconeMobileDataDownloads", "Error updating data in downloadedFileGroups ProtoDataStore", interruptedException);
        }

        Context context = this.owner.context;
        CbsdInfoClient cbrsContentProviderHelper = new CbsdInfoClient(context);
        // Inserts with null values on every success path, before the branch on the results.
        cbrsContentProviderHelper.contentResolver.insert(CbsdInfoClient.AUTHORITY_URI, null);
        // Empty list: clear the flag and return. Entries present but none moved: optional
        // broadcast, clear, return. Otherwise fall through to log the version.
        if (fileGroup.entries.size() == 0) {
            if (!movedAny) {
                this.owner.currentlyDownloading = false;
                return;
            }
        } else if (!movedAny) {
            if (FeatureFlags4.INSTANCE.get().notifyOnMoveFailure()) {
                this.owner.delegate.sendBugReportBroadcast("com.google.android.apps.scone.cbrs.action.COVERAGE_FILE_FAILURE", "Failed to move all received filegroups to private data folder");
            }

            this.owner.currentlyDownloading = false;
            return;
        }

        CbrsUtils.logDebug("DownloadListener", "was able to successfully move downloaded filegroups to local folder");
        this.owner.loggingHelper.logLevelDbVersion(this.fileGroupIndex, fileGroup.version);
        this.owner.currentlyDownloading = false;
    }
}
