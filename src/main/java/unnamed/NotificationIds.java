package unnamed;

/** Ids the private network notifications are posted and cancelled under. */
public final class NotificationIds {
    /** The default data switch notification is always posted with id 1. */
    public static final int DefaultDataSwitchNotification = 1;

    private NotificationIds() {
    }
}
