/*
 * Stand-in for the Play Store client library's (Play Core) options object that its service
 * connection is built with (DownloadManager's Play Store form passes INSTANCE to ServiceHolder).
 * The first commit reads only INSTANCE and calls no member of it.
 */
package unnamed;

public final class SplitInstallerOptions {
    public static final SplitInstallerOptions INSTANCE = new SplitInstallerOptions();

    private SplitInstallerOptions() {
    }
}
