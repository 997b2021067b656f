package unnamed;

/**
 * A failed check of a file in the shared blob storage, with the numeric sharing error code
 * (17 for a malformed lease URI, 19 for a failed existence check, 24 for an unsupported storage
 * operation) and the message that names the file and group.
 */
public final class BlobSharingException extends Exception {
    public final int errorCode;

    public BlobSharingException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
