package unnamed;

/**
 * Why a file-group download, import or file operation failed; carried by a
 * {@link DownloadException}. Only the codes the app sets or checks are listed.
 */
public enum ErrorCode {
    UNKNOWN_ERROR,
    GROUP_NOT_FOUND_ERROR,
    SHARED_FILE_NOT_FOUND_ERROR,
    DOWNLOADED_FILE_NOT_FOUND_ERROR,
    DOWNLOAD_MONITOR_NOT_PROVIDED_ERROR,
    FINAL_FILE_CHECKSUM_MISMATCH_ERROR,
    MALFORMED_FILE_URI_ERROR,
    UNABLE_TO_CREATE_MOBSTORE_RESPONSE_WRITER_ERROR,
    UNABLE_TO_CREATE_SYMLINK_STRUCTURE,
    UNABLE_TO_UPDATE_FILE_STATE_ERROR,
    UNABLE_TO_UPDATE_GROUP_METADATA_ERROR,
    ANDROID_DOWNLOADER_HTTP_ERROR,
    ANDROID_DOWNLOADER_NETWORK_IO_ERROR,
    GDD_CURRENT_ACTIVE_GROUP_HAS_NO_INLINE_FILE,
    GDD_FAIL_TO_RETRIEVE_ZWIEBACK_TOKEN,
    GDD_INVALID_ACCOUNT,
    GDD_INVALID_INLINE_PAYLOAD_ELEMENT_DATA;

    /**
     * The code's number in the library's enum. The first commit shows none of these numbers, so
     * each reads as -1, which no number lookup maps (ProtoEnums.codeFromNumber gives 0): an
     * operation log entry then leaves its status code out.
     */
    public final int number = -1;
}
