/*
 * Takes a downloaded file group and writes each file's bytes to the GRIL service. If at least one
 * write is reported as accepted, it schedules a modem config through ModemUtils. For each entry it
 * opens the URI through the service's cache manager, reads the whole stream into memory and sends
 * the name and the bytes in one parcel. A helper that is missing or not ready, a missing proxy, an
 * I/O error or a remote error each mark that file as not updated, and the loop moves on to the
 * next entry. Both return paths give kwa.a, so the caller gets no per-file results from the
 * future.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.apps.scone.uecapa.UeCapaJobService;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Sends each file of a downloaded group to GRIL and requests a modem reset if any was updated.
 */
public final class FileGroupProcessor implements kuk {
    /**
     * The owning job service; its shutdownHelper, cacheManager, settingsStore and application
     * context are read on every call.
     */
    public final UeCapaJobService service;

    public FileGroupProcessor(UeCapaJobService service) {
        this.service = service;
    }

    @Override
    public final ListenableFuture a(Object arg) {
        // An argument that is not a FileGroup throws ClassCastException; null is handled just
        // below.
        FileGroup group = (FileGroup) arg;

        if (group == null) {
            ((kkm)
                    ((kkm) UeCapaJobService.logger.f())
                            .j("com/google/android/apps/scone/uecapa/UeCapaJobService",
                                    "processFileGroupFuture", 191, "UeCapaJobService.java"))
                    .s("No files ready to read");
            return kwa.a;
        }

        ((kkm)
                ((kkm) UeCapaJobService.logger.f())
                        .j("com/google/android/apps/scone/uecapa/UeCapaJobService",
                                "processFileGroupFuture", 195, "UeCapaJobService.java"))
                .t("Processing %s files", group.entries.size());

        // OR-accumulated across entries, so one accepted file is enough. Example: results false,
        // true, false leave this true, and the modem request is sent.
        boolean hasBeenUpdated = false;
        Iterator iterator = group.entries.iterator();
        while (iterator.hasNext()) {
            boolean processResult;
            GroupFileEntry fileEntry = (GroupFileEntry) iterator.next();
            ((kkm)
                    ((kkm) UeCapaJobService.logger.f())
                            .j("com/google/android/apps/scone/uecapa/UeCapaJobService",
                                    "sendFileContentToGril", 225, "UeCapaJobService.java"))
                    .v("sendFileContentToGril(): %s", fileEntry.fileName);

            // Read again for each entry, so a helper that becomes ready partway through the loop
            // is used for the later files.
            BundleHolder holder = service.shutdownHelper;
            if (holder != null && holder.isReady()) {
                try {
                    InputStream stream =
                            (InputStream)
                                    service.cacheManager.open(
                                            Uri.parse(fileEntry.uriString),
                                            new HttpDataSource());
                    try {
                        GrilManager component = holder.grilManager;
                        String filename = fileEntry.fileName;
                        // The whole file is loaded into memory before sending, so file size is
                        // bounded by the heap.
                        byte[] data = com.google.common.io.ByteStreams.toByteArray(stream);
                        cxh proxy = component.service;
                        processResult = false;
                        // With no proxy, no write is attempted and processResult stays false.
                        if (proxy == null) {
                            Log.e("GRIL-L", "writeUeCapaConfig: GRil service is not ready");
                        } else {
                            try {
                                Parcel request = proxy.g();
                                request.writeString(filename);
                                request.writeByteArray(data);
                                // The name and then the bytes go out under code 50; the boolean
                                // that ParcelReadUtils.f returns for the reply becomes the
                                // per-file result.
                                Parcel reply = proxy.y(50, request);
                                boolean written = ParcelReadUtils.f(reply);
                                reply.recycle();
                                processResult = written;
                                GrilManager.logDebug("writeUeCapaConfig response = " + written);
                            } catch (RemoteException | NullPointerException e) {
                                Log.e("GRIL-L", "writeUeCapaConfig exception ", e);
                            }
                        }
                    } catch (Throwable t1) {
                        if (stream != null) {
                            try {
                                stream.close();
                            } catch (Throwable suppressed) {
                                t1.addSuppressed(suppressed);
                            }
                        }
                        // Only IOException is caught below, so other throwables escape the loop
                        // and skip the remaining files.
                        throw t1;
                    }
                    // On the normal path the stream is closed after the send.
                    if (stream != null) {
                        stream.close();
                    }
                } catch (IOException e) {
                    ((kkm)
                            ((kkm)
                                    ((kkm) UeCapaJobService.logger.h())
                                            .i(e))
                                    .j(
                                            "com/google/android/apps/scone/uecapa/UeCapaJobService",
                                            "sendFileContentToGril",
                                            242,
                                            "UeCapaJobService.java"))
                            .v("Failed to process %s", fileEntry.uriString);
                    // Failures while opening, reading or closing count the file as not updated.
                    processResult = false;
                }
                ((kkm)
                        ((kkm) UeCapaJobService.logger.f())
                                .j("com/google/android/apps/scone/uecapa/UeCapaJobService",
                                        "sendFileContentToGril", 244, "UeCapaJobService.java"))
                        .L(
                                "File %s (%s) was updated: %s",
                                fileEntry.fileName, fileEntry.uriString, processResult);
            } else {
                ((kkm)
                        ((kkm) UeCapaJobService.logger.h())
                                .j("com/google/android/apps/scone/uecapa/UeCapaJobService",
                                        "sendFileContentToGril", 229, "UeCapaJobService.java"))
                        .s(
                                "GRil was not ready");
                processResult = false;
            }

            hasBeenUpdated |= processResult;
        }

        // Runs at most once per group, after every entry has been tried.
        if (hasBeenUpdated) {
            ((kkm) ((kkm) UeCapaJobService.logger.f()).j("com/google/android/apps/scone/uecapa/UeCapaJobService", "processFileGroupFuture", 205, "UeCapaJobService.java")).s("Requesting modem reset");
            Object settings = service.settingsStore.get();
            // The config request uses the application context with argument 6.
            ModemUtils.scheduleModemConfig(service.getApplicationContext(), 6);
        }

        return kwa.a;
    }
}
