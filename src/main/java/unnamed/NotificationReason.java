/*
 * Reasons for an availability notification; code travels as an intent extra from the notification
 * manager.
 */
package unnamed;

public enum NotificationReason {
    AVAILABLE(0),
    UNSUPPORTED_DEFAULT_SMS(1),
    UNSUPPORTED_LOCATION(2),
    UNSUPPORTED_OTHER(3);

    public final int code;

    NotificationReason(int code) {
        this.code = code;
    }
}
