/*
 * Stand-in for the download progress monitor of the file-group download library (MDD), a library
 * of the maker that no registry serves. The app may hand one to the file-group manager
 * (FileGroupManager.downloadMonitor); a group download that carries a listener registers it here,
 * under the group's name, before the download starts. The two versions of that step call the
 * registration addListener and register.
 */
package unnamed;

public interface DownloadMonitor {
    void addListener(String groupName, DownloadListener listener);

    default void register(String groupName, DownloadListener listener) {
        addListener(groupName, listener);
    }
}
