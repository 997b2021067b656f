/*
 * Stand-in for the download options of the file-group download library (MDD), a library of the
 * maker that no registry serves. The first commit only reads its default (DownloadOptions.a, from
 * the default config flags) and hands the options on to the download listeners; it calls nothing
 * on them.
 */
package unnamed;

public final class DownloadOptions {
    /** The library's default options. */
    public static final DownloadOptions a = new DownloadOptions();

    private DownloadOptions() {
    }
}
