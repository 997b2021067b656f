/*
 * Stand-in for the downloader that the file-group download library's (MDD) offroad file
 * downloader (DownloadManager's Context form) is built with. The first commit only stores it in
 * that constructor; no member of it is called, so it has none.
 */
package unnamed;

public interface DownloaderSettings {
}
