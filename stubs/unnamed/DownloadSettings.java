/*
 * Stand-in for the download settings of the file-group download library (MDD), a library of the
 * maker that no registry serves: the shared file manager's downloadSettings, present when downloads
 * report to a request-based listener (DownloadStepFunction hands it to RequestDownloadListener).
 * Nothing in the first commit reads it, so it has no members.
 */
package unnamed;

public interface DownloadSettings {
}
