package unnamed;

/**
 * Collects the code, message and cause of a {@link DownloadException}; callers set the fields
 * they have and call build.
 */
public final class ErrorBuilder {
    public ErrorCode code;
    public String message;
    public Throwable cause;

    public DownloadException build() {
        return new ErrorBuilderFactory(this);
    }
}
