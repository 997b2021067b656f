/*
 * Prompt kinds, with NONE meaning no prompt is shown.
 */
package unnamed;

public enum PromptType {
    NONE,
    UNFOLD,
    ROTATE,
    NO_TOUCH_AREA,
    COMPASS_CALIBRATION,
    USER_INACTIVITY,
    SEND_FAILED;

    private PromptType() {
    }
}
