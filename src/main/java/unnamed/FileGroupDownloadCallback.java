/*
 * Handles the outcome of one file group download on behalf of a CbrsCoverageMonitor, writing
 * straight into the monitor's shared fields. On completion it copies each entry's file into
 * app-private storage as "<version>.leveldb" and records per-entry status. It then stores the
 * group version in fileGroupStore, sends an empty insert to the CBSD provider, and clears
 * currentlyDownloading on each normal return. Failure and progress only log and record a status
 * string, and failure also sends a bug-report broadcast. Cancellation is only logged.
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

final class FileGroupDownloadCallback implements DownloadListener {
    /**
     * Read only in onFailure; completion names the group by fileGroup.name and progress derives it
     * from version.
     */
    final String fileGroupName;
    final CbrsCoverageMonitor monitor;
    /**
     * Serves as the local file name stem and, through CbrsConstants.getFileGroupName, as the name
     * under which per-file status is recorded.
     */
    final int version;

    public FileGroupDownloadCallback(CbrsCoverageMonitor cbrsCoverageMonitor, int i, String str) {
        this.version = i;
        this.fileGroupName = str;
        this.monitor = cbrsCoverageMonitor;
    }

    @Override
    public final void onComplete(FileGroup fileGroup) {
        ((LogRecord) ((LogRecord) CbrsCoverageMonitor.logger.atInfo()
                .with(LogLevel2.LEVEL, "CbrsCoverageMonitor"))
                .withInjectedLogSite("", "onComplete", 352, "CbrsCoverageMonitor.java"))
                .log("Successfully retrieved filegroup: %s fileList = %s packageOwner = %s", fileGroup.name, fileGroup.entries, fileGroup.packageOwner);

        String str2 = fileGroup.name;
        // Records, for example, "version number = 3" under the group's own name before any file is
        // copied.
        String format = "version number = " + fileGroup.version;
        this.monitor.recordDownloadStatus(str2, format);

        // Copy every downloaded file into the app's private folder
        boolean movedAny = false;
        Iterator it = fileGroup.entries.iterator();
        while (it.hasNext()) {
            GroupFileEntry file = (GroupFileEntry) it.next();
            Context context = this.monitor.context;
            ConfigStore2 storage = this.monitor.downloadTask;
            Uri uri = Uri.parse(file.uriString);
            // Every entry gets the same name, for example version 7 gives 7.leveldb, and mode 0
            // (MODE_PRIVATE) replaces an existing file, so a later entry overwrites an earlier
            // one.
            String fileName = this.version + ".leveldb";
            int defaultValue = CbrsConstants.DEFAULT_VALUE;
            // The whole file is read into memory before writing, and try-with-resources closes the
            // stream even when reading throws.
            try (InputStream stream = (InputStream) storage.open(uri, new HttpDataSource())) {
                byte[] bytes = ByteStreams.toByteArray(stream);
                stream.close();
                try (FileOutputStream out = context.openFileOutput(fileName, 0)) {
                    out.write(bytes);
                }
            } catch (IOException e) {
                // A failed copy is logged and recorded, and the loop moves on without setting
                // movedAny or recording a version for this entry.
                Log.e("SconeMobileDataDownloads", "Error moving LevelDB: ".concat(String.valueOf(String.valueOf(uri))), e);
                this.monitor.recordFailure(CbrsConstants.getFileGroupName(this.version), "Failed to move file to private folder");
                continue;
            }
            ((LogRecord) ((LogRecord) CbrsCoverageMonitor.logger.atInfo()
                    .with(LogLevel2.LEVEL, "CbrsCoverageMonitor"))
                    .withInjectedLogSite("com/google/android/apps/scone/cbrs/CbrsCoverageMonitor", "moveFilesToLocalFolder", 257, "CbrsCoverageMonitor.java"))
                    .log("Successfully moved file %s to private folder", CbrsConstants.getFileGroupName(this.version));
            this.monitor.recordFailure(CbrsConstants.getFileGroupName(this.version), "Successfully moved file to private folder");
            // Keyed by the group's name, with the version stored as text, for example "3".
            this.monitor.currentFileGroupVersions.put(fileGroup.name, String.valueOf(fileGroup.version));
            // Runs once for each entry that was copied successfully, not once per group.
            this.monitor.updateGeofenceContentProvider();
            movedAny = true;
        }

        // Runs whether or not any file was copied, and replaces the set with one holding only this
        // callback's version.
        this.monitor.opportunisticSubscriptions = ImmutableSet.of(Integer.valueOf(this.version));
        FileGroupStore2 store = this.monitor.fileGroupStore;
        String groupName = CbrsConstants.getFileGroupName(this.version);
        int groupVersion = fileGroup.version;
        // get() blocks the callback until the store update finishes; a failed or interrupted
        // update is only logged, and the remaining steps still run.
        try {
            ((ListenableFuture) store.updateData(new GroupVersionUpdater(groupName, groupVersion), DirectExecutor.INSTANCE)).get();
        } catch (ExecutionException | InterruptedException e) {
            Log.e("SconeMobileDataDownloads", "Error updating data in downloadedFileGroups ProtoDataStore", e);
        }
        Context context = this.monitor.context;
        // An empty insert tells the CBSD provider that the coverage map changed.
        new CbsdInfoClient(context).contentResolver.insert(CbsdInfoClient.AUTHORITY_URI, null);

        // When nothing was copied, both branches clear currentlyDownloading and return. Only a
        // non-empty group with no successful copy can send the failure broadcast, and only when
        // notifyOnMoveFailure is on.
        if (fileGroup.entries.size() != 0) {
            if (!movedAny) {
                if (FeatureFlags4.INSTANCE.get().notifyOnMoveFailure()) {
                    this.monitor.delegate.sendBugReportBroadcast("com.google.android.apps.scone.cbrs.action.COVERAGE_FILE_FAILURE", "Failed to move all received filegroups to private data folder");
                }
                this.monitor.currentlyDownloading = false;
                return;
            }
        } else if (!movedAny) {
            this.monitor.currentlyDownloading = false;
            return;
        }
        ((LogRecord) ((LogRecord) CbrsCoverageMonitor.logger.atInfo().with(LogLevel2.LEVEL, "CbrsCoverageMonitor")).withInjectedLogSite("", "onComplete", 362, "CbrsCoverageMonitor.java")).log("was able to successfully move downloaded filegroups to local folder");
        // Reached only when at least one entry was copied; logs this callback's version alongside
        // the group's version.
        this.monitor.loggingHelper.logLevelDbVersion(this.version, fileGroup.version);
        this.monitor.currentlyDownloading = false;
    }

    @Override
    public final void onFailure(Throwable theddere) {
        // Logs the cause, records "Failed to download" under the constructor's group name, and
        // sends a bug-report broadcast every time; unlike onComplete, it leaves
        // currentlyDownloading unchanged.
        LogRecord recorddere = (LogRecord) ((LogRecord) ((LogRecord) CbrsCoverageMonitor.logger.atWarning()
                .with(LogLevel2.LEVEL, "CbrsCoverageMonitor"))
                .withCause(theddere))
                .withInjectedLogSite("", "onFailure", 374, "CbrsCoverageMonitor.java");
        recorddere.log("Failed to retrieve filegroup: %s with error ", this.fileGroupName);

        String str = this.fileGroupName;
        this.monitor.recordDownloadStatus(str, "Failed to download");

        this.monitor.delegate.sendBugReportBroadcast("com.google.android.apps.scone.cbrs.action.COVERAGE_FILE_FAILURE", "Failed to download filegroup from MDD");
    }

    @Override
    public final void onProgress(long j) {
        // The byte count j is logged but not stored; the recorded status says only that a download
        // is in progress.
        String groupName = CbrsConstants.getFileGroupName(this.version);
        LogRecord record1 = (LogRecord) ((LogRecord) CbrsCoverageMonitor.logger.atInfo()
                .with(LogLevel2.LEVEL, "CbrsCoverageMonitor"))
                .withInjectedLogSite("", "onProgress", 341, "CbrsCoverageMonitor.java");
        record1.log("Downloading progress of filegroup %s is %s",
                groupName,
                j);

        this.monitor.recordDownloadStatus(groupName, "download in progress");
    }

    @Override
    public final void onCancelled() {
        // Only logs a pause; it records no status and leaves currentlyDownloading unchanged.
        SconeUtil.logPausedForConnectivity();
    }

}
