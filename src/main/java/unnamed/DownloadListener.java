package unnamed;

/**
 * Told how the download of one file group goes: its progress in bytes, the group once it is
 * downloaded, the failure that ended it, or that it waits for a connection. The download's group
 * callbacks tell it onComplete under the name a.
 */
public interface DownloadListener {
    void onComplete(FileGroup fileGroup);

    void onFailure(Throwable error);

    void onProgress(long downloadedBytes);

    /** The download waits until the device is connected again. */
    void onCancelled();

    default void a(FileGroup fileGroup) {
        onComplete(fileGroup);
    }
}
