/*
 * Handles the outcome of downloading the wifi config file group. A failure is logged and, for some
 * error codes, reported. A finished download is checked against the vendor config version and the
 * versions kept in the config store. If the downloaded group is newer than the stored one, the
 * local config directory is emptied and refilled, and the store records the group version together
 * with the version read from the copied config info. If the copied config is newer than the
 * vendor's and the stored group has not been applied, the old firmware config is removed, the
 * files go to the gril service by descriptor, and the store and wifi config are updated. Each
 * failing step reports a status and asks for a retry, and a pass that reaches the end resets the
 * retry count.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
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

public final class MddDownloadCallback implements DownloadListener {
  /**
   * Every report and retry goes through this updater, and its config store, directories and
   * managers are read through this reference.
   */
  final WifiConfigUpdater updater;

  public MddDownloadCallback(WifiConfigUpdater wifiConfigUpdater) {
    this.updater = wifiConfigUpdater;
  }

  @Override
  public final void onProgress(long l) {}

  @Override
  public final void onCancelled() {
    // A cancelled download only calls SconeUtil.logPausedForConnectivity; nothing is reported to
    // the updater and no retry is requested.
    SconeUtil.logPausedForConnectivity();
  }

  @Override
  public final void onFailure(Throwable th) {
    Logger5 logger = WifiConfigUpdater.logger;
    ((LogApi) ((LogApi) ((LogApi) logger.atInfo()).withCause(th))
        .withInjectedLogSite("com/google/android/apps/scone/fwota/WifiConfigUpdater$1", "onFailure", 240, "WifiConfigUpdater.java"))
        .log("file group - %s is failed to download.", WifiConfigUpdater.artifactDirName);
    // The cast assumes every failure cause carries an error code; a cause of another type throws
    // ClassCastException here.
    ErrorCode errorCode = ((ErrorBuilderFactory) th).errorCode;
    // Missing-group, HTTP and network I/O download errors are only logged; any other code is
    // reported as status 2 with no version values.
    if (errorCode != ErrorCode.GROUP_NOT_FOUND_ERROR && errorCode != ErrorCode.ANDROID_DOWNLOADER_HTTP_ERROR && errorCode != ErrorCode.ANDROID_DOWNLOADER_NETWORK_IO_ERROR) {
      this.updater.reportFailure(2, -1, -1, -1);
    }
  }

  @Override
  public final void onComplete(FileGroup fileGroup) {
    Logger5 logger = WifiConfigUpdater.logger;
    ((LogApi) ((LogApi) logger.atInfo())
        .withInjectedLogSite("com/google/android/apps/scone/fwota/WifiConfigUpdater", "handleMddDownloadComplete", 275, "WifiConfigUpdater.java"))
        .log("file group - %s is downloaded, group version is %d.", fileGroup.name, fileGroup.version);
    WifiConfigUpdater wifiConfigUpdater = this.updater;
    int groupVersion = fileGroup.version;
    // Declared outside the try so the copy and apply steps below can read them; every path that
    // gets past the catch has assigned them.
    int vendorConfigVersion;
    int appliedGroupVersion;
    int storedGroupVersion;
    int localCopiedConfigVersion;
    try {
      vendorConfigVersion = wifiConfigUpdater.wifiExtManager.grilManager.getVendorConfigVersion();
      // A vendor version of zero or below leaves nothing to compare against, so status 5 is
      // reported with the group version and the method returns without a retry.
      if (vendorConfigVersion <= 0) {
        ((LogApi) ((LogApi) logger.atSevere())
            .withInjectedLogSite("com/google/android/apps/scone/fwota/WifiConfigUpdater", "handleMddDownloadComplete", 285, "WifiConfigUpdater.java"))
            .log("Vendor config version is not available, shouldn't be called.");
        wifiConfigUpdater.reportFailure(5, -1, -1, groupVersion);
        return;
      }
      WrappedState configStore = wifiConfigUpdater.configStore;
      Optional appliedInfo = configStore.getAppliedFileGroupInfo();
      // The applied record's timestamp field holds the applied group version, and it is -1 when
      // nothing has been applied.
      appliedGroupVersion = appliedInfo.isPresent() ? ((UpdatedWifiConfig) appliedInfo.get()).timestamp : -1;
      Optional storedInfo;
      try {
        // Reads the wifi_config record from the store's entries map (finder kind 1) and blocks
        // until the read completes.
        storedInfo = (Optional) ((Future) FutureTransforms.transform(
            ((FileGroupStore2) configStore.wrapped).getData(), new WifiConfigFinder(1), DirectExecutor.INSTANCE)).get();
      } catch (ExecutionException | InterruptedException e) {
        // Wrapping the failure in IllegalStateException sends it to the catch below, which retries
        // without reporting.
        throw new IllegalStateException("error to get stored FileGroupInfo of wifi_config", e);
      }
      if (storedInfo.isPresent()) {
        storedGroupVersion = ((UpdatedWifiConfig) storedInfo.get()).timestamp;
        localCopiedConfigVersion = ((UpdatedWifiConfig) storedInfo.get()).version;
      } else {
        // With no stored record both values are -1, so any downloaded group version above -1
        // triggers a copy.
        localCopiedConfigVersion = -1;
        storedGroupVersion = -1;
      }
    } catch (IllegalStateException e3) {
      ErrorLogger.logWithCause(logger.atSevere(), "get versions error", "com/google/android/apps/scone/fwota/WifiConfigUpdater",
          "handleMddDownloadComplete", '\u012e', "WifiConfigUpdater.java", e3);
      wifiConfigUpdater.retryMddDownload();
      return;
    }
    // Example: stored 3 and downloaded 5 copy the files; stored 5 and downloaded 5 skip straight
    // to the apply check with the stored values.
    if (storedGroupVersion < groupVersion) {
      try {
        Path configDir = wifiConfigUpdater.getConfigDir();
        if (Files.exists(configDir)) {
          // Only files are deleted, so the directory stays and is refilled below.
          Files.walkFileTree(configDir, new DeleteFilesVisitor());
        } else {
          Files.createDirectory(configDir);
        }
        // Each entry's URI is opened through the download task and streamed into the config
        // directory under its file name. Files.copy fails when the target already exists, so two
        // entries with the same file name make the second copy fail.
        for (Object entry : fileGroup.entries) {
          GroupFileEntry groupFileEntry = (GroupFileEntry) entry;
          Uri uri = Uri.parse(groupFileEntry.uriString);
          Path target = Path.of(wifiConfigUpdater.getConfigDir().toString(), groupFileEntry.fileName);
          try (InputStream inputStream = (InputStream) wifiConfigUpdater.downloadTask.open(uri, new HttpDataSource())) {
            Files.copy(inputStream, target);
          }
        }
        // The version to apply comes from the copied config info file, not from the group. Without
        // that file it is -1, which blocks the apply step because the vendor version is always
        // above zero at this point.
        Path configInfoPath = wifiConfigUpdater.getConfigInfoPath();
        if (!Files.exists(configInfoPath)) {
          localCopiedConfigVersion = -1;
        } else {
          // Stays -1 when the copied config info can't be opened or parsed.
          int parsedVersion = -1;
          try (InputStream newInputStream = Files.newInputStream(configInfoPath, StandardOpenOption.READ)) {
            ProtoExtensions extensions = ProtoExtensions.empty();
            ProtoMessage defaultInstance = LocalConfigInfo.DEFAULT_INSTANCE;
            ProtoInputStream input = ProtoInputStream.fromStream(newInputStream);
            ProtoMessage message = defaultInstance.newMutableInstance();
            try {
              ProtoSchema schema = SchemaRegistry.INSTANCE.schemaFor(message);
              schema.mergeFrom(message, ProtoInputReader.forInput(input), extensions);
              schema.makeImmutable(message);
            } catch (InvalidProtoException ex) {
              // Every parse failure leaves this block as InvalidProtoException; a cause that is
              // already of that type is unwrapped instead of wrapped again.
              throw ex.thrownFromInputStream ? new InvalidProtoException(ex) : ex;
            } catch (UninitializedProtoException ex) {
              throw ex.asInvalidProtoException();
            } catch (IOException ex) {
              if (ex.getCause() instanceof InvalidProtoException) {
                throw (InvalidProtoException) ex.getCause();
              }
              throw new InvalidProtoException(ex);
            } catch (RuntimeException ex) {
              if (ex.getCause() instanceof InvalidProtoException) {
                throw (InvalidProtoException) ex.getCause();
              }
              throw ex;
            }
            // Rejects a message that is missing required fields before its version is read.
            ProtoMessage.checkInitialized(message);
            parsedVersion = ((LocalConfigInfo) message).version;
          } catch (IOException e) {
            ErrorLogger.logWithCause(logger.atSevere(), "error on parsing the local copied config info.",
                "com/google/android/apps/scone/fwota/WifiConfigUpdater", "getLocalCopiedConfigVersion", '\u0178',
                "WifiConfigUpdater.java", e);
          }
          localCopiedConfigVersion = parsedVersion;
        }
        // Writes the group version as the timestamp and the parsed local version into the entries
        // map under wifi_config (update kind 1), and waits for the write to finish.
        try {
          ((Future) ((FileGroupStore2) wifiConfigUpdater.configStore.wrapped).updateData(
              new WifiConfigUpdateFunction(groupVersion, localCopiedConfigVersion, 1), DirectExecutor.INSTANCE)).get();
        } catch (ExecutionException | InterruptedException e) {
          throw new IllegalStateException("error to save stored FileGroupInfo of wifi_config", e);
        }
        ((LogApi) ((LogApi) logger.atInfo())
            .withInjectedLogSite("com/google/android/apps/scone/fwota/WifiConfigUpdater", "handleMddDownloadComplete", 314, "WifiConfigUpdater.java"))
            .log("wifi config is copied to local.");
        // The newly written group version now counts as stored, so the apply check below can go
        // ahead in this same call.
        storedGroupVersion = groupVersion;
      } catch (IOException | IllegalStateException e) {
        ErrorLogger.logWithCause(logger.atSevere(), "error on copy files to local folder.",
            "com/google/android/apps/scone/fwota/WifiConfigUpdater", "handleMddDownloadComplete", '\u013c',
            "WifiConfigUpdater.java", e);
        wifiConfigUpdater.reportFailure(3, vendorConfigVersion, -1, groupVersion);
        wifiConfigUpdater.retryMddDownload();
        return;
      }
    }
    // Applies only when the copied config is newer than the vendor's and the stored group is newer
    // than the applied one. Example: vendor 7, local 9, applied 3, stored 5 applies; with applied
    // 5 it is skipped.
    if (vendorConfigVersion < localCopiedConfigVersion && appliedGroupVersion < storedGroupVersion) {
      try {
        GrilManager configManager = wifiConfigUpdater.wifiExtManager.grilManager;
        // A non-zero result from removing the old firmware config becomes an IOException, which
        // the outer catch reports as status 4.
        if (configManager.removeUpdatedConfig() != 0) {
          throw new IOException("remove firmware config files failed.");
        }
        // Saved group info is reset to -1, -1 before any files are pushed and only gets real
        // versions after the service accepts them.
        wifiConfigUpdater.configStore.saveFileGroupInfo(-1, -1);
        ArrayList arrayList = new ArrayList();
        Path configDir2 = wifiConfigUpdater.getConfigDir();
        if (!Files.exists(configDir2)) {
          ((LogApi) ((LogApi) logger.atSevere())
              .withInjectedLogSite("com/google/android/apps/scone/fwota/WifiConfigUpdater", "updateConfigToDataPartition", 460, "WifiConfigUpdater.java"))
              .log("no local copied files, shouldn't be called.");
          ((LogApi) ((LogApi) logger.atInfo())
              .withInjectedLogSite("com/google/android/apps/scone/fwota/WifiConfigUpdater", "handleMddDownloadComplete", 337, "WifiConfigUpdater.java"))
              .log("wifi config updating failed.");
          wifiConfigUpdater.reportFailure(4, vendorConfigVersion, localCopiedConfigVersion, groupVersion);
          wifiConfigUpdater.retryMddDownload();
          return;
        }
        int updateResult;
        try {
          // Opens a descriptor for each copied file. The finally block closes every opened
          // descriptor whether the transaction succeeds, fails, or the walk stops partway.
          Files.walkFileTree(configDir2, new CollectFilesVisitor(arrayList));
          GrilService grilService = configManager.service;
          if (grilService == null) {
            throw new IllegalStateException("grilservice is not available.");
          }
          // Transaction 28 hands the copied files to the gril service.
          try {
            // The list is written as typed parcelables, and the int in the reply is the service's
            // result, where only 0 counts as success.
            Parcel data = grilService.obtainAndWriteInterfaceToken();
            data.writeTypedList(arrayList);
            Parcel reply = grilService.transactAndReadException(28, data);
            updateResult = reply.readInt();
            reply.recycle();
          } catch (RemoteException | NullPointerException e) {
            // Remote and null-pointer failures become IllegalStateException, which the outer catch
            // reports as status 4.
            throw new IllegalStateException("Exception", e);
          }
        } finally {
          int size = arrayList.size();
          for (int i = 0; i < size; i++) {
            ParcelFileDescriptor parcelFileDescriptor = ((WifiUpdatingFileInfo) arrayList.get(i)).fileDescriptor;
            if (parcelFileDescriptor != null) {
              parcelFileDescriptor.close();
            }
          }
        }
        if (updateResult != 0) {
          ((LogApi) ((LogApi) logger.atInfo())
              .withInjectedLogSite("com/google/android/apps/scone/fwota/WifiConfigUpdater", "handleMddDownloadComplete", 337, "WifiConfigUpdater.java"))
              .log("wifi config updating failed.");
          wifiConfigUpdater.reportFailure(4, vendorConfigVersion, localCopiedConfigVersion, groupVersion);
          wifiConfigUpdater.retryMddDownload();
          return;
        }
        // Records the applied group version and local version, so a later completion with the same
        // versions skips the apply step.
        wifiConfigUpdater.configStore.saveFileGroupInfo(storedGroupVersion, localCopiedConfigVersion);
        wifiConfigUpdater.enableWifiConfig();
        ((LogApi) ((LogApi) logger.atInfo())
            .withInjectedLogSite("com/google/android/apps/scone/fwota/WifiConfigUpdater", "handleMddDownloadComplete", 333, "WifiConfigUpdater.java"))
            .log("wifi config is updated.");
        // The success outcome also goes through reportFailure, as status 1 with all three
        // versions.
        wifiConfigUpdater.reportFailure(1, vendorConfigVersion, localCopiedConfigVersion, groupVersion);
      } catch (IllegalStateException | IOException e2) {
        ErrorLogger.logWithCause(logger.atSevere(), "error on update to data partition",
            "com/google/android/apps/scone/fwota/WifiConfigUpdater", "handleMddDownloadComplete", '\u0158',
            "WifiConfigUpdater.java", e2);
        wifiConfigUpdater.reportFailure(4, vendorConfigVersion, localCopiedConfigVersion, groupVersion);
        wifiConfigUpdater.retryMddDownload();
        return;
      }
    }
    // Reached only when nothing failed, including the case where neither copying nor applying was
    // needed.
    wifiConfigUpdater.retryCount = 0;
  }
}
