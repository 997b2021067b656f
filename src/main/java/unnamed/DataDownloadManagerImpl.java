package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.common.base.Optional;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's download manager (the graph's fB): it keeps the file groups the populators add, by
 * name, downloads a group's data files (each entry of the group, named by its fileId, fetched from
 * its url) into the app's files under datadownload/shared/<group>/, and hands the downloaded group
 * to the request's listener and to the returned future. A group added again under its name
 * replaces the old one; one added with another version is downloaded again.
 */
public final class DataDownloadManagerImpl implements DataDownloadManager {
    private static final String TAG = "MobileDataDownload";

    private final Context context;
    private final ListeningExecutorService executor;
    private final ConfigStore2 fileStorage;
    /** The app's task scheduler for the periodic tasks; the graph binds none. */
    private final Optional taskScheduler;
    private final Map<String, DataFileGroup> groups = new LinkedHashMap<>();
    private final Map<String, FileGroup> downloadedGroups = new LinkedHashMap<>();
    private String accountName;

    public DataDownloadManagerImpl(Context context, ListeningExecutorService executor,
            ConfigStore2 fileStorage, Optional taskScheduler) {
        this.context = context;
        this.executor = executor;
        this.fileStorage = fileStorage;
        this.taskScheduler = taskScheduler;
    }

    /** The future gives true once the group is kept; a group without a name is refused. */
    @Override
    public ListenableFuture addFileGroup(DataFileGroupRecord record) {
        return executor.submit(() -> {
            DataFileGroup group = record.dataFileGroup;
            if (group.groupName.isEmpty()) {
                return false;
            }
            synchronized (groups) {
                DataFileGroup previous = groups.put(group.groupName, group);
                if (previous == null || previous.version != group.version) {
                    downloadedGroups.remove(group.groupName);
                }
            }
            return true;
        });
    }

    /**
     * The future gives the downloaded FileGroup, or fails with the DownloadException the listener
     * is told of: GROUP_NOT_FOUND_ERROR for a group never added, ANDROID_DOWNLOADER_HTTP_ERROR for
     * an HTTP error status, ANDROID_DOWNLOADER_NETWORK_IO_ERROR when a file can't be fetched or
     * stored.
     */
    @Override
    public ListenableFuture download(GroupDownloadRequest request) {
        return executor.submit(() -> {
            DownloadListener listener =
                    request.listener.isPresent() ? (DownloadListener) request.listener.get() : null;
            try {
                FileGroup fileGroup = downloadGroup(request.groupName, listener);
                if (listener != null) {
                    try {
                        listener.onComplete(fileGroup);
                    } catch (RuntimeException e) {
                        Log.e(TAG, "Download listener failed on completion of " + request.groupName, e);
                    }
                }
                return fileGroup;
            } catch (DownloadException e) {
                if (listener != null) {
                    try {
                        listener.onFailure(e);
                    } catch (RuntimeException listenerError) {
                        Log.e(TAG, "Download listener failed on failure of " + request.groupName, listenerError);
                    }
                }
                throw e;
            }
        });
    }

    private FileGroup downloadGroup(String groupName, DownloadListener listener) throws DownloadException {
        DataFileGroup group;
        synchronized (groups) {
            group = groups.get(groupName);
            FileGroup downloaded = downloadedGroups.get(groupName);
            if (group != null && downloaded != null) {
                return downloaded;
            }
        }
        if (group == null) {
            throw error(ErrorCode.GROUP_NOT_FOUND_ERROR, "Nothing returned by getDataFileGroup: " + groupName, null);
        }
        Uri groupDir = groupDir(groupName);
        log builder = FileGroup.DEFAULT_INSTANCE.p();
        if (!builder.b.G()) {
            builder.m();
        }
        FileGroup fileGroup = (FileGroup) builder.b;
        fileGroup.name = groupName;
        fileGroup.version = group.version;
        fileGroup.packageOwner = context.getPackageName();
        long downloadedBytes = 0;
        for (DataFileGroup dataFile : (Iterable<DataFileGroup>) group.entries) {
            Uri fileUri = groupDir.buildUpon().appendPath(dataFile.fileId).build();
            downloadedBytes += fetch(dataFile.url, groupDir, fileUri);
            if (listener != null) {
                listener.onProgress(downloadedBytes);
            }
            log entryBuilder = GroupFileEntry.DEFAULT_INSTANCE.p();
            if (!entryBuilder.b.G()) {
                entryBuilder.m();
            }
            GroupFileEntry entry = (GroupFileEntry) entryBuilder.b;
            entry.fileName = dataFile.fileId;
            entry.uriString = fileUri.toString();
            builder.addEntry((GroupFileEntry) entryBuilder.j());
        }
        FileGroup result = (FileGroup) builder.j();
        synchronized (groups) {
            // Kept only if the group was not replaced while its files were fetched.
            if (groups.get(groupName) == group) {
                downloadedGroups.put(groupName, result);
            }
        }
        return result;
    }

    /** The folder a group's downloaded files are stored in. */
    private Uri groupDir(String groupName) {
        return DownloadHelpers.buildBaseUri(context, Optional.absent()).buildUpon().appendPath(groupName).build();
    }

    /** Fetches url into the file fileUri names, through a temporary file beside it; returns its size. */
    private long fetch(String url, Uri dir, Uri fileUri) throws DownloadException {
        File target;
        File temporary;
        try {
            fileStorage.createDirectory(dir);
            target = fileStorage.toFile(fileUri);
            temporary = File.createTempFile(target.getName() + ".tmp", null, target.getParentFile());
        } catch (IOException e) {
            throw error(ErrorCode.ANDROID_DOWNLOADER_NETWORK_IO_ERROR, "Can't store " + fileUri, e);
        }
        long size = 0;
        try {
            URLConnection connection = new URL(url).openConnection();
            if (connection instanceof HttpURLConnection) {
                int status = ((HttpURLConnection) connection).getResponseCode();
                if (status >= 400) {
                    ((HttpURLConnection) connection).disconnect();
                    temporary.delete();
                    throw error(ErrorCode.ANDROID_DOWNLOADER_HTTP_ERROR, "HTTP " + status + " for " + url, null);
                }
            }
            try (InputStream in = connection.getInputStream();
                    OutputStream out = new FileOutputStream(temporary)) {
                byte[] buffer = new byte[8192];
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                    size += read;
                }
            }
            if (!temporary.renameTo(target)) {
                throw new IOException("Can't move " + temporary + " to " + target);
            }
        } catch (IOException e) {
            temporary.delete();
            throw error(ErrorCode.ANDROID_DOWNLOADER_NETWORK_IO_ERROR, "Can't download " + url, e);
        }
        return size;
    }

    private static DownloadException error(ErrorCode code, String message, Throwable cause) {
        ErrorBuilder builder = DownloadException.builder();
        builder.code = code;
        builder.message = message;
        builder.cause = cause;
        return builder.build();
    }

    @Override
    public ListenableFuture registerListener(ListenerRegistry listener) {
        throw new UnsupportedOperationException("No caller shows what a registered listener is told");
    }

    @Override
    public ListenableFuture scheduleTask(FileGroupBuilderFactory configHolder) {
        throw new UnsupportedOperationException("No caller shows what scheduleTask takes");
    }

    @Override
    public ListenableFuture pauseGroup(PauseRequest t) {
        throw new UnsupportedOperationException("No caller shows what pauseGroup takes");
    }

    @Override
    public ListenableFuture getGroupStatusLegacy(Optional configs) {
        throw new UnsupportedOperationException("No caller shows what the legacy status gives");
    }

    @Override
    public String getAccountName() {
        return accountName;
    }

    @Override
    public void setAccountName(String name) {
        this.accountName = name;
    }

    /** Forgets the group and deletes its downloaded files; the future gives true if it was kept. */
    @Override
    public ListenableFuture removeGroup(String groupName, Optional configs) {
        return executor.submit(() -> {
            DataFileGroup removed;
            synchronized (groups) {
                removed = groups.remove(groupName);
                downloadedGroups.remove(groupName);
            }
            File dir = fileStorage.toFile(groupDir(groupName));
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
            dir.delete();
            return removed != null;
        });
    }

    @Override
    public ListenableFuture runPeriodicTask(String tag, Optional account) {
        throw new UnsupportedOperationException("No caller shows what a periodic task run does");
    }

    /** Schedules the four periodic tasks through the task scheduler, when the app gives one. */
    @Override
    public ListenableFuture schedulePeriodicBackgroundTasks() {
        return Futures.submit(
                new MultiTaskCallable(Optional.absent(), new PeriodicTaskScheduler(taskScheduler, null), 8),
                executor);
    }

    /** One line per kept group: its name, version, file count and whether it is downloaded. */
    @Override
    public String getDebugInfo() {
        StringBuilder info = new StringBuilder();
        synchronized (groups) {
            for (DataFileGroup group : groups.values()) {
                info.append("group: ").append(group.groupName)
                        .append(", version: ").append(group.version)
                        .append(", files: ").append(group.entries.size())
                        .append(", downloaded: ").append(downloadedGroups.containsKey(group.groupName))
                        .append('\n');
            }
        }
        return info.toString();
    }
}
