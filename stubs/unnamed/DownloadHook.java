/*
 * Stand-in for the download hook of the file-group download library (MDD) that
 * DownloadHelpers.createDownloadHook returns (ActiveDownloadHook or NoOpDownloadHook) and hands to
 * SharedFileGroups. The first commit calls no member of it.
 */
package unnamed;

public interface DownloadHook {
}
