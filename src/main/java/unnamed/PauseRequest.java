package unnamed;

/**
 * What DataDownloadManager.pauseGroup takes. No caller builds one or reads from it, so it has no
 * members yet.
 */
public final class PauseRequest {
    private PauseRequest() {
    }
}
