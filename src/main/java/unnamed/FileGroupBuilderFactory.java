package unnamed;

/**
 * What DataDownloadManager.scheduleTask takes. No caller builds one or reads from it, so it has no
 * members yet.
 */
public final class FileGroupBuilderFactory {
    private FileGroupBuilderFactory() {
    }
}
