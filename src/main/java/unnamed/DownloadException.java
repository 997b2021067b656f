package unnamed;

/**
 * A failed file-group download or file operation, with the code that tells why.
 */
public class DownloadException extends Exception {
    public final ErrorCode errorCode;

    public DownloadException(ErrorBuilder builder) {
        super(builder.message, builder.cause);
        this.errorCode = builder.code;
    }

    public static ErrorBuilder builder() {
        return new ErrorBuilder();
    }
}
