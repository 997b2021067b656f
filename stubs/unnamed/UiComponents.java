/*
 * Stand-in for the dialog host and the motion scheme of the wear Compose library that the bundled
 * dialog copy (AmbientLifecycleObserverKt) calls; no registry serves that library. What the host
 * draws and which specs the scheme holds are not shown by the copy, so both throw.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UiComponents {
    private UiComponents() {}

    /** The motion scheme's specs, as the copy reads them. */
    public interface Motion {
        FiniteAnimationSpec defaultSpec();
    }

    public static void host(boolean visible, Function0 onDismiss, Modifier modifier, ContainerStyle style,
            Function2 content, Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("UiComponents.host");
    }

    public static Motion motion(Composer composer) {
        throw new UnsupportedOperationException("UiComponents.motion");
    }
}
