/*
 * Whether a dialog need not show, should show now, or was dismissed by the user.
 */
package unnamed;

public enum DialogStatus {
    NO_NEED_TO_SHOW,
    SHOULD_SHOW,
    USER_DISMISSED;

    private DialogStatus() {
    }
}
