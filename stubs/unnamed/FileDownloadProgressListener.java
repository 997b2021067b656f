/*
 * Stand-in for the download progress listener of the file-group download library (MDD), a library
 * of the maker that no registry serves. The first commit's download steps only carry it from the
 * request to the downloader (SharedFileManager.downloadFile, startDownload) and call nothing on it.
 */
package unnamed;

public interface FileDownloadProgressListener {
}
