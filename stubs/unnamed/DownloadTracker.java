/*
 * Stand-in for the file-group download library's (MDD) download tracker that DownloadHelpers
 * reads from its dependency source for the shared-file manager. The first commit calls no member
 * of it.
 */
package unnamed;

public interface DownloadTracker {
}
