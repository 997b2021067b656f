package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.io.File;

/**
 * The download of one file by the offroad file downloader (DownloadManager's Context form): the
 * request, the target's directory and file name, and the writer opened for it. How the stored
 * downloader carries out the request is not in the first commit, so attaching the completer
 * throws, which fails the download future with that exception.
 */
public final class FileDownloadTask implements CallbackToFutureAdapter.Resolver {
    private final DownloadManager downloader;
    private final DownloadRequest request;
    private final File directory;
    private final String fileName;
    private final ResponseWriter writer;

    public FileDownloadTask(DownloadManager downloader, DownloadRequest request, File directory, String fileName, ResponseWriter writer) {
        this.downloader = downloader;
        this.request = request;
        this.directory = directory;
        this.fileName = fileName;
        this.writer = writer;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        throw new UnsupportedOperationException("offroad download of " + request.uri + " not known");
    }
}
