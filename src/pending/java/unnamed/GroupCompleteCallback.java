package unnamed;

public final class GroupCompleteCallback implements Function2 {
    public final DownloadComponents component;
    public final boolean notify;
    public final ListenerRegistry listeners;
    public final String groupName;

    public GroupCompleteCallback(DownloadComponents component, boolean notify, ListenerRegistry listeners, String groupName) {
        this.component = component;
        this.notify = notify;
        this.listeners = listeners;
        this.groupName = groupName;
    }

    @Override
    public final Object a(Object value) {
        FileGroup group = (FileGroup) value;
        ListenerRegistry listeners = this.listeners;
        if (notify) {
            try {
                ((DownloadListener) listeners.e.c()).a(group);
            } catch (Exception e) {
                Logger4.q(e, "%s: Listener onComplete failed for group %s", new Object[]{"MobileDataDownload", group.c});
            }
            String str = this.groupName;
            ((GroupStateStore) component.g.c()).i(str);
        }
        return group;
    }
}
