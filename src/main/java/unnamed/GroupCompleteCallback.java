/*
 * Finishes a downloaded group. When notify is set, it hands the FileGroup to the request's
 * listener and then removes groupName from the group store; in every case it returns the same
 * group.
 */
package unnamed;

public final class GroupCompleteCallback implements Function2 {
    public final MobileDataManager component;
    public final boolean notify;
    public final GroupDownloadRequest listeners;
    public final String groupName;

    public GroupCompleteCallback(MobileDataManager component, boolean notify, GroupDownloadRequest listeners, String groupName) {
        this.component = component;
        this.notify = notify;
        this.listeners = listeners;
        this.groupName = groupName;
    }

    @Override
    public final Object apply(Object value) {
        FileGroup group = (FileGroup) value;
        GroupDownloadRequest listeners = this.listeners;
        if (notify) {
            // A failure in the listener, or in getting the listener, is caught and passed to
            // Logger4.q, so the removal below still happens and the group is still returned.
            try {
                ((DownloadListener) listeners.listener.get()).a(group);
            } catch (Exception e) {
                Logger4.q(e, "%s: Listener onComplete failed for group %s", new Object[]{"MobileDataDownload", group.name});
            }
            String str = this.groupName;
            ((GroupStore) component.groupStore.get()).remove(str);
        }
        return group;
    }
}
