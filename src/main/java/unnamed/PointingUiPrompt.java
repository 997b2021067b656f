/*
 * Pointing UI prompt kinds; ordinals follow this declaration order.
 */
package unnamed;

public enum PointingUiPrompt
{
	NONE, UNFOLD, ROTATE, NO_TOUCH_AREA, COMPASS_CALIBRATION, USER_INACTIVITY, SEND_FAILED
}
