/*
 * Stand-in for the copied Compose motion easing that the quarter-turn keyframes
 * (TypedSwitchFunction 3) use; no caller shows its curve, so it is Compose's linear-out-slow-in.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public final class EasingPresets {
    public static final Easing secondary = EasingKt.getLinearOutSlowInEasing();

    private EasingPresets() {}
}
