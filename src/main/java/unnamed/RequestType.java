package unnamed;

/** Which transfers a speed test runs, and in which order. */
public enum RequestType {
    DOWNLOAD_ONLY,
    UPLOAD_ONLY,
    DOWNLOAD_THEN_UPLOAD,
    UPLOAD_THEN_DOWNLOAD
}
