/*
 * Stand-in for the file-group download library's (MDD) download hook that does nothing, built
 * when the module configuration holds no hook configuration.
 */
package unnamed;

public final class NoOpDownloadHook implements DownloadHook {
}
