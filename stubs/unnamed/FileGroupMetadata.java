/*
 * Stand-in for the file-group metadata store that DownloadManager's FileGroupManagerBase form of the
 * file-group download library (MDD) is built with. The first commit only stores it in that
 * constructor; no member of it is called, so it has none.
 */
package unnamed;

public interface FileGroupMetadata {
}
