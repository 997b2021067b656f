/*
 * Stand-in for the copied Compose motion easings that the loading keyframes (TypedSwitchFunction
 * 2 and 3) use; no caller shows their curves, so they are Compose's standard easings: primary is
 * fast-out-slow-in.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public final class EasingDefaults {
    public static final Easing primary = EasingKt.getFastOutSlowInEasing();

    private EasingDefaults() {}
}
