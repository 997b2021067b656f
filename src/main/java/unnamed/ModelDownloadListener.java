package unnamed;

/**
 * A file group download's listener under the names other versions give DownloadListener's calls:
 * the downloaded group comes as onSuccess(FileGroup) or handleMddDownloadComplete, and the wait for
 * a connection as onComplete() or onSuccess(). An implementation overrides one name of each pair,
 * and the others lead to it; the download's group callbacks reach them through DownloadListener's
 * onComplete(FileGroup) and onCancelled.
 */
public interface ModelDownloadListener extends DownloadListener {
    default void onSuccess(FileGroup fileGroup) {
        handleMddDownloadComplete(fileGroup);
    }

    default void handleMddDownloadComplete(FileGroup fileGroup) {
        onSuccess(fileGroup);
    }

    /** The download waits until the device is connected again. */
    default void onComplete() {
        onSuccess();
    }

    default void onSuccess() {
        onComplete();
    }

    @Override
    default void onComplete(FileGroup fileGroup) {
        onSuccess(fileGroup);
    }

    @Override
    default void onCancelled() {
        onComplete();
    }
}
