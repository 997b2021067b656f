package unnamed;

/** Where the watch assets are kept: under FILES, the app's files directory. */
public final class WearAssetPaths {
    public static final FilePaths FILES = new FilePaths();

    private WearAssetPaths() {}
}
