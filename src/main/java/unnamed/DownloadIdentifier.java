package unnamed;

/**
 * The key a group download is tracked under while it runs (the download map's
 * addInProgressDownload and removeInProgressDownload): one key per group name, so a second
 * request for the same group finds the download already in progress.
 */
public final class DownloadIdentifier {
    public final String key;

    private DownloadIdentifier(String key) {
        this.key = key;
    }

    public static DownloadIdentifier forGroup(String groupName) {
        return new DownloadIdentifier(groupName);
    }
}
