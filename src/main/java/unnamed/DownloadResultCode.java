package unnamed;

/**
 * The result a download step completes with when it worked; its callers return only SUCCESS.
 */
public enum DownloadResultCode {
    SUCCESS
}
