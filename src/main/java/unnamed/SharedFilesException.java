package unnamed;

/**
 * The shared files metadata of the download manager could not be saved. Thrown as it is, or as the
 * cause of the IOException that reports the failed save.
 */
public final class SharedFilesException extends Exception {
    public SharedFilesException() {
    }
}
