package unnamed;

/** Tags the private network notifications are posted and cancelled under. */
public final class NotificationTags {
    /** The default data switch notification shares its tag with the private network notifier's. */
    public static final String DefaultDataSwitchNotificationTag = "PrivateNetworkNotification";

    private NotificationTags() {
    }
}
