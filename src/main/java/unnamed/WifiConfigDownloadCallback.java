/*
 * Handles the outcome of a downloaded wifi config file group and drives the config into the
 * firmware. On completion it reads the vendor version from the gril manager, the applied
 * timestamp, and the stored copied version and timestamp. If the group is newer than the stored
 * timestamp, it refills the local config directory and saves the new pair. If the copied version
 * beats the vendor version and the applied timestamp lags, it pushes the files through a gril
 * binder transaction. Failures are reported with a numeric code and schedule a retry; reaching the
 * end resets the retry count.
 */
package unnamed;

import android.net.Uri;
import unnamed.WifiConfigUpdater;
import android.os.Parcel;
import android.os.RemoteException;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Optional;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class WifiConfigDownloadCallback implements ModelDownloadListener {
    /**
     * Supplies the config store, gril manager, config paths, download task, failure reporting and
     * retry scheduling used by every step below.
     */
    final WifiConfigUpdater updater;

    public WifiConfigDownloadCallback(WifiConfigUpdater updater) {
        this.updater = updater;
    }

    @Override
    public final void handleMddDownloadComplete(FileGroup clientFileGroup) {
        int localVendorConfigVersion;
        int localConfigVersion;
        int localCopiedConfigVersion;
        int localCopiedConfigUpdatingVersion;

        Logger5 logger = WifiConfigUpdater.LOGGER;
        ((LogBuilder) ((LogBuilder) logger.atInfo())
                .withInjectedLogSite("com/google/android/apps/scone/fwota/WifiConfigUpdater", "handleMddDownloadComplete", 269, "WifiConfigUpdater.java"))
                .log("file group - %s is downloaded, group version is %d.", clientFileGroup.name, clientFileGroup.version);
        WifiConfigUpdater updater = this.updater;
        // The group version is compared with the stored updating timestamp, not with the stored
        // copied version.
        int newConfigVersion = clientFileGroup.version;
        try {
            localVendorConfigVersion = updater.wifiExtManager.grilManager.getVendorConfigVersion();
            // A vendor version of zero or below stops the handler after a code 5 report, with no
            // retry scheduled.
            if (localVendorConfigVersion <= 0) {
                ((LogBuilder) ((LogBuilder) WifiConfigUpdater.LOGGER.atSevere())
                        .withInjectedLogSite("com/google/android/apps/scone/fwota/WifiConfigUpdater", "handleMddDownloadComplete", 279, "WifiConfigUpdater.java"))
                        .log("Vendor config version is not available, shouldn't be called.");
                updater.reportWifiConfigFailure(5, -1, -1, newConfigVersion);
                return;
            }

            Optional<UpdatedWifiConfig> updatedWifiConfig = (Optional<UpdatedWifiConfig>) updater.configStore.getAppliedFileGroupInfo();
            // A missing applied record counts as -1, so any non-negative stored updating timestamp
            // passes the apply check against it.
            localConfigVersion = updatedWifiConfig.isPresent() ? updatedWifiConfig.get().timestamp : -1;
            Optional<UpdatedWifiConfig> localUpdatedWifiConfig;
            try {
                // Blocks on the store's future, run on the calling thread; failures become
                // IllegalStateException so the outer catch handles them like the other read
                // errors.
                localUpdatedWifiConfig = (Optional<UpdatedWifiConfig>) ((Future) FutureTransforms.transform(
                        ((FileGroupStore2) updater.configStore.wrapped).getData(), new WifiConfigFinder(1),
                        SameThreadExecutor.INSTANCE)).get();
            } catch (ExecutionException | InterruptedException e) {
                throw new IllegalStateException("error to get stored FileGroupInfo of wifi_config", e);
            }
            // With nothing stored both values are -1, so any group version of zero or more
            // triggers the copy step.
            if (localUpdatedWifiConfig.isPresent()) {
                localCopiedConfigUpdatingVersion = localUpdatedWifiConfig.get().timestamp;
                localCopiedConfigVersion = localUpdatedWifiConfig.get().version;
            } else {
                localCopiedConfigUpdatingVersion = -1;
                localCopiedConfigVersion = -1;
            }

        } catch (IllegalStateException e) {
            // Read failures are logged and retried without a failure report.
            SupportUtils.logError(WifiConfigUpdater.LOGGER.atSevere(), "get versions error",
                    "com/google/android/apps/scone/fwota/WifiConfigUpdater", "handleMddDownloadComplete",
                    296, "WifiConfigUpdater.java", (Throwable) e);
            updater.retryMddDownload();
            return;
        }

        // Example: stored timestamp 5 and group version 7 copies; group version 5 skips the copy
        // and goes to the apply check with the stored values.
        if (localCopiedConfigUpdatingVersion < newConfigVersion) {
            try {
                Path configDir = updater.getConfigDir();
                // The directory must hold no old files because Files.copy without options fails
                // when the target already exists; an IOException there takes the copy-failure
                // path.
                if (Files.exists(configDir)) {
                    Files.walkFileTree(configDir, new RecursiveDeleteVisitor());
                } else {
                    // createDirectory creates one level only, so the parent of the config
                    // directory must already exist.
                    Files.createDirectory(configDir);
                }

                // Each entry's URI is opened through the download task and written under its file
                // name; the stream is closed after every entry.
                for (GroupFileEntry fileStatus : (List<GroupFileEntry>) clientFileGroup.entries) {
                    Uri downloadUri = Uri.parse(fileStatus.uriString);
                    Path targetPath = Path.of(updater.getConfigDir().toString(), fileStatus.fileName);
                    try (InputStream configInputStream = (InputStream) updater.downloadTask.open(downloadUri, new HttpDataSource())) {
                        Files.copy(configInputStream, targetPath);
                    }
                }

                Path configInfoFile = updater.getConfigInfoPath();
                // The copied version comes from the config info file inside the downloaded group;
                // if that file is absent the version becomes -1.
                if (!Files.exists(configInfoFile)) {
                    localCopiedConfigVersion = -1;
                } else {
                    // stays -1 unless the config info is parsed
                    int parsedConfigVersion = -1;
                    // An IOException while opening or reading the file is logged, and the version
                    // stays -1 instead of failing the copy.
                    try (InputStream fis = Files.newInputStream(configInfoFile, StandardOpenOption.READ)) {
                        ProtoExtensionRegistry registry = ProtoExtensionRegistry.getEmptyRegistry();
                        ProtoMessage defaultMessage = LocalConfigInfo.DEFAULT_INSTANCE;
                        ProtoInputStream input = ProtoInputStream.newInstance(fis);
                        ProtoMessage message = defaultMessage.newMutableInstance();
                        try {
                            ProtoSchema schema = ProtoSchemas.INSTANCE.schemaFor(message);
                            schema.mergeFrom(message, ProtoReader.forStream(input), registry);
                            schema.makeImmutable(message);
                        } catch (InvalidProtoDataException e) {
                            // The exception's own wrapOnRethrow flag decides whether it is
                            // rethrown as is or wrapped in a new one.
                            throw e.wrapOnRethrow ? new InvalidProtoDataException(e) : e;
                        } catch (UninitializedProtoException e) {
                            throw e.asInvalidProtoDataException();
                        } catch (IOException e) {
                            if (e.getCause() instanceof InvalidProtoDataException) {
                                throw (InvalidProtoDataException) e.getCause();
                            }
                            throw new InvalidProtoDataException(e);
                        } catch (RuntimeException e) {
                            if (e.getCause() instanceof InvalidProtoDataException) {
                                throw (InvalidProtoDataException) e.getCause();
                            }
                            throw e;
                        }
                        // The message is checked for required fields before its version is read.
                        ProtoMessage.checkInitialized(message);
                        parsedConfigVersion = ((LocalConfigInfo) message).version;
                    } catch (IOException e) {
                        SupportUtils.logError(WifiConfigUpdater.LOGGER.atSevere(), "error on parsing the local copied config info.",
                                "com/google/android/apps/scone/fwota/WifiConfigUpdater", "getLocalCopiedConfigVersion",
                                370, "WifiConfigUpdater.java", (Throwable) e);
                    }
                    localCopiedConfigVersion = parsedConfigVersion;
                }

                // The updating timestamp advances to the group version, so the apply check below
                // compares the applied timestamp against the new group.
                localCopiedConfigUpdatingVersion = newConfigVersion;
                // Persists the new timestamp and copied version and waits for the write; a failed
                // write becomes IllegalStateException and is handled as a copy failure.
                try {
                    ((Future) ((FileGroupStore2) updater.configStore.wrapped).updateData(
                            new WifiConfigUpdateFunction(newConfigVersion, localCopiedConfigVersion, 1),
                            SameThreadExecutor.INSTANCE)).get();
                } catch (ExecutionException | InterruptedException e) {
                    throw new IllegalStateException("error to save stored FileGroupInfo of wifi_config", e);
                }
                ((LogBuilder) ((LogBuilder) WifiConfigUpdater.LOGGER.atInfo()).withInjectedLogSite("com/google/android/apps/scone/fwota/WifiConfigUpdater",
                        "handleMddDownloadComplete", 308, "WifiConfigUpdater.java"))
                        .log("wifi config is copied to local.");
            } catch (IOException | IllegalStateException e) {
                // A copy failure reports code 3 with the vendor version and schedules a retry; the
                // apply step is not attempted.
                SupportUtils.logError(WifiConfigUpdater.LOGGER.atSevere(), "error on copy files to local folder.",
                        "com/google/android/apps/scone/fwota/WifiConfigUpdater", "handleMddDownloadComplete",
                        310, "WifiConfigUpdater.java", (Throwable) e);
                updater.reportWifiConfigFailure(3, localVendorConfigVersion, -1, newConfigVersion);
                updater.retryMddDownload();
                return;
            }
        }

        // Example: vendor 10, copied 12, applied timestamp 5 and updating timestamp 7 apply; a
        // vendor version of 12 or an applied timestamp of 7 skips the apply step.
        if (localVendorConfigVersion < localCopiedConfigVersion && localConfigVersion < localCopiedConfigUpdatingVersion) {
            try {
                // Any non-zero result from removing the old config is raised as an IOException, so
                // it ends in the code 4 report below.
                if (updater.wifiExtManager.grilManager.removeUpdatedConfig() != 0) {// removeConfigFiles
                    throw new IOException("remove firmware config files failed.");
                }
                // The store holds -1, -1 from here until a zero status rewrites it, so a failed
                // push leaves it reset.
                updater.configStore.saveFileGroupInfo(-1, -1);
                List<WifiUpdatingFileInfo> configFiles = new ArrayList<>(); //collect config files
                Path configDir = updater.getConfigDir();
                // Without the local directory there is nothing to push, so the handler reports
                // code 4 and retries.
                if (!Files.exists(configDir)) {
                    ((LogBuilder) ((LogBuilder) WifiConfigUpdater.LOGGER.atSevere())
                            .withInjectedLogSite("com/google/android/apps/scone/fwota/WifiConfigUpdater", "updateConfigToDataPartition", 454, "WifiConfigUpdater.java"))
                            .log("no local copied files, shouldn't be called.");
                    //wifi config updating failed.
                    ((LogBuilder) ((LogBuilder) WifiConfigUpdater.LOGGER.atInfo()).withInjectedLogSite("com/google/android/apps/scone/fwota/WifiConfigUpdater",
                            "handleMddDownloadComplete", 331, "WifiConfigUpdater.java")).log("wifi config updating failed.");
                    updater.reportWifiConfigFailure(4, localVendorConfigVersion, localCopiedConfigVersion, newConfigVersion);
                    updater.retryMddDownload();
                    return;
                }

                int updateStatus;
                try {
                    // The visitor fills the list with file entries; any non-null descriptors they
                    // hold are closed in the finally block even if the transaction throws.
                    Files.walkFileTree(configDir, new CollectFilesVisitor(configFiles));
                    GrilServiceProxy grilService = updater.wifiExtManager.grilManager.service;
                    // A missing service raises IllegalStateException, which reaches the code 4
                    // report.
                    if (grilService == null) {
                        throw new IllegalStateException("grilservice is not available.");
                    }
                    try {
                        // transaction 28 hands the opened config files to the gril service
                        Parcel data = grilService.obtainData();
                        data.writeTypedList(configFiles);
                        Parcel reply = grilService.transactAndReadReply(28, data);
                        // The first int of the reply is the update status, and only zero counts as
                        // success.
                        updateStatus = reply.readInt();
                        reply.recycle();
                    } catch (RemoteException | NullPointerException e) {
                        throw new IllegalStateException("Exception", e);
                    }
                } finally {
                    for (WifiUpdatingFileInfo fileInfo : configFiles) {
                        if (fileInfo.fileDescriptor != null) {
                            fileInfo.fileDescriptor.close();
                        }
                    }
                }

                // A non-zero status is reported with code 4 and retried, and the store keeps the
                // reset values.
                if (updateStatus != 0) {
                    //wifi config updating failed.
                    ((LogBuilder) ((LogBuilder) WifiConfigUpdater.LOGGER.atInfo()).withInjectedLogSite("com/google/android/apps/scone/fwota/WifiConfigUpdater",
                            "handleMddDownloadComplete", 331, "WifiConfigUpdater.java")).log("wifi config updating failed.");
                    updater.reportWifiConfigFailure(4, localVendorConfigVersion, localCopiedConfigVersion, newConfigVersion);
                    updater.retryMddDownload();
                    return;
                }

                // The successful push saves the timestamp and version pair, enables the config,
                // and reports code 1.
                updater.configStore.saveFileGroupInfo(localCopiedConfigUpdatingVersion, localCopiedConfigVersion);
                updater.enableWifiConfig();
                //wifi config is updated
                ((LogBuilder) ((LogBuilder) WifiConfigUpdater.LOGGER.atInfo()).withInjectedLogSite("com/google/android/apps/scone/fwota/WifiConfigUpdater",
                        "handleMddDownloadComplete", 327, "WifiConfigUpdater.java")).log("wifi config is updated.");
                updater.reportWifiConfigFailure(1, localVendorConfigVersion, localCopiedConfigVersion, newConfigVersion);
            } catch (IllegalStateException | IOException e) {
                SupportUtils.logError(WifiConfigUpdater.LOGGER.atSevere(), "error on update to data partition",
                        "com/google/android/apps/scone/fwota/WifiConfigUpdater", "handleMddDownloadComplete",
                        338, "WifiConfigUpdater.java", (Throwable) e);
                updater.reportWifiConfigFailure(4, localVendorConfigVersion, localCopiedConfigVersion, newConfigVersion);
                updater.retryMddDownload();
                return;
            }
        }

        // Reached only when no step returned early, including the case where neither the copy nor
        // the apply step ran.
        updater.retryCount = 0;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        ((LogBuilder) ((LogBuilder) ((LogBuilder) WifiConfigUpdater.LOGGER.atInfo()).withCause(throwable))
                .withInjectedLogSite("com/google/android/apps/scone/fwota/WifiConfigUpdater$1", "onFailure", 234, "WifiConfigUpdater.java"))
                .log("file group - %s is failed to download.", WifiConfigUpdater.DEVICE_ARTIFACT_DIR);
        // The throwable is read as a DownloadException to get its error code.
        ErrorCode errorCode = ((DownloadException) throwable).errorCode;
        // The three listed codes are logged only; any other code is reported as code 2 with -1
        // versions, and no retry is scheduled here.
        if (errorCode != ErrorCode.GROUP_NOT_FOUND_ERROR
                && errorCode != ErrorCode.ANDROID_DOWNLOADER_HTTP_ERROR
                && errorCode != ErrorCode.ANDROID_DOWNLOADER_NETWORK_IO_ERROR) {
            updater.reportWifiConfigFailure(2, -1, -1, -1);
        }
    }

    @Override
    public final void onProgress(long downloadedBytes) {
    }

    @Override
    public final void onSuccess() {
        // Success only hands off to the download helper; the group itself is handled in the
        // completion callback.
        DownloadHelpers.logPausedForConnectivity();
    }
}
