/*
 * Stand-in for a download's result of the download library (MDD), a library of the maker that no
 * registry serves: GroupTask kind 0 (which names it DownloadResult, the name of the app's key and
 * group pair) logs its status before it runs the download step.
 */
package unnamed;

public final class DownloadStatusResult {
    public final Object status;

    public DownloadStatusResult(Object status) {
        this.status = status;
    }
}
