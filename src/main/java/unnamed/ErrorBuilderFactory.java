package unnamed;

/**
 * The name that the download listeners and loggers give a {@link DownloadException}: every
 * exception an {@link ErrorBuilder} builds is one, so their casts and instanceof checks hold.
 */
public final class ErrorBuilderFactory extends DownloadException {
    public ErrorBuilderFactory(ErrorBuilder builder) {
        super(builder);
    }
}
