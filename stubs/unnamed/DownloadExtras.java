/*
 * Stand-in for the extra download settings of the file-group download library (MDD), a library of
 * the maker that no registry serves. The first commit's download steps only hand them on to the
 * downloader (SharedFileManager.downloadFile, startDownload) and call nothing on them.
 */
package unnamed;

public interface DownloadExtras {
}
