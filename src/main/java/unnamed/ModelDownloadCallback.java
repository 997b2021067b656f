/*
 * Handles the outcome of a file-group download for a ModelFileUpdater. A failure reports status 2
 * and a cancellation only logs. On completion it reads the built-in model version from a raw
 * resource and the stored group and model versions from the data store. If the downloaded group is
 * newer, it refills the download directory, reads the copied model's version and saves both
 * versions. If that model is newer than the built-in one, it asks the service to enable it. Errors
 * request a retry through the updater, whose retryCount is cleared once a completion is fully
 * handled.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import com.google.android.apps.scone.R;
import android.net.Uri;

import com.google.android.apps.scone.wifiscorer.WifiScorerService;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Optional;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.concurrent.ExecutionException;

public final class ModelDownloadCallback implements DownloadListener {
    final ModelFileUpdater updater;

    public ModelDownloadCallback(ModelFileUpdater modelFileUpdater) {
        this.updater = modelFileUpdater;
    }

    @Override
    public final void onFailure(Throwable error) {
        ((LogBuilder) ((LogBuilder) ((LogBuilder) ModelFileUpdater.LOGGER.atInfo()).withCause(error)).withInjectedLogSite("com/google/android/apps/scone/wifiscorer/WifiScorerModelFileUpdater$1", "onFailure", 163, "WifiScorerModelFileUpdater.java")).log("file group - %s is failed to download.", ModelFileUpdater.artifactDirName);
        // No versions are known after a failed download, so both are reported as -1.
        this.updater.reportStatus(2, -1, -1);
    }

    @Override
    public final void onProgress(long progress) {
    }

    @Override
    public final void onCancelled() {
        DownloadHelpers.logPausedForConnectivity();
    }

    @Override
    public final void onComplete(FileGroup fileGroup) {
        ((LogBuilder) ((LogBuilder) ModelFileUpdater.LOGGER.atInfo()).withInjectedLogSite("com/google/android/apps/scone/wifiscorer/WifiScorerModelFileUpdater", "handleMddDownloadComplete", 181, "WifiScorerModelFileUpdater.java")).log("file group - %s is downloaded", ModelFileUpdater.artifactDirName);
        ModelFileUpdater modelFileUpdater = this.updater;
        // This group version is compared with the stored group version to decide whether anything
        // is copied.
        int newVersion = fileGroup.version;
        int builtInModelVersion;
        int storedGroupVersion;
        int storedModelVersion;
        try {
            // An IOException becomes an IllegalStateException so that the outer catch handles it
            // like a data-store error.
            try (InputStream rawModelStream = modelFileUpdater.context.getResources().openRawResource(R.raw.wifi_scorer_model_file)) {
                builtInModelVersion = ForestModel.parseFrom(rawModelStream).version;
            } catch (IOException e) {
                throw new IllegalStateException("Could not load model resource", e);
            }
            Optional storedInfo;
            try {
                // get() blocks until the stored info is read, and its failures are wrapped for the
                // outer catch.
                storedInfo = (Optional) ((ListenableFuture) FutureChain.transform(((FileGroupStore2) modelFileUpdater.dataStore.target).getData(), new OptionalConverter(), DirectExecutor.INSTANCE)).get();
            } catch (ExecutionException | InterruptedException e) {
                throw new IllegalStateException("error to get stored FileGroupInfo.", e);
            }
            if (storedInfo.isPresent()) {
                storedGroupVersion = ((ScorerConfig) storedInfo.get()).value;
                storedModelVersion = ((ScorerConfig) storedInfo.get()).flags;
            } else {
                // With nothing stored, -1 makes any version of 0 or more count as newer; a first
                // download of group 3 gives -1 < 3, so files are copied.
                storedModelVersion = -1;
                storedGroupVersion = -1;
            }
        } catch (IllegalStateException e) {
            // A version lookup error copies nothing, requests a retry and returns before
            // retryCount is reset.
            SupportUtils.logError(ModelFileUpdater.LOGGER.atSevere(), "get versions error", "com/google/android/apps/scone/wifiscorer/WifiScorerModelFileUpdater", "handleMddDownloadComplete", (char) 195, "WifiScorerModelFileUpdater.java", e);
            modelFileUpdater.retryMddDownload();
            return;
        }
        // Only a strictly newer group is installed: with stored 4 and downloaded 4, nothing is
        // copied and control goes straight to the reset of retryCount.
        if (storedGroupVersion < newVersion) {
            // Holds the stored model version until the copied model has been read.
            int latestModelVersion = storedModelVersion;
            try {
                Path downloadDir = modelFileUpdater.getDownloadDir();
                // Clearing first keeps files of an older group out of the new set. deleteDirectory
                // removes only files, so the folder usually remains and is created only when
                // missing.
                ModelFileUpdater.deleteDirectory(downloadDir);
                if (!Files.exists(downloadDir)) {
                    Files.createDirectory(downloadDir);
                }
                Iterator iterator = fileGroup.entries.iterator();
                while (iterator.hasNext()) {
                    GroupFileEntry file = (GroupFileEntry) iterator.next();
                    Uri uri = Uri.parse(file.uriString);
                    // Each entry is written under its own file name. Files.copy without options
                    // throws if the target already exists, and that IOException lands in the catch
                    // below.
                    Path target = Path.of(modelFileUpdater.getDownloadDir().toString(), file.fileName);
                    // try-with-resources closes each stream even when the copy fails.
                    try (InputStream input = (InputStream) modelFileUpdater.downloader.open(uri, new HttpDataSource())) {
                        Files.copy(input, target);
                    }
                }
                // The model version is read only from the file with this fixed name; if no entry
                // produced it, the version stays -1.
                Path modelFile = Path.of(modelFileUpdater.getDownloadDir().toString(), "downloaded_rf_model_file.pb");
                int localModelVersion = -1;
                if (Files.exists(modelFile)) {
                    try (InputStream modelStream = Files.newInputStream(modelFile, StandardOpenOption.READ)) {
                        localModelVersion = ForestModel.parseFrom(modelStream).version;
                    } catch (IOException e) {
                        // A parse failure reports status 4 but does not abort: the version stays
                        // -1 and the group is still saved.
                        SupportUtils.logError(ModelFileUpdater.LOGGER.atSevere(), "error on parsing the local copied config info.", "com/google/android/apps/scone/wifiscorer/WifiScorerModelFileUpdater", "getLocalCopiedModelVersion", (char) 251, "WifiScorerModelFileUpdater.java", e);
                        modelFileUpdater.reportStatus(4, -1, -1);
                    }
                }
                // From here on, a failed save reports the copied model version instead of the
                // stored one.
                latestModelVersion = localModelVersion;
                // The blocking get() makes a failed save reach the catch below as an
                // IllegalStateException.
                try {
                    ((ListenableFuture) ((FileGroupStore2) modelFileUpdater.dataStore.target).updateData(new WifiConfigUpdateFunction(newVersion, latestModelVersion, 2, null), DirectExecutor.INSTANCE)).get();
                } catch (ExecutionException | InterruptedException e) {
                    throw new IllegalStateException("error to save stored UpdatedModelFileGroupInfo", e);
                }
                ((LogBuilder) ((LogBuilder) ModelFileUpdater.LOGGER.atInfo()).withInjectedLogSite("com/google/android/apps/scone/wifiscorer/WifiScorerModelFileUpdater", "handleMddDownloadComplete", 207, "WifiScorerModelFileUpdater.java")).log("wifi scorer model file is copied to local.");
                // Only a copied model newer than the built-in one is enabled and reported as
                // success. With built-in 7, a copied 8 sends the action, while a copied 7 or -1
                // sends and reports nothing.
                if (builtInModelVersion < latestModelVersion) {
                    WifiScorerService.sendAction(modelFileUpdater.context, "com.google.android.apps.scone.wifiscorer.ENABLE_OTA_MODEL");
                    ((LogBuilder) ((LogBuilder) ModelFileUpdater.LOGGER.atInfo()).withInjectedLogSite("com/google/android/apps/scone/wifiscorer/WifiScorerModelFileUpdater", "handleMddDownloadComplete", 212, "WifiScorerModelFileUpdater.java")).log("wifi scorer model file is updated.");
                    modelFileUpdater.reportStatus(1, latestModelVersion, newVersion);
                }
            } catch (IOException | IllegalStateException e) {
                // Directory, copy or save errors report status 3 with the model version reached so
                // far, then request a retry without resetting retryCount.
                SupportUtils.logError(ModelFileUpdater.LOGGER.atSevere(), "error on copy files to local folder.", "com/google/android/apps/scone/wifiscorer/WifiScorerModelFileUpdater", "handleMddDownloadComplete", (char) 217, "WifiScorerModelFileUpdater.java", e);
                modelFileUpdater.reportStatus(3, latestModelVersion, newVersion);
                modelFileUpdater.retryMddDownload();
                return;
            }
        }
        // Reached also when the group was not newer; the reset gives later failures the full five
        // retries again.
        modelFileUpdater.retryCount = 0;
    }
}
