/*
 * Stand-in for the callback the older shared-file download steps of the file-group download
 * library (MDD), a library of the maker that no registry serves, carry to the start of a file's
 * download (GroupDownloadStarter, DownloadFinishFunction, StartDownloadFunction). Nothing in the
 * first commit calls it, so it has no members.
 */
package unnamed;

public interface DownloadCallback {
}
